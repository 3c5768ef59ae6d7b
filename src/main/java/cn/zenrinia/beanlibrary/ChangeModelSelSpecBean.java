package cn.zenrinia.beanlibrary;

import java.io.Serializable;
import java.util.List;

/** Trade-in spec tree: versions, infos, channels (infoItems), memories, colours. */
public class ChangeModelSelSpecBean {

    private String modelName;
    private String image;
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

                        /** memory is copied in from the parent for the grid. */
                        public static class ColorsBean implements Serializable {

                            private String skuId;
                            private String color;
                            private String image;
                            private double price;
                            private String memory;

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

                            public String getMemory() {
                                return memory;
                            }

                            public void setMemory(String memory) {
                                this.memory = memory;
                            }
                        }
                    }
                }
            }
        }
    }
}
