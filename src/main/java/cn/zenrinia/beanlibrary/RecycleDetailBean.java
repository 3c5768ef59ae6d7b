/*
 * Holds the full detail of one recycle order. It covers identity and status strings, the goods,
 * several price amounts, the envelope figures, sender and return addresses, question rows, prompts
 * and the valuation choices made. Every field is only read through getters and assigned nowhere
 * here, so absent objects and lists are null and absent numbers are 0. Statuses are strings,
 * except envelopeStatus, which is an int.
 */
package cn.zenrinia.beanlibrary;

import cn.zenrinia.app.data.ProblemListBean;

import java.util.List;

/** Recycle order detail. */
public class RecycleDetailBean {

    private String id;
    private String orderNo;
    private String status;
    private String createTime;
    private String goodsId;
    private String goodsName;
    private String goodsImg;
    private String reportStatus;
    private String returnStatus;
    /**
     * Three separate amounts. The class holds no total and derives none from another, so a screen
     * showing a sum computes it itself.
     */
    private double evaluatePrice;
    private double checkPrice;
    private double addPrice;
    private int envelopeStatus;
    private double envelopePrice;
    private double envelopeInitPrice;
    /**
     * The initial multiple is an int, while envelopeMultiple below is a string, so comparing them
     * needs a parse.
     */
    private int envelopeInitMultiple;
    private String envelopeMultiple;
    /**
     * senderInfo and returnInfo may be null when absent; callers check before reading an address.
     */
    private SenderInfoBean senderInfo;
    private ReturnInfoBean returnInfo;
    /**
     * Uses ProblemListBean from the app's data package, the same row type RecycleHomeBean uses for
     * its question lists.
     */
    private List<ProblemListBean> problemList;
    private List<String> warmPromptList;
    private List<EstimateChooseListBean> estimateChooseList;

    public String getId() {
        return id;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getStatus() {
        return status;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsImg() {
        return goodsImg;
    }

    public String getReportStatus() {
        return reportStatus;
    }

    public String getReturnStatus() {
        return returnStatus;
    }

    public double getEvaluatePrice() {
        return evaluatePrice;
    }

    public double getCheckPrice() {
        return checkPrice;
    }

    public double getAddPrice() {
        return addPrice;
    }

    public int getEnvelopeStatus() {
        return envelopeStatus;
    }

    public double getEnvelopePrice() {
        return envelopePrice;
    }

    public double getEnvelopeInitPrice() {
        return envelopeInitPrice;
    }

    public int getEnvelopeInitMultiple() {
        return envelopeInitMultiple;
    }

    public String getEnvelopeMultiple() {
        return envelopeMultiple;
    }

    public SenderInfoBean getSenderInfo() {
        return senderInfo;
    }

    public ReturnInfoBean getReturnInfo() {
        return returnInfo;
    }

    public List<ProblemListBean> getProblemList() {
        return problemList;
    }

    public List<String> getWarmPromptList() {
        return warmPromptList;
    }

    public List<EstimateChooseListBean> getEstimateChooseList() {
        return estimateChooseList;
    }

    /**
     * One valuation choice: an option's name paired with the name of the value picked for it.
     */
    public static class EstimateChooseListBean {

        private String optionKeyName;
        private String optionValueName;

        public String getOptionKeyName() {
            return optionKeyName;
        }

        public String getOptionValueName() {
            return optionValueName;
        }
    }

    /** Where a refused phone is sent back. */
    public static class ReturnInfoBean {

        /**
         * Each address part is a separate string, so a caller joins province, city, area and
         * address for a full line.
         */
        private String receiverName;
        private String receiverPhone;
        private String province;
        private String city;
        private String area;
        private String address;

        public String getReceiverName() {
            return receiverName;
        }

        public String getReceiverPhone() {
            return receiverPhone;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getArea() {
            return area;
        }

        public String getAddress() {
            return address;
        }
    }

    /** Banner image of an order (RecycleOrderBean). */
    public static class MarketImageBannerDetailBean {
    }
}
