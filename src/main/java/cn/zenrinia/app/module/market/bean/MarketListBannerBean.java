package cn.zenrinia.app.module.market.bean;

/**
 * Description Ranking banner
 */
public class MarketListBannerBean {
    private String offerShowId;
    private String img;
    private String icon;
    private String modelName;
    private String info;
    private String versions;
    private String memory;
    private String color;
    private String contrastPrice;
    private String nowPrice;
    private String contrastTime;

    public String getOfferShowId() {
        return offerShowId;
    }

    public String getImg() {
        return img;
    }

    public String getIcon() {
        return icon;
    }

    public String getModelName() {
        return modelName;
    }

    public String getInfo() {
        return info;
    }

    public String getVersions() {
        return versions;
    }

    public String getMemory() {
        return memory;
    }

    public String getColor() {
        return color;
    }

    public String getContrastPrice() {
        return contrastPrice;
    }

    public String getNowPrice() {
        return nowPrice;
    }

    public String getContrastTime() {
        return contrastTime;
    }
}
