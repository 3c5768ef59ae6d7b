/*
 * Carries every value of one shop order's detail: its identifiers and status codes, product and
 * price figures, the delivery address, payment and coupon data, and nested lists for order nodes,
 * times, price parts, gifts and express routes. Nothing is computed here, and each getter returns
 * its field exactly as stored. Only status, paymentInfo and orderNodeList have setters, so outside
 * code can change just these three values on an existing object. Object and list fields that were
 * never filled stay null and numbers stay zero, so callers must check for these before using a
 * value.
 */
package cn.zenrinia.app.module.my.bean;

import cn.zenrinia.app.data.GoodsCheckReportBean;
import cn.zenrinia.app.data.NewGoodsCheckReportBean;
import cn.zenrinia.app.data.OrderCouponBean;

import java.util.List;

/**
 * Description Shop order detail
 */
public class GoodsOrderDetailBean {
    /**
     * Identifiers and status codes are kept as strings, so they are compared as text and never
     * parsed into numbers here.
     */
    private String id;
    private String orderNo;
    private String status;
    private String type;
    private String businessType;
    /**
     * buyType is an int while buyNumType is a string, so code that reads the two must handle each
     * by its own type.
     */
    private int buyType;
    private String buyNumType;
    private int productType;
    private String productId;
    private String offerShowId;
    private String title;
    private String picThumbPath;
    /**
     * offerValue is a double in this class but a string in the list item bean, so code that moves
     * a value between the two must convert it.
     */
    private double offerValue;
    private double websitePrice;
    private double websiteSubPrice;
    private String username;
    private String phone;
    private String province;
    private String city;
    private String area;
    private String address;
    private int addrStatus;
    /**
     * Held as one raw string; this class does no JSON parsing of it.
     */
    private String bak1Json;
    private String showExpressFlag;
    private String showExpressDetailFlag;
    /**
     * Null when no route list was supplied, so code that loops over it must check first.
     */
    private List<ExpressNodeBean> routeList;
    private String payPattern;
    private double payment;
    /**
     * The deposit and balance-due amounts and their descriptions are strings rather than numbers,
     * unlike payment, which is a double.
     */
    private String deposit;
    private String depositDesc;
    private String balanceDue;
    private String balanceDueDesc;
    private String paymentInfo;
    private String waitPayExpireTime;
    /**
     * Stored as a long because it is a time value that may be too large for an int.
     */
    private long serviceTime;
    private double buyServiceCharge;
    private String couponId;
    /**
     * There are two sets of coupon data: couponId is a single id paired with canUseCouponList,
     * while the deduction coupons keep a list of ids beside their own list of usable coupons.
     */
    private List<OrderCouponBean> canUseCouponList;
    private List<String> deductionCouponIdList;
    private List<OrderCouponBean> canUseDeductionCouponList;
    private List<GiftListBean> giftList;
    private int orderTypeStatus;
    /**
     * A primitive boolean, so it reads false when no value was supplied.
     */
    private boolean replenishFlag;
    private String replenishSubPriceId;
    private List<SubPriceDetailListBean> subPriceDetailList;
    private List<OrderNodeListBean> orderNodeList;
    private List<TimesListBean> timesList;
    /**
     * Null for an order that carries no refund record.
     */
    private RefundDetailBean refundDetail;
    private String checkStatus;
    /**
     * The two report forms sit in separate fields of different types, and newCheckReportFlag is a
     * string, so any test of it compares text rather than a boolean.
     */
    private GoodsCheckReportBean checkReport;
    private String newCheckReportFlag;
    private NewGoodsCheckReportBean newCheckReport;

