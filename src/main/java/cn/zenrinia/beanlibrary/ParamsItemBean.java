package cn.zenrinia.beanlibrary;

/** Spec row; a section header has an empty desc. */
public class ParamsItemBean {

    private String desc;
    private String name;

    public String getDesc() {
        return desc;
    }

    public String getName() {
        return name;
    }

    public ParamsItemBean(String desc, String name) {
        this.desc = desc;
        this.name = name;
    }
}
