package cn.zenrinia.beanlibrary;

public class ChangeModelModelBean {

    private String modelId;
    private String modelName;
    private String image;
    private int followNum;
    private double offerValue;

    public String getModelId() {
        return modelId;
    }

    public String getModelName() {
        return modelName;
    }

    public String getImage() {
        return image;
    }

    public int getFollowNum() {
        return followNum;
    }

    public double getOfferValue() {
        return offerValue;
    }
}