    public String getId() {
        return id;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Replaces the stored status code so the same object can carry an updated status without being
     * rebuilt.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    public String getType() {
        return type;
    }

    public String getBusinessType() {
        return businessType;
    }

    public int getBuyType() {
        return buyType;
    }

    public String getBuyNumType() {
        return buyNumType;
    }

    public int getProductType() {
        return productType;
    }

    public String getProductId() {
        return productId;
    }

    public String getOfferShowId() {
        return offerShowId;
    }

    public String getTitle() {
        return title;
    }

    public String getPicThumbPath() {
        return picThumbPath;
    }

    public double getOfferValue() {
        return offerValue;
    }

    public double getWebsitePrice() {
        return websitePrice;
    }

    public double getWebsiteSubPrice() {
        return websiteSubPrice;
    }

    public String getUsername() {
        return username;
    }

    public String getPhone() {
        return phone;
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

    public int getAddrStatus() {
        return addrStatus;
    }

    public String getBak1Json() {
        return bak1Json;
    }

    public String getShowExpressFlag() {
        return showExpressFlag;
    }

    public String getShowExpressDetailFlag() {
        return showExpressDetailFlag;
    }

    public List<ExpressNodeBean> getRouteList() {
        return routeList;
    }

    public String getPayPattern() {
        return payPattern;
    }

    public double getPayment() {
        return payment;
    }

    public String getDeposit() {
        return deposit;
    }

    public String getDepositDesc() {
        return depositDesc;
    }

    public String getBalanceDue() {
        return balanceDue;
    }

    public String getBalanceDueDesc() {
        return balanceDueDesc;
    }

    public String getPaymentInfo() {
        return paymentInfo;
    }

    /**
     * The only setter among the payment fields, so paymentInfo is the one payment value that can
     * be rewritten after construction.
     */
    public void setPaymentInfo(String paymentInfo) {
        this.paymentInfo = paymentInfo;
    }

    public String getWaitPayExpireTime() {
        return waitPayExpireTime;
    }

    public long getServiceTime() {
        return serviceTime;
    }

    public double getBuyServiceCharge() {
        return buyServiceCharge;
    }

    public String getCouponId() {
        return couponId;
    }

    public List<OrderCouponBean> getCanUseCouponList() {
        return canUseCouponList;
    }

    public List<String> getDeductionCouponIdList() {
        return deductionCouponIdList;
    }

    public List<OrderCouponBean> getCanUseDeductionCouponList() {
        return canUseDeductionCouponList;
    }

    public List<GiftListBean> getGiftList() {
        return giftList;
    }

    public int getOrderTypeStatus() {
        return orderTypeStatus;
    }

    public boolean isReplenishFlag() {
        return replenishFlag;
    }

    public String getReplenishSubPriceId() {
        return replenishSubPriceId;
    }

    public List<SubPriceDetailListBean> getSubPriceDetailList() {
        return subPriceDetailList;
    }

    public List<OrderNodeListBean> getOrderNodeList() {
        return orderNodeList;
    }

    /**
     * Stores the given list itself, so later changes made through the caller's reference also show
     * up here.
     */
    public void setOrderNodeList(List<OrderNodeListBean> orderNodeList) {
        this.orderNodeList = orderNodeList;
    }

    public List<TimesListBean> getTimesList() {
        return timesList;
    }

    public RefundDetailBean getRefundDetail() {
        return refundDetail;
    }

    public String getCheckStatus() {
        return checkStatus;
    }

    public GoodsCheckReportBean getCheckReport() {
        return checkReport;
    }

    public String getNewCheckReportFlag() {
        return newCheckReportFlag;
    }

    public NewGoodsCheckReportBean getNewCheckReport() {
        return newCheckReport;
    }

    /**
     * One node of the order timeline, with a name, a time string, a remark, and images given as a
     * single img and as an imgList. Name, time and image list have setters, so a node can also be
     * built or edited outside this class.
     */
    public static class OrderNodeListBean {
        private String name;
        private String createTime;
        private String remark;
        private String img;
        private List<String> imgList;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getRemark() {
            return remark;
        }

        public String getImg() {
            return img;
        }

        public List<String> getImgList() {
            return imgList;
        }

        public void setImgList(List<String> imgList) {
            this.imgList = imgList;
        }
    }

    /**
     * Pairs an int type code with a time string.
     */
    public static class TimesListBean {
        private int type;
        private String time;

        public int getType() {
            return type;
        }

        public String getTime() {
            return time;
        }
    }

    /**
     * One price part, with a subType code and a double amount.
     */
    public static class SubPriceDetailListBean {
        private String subType;
        private double price;

        public String getSubType() {
            return subType;
        }

        public double getPrice() {
            return price;
        }
    }

    /**
     * Holds the id, type and status of a refund, all as strings; the enclosing detail returns null
     * for it when there is none.
     */
    public static class RefundDetailBean {
        private String id;
        private String type;
        private String status;

        public String getId() {
            return id;
        }

        public String getType() {
            return type;
        }

        public String getStatus() {
            return status;
        }
    }
}
