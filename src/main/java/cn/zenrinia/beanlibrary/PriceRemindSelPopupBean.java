/*
 * Describes the choices of a price-alert picker as a tree. Under the model name come versions,
 * each with infos, each with info items, each with memories, each with colours that end in a skuId
 * and price. Reaching one colour means walking one element per level. Any list along the way may
 * be null when absent, so each level needs a check before iteration. Only the two deepest classes
 * are Serializable, so a MemorysBean with its colours can pass through Java serialization while
 * the upper levels cannot.
 */
package cn.zenrinia.beanlibrary;

import java.io.Serializable;
import java.util.List;

/** Price-alert model picker: versions, infos, channels, memories, colours. */
public class PriceRemindSelPopupBean {

    private String name;
    private AttributeOptionBean attributeOption;

    public String getName() {
        return name;
    }

    public AttributeOptionBean getAttributeOption() {
        return attributeOption;
    }

    public static class AttributeOptionBean {

        private List<VersionsBean> versions;

        public List<VersionsBean> getVersions() {
            return versions;
        }

        public static class VersionsBean {

            private String version;
            private List<InfosBean> infos;

            public String getVersion() {
                return version;
            }

            public List<InfosBean> getInfos() {
                return infos;
            }

            public static class InfosBean {

                private String info;
                private List<InfoItemsBean> infoItems;

                public String getInfo() {
                    return info;
                }

                public List<InfoItemsBean> getInfoItems() {
                    return infoItems;
                }

                public static class InfoItemsBean {

                    private String infoItem;
                    private List<MemorysBean> memorys;

                    public String getInfoItem() {
                        return infoItem;
                    }

                    public List<MemorysBean> getMemorys() {
                        return memorys;
                    }

                    /**
                     * Serializing a MemorysBean also serializes its colors list, which works
                     * because ColorsBean is Serializable too. A field added here whose type is not
                     * serializable would make serializing a MemorysBean fail.
                     */
                    public static class MemorysBean implements Serializable {

                        private String memory;
                        /**
                         * A range sent alongside the colours; nothing here derives it from their
                         * prices, and 0.0 may just mean the value was absent.
                         */
                        private double minPrice;
                        private double maxPrice;
                        private List<ColorsBean> colors;

                        public String getMemory() {
                            return memory;
                        }

                        public double getMinPrice() {
                            return minPrice;
                        }

                        public double getMaxPrice() {
                            return maxPrice;
                        }

                        public List<ColorsBean> getColors() {
                            return colors;
                        }

                        public static class ColorsBean implements Serializable {

                            /**
                             * skuId identifies the leaf of the tree; a price of 0.0 may mean the
                             * value was absent.
                             */
                            private String skuId;
                            private String color;
                            private String image;
                            private double price;

                            public String getSkuId() {
                                return skuId;
                            }

                            public String getColor() {
                                return color;
                            }

                            public String getImage() {
                                return image;
                            }

                            public double getPrice() {
                                return price;
                            }
                        }
                    }
                }
            }
        }
    }
}
