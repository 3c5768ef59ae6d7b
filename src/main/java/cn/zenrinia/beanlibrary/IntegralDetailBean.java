package cn.zenrinia.beanlibrary;

/** Points log row. */
public class IntegralDetailBean {

    private String content;
    private String createTime;
    private int integral;

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getIntegral() {
        return integral;
    }
}
