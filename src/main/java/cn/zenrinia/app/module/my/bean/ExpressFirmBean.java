/*
 * Holds one courier company as a display name, allName, and a short code, cpCode, both plain
 * strings set and read without checks.
 */
package cn.zenrinia.app.module.my.bean;

public class ExpressFirmBean {
    /**
     * allName: "京东快递"
     * cpCode: "JDKY"
     */

    private String allName;
    private String cpCode;

    public String getAllName() {
        return allName;
    }

    public void setAllName(String allName) {
        this.allName = allName;
    }

    public String getCpCode() {
        return cpCode;
    }

    public void setCpCode(String cpCode) {
        this.cpCode = cpCode;
    }
}
