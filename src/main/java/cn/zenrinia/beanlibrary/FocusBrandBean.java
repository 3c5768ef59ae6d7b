/*
 * Wraps one page of followed models: a response code, a list of rows and a next-page flag. Each
 * row carries ids, names, icon, label, two prices and a follow count. A row also has a red-dot
 * flag that can be rewritten and a public selection field.
 */
package cn.zenrinia.beanlibrary;

import java.util.List;

/** Followed models page: whole response. */
public class FocusBrandBean {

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
            private String modelId;
            private String modelName;
            private String icon;
            private String label;
            private String subName;
            /**
             * minOffer and subOffer are doubles that read 0.0 when absent; neither is derived from
             * the other here.
             */
            private double minOffer;
            private double subOffer;
            private int allFollowCount;
            private int redDotFlag;
            /**
             * A public field with no getter or setter, and this class never reads or writes it. As
             * a boolean it starts false.
             */
            public boolean isSelect;

            public String getId() {
                return id;
            }

            public String getModelId() {
                return modelId;
            }

            public String getModelName() {
                return modelName;
            }

            public String getIcon() {
                return icon;
            }

            public String getLabel() {
                return label;
            }

            public String getSubName() {
                return subName;
            }

            public double getMinOffer() {
                return minOffer;
            }

            public double getSubOffer() {
                return subOffer;
            }

            public int getAllFollowCount() {
                return allFollowCount;
            }

            public int getRedDotFlag() {
                return redDotFlag;
            }

            /**
             * The only setter on a row, so the red-dot flag is the single value that can change
             * after loading.
             */
            public void setRedDotFlag(int redDotFlag) {
                this.redDotFlag = redDotFlag;
            }
        }
    }
}
