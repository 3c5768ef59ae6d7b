/*
 * Holds an evaluation result for one item: brand and category strings, an order count, a rate, a
 * single estimate price, an image and a name. It also holds a list that pairs memory names with
 * their own estimate prices. All members are plain mutable properties. The class never derives the
 * top-level estimatePrice from the list and never applies addPriceRate to any price.
 */
package cn.zenrinia.beanlibrary;

import java.util.List;

public class ModelEvaluateBean {

    private String brandRecycle;
    private String categoryRecycle;
    /**
     * The int default of 0 cannot tell a zero count from a missing one.
     */
    private int totalOrderNum;
    private double addPriceRate;
    private double estimatePrice;
    private String goodsImg;
    private String goodsName;

    public String getBrandRecycle() {
        return brandRecycle;
    }

    public void setBrandRecycle(String brandRecycle) {
        this.brandRecycle = brandRecycle;
    }

    public String getCategoryRecycle() {
        return categoryRecycle;
    }

    public void setCategoryRecycle(String categoryRecycle) {
        this.categoryRecycle = categoryRecycle;
    }

    /**
     * Declared among the methods but an ordinary field like the rest. It is null until set, and
     * entries may repeat a memoryName because the list enforces nothing.
     */
    private List<MemoryPriceListBean> memoryPriceList;

    public int getTotalOrderNum() {
        return totalOrderNum;
    }

    public void setTotalOrderNum(int totalOrderNum) {
        this.totalOrderNum = totalOrderNum;
    }

    public double getAddPriceRate() {
        return addPriceRate;
    }

    public void setAddPriceRate(double addPriceRate) {
        this.addPriceRate = addPriceRate;
    }

    public double getEstimatePrice() {
        return estimatePrice;
    }

    public void setEstimatePrice(double estimatePrice) {
        this.estimatePrice = estimatePrice;
    }

    public String getGoodsImg() {
        return goodsImg;
    }

    public void setGoodsImg(String goodsImg) {
        this.goodsImg = goodsImg;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public List<MemoryPriceListBean> getMemoryPriceList() {
        return memoryPriceList;
    }

    public void setMemoryPriceList(List<MemoryPriceListBean> memoryPriceList) {
        this.memoryPriceList = memoryPriceList;
    }

    /**
     * One memory option with its estimate; its estimatePrice is separate from the outer field of
     * the same name.
     */
    public static class MemoryPriceListBean {

        private double estimatePrice;
        private String memoryName;

        public double getEstimatePrice() {
            return estimatePrice;
        }

        public void setEstimatePrice(double estimatePrice) {
            this.estimatePrice = estimatePrice;
        }

        public String getMemoryName() {
            return memoryName;
        }

        public void setMemoryName(String memoryName) {
            this.memoryName = memoryName;
        }
    }
}
