/*
 * Holds a model's price detail: offer id, model name, brand, classification, follower count,
 * version switch count and a DetailBean. The DetailBean holds the current version, info and flags,
 * next to a nested catalogue of versions. Each version has infos, each info has info items, each
 * item has memories, and each memory has colour SKUs with price, status and a buy flag. Only
 * followNum and the top fields of DetailBean have setters, so these are the only values that can
 * change after the bean is built. The catalogue below them is read-only.
 */
package cn.zenrinia.app.module.market.bean;

import java.util.List;

/**
 * Description Model price detail
 */
public class PriceDetailBean {
    private String offerId;
    private String modelName;
    private String brand;
    private String classify;
    private int classifyType;
    /**
     * This is the only field at this level with a setter, so the count can be changed in place.
     */
    private int followNum;
    private int versionsSwitchNum;
    /**
     * Returns null if the detail was never set, so check it before calling any getter on it.
     */
    private DetailBean detail;

    public String getOfferId() {
        return offerId;
    }

    public String getModelName() {
        return modelName;
    }

    public String getBrand() {
        return brand;
    }

    public String getClassify() {
        return classify;
    }

    public int getClassifyType() {
        return classifyType;
    }

    public int getFollowNum() {
        return followNum;
    }

    public void setFollowNum(int followNum) {
        this.followNum = followNum;
    }

    public int getVersionsSwitchNum() {
        return versionsSwitchNum;
    }

    public DetailBean getDetail() {
        return detail;
    }

    /**
     * version, info, begFlag and infoBuyFlag have the same names as fields in VersionsBean and
     * InfosBean. This class does not check that a value set here appears anywhere in versions.
     */
    public static class DetailBean {
        private List<VersionsBean> versions;
        private String version;
        private String info;
        /**
         * Stored as a String here and in InfosBean, while infoBuyFlag is a boolean.
         */
        private String begFlag;
        private boolean infoBuyFlag;
        /**
         * Boolean with a setter, false until set.
         */
        private boolean versionsStatus;

        /**
         * To reach a SKU price, walk getVersions(), then getInfos(), getInfoItems(), getMemorys()
         * and getColors(). Any list that was never set is null.
         */
        public List<VersionsBean> getVersions() {
            return versions;
        }

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public String getInfo() {
            return info;
        }

        public void setInfo(String info) {
            this.info = info;
        }

        public String getBegFlag() {
            return begFlag;
        }

        public void setBegFlag(String begFlag) {
            this.begFlag = begFlag;
        }

        public boolean isInfoBuyFlag() {
            return infoBuyFlag;
        }

        public void setInfoBuyFlag(boolean infoBuyFlag) {
            this.infoBuyFlag = infoBuyFlag;
        }

        public boolean isVersionsStatus() {
            return versionsStatus;
        }

        public void setVersionsStatus(boolean versionsStatus) {
            this.versionsStatus = versionsStatus;
        }

        /**
         * One version. Its infos list is the next level down.
         */
        public static class VersionsBean {
            private String version;
            private List<InfosBean> infos;

            public String getVersion() {
                return version;
            }

            public List<InfosBean> getInfos() {
                return infos;
            }

            /**
             * One info under a version, with its own begFlag and infoBuyFlag. These have getters
             * only, unlike the same-named fields in DetailBean.
             */
            public static class InfosBean {
                private String info;
                private String begFlag;
                private boolean infoBuyFlag;
                private List<InfoItemsBean> infoItems;

                public String getInfo() {
                    return info;
                }

                public String getBegFlag() {
                    return begFlag;
                }

                public boolean isInfoBuyFlag() {
                    return infoBuyFlag;
                }

                public List<InfoItemsBean> getInfoItems() {
                    return infoItems;
                }

                /**
                 * One item under an info, with its memories listed below it.
                 */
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
                     * One memory option, with the colour SKUs available for it.
                     */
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
                         * Leaf of the catalogue: one SKU for a given version, info, item, memory
                         * and colour. Numeric and boolean fields are 0, 0.0 or false until set.
                         */
                        public static class ColorsBean {
                            private String skuId;
                            private String color;
                            private double price;
                            /**
                             * Integer status code, 0 until set.
                             */
                            private int status;
                            private boolean skuBuyFlag;

                            public String getSkuId() {
                                return skuId;
                            }

                            public String getColor() {
                                return color;
                            }

                            public double getPrice() {
                                return price;
                            }

                            public int getStatus() {
                                return status;
                            }

                            public boolean isSkuBuyFlag() {
                                return skuBuyFlag;
                            }
                        }
                    }
                }
            }
        }
    }
}
