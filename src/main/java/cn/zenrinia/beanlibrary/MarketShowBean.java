/*
 * Wraps one page of the buyer show list: getData() gives the DataBean with its ShowListBean rows
 * and the next-page flag, and data stays null unless filled from outside.
 */
package cn.zenrinia.beanlibrary;

import java.util.List;

/** Buyer show page: whole response. */
public class MarketShowBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ShowListBean> list;
        /**
         * Defaults to false when absent.
         */
        private boolean hasNextPage;

        public List<ShowListBean> getList() {
            return list;
        }

        public boolean isHasNextPage() {
            return hasNextPage;
        }
    }
}
