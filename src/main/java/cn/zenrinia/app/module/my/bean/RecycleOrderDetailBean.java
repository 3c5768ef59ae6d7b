/*
 * Carries every value of one recycle order's detail: ids, status codes, goods data, estimate
 * choices, several price figures, envelope values, money rows, coupon data, sender and return
 * info, prompts and problems. No values are computed here. Setters exist only for
 * estimateChooseStr, moneyList, addCouponResp, addCouponList and deductionCouponResp, so these
 * five are the values outside code can change on an existing object. Unset object and list fields
 * are null and unset numbers are zero, so readers must check before use.
 */
package cn.zenrinia.app.module.my.bean;

import cn.zenrinia.app.data.OrderCouponBean;
import cn.zenrinia.app.data.ProblemListBean;

import java.util.List;

/**
 * Description Recycle order detail
 */
public class RecycleOrderDetailBean {
    private String id;
    private String orderNo;
    /**
     * Status codes and flags are strings, so they are compared as text.
     */
    private String status;
    private String returnStatus;
    private String createTime;
    private String goodsId;
    private String goodsName;
    private String goodsImg;
    private String doorOpen;
    private String reportStatus;
    private String charityEnergyStatus;
    /**
     * The one text field with a setter, so it can be overwritten, for example with text built from
     * estimateChooseList.
     */
    private String estimateChooseStr;
    /**
     * Null when no choices were supplied, and each entry holds a key name with its value name.
     */
    private List<EstimateChooseListBean> estimateChooseList;
    /**
     * These four prices are doubles and are zero when not supplied.
     */
    private double evaluatePrice;
    private double checkPrice;
    private double addPrice;
    private double fakeRecoveryCouponPrice;
    /**
     * An int code, unlike the string statuses above it.
     */
    private int envelopeStatus;
    private double envelopePrice;
    private double envelopeInitPrice;
    private double envelopeFinalPrice;
    /**
     * The initial multiple is an int but the current multiple is a string, so comparing them means
     * converting one of them first.
     */
    private int envelopeInitMultiple;
    private String envelopeMultiple;
    /**
     * Has a setter, so it can be replaced with rows built elsewhere, for example through
     * RecycleOrderMoneyBean's two-argument constructor.
     */
    private List<RecycleOrderMoneyBean> moneyList;
    /**
     * Holds a single coupon, while addCouponList holds many. Both have setters.
     */
    private OrderCouponBean addCouponResp;
    private List<OrderCouponBean> addCouponList;
    /**
     * deductionList is read-only, while deductionCouponResp, which has the same type, can be
     * replaced through its setter.
     */
    private List<OrderCouponBean> deductionList;
    private List<OrderCouponBean> deductionCouponResp;
    /**
     * Null when no sender info was supplied.
     */
    private RecycleOrderSenderInfoBean senderInfo;
    /**
     * Null when no return info was supplied.
     */
    private ReturnInfoBean returnInfo;
    private List<String> warmPromptList;
    private List<ProblemListBean> problemList;

    public String getId() {
        return id;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getStatus() {
        return status;
    }

    public String getReturnStatus() {
        return returnStatus;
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

    public String getDoorOpen() {
        return doorOpen;
    }

    public String getReportStatus() {
        return reportStatus;
    }

    public String getCharityEnergyStatus() {
        return charityEnergyStatus;
    }

    public String getEstimateChooseStr() {
        return estimateChooseStr;
    }

    /**
     * Stores the given text as is, with no check for null or empty input.
     */
    public void setEstimateChooseStr(String estimateChooseStr) {
        this.estimateChooseStr = estimateChooseStr;
    }

    public List<EstimateChooseListBean> getEstimateChooseList() {
        return estimateChooseList;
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

    public double getFakeRecoveryCouponPrice() {
        return fakeRecoveryCouponPrice;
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

    public double getEnvelopeFinalPrice() {
        return envelopeFinalPrice;
    }

    public int getEnvelopeInitMultiple() {
        return envelopeInitMultiple;
    }

    public String getEnvelopeMultiple() {
        return envelopeMultiple;
    }

    public List<RecycleOrderMoneyBean> getMoneyList() {
        return moneyList;
    }

    /**
     * Stores the given list reference itself rather than a copy.
     */
    public void setMoneyList(List<RecycleOrderMoneyBean> moneyList) {
        this.moneyList = moneyList;
    }

    public OrderCouponBean getAddCouponResp() {
        return addCouponResp;
    }

    /**
     * Accepts null, which clears the single coupon.
     */
    public void setAddCouponResp(OrderCouponBean addCouponResp) {
        this.addCouponResp = addCouponResp;
    }

    public List<OrderCouponBean> getAddCouponList() {
        return addCouponList;
    }

    public void setAddCouponList(List<OrderCouponBean> addCouponList) {
        this.addCouponList = addCouponList;
    }

    public List<OrderCouponBean> getDeductionList() {
        return deductionList;
    }

    public List<OrderCouponBean> getDeductionCouponResp() {
        return deductionCouponResp;
    }

    public void setDeductionCouponResp(List<OrderCouponBean> deductionCouponResp) {
        this.deductionCouponResp = deductionCouponResp;
    }

    public RecycleOrderSenderInfoBean getSenderInfo() {
        return senderInfo;
    }

    public ReturnInfoBean getReturnInfo() {
        return returnInfo;
    }

    public List<String> getWarmPromptList() {
        return warmPromptList;
    }

    public List<ProblemListBean> getProblemList() {
        return problemList;
    }

    /**
     * One estimate choice, holding an option key name and its chosen value name as strings.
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

    /**
     * The receiver and address of a return. Every field is a string and read-only.
     */
    public static class ReturnInfoBean {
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
}
