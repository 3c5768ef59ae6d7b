/*
 * Carries two recommendation blocks for the shop. One is for new users, with a coupon and a
 * product list. The other is for other users, with an image, an operation string and an info text.
 * Either block may be null, and nothing here picks one over the other.
 */
package cn.zenrinia.app.module.shop.bean;

import java.util.List;

/**
 * Description Shop recommendations for new and other users
 */
public class RecommendBean {
    private NewbieRecommendRespBean newbieRecommendResp;
    private NormalRecommendRespBean normalRecommendResp;

    public NewbieRecommendRespBean getNewbieRecommendResp() {
        return newbieRecommendResp;
    }

    public NormalRecommendRespBean getNormalRecommendResp() {
        return normalRecommendResp;
    }

    /**
     * New-user block; its product list is the only field in this file with a setter, so it can be
     * replaced after the block is built.
     */
    public static class NewbieRecommendRespBean {
        private CouponBean coupon;
        private List<ProductListBean> productList;

        public CouponBean getCoupon() {
            return coupon;
        }

        public List<ProductListBean> getProductList() {
            return productList;
        }

        public void setProductList(List<ProductListBean> productList) {
            this.productList = productList;
        }

        /**
         * Coupon amount and its usage threshold, both kept as strings.
         */
        public static class CouponBean {
            private String price;
            private String priceLimit;

            public String getPrice() {
                return price;
            }

            public String getPriceLimit() {
                return priceLimit;
            }
        }

        /**
         * Product entry with its image, new-user price and regular price as strings.
         */
        public static class ProductListBean {
            private String image;
            private String newbiePrice;
            private String price;

            public String getImage() {
                return image;
            }

            public String getNewbiePrice() {
                return newbiePrice;
            }

            public String getPrice() {
                return price;
            }
        }
    }

    public static class NormalRecommendRespBean {
        private String img;
        private String operation;
        private String info;

        public String getImg() {
            return img;
        }

        public String getOperation() {
            return operation;
        }

        public String getInfo() {
            return info;
        }
    }
}
