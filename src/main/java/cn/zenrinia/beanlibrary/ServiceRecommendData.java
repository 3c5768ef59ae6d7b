/*
 * Shop home recommendation answer in two parts: a normal banner with an image, an operation kind
 * and its info, and a newcomer offer with one coupon and a list of discounted products. Either
 * part stays null when absent, so readers check before use.
 */
package cn.zenrinia.beanlibrary;

import java.util.List;

/** Shop home recommendations: the normal image and the newcomer offer. */
public class ServiceRecommendData {

    private NormalRecommendRespBean normalRecommendResp;
    private NewbieRecommendRespBean newbieRecommendResp;

    public NormalRecommendRespBean getNormalRecommendResp() {
        return normalRecommendResp;
    }

    public NewbieRecommendRespBean getNewbieRecommendResp() {
        return newbieRecommendResp;
    }

    /** operation OUT web page, IN app path. */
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

    public static class NewbieRecommendRespBean {

        private CouponBean coupon;
        /**
         * productList may be null or empty; nothing here guarantees any entries.
         */
        private List<ProductListBean> productList;

        public CouponBean getCoupon() {
            return coupon;
        }

        public List<ProductListBean> getProductList() {
            return productList;
        }

        public static class CouponBean {

            /**
             * Coupon price and threshold are text here, unlike SelectCouponBean, which holds them
             * as doubles.
             */
            private String price;
            private String priceLimit;

            public String getPrice() {
                return price;
            }

            public String getPriceLimit() {
                return priceLimit;
            }
        }

        public static class ProductListBean {

            private String image;
            /**
             * newbiePrice and price are both text, so comparing them needs parsing first.
             */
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
}
