/*
 * Holds a model-level valuation: an estimate price, an added-price rate, goods image and name, an
 * order count, recycle brand and category labels, and a list of per-memory price entries in the
 * nested MemoryPriceListBean. All values are plain fields with getters and setters, and no member
 * computes one from another.
 */
package cn.zenrinia.app.module.recycle.bean;

import java.util.List;

public class ModelEvaluateModelBean {
    /**
     * addPriceRate : 48
     * estimatePrice : 3200
     * goodsName : Mate Xs
     * totalOrderNum : 1
     * brandRecycle : h_meta Xs
     * categoryRecycle : 折叠手机
     * memoryPriceList : [{"estimatePrice":"20000","memoryName":"碧海倩影 512G"},{"estimatePrice":"19000","memoryName":"碧海倩影 256G"}]
     */

    private double addPriceRate;
    /**
     * The model estimate is stored apart from the per-memory estimates and nothing here picks it
     * from the list, so in the sample 3200 sits beside 20000 and 19000.
     */
    private double estimatePrice;
    private String goodsImg;
    private String goodsName;
    private int totalOrderNum;
    private String brandRecycle;
    private String categoryRecycle;
    /**
     * Null when absent and held by reference. List order is whatever the setter received.
     */
    private List<MemoryPriceListBean> memoryPriceList;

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

    public int getTotalOrderNum() {
        return totalOrderNum;
    }

    public void setTotalOrderNum(int totalOrderNum) {
        this.totalOrderNum = totalOrderNum;
    }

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

    public List<MemoryPriceListBean> getMemoryPriceList() {
        return memoryPriceList;
    }

    public void setMemoryPriceList(List<MemoryPriceListBean> memoryPriceList) {
        this.memoryPriceList = memoryPriceList;
    }

    /**
     * Each entry pairs a memory variant label with its own estimate. The field is a double, though
     * the sample quotes the price as the text "20000".
     */
    public static class MemoryPriceListBean {
        /**
         * estimatePrice : 20000
         * memoryName : 碧海倩影 512G
         */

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
