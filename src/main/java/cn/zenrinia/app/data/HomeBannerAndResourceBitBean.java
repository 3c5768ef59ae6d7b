package cn.zenrinia.app.data;

/**
 * Description Banner or resource slot; operation OUT (web), IN (page) or MINI (mini program)
 */
public class HomeBannerAndResourceBitBean {
    private String title;
    private int type;
    private String img;
    private String operation;
    private String info;

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public String getImg() {
        return img;
    }

    public String getOperation() {
        return operation;
    }

    public String getInfo() {
        return info;
    }
}
