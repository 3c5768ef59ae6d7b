/*
 * Holds one points record, made of a content text, an integer points amount and a creation time
 * kept as a string, all read through getters.
 */
package cn.zenrinia.app.module.my.bean;

/**
 * Description Points (fb) record
 */
public class FbDetailBean {
    private String content;
    private int integral;
    private String createTime;

    public String getContent() {
        return content;
    }

    public int getIntegral() {
        return integral;
    }

    public String getCreateTime() {
        return createTime;
    }
}
