/*
 * Gathers the recycle home page data: an order count, success cases, charity sections and four
 * question lists. Cases appear twice: as the flat caseList, and as successDemoList, which groups
 * CaseListBean items into inner lists. successDemoList is the only field with a setter, so a
 * caller can replace that grouping while everything else stays as filled.
 */
package cn.zenrinia.app.module.recycle.bean;

import cn.zenrinia.app.data.ProblemListBean;

import java.util.List;

/**
 * Description Recycle home page
 */
public class RecycleHomeBean {
    private int totalOrderNum;
    private List<CaseListBean> caseList;
    /**
     * Each inner list is one group. The outer and inner lists may be null or empty, and the setter
     * stores the given list itself, so later edits to that list show through the getter.
     */
    private List<List<CaseListBean>> successDemoList;
    private CharitySettingBean charitySetting;
    /**
     * The four problem lists share one element type and differ only in the field that holds them.
     */
    private List<ProblemListBean> problemValuationList;
    private List<ProblemListBean> problemSfList;
    private List<ProblemListBean> problemCheckList;
    private List<ProblemListBean> problemRemitList;

    public int getTotalOrderNum() {
        return totalOrderNum;
    }

    public List<CaseListBean> getCaseList() {
        return caseList;
    }

    public List<List<CaseListBean>> getSuccessDemoList() {
        return successDemoList;
    }

    public void setSuccessDemoList(List<List<CaseListBean>> successDemoList) {
        this.successDemoList = successDemoList;
    }

    public CharitySettingBean getCharitySetting() {
        return charitySetting;
    }

    public List<ProblemListBean> getProblemValuationList() {
        return problemValuationList;
    }

    public List<ProblemListBean> getProblemSfList() {
        return problemSfList;
    }

    public List<ProblemListBean> getProblemCheckList() {
        return problemCheckList;
    }

    public List<ProblemListBean> getProblemRemitList() {
        return problemRemitList;
    }

    public static class CaseListBean {
        private String userMobile;
        private String userAvatar;
        private String goodsName;
        private String goodsImage;
        private String price;

        public String getUserMobile() {
            return userMobile;
        }

        public String getUserAvatar() {
            return userAvatar;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getGoodsImage() {
            return goodsImage;
        }

        public String getPrice() {
            return price;
        }
    }

    public static class CharitySettingBean {
        private List<SectionListBean> sectionList;

        public List<SectionListBean> getSectionList() {
            return sectionList;
        }

        public static class SectionListBean {
            private String sectionImg;

            public String getSectionImg() {
                return sectionImg;
            }
        }
    }
}
