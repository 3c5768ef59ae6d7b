/*
 * Models a price-lookup response: a status code and message wrap a DataBean whose list of models
 * nests, level by level, versions, infos, memory sizes, colours and finally offers. Each level is
 * a list of the next, so reaching one offer means walking model, then version, info, memory and
 * colour. Any of these lists can be null if the source left it out, and no accessor guards against
 * that. From JsonModelsBean down every type is Serializable, so a single model subtree can be
 * serialized on its own, while the outer response and DataBean cannot.
 */
package cn.zenrinia.beanlibrary;

import java.io.Serializable;
import java.util.List;

/**
 * Top-level envelope; data stays null until set, so reading jsonModels through an unset data
 * throws a NullPointerException.
 */
public class MarketLookPriceBean {

    private int code;
    private String message;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Thin holder for the model list; not Serializable, unlike the types nested inside it.
     */
    public static class DataBean {
        private List<JsonModelsBean> jsonModels;

        public List<JsonModelsBean> getJsonModels() {
            return jsonModels;
        }

        public void setJsonModels(List<JsonModelsBean> jsonModels) {
            this.jsonModels = jsonModels;
        }

        public static class JsonModelsBean implements Serializable{
            /**
             * A fixed UID keeps serialized JsonModelsBean objects readable across compatible field
             * changes; the nested types declare none, so their UIDs are computed from the class
             * shape and shift whenever their members change.
             */
            private static final long serialVersionUID = 2028501767762633086L;

            private String model;
            private String modelName;
            /**
             * Serializing a model also serializes this whole list and every level below it, which
             * works because each nested class is Serializable.
             */
            private List<JsonVersionssBean> jsonVersionss;
            private String offerId;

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
                return jsonVersionss;
            }

            public void setJsonVersionss(List<JsonVersionssBean> jsonVersionss) {
                this.jsonVersionss = jsonVersionss;
            }

            /**
             * Second level: one version string with its list of infos.
             */
            public static class JsonVersionssBean implements Serializable {

                private String versions;
                private List<JsonInfosBean> jsonInfos;

                public String getVersions() {
                    return versions;
                }

                public void setVersions(String versions) {
                    this.versions = versions;
                }

                public List<JsonInfosBean> getJsonInfos() {
                    return jsonInfos;
                }

                public void setJsonInfos(List<JsonInfosBean> jsonInfos) {
                    this.jsonInfos = jsonInfos;
                }

                public static class JsonInfosBean implements Serializable {

                    private String info;
                    private List<JsonMemorysBean> jsonMemorys;
                    /**
                     * Plain strings kept beside the memory tree; nothing links an item to a
                     * particular memory entry.
                     */
                    private List<String> infoItem;

                    public String getInfo() {
                        return info;
                    }

                    public void setInfo(String info) {
                        this.info = info;
                    }

                    public List<JsonMemorysBean> getJsonMemorys() {
                        return jsonMemorys;
                    }

                    public void setJsonMemorys(List<JsonMemorysBean> jsonMemorys) {
                        this.jsonMemorys = jsonMemorys;
                    }

                    public List<String> getInfoItem() {
                        return infoItem;
                    }

                    public void setInfoItem(List<String> infoItem) {
                        this.infoItem = infoItem;
                    }

                    /**
                     * Fourth level: a memory label and the colours available under it.
                     */
                    public static class JsonMemorysBean implements Serializable {

                        private String memory;
                        private List<JsoncolorsBean> jsoncolors;

                        public String getMemory() {
                            return memory;
                        }

                        public void setMemory(String memory) {
                            this.memory = memory;
                        }

                        public List<JsoncolorsBean> getJsoncolors() {
                            return jsoncolors;
                        }

                        public void setJsoncolors(List<JsoncolorsBean> jsoncolors) {
                            this.jsoncolors = jsoncolors;
                        }

                        /**
                         * Fifth level: a colour and the offers for it.
                         */
                        public static class JsoncolorsBean implements Serializable {

                            private String color;
                            private List<JsonOffersBean> jsonOffers;

                            public String getColor() {
                                return color;
                            }

                            public void setColor(String color) {
                                this.color = color;
                            }

                            public List<JsonOffersBean> getJsonOffers() {
                                return jsonOffers;
                            }

                            public void setJsonOffers(List<JsonOffersBean> jsonOffers) {
                                this.jsonOffers = jsonOffers;
                            }

                            /**
                             * Leaf of the tree, holding the offer itself.
                             */
                            public static class JsonOffersBean implements Serializable {

                                private String offerShowId;
                                private String offerValue;
                                /**
                                 * Zero when absent from the source data.
                                 */
                                private int status;
                                /**
                                 * Public with no accessors, so they are set and read directly.
                                 * They are separate from the memory and colour strings held by the
                                 * parent levels, and nothing here copies those values down.
                                 */
                                public String memory;
                                public String color;

                                public String getOfferShowId() {
                                    return offerShowId;
                                }

                                public void setOfferShowId(String offerShowId) {
                                    this.offerShowId = offerShowId;
                                }

                                public String getOfferValue() {
                                    // Never returns null: a missing value becomes "0". Otherwise
                                    // every ".00" is removed, so "1299.00" gives "1299" while
                                    // "12.50" is returned unchanged.
                                    return offerValue == null ? "0" : offerValue.replace(".00","");
                                }

                                /**
                                 * Stores the raw text, so passing getOfferValue() back in does not
                                 * restore the original string: "1299.00" comes back as "1299".
                                 */
                                public void setOfferValue(String offerValue) {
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
}
