/*
 * Models quote data as a nested tree: model, then version, then info, then memory, then color,
 * then the individual offers. Each offer has an id, a value and a status. Every list getter in the
 * tree returns a new empty ArrayList when its field is null, so callers can loop over any level
 * without null checks. That empty list is not stored back, so adding to it leaves the bean
 * unchanged; attach lists through the setters.
 */
package cn.zenrinia.app.module.market.bean;

import java.util.ArrayList;
import java.util.List;

public class MarketOfferBean {

    /**
     * Top level of the tree; each entry is one model.
     */
    private List<JsonModelsBean> jsonModels;

    public List<JsonModelsBean> getJsonModels() {
        // A null field gives a new list on every call, so two calls return different empty
        // objects.
        return jsonModels == null ? new ArrayList<>() : jsonModels;
    }

    public void setJsonModels(List<JsonModelsBean> jsonModels) {
        this.jsonModels = jsonModels;
    }

    /**
     * Model node with its name, offer id and model code, holding its versions as children.
     */
    public static class JsonModelsBean {

        private String modelName;
        private String offerId;
        private String model;
        private List<JsonVersionssBean> jsonVersionss;

        public String getModelName() {
            return modelName;
        }

        public void setModelName(String modelName) {
            this.modelName = modelName;
        }

        public String getOfferId() {
            return offerId;
        }

        public void setOfferId(String offerId) {
            this.offerId = offerId;
        }

        public String getModel() {
            return model;
        }

        public void setModel(String model) {
            this.model = model;
        }

        public List<JsonVersionssBean> getJsonVersionss() {
            return jsonVersionss == null ? new ArrayList<>() : jsonVersionss;
        }

        public void setJsonVersionss(List<JsonVersionssBean> jsonVersionss) {
            this.jsonVersionss = jsonVersionss;
        }

        /**
         * Version node, grouping info nodes under one version string.
         */
        public static class JsonVersionssBean {

            private String versions;
            private List<JsonInfosBean> jsonInfos;

            public String getVersions() {
                return versions;
            }

            public void setVersions(String versions) {
                this.versions = versions;
            }

            public List<JsonInfosBean> getJsonInfos() {
                return jsonInfos == null ? new ArrayList<>() : jsonInfos;
            }

            public void setJsonInfos(List<JsonInfosBean> jsonInfos) {
                this.jsonInfos = jsonInfos;
            }

            /**
             * Info node. Besides its memory children it carries a flat list of info item strings.
             */
            public static class JsonInfosBean {

                private String info;
                private List<JsonMemorysBean> jsonMemorys;
                /**
                 * Unlike the other lists here it holds plain strings, not nested beans, but it is
                 * null-guarded the same way.
                 */
                private List<String> infoItem;

                public String getInfo() {
                    return info;
                }

                public void setInfo(String info) {
                    this.info = info;
                }

                public List<JsonMemorysBean> getJsonMemorys() {
                    return jsonMemorys == null ? new ArrayList<>() : jsonMemorys;
                }

                public void setJsonMemorys(List<JsonMemorysBean> jsonMemorys) {
                    this.jsonMemorys = jsonMemorys;
                }

                public List<String> getInfoItem() {
                    return infoItem == null ? new ArrayList<>() : infoItem;
                }

                public void setInfoItem(List<String> infoItem) {
                    this.infoItem = infoItem;
                }

                /**
                 * Memory node, whose children are color nodes.
                 */
                public static class JsonMemorysBean {

                    private String memory;
                    private List<JsoncolorsBean> jsoncolors;

                    public String getMemory() {
                        return memory;
                    }

                    public void setMemory(String memory) {
                        this.memory = memory;
                    }

                    public List<JsoncolorsBean> getJsoncolors() {
                        return jsoncolors == null ? new ArrayList<>() : jsoncolors;
                    }

                    public void setJsoncolors(List<JsoncolorsBean> jsoncolors) {
                        this.jsoncolors = jsoncolors;
                    }

                    /**
                     * Color node, the last level before the offers themselves.
                     */
                    public static class JsoncolorsBean {

                        private String color;
                        private List<JsonOffersBean> jsonOffers;

                        public String getColor() {
                            return color;
                        }

                        public void setColor(String color) {
                            this.color = color;
                        }

                        public List<JsonOffersBean> getJsonOffers() {
                            return jsonOffers == null ? new ArrayList<>() : jsonOffers;
                        }

                        public void setJsonOffers(List<JsonOffersBean> jsonOffers) {
                            this.jsonOffers = jsonOffers;
                        }

                        /**
                         * Leaf of the tree: one quote with a display id, a numeric value and an
                         * integer status. It has no children and no list getters.
                         */
                        public static class JsonOffersBean {

                            private String offerShowId;
                            private double offerValue;
                            private int status;

                            public String getOfferShowId() {
                                return offerShowId;
                            }

                            public void setOfferShowId(String offerShowId) {
                                this.offerShowId = offerShowId;
                            }

                            public double getOfferValue() {
                                return offerValue;
                            }

                            public void setOfferValue(double offerValue) {
                                this.offerValue = offerValue;
                            }

                            public int getStatus() {
                                return status;
                            }

                            public void setStatus(int status) {
                                this.status = status;
                            }
                        }
                    }
                }
            }
        }
    }
}
