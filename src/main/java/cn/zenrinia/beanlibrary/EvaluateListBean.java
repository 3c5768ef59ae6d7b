/*
 * Holds one evaluation item: its name, the chosen option and the list of options, plus a public
 * isVisible flag.
 */
package cn.zenrinia.beanlibrary;

import java.util.List;

public class EvaluateListBean {
    /**
     * Stores the list reference as given; neither constructor sets isVisible, so it starts false.
     */
    public EvaluateListBean(String name, String selectContent, List<String> value) {
        this.name = name;
        this.selectContent = selectContent;
        this.value = value;
    }

    /**
     * Leaves every field null until the setters are called.
     */
    public EvaluateListBean() {

    }

    /**
     * name : 机身完整性
     * selectContent : 机身完整无破损
     * value : ["机身完整无破损","屏幕完整无破损","带有掉漆、磨损、轻微划痕","带有凹痕、裂痕、变形以及裂纹"]
     */
    private String name;
    private String selectContent;
    private List<String> value;
    public boolean isVisible;

    public String getName() {
        return name;
    }

    public String getSelectContent() {
        return selectContent;
    }

    public List<String> getValue() {
        return value;
    }

    public void setName(String name){
        this.name = name;
    }
    public void setSelectContent(String selectContent){
        this.selectContent = selectContent;
    }
    public void setValue(List<String> value){
        this.value = value;
    }
}
