/*
 * One page of a model's price history: a response code, then rows each holding a time text and
 * three doubles, offerValue, subValue and subRange, plus whether more pages exist.
 */
package cn.zenrinia.beanlibrary;

import java.util.List;

/** Price history rows: whole response. */
public class TrendRlvBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private boolean hasNextPage;
        private List<ListBean> list;

        public boolean isHasNextPage() {
            return hasNextPage;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String createTime;
            /**
             * All three numbers are doubles, so a value missing from the answer reads as 0.0,
             * indistinguishable from a real zero.
             */
            private double offerValue;
            private double subValue;
            private double subRange;

            public String getCreateTime() {
                return createTime;
            }

            public double getOfferValue() {
                return offerValue;
            }

            public double getSubValue() {
                return subValue;
            }

            public double getSubRange() {
                return subRange;
            }
        }
    }
}
