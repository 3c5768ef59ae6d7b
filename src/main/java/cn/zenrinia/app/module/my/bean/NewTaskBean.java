/*
 * Describes one newbie task, with a code, a title and subtitle, a boolean flag and a link string,
 * all read-only.
 */
package cn.zenrinia.app.module.my.bean;

/**
 * Description Newbie task
 */
public class NewTaskBean {
    private String code;
    private String title;
    private String subtitle;
    /**
     * Reads false whenever no value was supplied.
     */
    private boolean flag;
    private String guideWxServiceLink;

    public String getCode() {
        return code;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public boolean isFlag() {
        return flag;
    }

    public String getGuideWxServiceLink() {
        return guideWxServiceLink;
    }
}
