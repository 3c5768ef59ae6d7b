/*
 * Mutable holder for one order entry: amounts as doubles, identifiers and most statuses as
 * strings, coupon data as one OrderCouponBean plus a list of them, and two nested objects. Every
 * accessor passes its field straight through except getSenderInfo, which hands back a fresh empty
 * sender object when none was set, so callers can chain into it without a null check. The nested
 * MarketImageBannerDetailBean is a static holder of three strings and can be built without an
 * outer instance.
 */
package cn.zenrinia.app.module.my.bean;

import cn.zenrinia.app.data.OrderCouponBean;

import java.util.List;

public class RecycleOrderListBean {
    /**
     * Unset doubles read as 0.0, the same as a real zero amount, so "not supplied" cannot be told
     * from "zero".
     */
    private double addPrice;
    private double cashMoney;
    private double checkPrice;
    private double confirmPrice;
    /**
     * Kept as raw text; nothing here parses or orders it as a time.
     */
    private String createTime;
    private double envelopeFinalPrice;
    private double envelopeInitPrice;
    /**
     * Held as a String while the other envelope amounts are doubles, so callers must parse it
     * before combining it with them.
     */
    private String envelopeMultiple;
    /**
     * Unlike status, reportStatus, returnStatus and insureStatus, this status is an int, so it is
     * compared numerically and reads 0 when unset.
     */
    private int envelopeStatus;
    private double evaluatePrice;
    private double fakeRecoveryCouponPrice;
    private String goodsId;
    private String goodsImg;
    private String goodsName;
    private String id;
    private int insureDay;
    private String insureStatus;
    /**
     * May be null; its getter returns the field as is, with no fallback object as getSenderInfo
     * has.
     */
    private OrderCouponBean addCouponResp;
    /**
     * Stored and returned by reference: the setter does not copy, so later changes to the list
     * passed in show through the getter, and null stays null.
     */
    private List<OrderCouponBean> deductionCouponList;
    /**
     * Held separately from deductionCouponList; nothing here sums the list, so the two stay
     * consistent only if the caller sets both.
     */
    private double deductionTotalPrice;
    /**
     * May be null; no default is supplied by its getter.
     */
    private MarketImageBannerDetailBean marketImageBannerDetail;
    private String orderNo;
    private String reportStatus;
    private String returnStatus;
    private RecycleOrderSenderInfoBean senderInfo;
    private String status;

    public double getAddPrice() {
        return addPrice;
    }

    public void setAddPrice(double addPrice) {
        this.addPrice = addPrice;
    }

    public double getCashMoney() {
        return cashMoney;
    }

    public void setCashMoney(double cashMoney) {
        this.cashMoney = cashMoney;
    }

    public double getCheckPrice() {
        return checkPrice;
    }

    public void setCheckPrice(double checkPrice) {
        this.checkPrice = checkPrice;
    }

    public double getConfirmPrice() {
        return confirmPrice;
    }

    public void setConfirmPrice(double confirmPrice) {
        this.confirmPrice = confirmPrice;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public double getEnvelopeFinalPrice() {
        return envelopeFinalPrice;
    }

    public void setEnvelopeFinalPrice(double envelopeFinalPrice) {
        this.envelopeFinalPrice = envelopeFinalPrice;
    }

    public double getEnvelopeInitPrice() {
        return envelopeInitPrice;
    }

    public void setEnvelopeInitPrice(double envelopeInitPrice) {
        this.envelopeInitPrice = envelopeInitPrice;
    }

    public String getEnvelopeMultiple() {
        return envelopeMultiple;
    }

    public void setEnvelopeMultiple(String envelopeMultiple) {
        this.envelopeMultiple = envelopeMultiple;
    }

    public int getEnvelopeStatus() {
        return envelopeStatus;
    }

    public void setEnvelopeStatus(int envelopeStatus) {
        this.envelopeStatus = envelopeStatus;
    }

    public double getEvaluatePrice() {
        return evaluatePrice;
    }

    public void setEvaluatePrice(double evaluatePrice) {
        this.evaluatePrice = evaluatePrice;
    }

    public double getFakeRecoveryCouponPrice() {
        return fakeRecoveryCouponPrice;
    }

    public void setFakeRecoveryCouponPrice(double fakeRecoveryCouponPrice) {
        this.fakeRecoveryCouponPrice = fakeRecoveryCouponPrice;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsImg() {
        return goodsImg;
    }

    public void setGoodsImg(String goodsImg) {
        this.goodsImg = goodsImg;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getInsureDay() {
        return insureDay;
    }

    public void setInsureDay(int insureDay) {
        this.insureDay = insureDay;
    }

    public String getInsureStatus() {
        return insureStatus;
    }

    public void setInsureStatus(String insureStatus) {
        this.insureStatus = insureStatus;
    }

    public OrderCouponBean getAddCouponResp() {
        return addCouponResp;
    }

    public void setAddCouponResp(OrderCouponBean addCouponResp) {
        this.addCouponResp = addCouponResp;
    }

    public List<OrderCouponBean> getDeductionCouponList() {
        return deductionCouponList;
    }

    public void setDeductionCouponList(List<OrderCouponBean> deductionCouponList) {
        this.deductionCouponList = deductionCouponList;
    }

    public double getDeductionTotalPrice() {
        return deductionTotalPrice;
    }

    public void setDeductionTotalPrice(double deductionTotalPrice) {
        this.deductionTotalPrice = deductionTotalPrice;
    }

    public MarketImageBannerDetailBean getMarketImageBannerDetail() {
        return marketImageBannerDetail;
    }

    public void setMarketImageBannerDetail(MarketImageBannerDetailBean marketImageBannerDetail) {
        this.marketImageBannerDetail = marketImageBannerDetail;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getReportStatus() {
        return reportStatus;
    }

    public void setReportStatus(String reportStatus) {
        this.reportStatus = reportStatus;
    }

    public String getReturnStatus() {
        return returnStatus;
    }

    public void setReturnStatus(String returnStatus) {
        this.returnStatus = returnStatus;
    }

    /**
     * With senderInfo null, each call builds a new RecycleOrderSenderInfoBean that is never stored
     * back, so two calls return two different objects and changes made to a returned one are not
     * kept on this order.
     */
    public RecycleOrderSenderInfoBean getSenderInfo() {
        return senderInfo == null ? new RecycleOrderSenderInfoBean() : senderInfo;
    }

    /**
     * Passing null makes getSenderInfo fall back to a fresh empty object again.
     */
    public void setSenderInfo(RecycleOrderSenderInfoBean senderInfo) {
        this.senderInfo = senderInfo;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }


    /**
     * Static, so it keeps no reference to an enclosing order and can be created or filled on its
     * own.
     */
    public static class MarketImageBannerDetailBean {
        private String id;
        private String imageUrl;
        private String jumpUrl;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getJumpUrl() {
            return jumpUrl;
        }

        public void setJumpUrl(String jumpUrl) {
            this.jumpUrl = jumpUrl;
        }
    }
}
