/*
 * Two-level tree node: a category holding banners, labels and a list of models, with each model as
 * a leaf. The category exposes its models as children through BaseNode.getChildNode, which the
 * quick-adapter node support reads to build the tree. The model node reports no children.
 */
package cn.zenrinia.app.module.shop.bean;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.entity.node.BaseNode;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GoodsClassBean extends BaseNode implements Serializable {
    /**
     * Java serialization of a category also needs each banner element to be serializable at
     * runtime.
     */
    private List<GoodsClassBannerBean> bannerList;
    private String classifySlideshow;
    private String classifyId;
    private String classifyName;
    private String classifyLabel;
    private List<ModelListBean> modelList;
    /**
     * classifyPosition exists on both the category and its models. Nothing here copies one to the
     * other, so whoever builds the tree must set each.
     */
    private int classifyPosition;
    private int frontGoodsSize;

    public List<GoodsClassBannerBean> getBannerList() {
        return bannerList;
    }

    public void setBannerList(List<GoodsClassBannerBean> bannerList) {
        this.bannerList = bannerList;
    }

    public String getClassifySlideshow() {
        return classifySlideshow;
    }

    public void setClassifySlideshow(String classifySlideshow) {
        this.classifySlideshow = classifySlideshow;
    }

    public String getClassifyId() {
        return classifyId;
    }

    public void setClassifyId(String classifyId) {
        this.classifyId = classifyId;
    }

    public String getClassifyName() {
        return classifyName;
    }

    public void setClassifyName(String classifyName) {
        this.classifyName = classifyName;
    }

    public String getClassifyLabel() {
        return classifyLabel;
    }

    public void setClassifyLabel(String classifyLabel) {
        this.classifyLabel = classifyLabel;
    }

    public List<ModelListBean> getModelList() {
        // A null field yields a new empty list on each call, so anything added to that returned
        // list is lost. A non-null stored list is returned by reference.
        return modelList == null ? new ArrayList<>() : modelList;
    }

    public void setModelList(List<ModelListBean> modelList) {
        this.modelList = modelList;
    }

    public int getClassifyPosition() {
        return classifyPosition;
    }

    public void setClassifyPosition(int classifyPosition) {
        this.classifyPosition = classifyPosition;
    }

    public int getFrontGoodsSize() {
        return frontGoodsSize;
    }

    public void setFrontGoodsSize(int frontGoodsSize) {
        this.frontGoodsSize = frontGoodsSize;
    }

    @Nullable
    @Override
    public List<BaseNode> getChildNode() {
        // Copies into a List<BaseNode> because a List<ModelListBean> is not assignable to it under
        // generics. The copy is shallow: model objects are shared, but reordering the returned
        // list leaves modelList untouched.
        return new ArrayList<>(getModelList());
    }

    public static class ModelListBean extends BaseNode implements Serializable {
        private String modelName;
        private String image;
        private String modelId;
        private int classifyPosition;
        private String classifyId;

        public String getModelName() {
            return modelName;
        }

        public void setModelName(String modelName) {
            this.modelName = modelName;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getModelId() {
            return modelId;
        }

        public void setModelId(String modelId) {
            this.modelId = modelId;
        }

        public String getClassifyId() {
            return classifyId;
        }

        public void setClassifyId(String classifyId) {
            this.classifyId = classifyId;
        }

        public int getClassifyPosition() {
            return classifyPosition;
        }

        public void setClassifyPosition(int classifyPosition) {
            this.classifyPosition = classifyPosition;
        }

        @Nullable
        @Override
        public List<BaseNode> getChildNode() {
            // Null marks a model as a leaf with no children to expand.
            return null;
        }
    }
}
