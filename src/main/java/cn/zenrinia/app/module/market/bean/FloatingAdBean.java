package cn.zenrinia.app.module.market.bean;

/**
 * Description Floating ad: type picks how info is opened
 */
public class FloatingAdBean {
    private String img;
    private int type;
    private String info;

    public String getImg() {
        return img;
    }

    public int getType() {
        return type;
    }

    public String getInfo() {
        return info;
    }
}
