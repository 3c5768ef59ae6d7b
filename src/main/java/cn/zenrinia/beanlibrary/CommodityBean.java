/*
 * Maps a whole paged response: an int code and a data block holding one page of goods and a
 * hasNextPage flag. Each ListBean row keeps ids, image, title, two numeric prices, a text price
 * and two int flags.
 */
package cn.zenrinia.beanlibrary;

import java.util.List;

/** Followed-goods page: whole response. */
public class CommodityBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ListBean> list;
        private boolean hasNextPage;

        public List<ListBean> getList() {
            return list;
        }

        public boolean isHasNextPage() {
            return hasNextPage;
        }

        public static class ListBean {

            private String id;
            private String offerShowId;
            private String image;
            private String title;
            private double price;
            private double currPrice;
            private String subscribePrice;
            private int buyFlag;
            private int redDotFlag;
            /**
             * Public and false by default; code outside sets it directly, since no method here
             * touches it.
             */
            public boolean isSelect;

            public String getId() {
                return id;
            }

            public String getOfferShowId() {
                return offerShowId;
            }

            public String getImage() {
                return image;
            }

            public String getTitle() {
                return title;
            }

            public double getPrice() {
                return price;
            }

            public double getCurrPrice() {
                return currPrice;
            }

            public String getSubscribePrice() {
                return subscribePrice;
            }

            public int getBuyFlag() {
                return buyFlag;
            }

            public int getRedDotFlag() {
                return redDotFlag;
            }

            /**
             * The only setter in ListBean, so redDotFlag can be changed in place after the row is
             * loaded.
             */
            public void setRedDotFlag(int redDotFlag) {
                this.redDotFlag = redDotFlag;
            }
        }
    }
}
