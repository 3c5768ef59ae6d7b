/*
 * Holds one followed product entry: identifiers, a title and image, several integer flags and
 * three prices (current, base and subscribed). It only stores fields. Getters return what was set,
 * so unset string fields stay null and unset numeric fields stay zero.
 */
package cn.zenrinia.app.module.market.bean;

public class FocusGoodsBean {

    /**
     * Flags are ints, not booleans, and the setters accept any value.
     */
    private int buyFlag;
    private String buyPattern;
    /**
     * currPrice, price and subscribePrice are separate doubles, so each keeps fractional amounts
     * independently.
     */
    private double currPrice;
    private String id;
    private String image;
    private String modelId;
    private String offerShowId;
    private double price;
    /**
     * Declared with the other fields, but its accessors come last in the class.
     */
    private int redDotFlag;
    private int speedFlag;
    private double subscribePrice;
    private String title;

    public int getBuyFlag() {
        return buyFlag;
    }

    public void setBuyFlag(int buyFlag) {
        this.buyFlag = buyFlag;
    }

    public String getBuyPattern() {
        return buyPattern;
    }

    public void setBuyPattern(String buyPattern) {
        this.buyPattern = buyPattern;
    }

    public double getCurrPrice() {
        return currPrice;
    }

    public void setCurrPrice(double currPrice) {
        this.currPrice = currPrice;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getModelId() {
        return modelId;
    }

    public void setModelId(String modelId) {
        this.modelId = modelId;
    }

    public String getOfferShowId() {
        return offerShowId;
    }

    public void setOfferShowId(String offerShowId) {
        this.offerShowId = offerShowId;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public int getSpeedFlag() {
        return speedFlag;
    }

    public void setSpeedFlag(int speedFlag) {
        this.speedFlag = speedFlag;
    }

    public double getSubscribePrice() {
        return subscribePrice;
    }

    public void setSubscribePrice(double subscribePrice) {
        this.subscribePrice = subscribePrice;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getRedDotFlag() {
        return redDotFlag;
    }

    public void setRedDotFlag(int redDotFlag) {
        this.redDotFlag = redDotFlag;
    }
}
