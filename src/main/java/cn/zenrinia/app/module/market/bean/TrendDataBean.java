/*
 * Serializable data holder for one priced item's trend record: price bounds and current and last
 * prices as doubles, week and month prices and percents as strings, several int and boolean flags,
 * a colour list and a list of dated chart points in the nested ChartDataBean. It has no logic,
 * since every accessor reads or writes exactly one field. Because both classes implement
 * Serializable, Java serialization of an instance succeeds only if the runtime objects in its list
 * fields are serializable too.
 */
package cn.zenrinia.app.module.market.bean;

import java.io.Serializable;
import java.util.List;

public class TrendDataBean implements Serializable {

    private String offerShowId;
    /**
     * Unset int, double and boolean fields keep the Java defaults 0, 0.0 and false, so a missing
     * value cannot be told apart from a real zero or false.
     */
    private double miniPrice;
    private double maxPrice;
    private double nowPrice;
    private String info;
    private int saleFlag;
    private int buyFlag;
    private String color;
    private String memory;
    /**
     * Unlike the double price fields, this value and the week price and percent fields are kept as
     * strings, so any code that needs numbers has to parse them and cope with null.
     */
    private String monthPrice;
    private String modelId;
    private int skuCount;
    private String areaOfferId;
    private String begFlag;
    private int speedFlag;
    private String brandName;
    /**
     * The field name and the bean property name differ: the accessors are isSkuAttention and
     * setSkuAttention, so tools that map by accessor see a property named skuAttention, while
     * tools that map by field see isSkuAttention.
     */
    private boolean isSkuAttention;
    private String modelName;
    /**
     * The capitalised field name differs from the accessor-derived property name classify, and the
     * setter can assign it without this because its parameter is spelled in lower case.
     */
    private String Classify;              // 类型
    private String createTime;
    private String updateTime;
    private String version;
    private String infoItem;
    private String timeDesc;              // 最新价格变动描述
    private String weekPrice;
    private String monthPercent;
    private String weekPercent;
    private double lastPrice;
    private List<String> colorArr;
    private int colorOrDateSwtichNum;

    /**
     * Chart points are kept in the order they are set, since nothing here sorts or checks them.
     */
    private List<ChartDataBean> trendDataList;


    public String getAreaOfferId() {
        return areaOfferId;
    }

    public void setAreaOfferId(String areaOfferId) {
        this.areaOfferId = areaOfferId;
    }

    public int getColorOrDateSwtichNum() {
        return colorOrDateSwtichNum;
    }

    public void setColorOrDateSwtichNum(int colorOrDateSwtichNum) {
        this.colorOrDateSwtichNum = colorOrDateSwtichNum;
    }

    public String getBegFlag() {
        return begFlag;
    }

    public void setBegFlag(String begFlag) {
        this.begFlag = begFlag;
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

    public int getSaleFlag() {
        return saleFlag;
    }

    public void setSaleFlag(int saleFlag) {
        this.saleFlag = saleFlag;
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

    public void setWeekPrice(String weekPrice) {
        this.weekPrice = weekPrice;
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

    public boolean isSkuAttention() {
        return isSkuAttention;
    }

    public void setSkuAttention(boolean skuAttention) {
        isSkuAttention = skuAttention;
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

    public List<String> getColorArr() {
        // Returns the stored list reference itself, so changes made through it change this bean as
        // well.
        return colorArr;
    }

    public void setColorArr(List<String> colorArr) {
        this.colorArr = colorArr;
    }

    public List<ChartDataBean> getTrendDataList() {
        // Returns the stored list reference itself, and it is null until a list has been set.
        return trendDataList;
    }

    public void setTrendDataList(List<ChartDataBean> trendDataList) {
        this.trendDataList = trendDataList;
    }


    /**
     * Static nested class, so a point can be created on its own without an outer TrendDataBean and
     * holds no reference to one.
     */
    public static class ChartDataBean implements Serializable {

        /**
         * Kept as a plain string, and nothing here parses or checks its format.
         */
        private String date;

        /**
         * Stored as a float, which keeps only about seven significant digits, so a point's price
         * can differ slightly from the double prices of the outer bean after conversion.
         */
        private float price;

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public float getPrice() {
            return price;
        }

        public void setPrice(float price) {
            this.price = price;
        }
    }
}
