/*
 * One page of the price rise and fall list, nested three deep: the response, a DataBean with the
 * last update time and the page info, and the page info with its rows and a next-page flag. Each
 * row describes one model variant by memory, color, version and info item, with its image, brand,
 * follower count and two numeric values.
 */
package cn.zenrinia.beanlibrary;

import java.util.List;

/** Rise/fall list page: whole response. */
public class UpDownBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * finalUpdateTime is text and is not parsed here; callers show or parse it as it comes.
         */
        private String finalUpdateTime;
        /**
         * respPageInfo is a further wrapper rather than the list itself, so readers go
         * getData().getRespPageInfo().getList(), checking each step for null.
         */
        private RespPageInfoBean respPageInfo;

        public String getFinalUpdateTime() {
            return finalUpdateTime;
        }

        public RespPageInfoBean getRespPageInfo() {
            return respPageInfo;
        }

        public static class RespPageInfoBean {

            private List<ListBean> list;
            private boolean hasNextPage;

            public List<ListBean> getList() {
                return list;
            }

            public boolean isHasNextPage() {
                return hasNextPage;
            }

            public static class ListBean {

                private String modelId;
                private String memory;
                private String color;
                private String image;
                private String modelName;
                private String brandName;
                private String info;
                private String versions;
                private String infoItem;
                /**
                 * followNum defaults to 0 when the answer does not carry it.
                 */
                private int followNum;
                /**
                 * offerValue and subValue are doubles while the descriptors above are text; an
                 * absent number reads as 0.0.
                 */
                private double offerValue;
                private double subValue;

                public String getModelId() {
                    return modelId;
                }

                public String getMemory() {
                    return memory;
                }

                public String getColor() {
                    return color;
                }

                public String getImage() {
                    return image;
                }

                public String getModelName() {
                    return modelName;
                }

                public String getBrandName() {
                    return brandName;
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

                public int getFollowNum() {
                    return followNum;
                }

                public double getOfferValue() {
                    return offerValue;
                }

                public double getSubValue() {
                    return subValue;
                }
            }
        }
    }
}
