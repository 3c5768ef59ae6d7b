/*
 * Wraps the price board of one model: header values about the model, then a tree that narrows step
 * by step to single prices. The path runs from version (ListBean) to type (TypeListBean) to a
 * source block with channel names and per-memory rows (DatasBean), then to color (ColorBean) and
 * its list of prices (PriceBean). Everything is read-only. From TypeListBean downward every class
 * is Serializable, so a type can be serialized with its whole subtree, while DataBean and ListBean
 * above it cannot.
 */
package cn.zenrinia.beanlibrary;

import java.io.Serializable;
import java.util.List;

/** Price board of a model: whole response. */
public class MarketDetailBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String offerId;
        private boolean flag;
        /**
         * fbValue, versionsSwitchNum and classifyType are ints that read 0 when not given.
         */
        private int fbValue;
        private String model;
        private String brandName;
        private String classify;
        private int allFollowCount;
        /**
         * A board-level buyFlag. Each PriceBean also has its own buyFlag, and the two are stored
         * independently.
         */
        private int buyFlag;
        private int versionsSwitchNum;
        private int classifyType;
        private List<ListBean> list;

        public String getOfferId() {
            return offerId;
        }

        public boolean isFlag() {
            return flag;
        }

        public int getFbValue() {
            return fbValue;
        }

        public String getModel() {
            return model;
        }

        public String getBrandName() {
            return brandName;
        }

        public String getClassify() {
            return classify;
        }

        public int getAllFollowCount() {
            return allFollowCount;
        }

        public int getBuyFlag() {
            return buyFlag;
        }

        public int getVersionsSwitchNum() {
            return versionsSwitchNum;
        }

        public int getClassifyType() {
            return classifyType;
        }

        public List<ListBean> getList() {
            return list;
        }

        /** A version with its types. */
        public static class ListBean {

            private String versionText;
            private List<TypeListBean> typeList;

            public String getVersionText() {
                return versionText;
            }

            public List<TypeListBean> getTypeList() {
                return typeList;
            }

            /** A type (info) with its channels and memories. */
            public static class TypeListBean implements Serializable {

                private String name;
                /**
                 * A single SourceListBean per type, not a list. It and everything below it must
                 * stay Serializable for a TypeListBean to serialize.
                 */
                private SourceListBean sourceList;

                public String getName() {
                    return name;
                }

                public SourceListBean getSourceList() {
                    return sourceList;
                }

                public static class SourceListBean implements Serializable {

                    /**
                     * source holds the channel names and datas holds one row per memory. Nothing
                     * in this class checks that their lengths or order match.
                     */
                    private List<String> source;
                    private List<DatasBean> datas;

                    public List<String> getSource() {
                        return source;
                    }

                    public List<DatasBean> getDatas() {
                        return datas;
                    }

                    public static class DatasBean implements Serializable {

                        private String memory;
                        /**
                         * A memory row holds one ColorBean per color, and each color then has its
                         * own price list.
                         */
                        private List<ColorBean> color;

                        public String getMemory() {
                            return memory;
                        }

                        public List<ColorBean> getColor() {
                            return color;
                        }

                        public static class ColorBean implements Serializable {

                            private String text;
                            /**
                             * Prices come as a list per color, and this class does not tie its
                             * length to the size of source.
                             */
                            private List<PriceBean> price;

                            public String getText() {
                                return text;
                            }

                            public List<PriceBean> getPrice() {
                                return price;
                            }

                            /** status 1 rise, -1 fall. */
                            public static class PriceBean implements Serializable {

                                /**
                                 * The price stays a String, so a caller must parse it before doing
                                 * arithmetic. Text that is not a number would fail that parse.
                                 */
                                private String value;
                                /**
                                 * Links a price to another item only by this id string.
                                 */
                                private String offerShowId;
                                private int status;
                                private int buyFlag;

                                public String getValue() {
                                    return value;
                                }

                                public String getOfferShowId() {
                                    return offerShowId;
                                }

                                public int getStatus() {
                                    return status;
                                }

                                public int getBuyFlag() {
                                    return buyFlag;
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
