/*
 * Holds the filter state for a goods list: a model name and one SpecificationSelectListBean per
 * specification, each with its possible values and the ids the user has picked. modelName and the
 * picked-id list have setters; the values come in once and are only read.
 */
package cn.zenrinia.app.module.shop.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * Description Goods filter data
 */
public class GoodsFilterViewBean {
    private String modelName;
    private List<SpecificationSelectListBean> specificationSelectList;

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public List<SpecificationSelectListBean> getSpecificationSelectList() {
        return specificationSelectList;
    }

    /** selectedValueIdList holds the value ids the user picked */
    public static class SpecificationSelectListBean {
        private String specificationId;
        private String specificationName;
        private List<ValuesBean> values;
        /**
         * Starts empty, so a fresh spec has no picks. The setter stores the given list itself, not
         * a copy: passing null makes the getter return null, and later edits to the passed list
         * show here.
         */
        private List<String> selectedValueIdList = new ArrayList<>();

        public String getSpecificationId() {
            return specificationId;
        }

        public String getSpecificationName() {
            return specificationName;
        }

        public List<ValuesBean> getValues() {
            return values;
        }

        public List<String> getSelectedValueIdList() {
            return selectedValueIdList;
        }

        public void setSelectedValueIdList(List<String> selectedValueIdList) {
            this.selectedValueIdList = selectedValueIdList;
        }

        public static class ValuesBean {
            private String specificationValueId;
            private String specificationValueName;

            public String getSpecificationValueId() {
                return specificationValueId;
            }

            public String getSpecificationValueName() {
                return specificationValueName;
            }
        }
    }
}
