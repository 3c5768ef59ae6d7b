/*
 * Describes the option tree for a price-alert picker: a name plus an attribute option that nests
 * versions, infos and info items, ending in the PriceRemindMemoryBean options that
 * PriceRemindSelMemoryAdapter lists. Every class here is Serializable, so the whole tree can go
 * through Java serialization. Serializing a populated tree also needs PriceRemindMemoryBean to be
 * serializable. String getters turn null into an empty string, but list getters return the field
 * as stored, so a missing level is null and must be checked before looping.
 */
package cn.zenrinia.app.module.market.bean;

import java.io.Serializable;
import java.util.List;

public class PriceRemindSelPopupBean implements Serializable {

    private String name;
    private PriceRemindSelPopupBean.AttributeOptionBean attributeOption;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public PriceRemindSelPopupBean.AttributeOptionBean getAttributeOption() {
        return attributeOption;
    }

    public void setAttributeOption(PriceRemindSelPopupBean.AttributeOptionBean attributeOption) {
        this.attributeOption = attributeOption;
    }

    public static class AttributeOptionBean implements Serializable {
        private List<PriceRemindSelPopupBean.AttributeOptionBean.VersionsBean> versions;

        public List<PriceRemindSelPopupBean.AttributeOptionBean.VersionsBean> getVersions() {
            // No null guard, unlike the list getters of MarketOfferBean, so an unset list comes
            // back as null.
            return versions;
        }

        public void setVersions(List<PriceRemindSelPopupBean.AttributeOptionBean.VersionsBean> version) {
            this.versions = version;
        }

        public static class VersionsBean implements Serializable {
            private String version;
            private List<PriceRemindSelPopupBean.AttributeOptionBean.VersionsBean.InfosBean> infos;

            public String getVersion() {
                // Null becomes an empty string, so an unset version equals "" and can be compared
                // without a null check.
                return version == null ? "" : version;
            }

            public void setVersion(String version) {
                this.version = version;
            }

            public List<PriceRemindSelPopupBean.AttributeOptionBean.VersionsBean.InfosBean> getInfos() {
                return infos;
            }

            public void setInfos(List<PriceRemindSelPopupBean.AttributeOptionBean.VersionsBean.InfosBean> infos) {
                this.infos = infos;
            }

            /**
             * Info level; its string getter is null-safe, while its infoItems list is returned as
             * stored.
             */
            public static class InfosBean implements Serializable {
                private String info;
                private List<PriceRemindSelPopupBean.AttributeOptionBean.VersionsBean.InfosBean.InfoItemsBean> infoItems;

                public String getInfo() {
                    return info == null ? "" : info;
                }

                public void setInfo(String info) {
                    this.info = info;
                }

                public List<PriceRemindSelPopupBean.AttributeOptionBean.VersionsBean.InfosBean.InfoItemsBean> getInfoItems() {
                    return infoItems;
                }

                public void setInfoItems(List<PriceRemindSelPopupBean.AttributeOptionBean.VersionsBean.InfosBean.InfoItemsBean> infoItems) {
                    this.infoItems = infoItems;
                }

                /**
                 * Deepest level, pairing an info item string with the memory options and their
                 * minimum and maximum prices.
                 */
                public static class InfoItemsBean implements Serializable {
                    private String infoItem;
                    private List<PriceRemindMemoryBean> memorys;

                    public String getInfoItem() {
                        return infoItem == null ? "" : infoItem;
                    }

                    public void setInfoItem(String infoItem) {
                        this.infoItem = infoItem;
                    }

                    public List<PriceRemindMemoryBean> getMemorys() {
                        // Returned as stored, so a null list here leaves the memory picker with
                        // nothing to bind unless the caller guards it.
                        return memorys;
                    }

                    public void setMemorys(List<PriceRemindMemoryBean> memorys) {
                        this.memorys = memorys;
                    }
                }
            }
        }
    }
}
