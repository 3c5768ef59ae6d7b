/*
 * Holds the recycle home page: example cases, four separate lists of question rows, one promoted
 * image with its jump link, and two totals. There are getters only and nothing is assigned here,
 * so absent lists are null and absent counts are 0. The four problem lists share ProblemListBean,
 * so one row renderer can serve each section.
 */
package cn.zenrinia.beanlibrary;

import cn.zenrinia.app.data.ProblemListBean;

import java.util.List;

/** Recycle home: cases, questions, counts and the assured-sell image. */
public class RecycleHomeBean {

    private List<CaseListBean> caseList;
    private List<ProblemListBean> problemValuationList;
    private List<ProblemListBean> problemSfList;
    private List<ProblemListBean> problemCheckList;
    private List<ProblemListBean> problemRemitList;
    private MarketImageDetailBean marketImageDetail;
    /**
     * Counts read 0 when absent, which cannot be told apart from a true zero.
     */
    private int totalEvaluateNum;
    private int totalOrderNum;

    public List<CaseListBean> getCaseList() {
        return caseList;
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

    public MarketImageDetailBean getMarketImageDetail() {
        return marketImageDetail;
    }

    public int getTotalEvaluateNum() {
        return totalEvaluateNum;
    }

    public int getTotalOrderNum() {
        return totalOrderNum;
    }

    /** A finished recycle shown as an example. */
    public static class CaseListBean {

        private String id;
        private String userAvatar;
        /**
         * Kept exactly as the answer gives it; this class applies no masking.
         */
        private String userMobile;
        private String goodsName;
        private String goodsImage;
        private double price;

        public String getId() {
            return id;
        }

        public String getUserAvatar() {
            return userAvatar;
        }

        public String getUserMobile() {
            return userMobile;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getGoodsImage() {
            return goodsImage;
        }

        public double getPrice() {
            return price;
        }
    }

    /**
     * An image URL with a separate jump URL; either may be null when absent.
     */
    public static class MarketImageDetailBean {

        private String imageUrl;
        private String jumpUrl;

        public String getImageUrl() {
            return imageUrl;
        }

        public String getJumpUrl() {
            return jumpUrl;
        }
    }
}
