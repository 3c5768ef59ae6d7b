/*
 * Holds one option as a pair of display strings, optionKeyName and optionValueName, with plain
 * getters and setters; both stay null until set and nothing is checked.
 */
package cn.zenrinia.app.module.my.bean;

public class CheckReportBean {
    private String optionKeyName;
    private String optionValueName;

    public String getOptionKeyName() {
        return optionKeyName;
    }

    public void setOptionKeyName(String optionKeyName) {
        this.optionKeyName = optionKeyName;
    }

    public String getOptionValueName() {
        return optionValueName;
    }

    public void setOptionValueName(String optionValueName) {
        this.optionValueName = optionValueName;
    }
}
