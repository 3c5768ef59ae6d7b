package cn.zenrinia.app.module.market.bean;

import java.util.List;

/**
 * Description Market model item
 */
public class MarketGoodsBean {
    private String id;
    private String modelId;
    private String modelName;
    private String label;
    private String icon;
    private List<String> subNameArr;
    private double minOfferValue;
    private double subOffer;
    private int allFollowCount;
    private int myFollowCount;

    public String getId() {
        return id;
    }

    public String getModelId() {
        return modelId;
    }

    public String getModelName() {
        return modelName;
    }

    public String getLabel() {
        return label;
    }

    public String getIcon() {
        return icon;
    }

    public List<String> getSubNameArr() {
        return subNameArr;
    }

    public double getMinOfferValue() {
        return minOfferValue;
    }

    public double getSubOffer() {
        return subOffer;
    }

    public int getAllFollowCount() {
        return allFollowCount;
    }

    public void setAllFollowCount(int allFollowCount) {
        this.allFollowCount = allFollowCount;
    }

    public int getMyFollowCount() {
        return myFollowCount;
    }

    public void setMyFollowCount(int myFollowCount) {
        this.myFollowCount = myFollowCount;
    }
}
