/*
 * Read-only record for a banner entry that combines device listing data (model, version, memory,
 * colour, current and comparison prices) with banner display data (title, image, type, position,
 * offer id). There are no setters or constructors, and nothing in the class assigns a field.
 * Values can therefore arrive only through reflection-based mapping, and otherwise stay at the
 * Java defaults: null strings, 0.0 prices and a type of 0.
 */
package cn.zenrinia.beanlibrary;

import cn.zenrinia.utils.NumUtil;

/**
 * @describe Banner数据
 */
public class MarketBannerBean {

    private String modelName;
    private String versions;
    private String info;
    private String icon;
    private String memory;
    private String color;
    private String infoItem;
    private double nowPrice;
    private String contrastTime;
    private double contrastPrice;
    private String id;

    private String title;
    private String img;
    /**
     * Zero when absent from the source data, since an int has no null.
     */
    private int type;
    private String position;
    private String offerShowId;

    public String getModelName() {
        return modelName;
    }

    public String getInfo() {
        return info;
    }

    public String getVersions() {
        return versions;
    }

    public String getIcon() {
        return icon;
    }

    public String getMemory() {
        return memory;
    }

    public String getColor() {
        return color;
    }

    public String getInfoItem() {
        return infoItem;
    }

    public double getNowPrice() {
        return nowPrice;
    }

    /**
     * Formats nowPrice through NumUtil.doubleTrans; an unset price is formatted from 0.0 and is
     * not reported as missing.
     */
    public String getNowPriceStr() {
        return NumUtil.doubleTrans(nowPrice);
    }

    public String getContrastTime() {
        return contrastTime;
    }

    public double getContrastPrice() {
        return contrastPrice;
    }

    /**
     * Same formatting as getNowPriceStr, applied to contrastPrice.
     */
    public String getContrastPriceStr() {
        return NumUtil.doubleTrans(contrastPrice);
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImg() {
        return img;
    }

    public int getType() {
        return type;
    }

    public String getPosition() {
        return position;
    }

    public String getOfferShowId() {
        return offerShowId;
    }
}
