/*
 * Read-only holder of a product's model name, base image, info text, version and a list of groups.
 * Each group pairs one info item label with its list of SelectBuyData entries. No field has a
 * setter, so code outside the class can only read these values.
 */
package cn.zenrinia.beanlibrary;

import java.util.List;

/** Specification popup of a shop product: info items, each with its models. */
public class CommodityDetailSelectBean {

    private String modelName;
    private String baseImage;
    private String info;
    private String version;
    private List<DetailArrayBean> detailArray;

    public String getModelName() {
        return modelName;
    }

    public String getBaseImage() {
        return baseImage;
    }

    public String getInfo() {
        return info;
    }

    public String getVersion() {
        return version;
    }

    public List<DetailArrayBean> getDetailArray() {
        return detailArray;
    }

    /**
     * A group whose infoItem labels it and whose list holds its selectable entries. Either one
     * stays null if it was never filled.
     */
    public static class DetailArrayBean {

        private String infoItem;
        private List<SelectBuyData> list;

        public String getInfoItem() {
            return infoItem;
        }

        public List<SelectBuyData> getList() {
            return list;
        }
    }
}
