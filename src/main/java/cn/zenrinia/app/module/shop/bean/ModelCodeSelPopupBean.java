/*
 * Describes a model-code selection popup as a tree: the model name at the top, then versions, each
 * version's info items, each item's goods, and each goods entry's products. Each level holds a
 * list of the next one, and no child points back to its parent. All fields are read through
 * getters alone, so the tree is read-only here and its lists stay null until set from outside.
 */
package cn.zenrinia.app.module.shop.bean;

import java.util.List;

/**
 * Description Model code popup: versions, infos and goods
 */
public class ModelCodeSelPopupBean {
    private String modelName;
    private List<VersionBean> detailArray;

    public String getModelName() {
        return modelName;
    }

    public List<VersionBean> getDetailArray() {
        return detailArray;
    }

    /**
     * One version branch; getList returns its info items, not goods.
     */
    public static class VersionBean {
        private String version;
        private List<InfoItemBean> list;

        public String getVersion() {
            return version;
        }

        public List<InfoItemBean> getList() {
            return list;
        }

        /**
         * Groups goods under one info item label; its list field shares the name used in
         * VersionBean but holds GoodsBean entries.
         */
        public static class InfoItemBean {
            private String infoItem;
            private List<GoodsBean> list;

            public String getInfoItem() {
                return infoItem;
            }

            public List<GoodsBean> getList() {
                return list;
            }

            /**
             * One goods offer for a memory and colour combination, with a buy count, a purchase
             * flag and the individual products under it.
             */
            public static class GoodsBean {
                private String offerShowId;
                private String memory;
                private String color;
                private int buyNum;
                private boolean purchaseFlag;
                private List<ProductListBean> productList;

                public String getOfferShowId() {
                    return offerShowId;
                }

                public String getMemory() {
                    return memory;
                }

                public String getColor() {
                    return color;
                }

                public int getBuyNum() {
                    return buyNum;
                }

                public boolean isPurchaseFlag() {
                    return purchaseFlag;
                }

                public List<ProductListBean> getProductList() {
                    return productList;
                }

                /** flag false means sold */
                public static class ProductListBean {
                    private String productId;
                    private String price;
                    private String checkDesc;
                    private List<String> productImageList;
                    private boolean flag;

                    public String getProductId() {
                        return productId;
                    }

                    public String getPrice() {
                        return price;
                    }

                    public String getCheckDesc() {
                        return checkDesc;
                    }

                    public List<String> getProductImageList() {
                        return productImageList;
                    }

                    public boolean isFlag() {
                        return flag;
                    }
                }
            }
        }
    }
}
