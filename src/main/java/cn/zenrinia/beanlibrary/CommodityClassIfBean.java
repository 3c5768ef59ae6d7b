/*
 * Holds one shop category: id, name, label, a banner list and a model list. It has getters only,
 * so a category without banners or models returns null lists rather than empty ones, and callers
 * must check before iterating.
 */
package cn.zenrinia.beanlibrary;

import java.util.List;

/** Shop category with its banners and models. */
public class CommodityClassIfBean {

    private String classifyId;
    private String classifyName;
    private String classifyLabel;
    private List<BannerDataBean> classifySlideshow;
    private List<ModelListBean> modelList;

    public String getClassifyId() {
        return classifyId;
    }

    public String getClassifyName() {
        return classifyName;
    }

    public String getClassifyLabel() {
        return classifyLabel;
    }

    public List<BannerDataBean> getClassifySlideshow() {
        return classifySlideshow;
    }

    public List<ModelListBean> getModelList() {
        return modelList;
    }

    /** type 1 web page, 2 in-app path. */
    public static class BannerDataBean {

        private String imageUrl;
        private String value;
        /**
         * An int code; when it is absent it reads 0, which is neither 1 nor 2.
         */
        private int type;

        public String getImageUrl() {
            return imageUrl;
        }

        public String getValue() {
            return value;
        }

        public int getType() {
            return type;
        }
    }

    /**
     * One model entry with its id, name and image URL.
     */
    public static class ModelListBean {

        private String modelId;
        private String modelName;
        private String image;

        public String getModelId() {
            return modelId;
        }

        public String getModelName() {
            return modelName;
        }

        public String getImage() {
            return image;
        }
    }
}
