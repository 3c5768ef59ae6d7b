/*
 * Represents one recycle order as shown to the user: goods identity, order number and time,
 * several price figures, insurance and report status, a red-envelope reward block and an optional
 * banner. Prices are doubles, and confirmPrice and evaluatePrice also have Str getters that format
 * them through NumUtil.doubleTrans for display. The status, return status and envelope multiple
 * getters turn null into "", and getSenderInfo turns null into a fresh SenderInfoBean, so views
 * can read them without null checks. The remaining plain getters return their fields as stored.
 */
package cn.zenrinia.beanlibrary;

import cn.zenrinia.utils.NumUtil;

public class RecycleOrderBean {

    /**
     * addPrice : 0
     * checkPrice : 0
     * confirmPrice : 0
     * createTime : 2019-05-27 16:17:38
     * evaluatePrice : 4000
     * goodsName : iPhone 8
     * id : 1004011
     * insureDay : 30
     * insureStatus : 0
     * orderNo : 18915205592
     * reportStatus : 0
     */

    private double addPrice;
    private double checkPrice;
    private double confirmPrice;
    private double evaluatePrice;
    private String createTime;
    private String goodsImg;
    private String goodsName;
    private String goodsId;
    private String id;
    /**
     * An int, so an absent value reads as 0.
     */
    private int insureDay;
    private String insureStatus;
    private String orderNo;
    private String reportStatus;

    private double envelopeInitPrice; // 卖家版，赠送的底价
    /**
     * Kept as text, so parse it before multiplying. Because getEnvelopeMultiple returns "" for
     * null, passing that result straight to Double.parseDouble throws.
     */
    private String envelopeMultiple; // 倍数，如2
    private int envelopeStatus; // 0 卖家货到未完成质检，1完成质检未领，2已领取
    private double envelopePrice; // 红包的总金额
    private double envelopeFinalPrice; // 最终的红包金额，想领取的金额

    /**
     * Typed with RecycleDetailBean's nested class, not the MarketImageBannerDetailBean declared at
     * the bottom of this file. The two are separate types and cannot be assigned to each other.
     */
    private RecycleDetailBean.MarketImageBannerDetailBean marketImageBannerDetail; // 翻车图

    public double getEnvelopeFinalPrice() {
        return envelopeFinalPrice;
    }

    public void setEnvelopeFinalPrice(double envelopeFinalPrice) {
        this.envelopeFinalPrice = envelopeFinalPrice;
    }

    public double getEnvelopePrice() {
        return envelopePrice;
    }

    public void setEnvelopePrice(double envelopePrice) {
        this.envelopePrice = envelopePrice;
    }

    public int getEnvelopeStatus() {
        return envelopeStatus;
    }

    public void setEnvelopeStatus(int envelopeStatus) {
        this.envelopeStatus = envelopeStatus;
    }

    /**
     * Null becomes "" so a text view can show the value directly; an explicit empty value from the
     * server gives the same result.
     */
    public String getEnvelopeMultiple() {
        return envelopeMultiple == null ? "" : envelopeMultiple;
    }

    public void setEnvelopeMultiple(String envelopeMultiple) {
        this.envelopeMultiple = envelopeMultiple;
    }

    public double getEnvelopeInitPrice() {
        return envelopeInitPrice;
    }

    public void setEnvelopeInitPrice(double envelopeInitPrice) {
        this.envelopeInitPrice = envelopeInitPrice;
    }

    public RecycleDetailBean.MarketImageBannerDetailBean getMarketImageBannerDetail() {
        return marketImageBannerDetail;
    }

    public void setMarketImageBannerDetail(RecycleDetailBean.MarketImageBannerDetailBean marketImageBannerDetail) {
        this.marketImageBannerDetail = marketImageBannerDetail;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    private String returnStatus;

    public double getAddPrice() {
        return addPrice;
    }

    public void setAddPrice(double addPrice) {
        this.addPrice = addPrice;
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

    /**
     * Formats confirmPrice for display through NumUtil.doubleTrans, while getConfirmPrice still
     * returns the raw double for arithmetic.
     */
    public String getConfirmPriceStr() {
        return NumUtil.doubleTrans(confirmPrice);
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

    public double getEvaluatePrice() {
        return evaluatePrice;
    }

    /**
     * Display form of evaluatePrice, built the same way as getConfirmPriceStr.
     */
    public String getEvaluatePriceStr() {
        return NumUtil.doubleTrans(evaluatePrice);
    }

    public void setEvaluatePrice(double evaluatePrice) {
        this.evaluatePrice = evaluatePrice;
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

    /**
     * Null becomes "", so code that compares the return status with equals does not need a null
     * check first.
     */
    public String getReturnStatus() {
        return returnStatus == null ? "" : returnStatus;
    }

    public void setReturnStatus(String returnStatus) {
        this.returnStatus = returnStatus;
    }

    private String status;
    private SenderInfoBean senderInfo;

    public SenderInfoBean getSenderInfo() {
        // When senderInfo is null, every call returns a new empty SenderInfoBean that is not
        // stored. Values set on it are lost, and two calls return different instances.
        return senderInfo == null ? new SenderInfoBean() : senderInfo;
    }

    public void setSenderInfo(SenderInfoBean senderInfo) {
        this.senderInfo = senderInfo;
    }

    public String getStatus() {
        // Null becomes "", so status checks can call equals on the result directly.
        return status == null ? "" : status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Holds a banner's id, image URL and jump URL, with plain pass-through accessors.
     */
    public static class MarketImageBannerDetailBean {
        //翻车图(bigmap)

        /**
         * id : 28
         */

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
