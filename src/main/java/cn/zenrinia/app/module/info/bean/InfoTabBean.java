package cn.zenrinia.app.module.info.bean;

/**
 * Description Community tab
 */
public class InfoTabBean {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
