/*
 * Holds the spec tree for a chosen model: a name, an image and an AttributeOptionBean. The
 * option's versions contain infos, then info items with a min and max price, then memories, then
 * colour SKUs. Only the leaf ColorsBean implements Serializable, so it can be serialized alone,
 * while the outer classes cannot. Only ColorsBean.memory has a setter, so a lone colour can carry
 * its memory value itself.
 */
package cn.zenrinia.app.module.my.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Description Specs of the model chosen when changing the evaluated model
 */
public class ChangeEvaluateSelSpecBean {
    private String modelName;
    private String image;
    /**
     * To reach a SKU, walk getAttributeOption().getVersions(), then getInfos(), getInfoItems(),
     * getMemorys() and getColors(). Each object or list is null if it was never set.
     */
    private AttributeOptionBean attributeOption;

    public String getModelName() {
        return modelName;
    }

    public String getImage() {
        return image;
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
                    /**
                     * minPrice and maxPrice bound the item. This class does not check that min is
                     * at most max, or that they match the colour prices below.
                     */
                    private double minPrice;
                    private double maxPrice;
                    private List<MemorysBean> memorys;

                    public String getInfoItem() {
                        return infoItem;
                    }

                    public double getMinPrice() {
                        return minPrice;
                    }

                    public double getMaxPrice() {
                        return maxPrice;
                    }

                    public List<MemorysBean> getMemorys() {
                        return memorys;
                    }

                    public static class MemorysBean {
                        private String memory;
                        private List<ColorsBean> colors;

                        public String getMemory() {
                            return memory;
                        }

                        public List<ColorsBean> getColors() {
                            return colors;
                        }

                        /**
                         * Serializable, unlike every class above it. Serializing any enclosing
                         * object instead of a ColorsBean throws NotSerializableException.
                         */
                        public static class ColorsBean implements Serializable {
                            private String skuId;
                            /**
                             * This field is separate from MemorysBean.memory. Setting one does not
                             * change the other, so a copy must be set by hand.
                             */
                            private String memory;
                            private String color;
                            private String image;
                            /**
                             * 0.0 until set.
                             */
                            private double price;

                            public String getSkuId() {
                                return skuId;
                            }

                            public String getMemory() {
                                return memory;
                            }

                            public void setMemory(String memory) {
                                this.memory = memory;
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
