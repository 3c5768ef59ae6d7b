/*
 * Wraps one page of the rise/fall board: a last-update time string and a page holding rows plus a
 * flag for whether another page follows. Each row describes one model configuration by model name,
 * version, info, memory and color, with an offered value and two change figures. All fields are
 * read-only.
 */
package cn.zenrinia.beanlibrary;

import java.util.List;

/** Rise/fall board page: whole response. */
public class FallRiseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Kept as the received string; nothing here parses it as a date.
         */
        private String finalUpdateTime;
        private RespPageInfoBean respPageInfo;

        public String getFinalUpdateTime() {
            return finalUpdateTime;
        }

        public RespPageInfoBean getRespPageInfo() {
            return respPageInfo;
        }

        public static class RespPageInfoBean {

            /**
             * Defaults to false, so an answer that omits it reads as the last page.
             */
            private boolean hasNextPage;
            private List<ListBean> list;

            public boolean isHasNextPage() {
                return hasNextPage;
            }

            public List<ListBean> getList() {
                return list;
            }

            public static class ListBean {

                private String id;
                private String modelName;
                private String info;
                private String versions;
                private String infoItem;
                private String memory;
                private String color;
                /**
                 * All three money figures are doubles that read 0.0 when absent. subValue and
                 * subRange are stored separately, and neither is computed from offerValue here.
                 */
                private double offerValue;
                private double subValue;
                private double subRange;

                public String getId() {
                    return id;
                }

                public String getModelName() {
                    return modelName;
                }

                public String getInfo() {
                    return info;
                }

                public String getVersions() {
                    return versions;
                }

                public String getInfoItem() {
                    return infoItem;
                }

                public String getMemory() {
                    return memory;
                }

                public String getColor() {
                    return color;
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
}
