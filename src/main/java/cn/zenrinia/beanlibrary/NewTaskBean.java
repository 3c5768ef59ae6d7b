package cn.zenrinia.beanlibrary;

/** Newcomer task; flag is true once done. */
public class NewTaskBean {

    private String code;
    private String title;
    private String subtitle;
    private String guideWxServiceLink;
    private boolean flag;

    public String getCode() {
        return code;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getGuideWxServiceLink() {
        return guideWxServiceLink;
    }

    public boolean isFlag() {
        return flag;
    }
}
