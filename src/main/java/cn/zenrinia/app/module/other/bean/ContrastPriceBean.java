/*
 * Holds the models offered for price comparison: a default set and a recommended set, both lists
 * of ModelBean. ModelBean equality rests on skuId and productId alone, so lookups in either list
 * match items by those ids rather than by being the same object.
 */
package cn.zenrinia.app.module.other.bean;

import java.util.List;

/**
 * Description Models to compare prices with
 */
public class ContrastPriceBean {
    private List<ModelBean> defaultItem;
    private List<ModelBean> recommendList;

    public List<ModelBean> getDefaultItem() {
        return defaultItem;
    }

    public List<ModelBean> getRecommendList() {
        return recommendList;
    }

    public static class ModelBean {
        private String productId;
        private String skuId;
        private String businessType;
        private int buyTypeFlag;
        private String modelName;
        private String color;
        private String memory;
        private String infoItem;
        private String image;
        private double price;

        public String getProductId() {
            return productId;
        }

        public String getSkuId() {
            return skuId;
        }

        public String getBusinessType() {
            return businessType;
        }

        public int getBuyTypeFlag() {
            return buyTypeFlag;
        }

        public String getModelName() {
            return modelName;
        }

        public String getColor() {
            return color;
        }

        public String getMemory() {
            return memory;
        }

        public String getInfoItem() {
            return infoItem;
        }

        public String getImage() {
            return image;
        }

        public double getPrice() {
            return price;
        }

        // The list is reloaded after an add, so a selected item is found again by its ids.
        @Override
        public boolean equals(Object o) {
            // Compares only skuId and productId, through Objects.equals, which treats two nulls as
            // equal. So beans with skuId "s1" and productId "p1" match even when their price or
            // image differ, and two beans that lack both ids are also equal.
            return o instanceof ModelBean && java.util.Objects.equals(skuId, ((ModelBean) o).skuId)
                    && java.util.Objects.equals(productId, ((ModelBean) o).productId);
        }

        @Override
        public int hashCode() {
            // Hashes the same two ids, so equal beans get equal hash codes, as HashSet and HashMap
            // require.
            return java.util.Objects.hash(skuId, productId);
        }
    }
}
