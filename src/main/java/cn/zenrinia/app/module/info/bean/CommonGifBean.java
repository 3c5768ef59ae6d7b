package cn.zenrinia.app.module.info.bean;

/**
 * Description Common gif
 */
public class CommonGifBean {
    private String value;

    public String getValue() {
        return value;
    }
}
