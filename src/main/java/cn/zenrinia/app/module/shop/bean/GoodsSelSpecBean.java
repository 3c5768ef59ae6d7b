/*
 * Describes the spec choices of one goods. The data runs in three levels: detailArray groups
 * entries by infoItem, each ListBean is one memory and colour option with a price and a purchase
 * flag, and its productList holds the products sold under that option. colorImages pairs colour
 * names with values. colorMap is the only outer field with a setter, so a caller can attach its
 * own colour lookup after the bean is filled.
 */
package cn.zenrinia.app.module.shop.bean;

import java.util.List;
import java.util.Map;

/**
 * Description Specs of a goods: detailArray by info, colours with images
 */
public class GoodsSelSpecBean {
    private String modelName;
    private String info;
    private String version;
    private String baseImage;
    private List<DetailArrayBean> detailArray;
    private List<ColorImagesBean> colorImages;
    /**
     * The setter keeps the given map itself, not a copy. Later edits to that map are visible
     * through getColorMap, and passing null replaces any earlier map.
     */
    private Map<String, String> colorMap;

    public String getModelName() {
        return modelName;
    }

    public String getInfo() {
        return info;
    }

    public String getVersion() {
        return version;
    }

    public String getBaseImage() {
        return baseImage;
    }

    public List<DetailArrayBean> getDetailArray() {
        return detailArray;
    }

    public List<ColorImagesBean> getColorImages() {
        return colorImages;
    }

    public Map<String, String> getColorMap() {
        return colorMap;
    }

    public void setColorMap(Map<String, String> colorMap) {
        this.colorMap = colorMap;
    }

    public static class DetailArrayBean {
        private String infoItem;
        private List<ListBean> list;

        public String getInfoItem() {
            return infoItem;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String offerShowId;
            private String memory;
            private String color;
            private double price;
            /**
             * Defaults to false when absent, so a missing purchase flag reads the same as an
             * explicit false.
             */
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

            public double getPrice() {
                return price;
            }

            public boolean isPurchaseFlag() {
                return purchaseFlag;
            }

            public List<ProductListBean> getProductList() {
                return productList;
            }

            /** productType "machine" is a whole machine; flag false means out of stock */
            public static class ProductListBean {
                private String saleProductId;
                private String name;
                private String productType;
                /**
                 * price is a double but couponPrice is a string, so comparing the two needs a
                 * parse first.
                 */
                private double price;
                private boolean couponFlag;
                private String couponPrice;
                /**
                 * flag and couponFlag default to false, so an absent value reads as the false case
                 * described above.
                 */
                private boolean flag;
                private String machineProductImg;
                private String redirectUrl;

                public String getSaleProductId() {
                    return saleProductId;
                }

                public String getName() {
                    return name;
                }

                public String getProductType() {
                    return productType;
                }

                public double getPrice() {
                    return price;
                }

                public boolean isCouponFlag() {
                    return couponFlag;
                }

                public String getCouponPrice() {
                    return couponPrice;
                }

                public boolean isFlag() {
                    return flag;
                }

                public String getMachineProductImg() {
                    return machineProductImg;
                }

                public String getRedirectUrl() {
                    return redirectUrl;
                }
            }
        }
    }

    public static class ColorImagesBean {
        private String name;
        /**
         * Each entry is a name and value pair. Nothing here ties it to colorMap, so the code that
         * fills them has to keep the two consistent.
         */
        private String value;

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }
    }
}
