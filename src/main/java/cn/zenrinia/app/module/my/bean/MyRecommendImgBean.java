package cn.zenrinia.app.module.my.bean;

/**
 * Description Recommend image on the my page
 */
public class MyRecommendImgBean {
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
