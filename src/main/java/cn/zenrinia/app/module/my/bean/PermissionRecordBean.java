/*
 * Holds one permission-use record, with an info text, a time string and an extra text, all
 * read-only.
 */
package cn.zenrinia.app.module.my.bean;

/**
 * Description Membership permission use record
 */
public class PermissionRecordBean {
    private String info;
    private String usedTime;
    private String extra;

    public String getInfo() {
        return info;
    }

    public String getUsedTime() {
        return usedTime;
    }

    public String getExtra() {
        return extra;
    }
}
