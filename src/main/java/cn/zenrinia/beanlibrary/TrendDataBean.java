/*
 * Carries prices, percentages, descriptive strings and chart lists for one model, with plain
 * getters and setters that store and return values unchanged. Because it is Serializable it can be
 * written to an object stream; its field types (strings, primitives and lists of Float or String)
 * can take part in that as long as the list instances are themselves serializable. Prices are
 * doubles while the week and month figures are strings, and no arithmetic inside the class links
 * them.
 */
package cn.zenrinia.beanlibrary;

import java.io.Serializable;
import java.util.List;

public class TrendDataBean implements Serializable {
    private String memory;
    private String color;
    /**
     * The field name starts with a capital letter, so setClassify writes it without this; the
     * lowercase parameter name does not shadow it.
     */
    private String Classify;
    private String modelId;
    /**
     * buyFlag and speedFlag are ints rather than booleans, so any int value is stored and returned
     * unchanged. When unset they read as 0.
     */
    private int buyFlag;
    /**
     * miniPrice, maxPrice, lastPrice and nowPrice are doubles that read as 0.0 until set, and no
     * getter checks their order.
     */
    private double miniPrice;
    /**
     * weekPercent and monthPercent are kept as strings, so any formatting or sign in the text is
     * stored exactly as given.
     */
    private String weekPercent;
    private String timeDesc;
    private String weekPrice;
    private String info;
    private int skuCount;
    private String brandName;
    private int speedFlag;
    /**
     * A boolean whose name already starts with is, so the accessors isIsSkuAttention and
     * setIsSkuAttention are built from the whole field name.
     */
    private boolean isSkuAttention;
    private String offerShowId;
    private String updateTime;
    private String version;
    private String modelName;
    private String monthPrice;
    private String createTime;
    private String infoItem;
    private double maxPrice;
    private String monthPercent;
    private double lastPrice;
    /**
     * Holds Float values, unlike the double price fields. getSeriesData returns this same list
     * instance, not a copy.
     */
    private List<Float> seriesData;
    /**
     * The accessors are getXData and setXData, with a capital X.
     */
    private List<String> xData;
    private List<String> colorArr;
    private double nowPrice;
    /**
     * Reads as 0 until setColorOrDateSwtichNum is called. The class attaches no meaning to
     * particular values.
     */
    private int colorOrDateSwtichNum;


    public int getColorOrDateSwtichNum() {
        return colorOrDateSwtichNum;
    }

    public void setColorOrDateSwtichNum(int colorOrDateSwtichNum) {
        this.colorOrDateSwtichNum = colorOrDateSwtichNum;
    }

    public int getSpeedFlag() {
        return speedFlag;
    }

    public void setSpeedFlag(int speedFlag) {
        this.speedFlag = speedFlag;
    }

    public String getMemory() {
        return memory;
    }

    public void setMemory(String memory) {
        this.memory = memory;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getClassify() {
        return Classify;
    }

    public void setClassify(String classify) {
        Classify = classify;
    }

    public String getModelId() {
        return modelId;
    }

    public void setModelId(String modelId) {
        this.modelId = modelId;
    }

    public int getBuyFlag() {
        return buyFlag;
    }

    public void setBuyFlag(int buyFlag) {
        this.buyFlag = buyFlag;
    }

    public double getMiniPrice() {
        return miniPrice;
    }

    public void setMiniPrice(double miniPrice) {
        this.miniPrice = miniPrice;
    }

    public double getNowPrice() {
        return nowPrice;
    }

    public void setNowPrice(double nowPrice) {
        this.nowPrice = nowPrice;
    }

    public String getWeekPercent() {
        return weekPercent;
    }

    public void setWeekPercent(String weekPercent) {
        this.weekPercent = weekPercent;
    }

    public String getTimeDesc() {
        return timeDesc;
    }

    public void setTimeDesc(String timeDesc) {
        this.timeDesc = timeDesc;
    }

    public String getWeekPrice() {
        return weekPrice;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public int getSkuCount() {
        return skuCount;
    }

    public void setSkuCount(int skuCount) {
        this.skuCount = skuCount;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public boolean isIsSkuAttention() {
        return isSkuAttention;
    }

    public void setIsSkuAttention(boolean isSkuAttention) {
        this.isSkuAttention = isSkuAttention;
    }

    public String getOfferShowId() {
        return offerShowId;
    }

    public void setOfferShowId(String offerShowId) {
        this.offerShowId = offerShowId;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public String getMonthPrice() {
        return monthPrice;
    }

    public void setMonthPrice(String monthPrice) {
        this.monthPrice = monthPrice;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getInfoItem() {
        return infoItem;
    }

    public void setInfoItem(String infoItem) {
        this.infoItem = infoItem;
    }

    public double getMaxPrice() {
        return maxPrice;
    }

    public void setMaxPrice(double maxPrice) {
        this.maxPrice = maxPrice;
    }

    public String getMonthPercent() {
        return monthPercent;
    }

    public void setMonthPercent(String monthPercent) {
        this.monthPercent = monthPercent;
    }

    public double getLastPrice() {
        return lastPrice;
    }

    public void setLastPrice(double lastPrice) {
        this.lastPrice = lastPrice;
    }

    public List<Float> getSeriesData() {
        return seriesData;
    }

    public void setSeriesData(List<Float> seriesData) {
        this.seriesData = seriesData;
    }

    /**
     * Returns the field's own list reference, so clearing the returned list also clears the bean's
     * xData.
     */
    public List<String> getXData() {
        return xData;
    }

    public void setXData(List<String> xData) {
        this.xData = xData;
    }

    public List<String> getColorArr() {
        return colorArr;
    }

    public void setColorArr(List<String> colorArr) {
        this.colorArr = colorArr;
    }
}
