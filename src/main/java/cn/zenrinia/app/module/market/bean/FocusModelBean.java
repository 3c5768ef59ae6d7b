package cn.zenrinia.app.module.market.bean;

/**
 * Description Followed model
 */
public class FocusModelBean {
    private String id;
    private String modelId;
    private String modelName;
    private String label;
    private String icon;
    private int allFollowCount;
    private double minOffer;
    private double subOffer;
    private String subName;
    private int redDotFlag;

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

    public int getAllFollowCount() {
        return allFollowCount;
    }

    public double getMinOffer() {
        return minOffer;
    }

    public double getSubOffer() {
        return subOffer;
    }

    public String getSubName() {
        return subName;
    }

    public int getRedDotFlag() {
        return redDotFlag;
    }

    public void setRedDotFlag(int redDotFlag) {
        this.redDotFlag = redDotFlag;
    }
}
