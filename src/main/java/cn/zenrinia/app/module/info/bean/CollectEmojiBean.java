package cn.zenrinia.app.module.info.bean;

/**
 * Description Collected emoji; type "gif" marks an animated one
 */
public class CollectEmojiBean {
    private String id;
    private String value;
    private String type;

    public String getId() {
        return id;
    }

    public String getValue() {
        return value;
    }

    public String getType() {
        return type;
    }
}
