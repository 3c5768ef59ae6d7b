/*
 * Holds one order's detail: order and payment state, device and check data, contact address,
 * service contact, price breakdown and timeline. A few methods derive values instead of returning
 * fields. isPay() and isRefunding() test status strings, and several getters turn null into an
 * empty string. The nested types carry the refund record (RefundDetailBean), timeline nodes whose
 * image list is parsed from a JSON array string (TimesListBean), price-adjustment lines
 * (subPriceDetailBean) and a separate check report (CheckReportBean). Most other members are plain
 * getters and setters with no checks or defaults.
 */
package cn.zenrinia.beanlibrary;

import android.text.TextUtils;

import cn.zenrinia.utils.NumUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * 个人中心-订单详情
 */

public class MyOrderDetailBean {

    private String message;
    private String id;
    private String checkUserId;
    private String imei;
    private String orderNo;
    private int buyType;
    private int payType;
    /**
     * Raw status string; isPay() reads this field directly, while getStatus() replaces null with
     * an empty string.
     */
    private String status;
    private String checkStatus;
    private String type;
    private String classify;
    private String brand;
    private String modelName;
    private String facadeImgs;
    private String aisiImgs;
    private String otherImgs;
    /**
     * Typed as Object here, unlike the String batteryInfo in CheckReportBean, so callers get no
     * type and must cast whatever value is stored.
     */
    private Object batteryInfo;
    private String username;
    private String phone;
    private String province;
    private String city;
    private String area;
    private String street;
    private String address;
    private String bak1Json;
    private String title;
    private String picThumbPath;
    /**
     * Amounts such as this and payment are held as double; only payment has a formatted companion
     * getter (getPaymentStr) in this class.
     */
    private double offerValue;
    private String info;
    private String paymentInfo;
    private double payment;
    private String serviceName;
    private String servicePhone;
    private String serviceQrCode;
    private int productType;
    private String commQuality;
    private String createTime;
    private String checkUser;
    private String checkResult;
    private int checkNum;
    private double checkSatisfaction;
    private String fixInfo;
    private String exceptionInfo;
    private String packInfo;
    private String facadeInfo;
    private String screenInfo;
    private String functionInfo;
    private double battery;
    private String batteryStr;
    private String versions;
    private String avatar;
    private int serviceTime;
    private String addrStatus;
    private int sendStatus;
    /**
     * timesList and orderNodeList share the TimesListBean element type; timesList has a getter and
     * setter, orderNodeList only a getter.
     */
    private List<TimesListBean> timesList;
    private List<TimesListBean> orderNodeList;
    /**
     * Null means there is no refund record, and isRefunding() then returns false without touching
     * the nested fields.
     */
    private RefundDetailBean refundDetail;
    private int orderTypeStatus;
    private String waitPayExpireTime;
    private String payPattern;
    /**
     * websiteSubPrice is exposed as getSubPrice/setSubPrice rather than under its own field name,
     * so search for those when tracing it.
     */
    private double websitePrice;
    private double websiteSubPrice;
    private String offerShowId;
    private CheckReportBean checkReport;
    /**
     * isPay() below does not read this field; it derives its answer from status each time it is
     * called.
     */
    private boolean isPay; //是否处于未支付、定金、尾款状态
    /**
     * balanceDue and deposit and their descriptions are kept as strings, so no number formatting
     * is applied to them here.
     */
    private String balanceDue;
    private String balanceDueDesc;
    private String deposit;
    private String depositDesc;
    /**
     * Each entry is one price line with a signed amount; see subPriceDetailBean for how the sign
     * is handled on display.
     */
    private List<subPriceDetailBean> subPriceDetailList;
    private boolean replenishFlag; //是否是补差价订单
    private String replenishSubPriceId;//补差id

    /**
     * No setter exists for giftList, refundDetail, orderNodeList, checkReport or the replenish
     * fields, so nothing in this class assigns them after construction.
     */
    private List<GiftListBean> giftList;

    public List<GiftListBean> getGiftList() {
        return giftList;
    }

    /**
     * True only for the three exact status values below; a null status makes every equals check
     * false, so the result is false. For example status "wait_balance_due" gives true, "paid"
     * gives false.
     */
    public boolean isPay() {
        return "wait_pay".equals(status)
                || "wait_pay_deposit".equals(status)
                || "wait_balance_due".equals(status);
    }

    public String getBalanceDue() {
        return balanceDue;
    }

    public String getBalanceDueDesc() {
        return balanceDueDesc;
    }

    public String getDeposit() {
        return deposit;
    }

    public String getDepositDesc() {
        return depositDesc;
    }

    public String getPayPattern() {
        return payPattern;
    }

    public String getOfferShowId() {
        return offerShowId;
    }

    public CheckReportBean getCheckReport() {
        return checkReport;
    }

    public List<subPriceDetailBean> getSubPriceDetailList() {
        return subPriceDetailList;
    }

    public boolean isReplenishFlag() {
        return replenishFlag;
    }

    public String getReplenishSubPriceId() {
        return replenishSubPriceId;
    }

    /**
     * 退款信息
     */
    public static class RefundDetailBean {

        /**
         * Plain refund record; isRefunding() on the outer class combines its type and status.
         */
        private String id;
        private String status;
        private String type;
        private String createTime;

        public String getStatus() {
            return status;
        }

        public String getId() {
            return id;
        }

        public String getType() {
            return type;
        }

        public String getCreateTime() {
            return createTime;
        }
    }

    /**
     * 订单流程
     */
    public static class TimesListBean {

        /**
         * One node of the order timeline; img holds a JSON array string that getImg() parses on
         * each call.
         */
        private String id;
        private String name;
        private String remark;
        private String img;
        private String createTime;  //完成时间
        private int type;
        private String time;
        private int consumeTime;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getRemark() {
            return remark;
        }

        /**
         * Parses img as a JSON array and returns its elements as strings, e.g.
         * "[\"a.jpg\",\"b.jpg\"]" gives a list of two. Null or empty img is replaced by "[]" and
         * written back to the field, so later calls see "[]".
         */
        public List<String> getImg() {
            img = (TextUtils.isEmpty(img)) ? "[]" : img;
            List<String> imgs = new ArrayList<>();
            // A parse failure is caught and printed, so the method never throws; invalid JSON
            // yields an empty list, and a failure inside the loop keeps the items added so far.
            try {
                JSONArray jsonArray = new JSONArray(img);
                if (jsonArray.length() > 0) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        // getString returns each element in string form, so non-string elements
                        // such as numbers are added as their text.
                        imgs.add(jsonArray.getString(i));
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return imgs;
        }

        public String getCreateTime() {
            // Null becomes an empty string, so callers can put this straight into text without a
            // null check.
            return (createTime == null) ? "" : createTime;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        /**
         * Null or empty time is returned unchanged, so null stays null. Longer than two characters
         * drops the first two, e.g. "xx10:30" gives "10:30"; a value of exactly two characters,
         * such as "ab", comes back whole.
         */
        public String getTime() {
            if (TextUtils.isEmpty(time)) {
                return time;
            } else {
                if (time.length() > 2) {
                    return time.substring(2, time.length());
                }
                return time;
            }
        }

        public void setTime(String time) {
            this.time = time;
        }

        public int getConsumeTime() {
            return consumeTime;
        }

        public void setConsumeTime(int consumeTime) {
            this.consumeTime = consumeTime;
        }
    }

    /**
     * One price line of the order; price is signed, and getPriceStr drops the sign for display.
     */
    public static class subPriceDetailBean {
        private String id;
        /**
         * 1，原先支付的购机款；2，支付的尾款；3，补的差价
         */
        private String subType;
        /**
         * Signed amount; getPrice returns it as stored, while getPriceStr shows only its
         * magnitude.
         */
        private double price;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public double getPrice() {
            return price;
        }

        /**
         * Formats the absolute value through NumUtil.doubleTrans, so -50.5 and 50.5 produce the
         * same string; use getPrice or subType to tell the direction.
         */
        public String getPriceStr() {
            return NumUtil.doubleTrans(Math.abs(price));
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public String getSubType() {
            return subType;
        }

        public void setSubType(String subType) {
            this.subType = subType;
        }
    }

    public int getOrderTypeStatus() {
        return orderTypeStatus;
    }

    /**
     * Null and empty both give an empty string, so the result is never null.
     */
    public String getWaitPayExpireTime() {
        return TextUtils.isEmpty(waitPayExpireTime) ? "" : waitPayExpireTime;
    }

    public void setWaitPayExpireTime(String waitPayExpireTime) {
        this.waitPayExpireTime = waitPayExpireTime;
    }

    public void setWebsitePrice(double websitePrice) {
        this.websitePrice = websitePrice;
    }

    /**
     * Writes websiteSubPrice; the method name differs from the field name.
     */
    public void setSubPrice(double websiteSubPrice) {
        this.websiteSubPrice = websiteSubPrice;
    }

    public double getWebsitePrice() {
        return websitePrice;
    }

    /**
     * Reads websiteSubPrice, the same field setSubPrice writes.
     */
    public double getSubPrice() {
        return websiteSubPrice;
    }

    public List<TimesListBean> getOrderNodeList() {
        return orderNodeList;
    }

    public RefundDetailBean getRefundDetail() {
        return refundDetail;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public int getBuyType() {
        return buyType;
    }

    public void setBuyType(int buyType) {
        this.buyType = buyType;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    /**
     * Null becomes an empty string; the stored field itself is left null.
     */
    public String getStatus() {
        return (status == null) ? "" : status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCheckStatus() {
        return checkStatus;
    }

    public void setCheckStatus(String checkStatus) {
        this.checkStatus = checkStatus;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getClassify() {
        return classify;
    }

    public void setClassify(String classify) {
        this.classify = classify;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getFacadeImgs() {
        return facadeImgs;
    }

    public void setFacadeImgs(String facadeImgs) {
        this.facadeImgs = facadeImgs;
    }

    public String getAisiImgs() {
        return aisiImgs;
    }

    public void setAisiImgs(String aisiImgs) {
        this.aisiImgs = aisiImgs;
    }

    public String getOtherImgs() {
        return otherImgs;
    }

    public void setOtherImgs(String otherImgs) {
        this.otherImgs = otherImgs;
    }

    public Object getBatteryInfo() {
        return batteryInfo;
    }

    public void setBatteryInfo(Object batteryInfo) {
        this.batteryInfo = batteryInfo;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getBak1Json() {
        return bak1Json;
    }

    public void setBak1Json(String bak1Json) {
        this.bak1Json = bak1Json;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPicThumbPath() {
        return picThumbPath;
    }

    public void setPicThumbPath(String picThumbPath) {
        this.picThumbPath = picThumbPath;
    }

    public double getOfferValue() {
        return offerValue;
    }

    public void setOfferValue(double offerValue) {
        this.offerValue = offerValue;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getPaymentInfo() {
        return paymentInfo;
    }

    public void setPaymentInfo(String paymentInfo) {
        this.paymentInfo = paymentInfo;
    }

    public double getPayment() {
        return payment;
    }

    /**
     * Formats payment through NumUtil.doubleTrans for display; getPayment returns the raw double.
     */
    public String getPaymentStr() {
        return NumUtil.doubleTrans(payment);
    }

    public void setPayment(double payment) {
        this.payment = payment;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public String getServicePhone() {
        return servicePhone;
    }

    public void setServicePhone(String servicePhone) {
        this.servicePhone = servicePhone;
    }

    public String getServiceQrCode() {
        return serviceQrCode;
    }

    public void setServiceQrCode(String serviceQrCode) {
        this.serviceQrCode = serviceQrCode;
    }

    public int getProductType() {
        return productType;
    }

    public void setProductType(int productType) {
        this.productType = productType;
    }

    public String getCommQuality() {
        return commQuality;
    }

    public void setCommQuality(String commQuality) {
        this.commQuality = commQuality;
    }

    public double getBattery() {
        return battery;
    }

    public String getBatteryStr() {
        return batteryStr;
    }

    public void setBatteryStr(String batteryStr) {
        this.batteryStr = batteryStr;
    }

    public void setBattery(double battery) {
        this.battery = battery;
    }

    public String getVersions() {
        return versions;
    }

    public void setVersions(String versions) {
        this.versions = versions;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getCheckUserId() {
        return checkUserId;
    }

    public void setCheckUserId(String checkUserId) {
        this.checkUserId = checkUserId;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getCheckUser() {
        return checkUser;
    }

    public void setCheckUser(String checkUser) {
        this.checkUser = checkUser;
    }

    public String getCheckResult() {
        return checkResult;
    }

    public void setCheckResult(String checkResult) {
        this.checkResult = checkResult;
    }

    public int getCheckNum() {
        return checkNum;
    }

    public void setCheckNum(int checkNum) {
        this.checkNum = checkNum;
    }

    public double getCheckSatisfaction() {
        return checkSatisfaction;
    }

    public void setCheckSatisfaction(double checkSatisfaction) {
        this.checkSatisfaction = checkSatisfaction;
    }

    public String getFacadeInfo() {
        return facadeInfo;
    }

    public void setFacadeInfo(String facadeInfo) {
        this.facadeInfo = facadeInfo;
    }

    public String getScreenInfo() {
        return screenInfo;
    }

    public void setScreenInfo(String screenInfo) {
        this.screenInfo = screenInfo;
    }

    public String getFunctionInfo() {
        return functionInfo;
    }

    public void setFunctionInfo(String functionInfo) {
        this.functionInfo = functionInfo;
    }

    public String getFixInfo() {
        return fixInfo;
    }

    public void setFixInfo(String fixInfo) {
        this.fixInfo = fixInfo;
    }

    public String getExceptionInfo() {
        return exceptionInfo;
    }

    public void setExceptionInfo(String exceptionInfo) {
        this.exceptionInfo = exceptionInfo;
    }

    public String getPackInfo() {
        return packInfo;
    }

    public void setPackInfo(String packInfo) {
        this.packInfo = packInfo;
    }

    public int getServiceTime() {
        return serviceTime;
    }

    public void setServiceTime(int serviceTime) {
        this.serviceTime = serviceTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getAddrStatus() {
        return addrStatus;
    }

    public void setAddrStatus(String addrStatus) {
        this.addrStatus = addrStatus;
    }

    public int getSendStatus() {
        return sendStatus;
    }

    public void setSendStatus(int sendStatus) {
        this.sendStatus = sendStatus;
    }

    public List<TimesListBean> getTimesList() {
        return timesList;
    }

    public void setTimesList(List<TimesListBean> timesList) {
        this.timesList = timesList;
    }

    /**
     * True only when a refund record exists, its type is "refund" or "change", and its status is
     * "ing".
     */
    public boolean isRefunding() {
        if (refundDetail == null) {
            return false;
        }
        // Both branches require status "ing", so this is the same as (type is "refund" or
        // "change") and status is "ing". For example, type "refund" with status "done" gives
        // false; type "other" with status "ing" gives false.
        return ("refund".equals(refundDetail.getType()) ? ("ing".equals(refundDetail.getStatus())) : ("change".equals(refundDetail.getType()) && "ing".equals(refundDetail.getStatus())));
    }

    /**
     * Check report delivered as its own object, parallel to the check fields on the outer class
     * but with different types: battery and checkSatisfaction are int, and productType and
     * batteryInfo are String.
     */
    public static class CheckReportBean {
        private String imei;
        private String productType;
        private String versions;
        /**
         * int here, whereas the outer class keeps battery as a double.
         */
        private int battery;
        private String batteryStr;
        private String batteryInfo;
        private String functionInfo;
        private String screenInfo;
        private String facadeInfo;
        private String packInfo;
        private String exceptionInfo;
        private String fixInfo;
        private String checkResult;
        private String commQuality;
        private String facadeImgs;
        private String aisiImgs;
        private String otherImgs;
        private int checkNum;
        /**
         * int here, whereas the outer class keeps checkSatisfaction as a double.
         */
        private int checkSatisfaction;
        private String checkUser;
        private String checkUserId;
        private String avatar;

        public String getImei() {
            return imei;
        }

        public void setImei(String imei) {
            this.imei = imei;
        }

        public String getProductType() {
            return productType;
        }

        public void setProductType(String productType) {
            this.productType = productType;
        }

        public String getVersions() {
            return versions;
        }

        public void setVersions(String versions) {
            this.versions = versions;
        }

        public int getBattery() {
            return battery;
        }

        public void setBattery(int battery) {
            this.battery = battery;
        }

        public String getBatteryStr() {
            return batteryStr;
        }

        public void setBatteryStr(String batteryStr) {
            this.batteryStr = batteryStr;
        }

        public String getBatteryInfo() {
            return batteryInfo;
        }

        public void setBatteryInfo(String batteryInfo) {
            this.batteryInfo = batteryInfo;
        }

        public String getFunctionInfo() {
            return functionInfo;
        }

        public void setFunctionInfo(String functionInfo) {
            this.functionInfo = functionInfo;
        }

        public String getScreenInfo() {
            return screenInfo;
        }

        public void setScreenInfo(String screenInfo) {
            this.screenInfo = screenInfo;
        }

        public String getFacadeInfo() {
            return facadeInfo;
        }

        public void setFacadeInfo(String facadeInfo) {
            this.facadeInfo = facadeInfo;
        }

        public String getPackInfo() {
            return packInfo;
        }

        public void setPackInfo(String packInfo) {
            this.packInfo = packInfo;
        }

        public String getExceptionInfo() {
            return exceptionInfo;
        }

        public void setExceptionInfo(String exceptionInfo) {
            this.exceptionInfo = exceptionInfo;
        }

        public String getFixInfo() {
            return fixInfo;
        }

        public void setFixInfo(String fixInfo) {
            this.fixInfo = fixInfo;
        }

        public String getCheckResult() {
            return checkResult;
        }

        public void setCheckResult(String checkResult) {
            this.checkResult = checkResult;
        }

        public String getCommQuality() {
            return commQuality;
        }

        public void setCommQuality(String commQuality) {
            this.commQuality = commQuality;
        }

        public String getFacadeImgs() {
            return facadeImgs;
        }

        public void setFacadeImgs(String facadeImgs) {
            this.facadeImgs = facadeImgs;
        }

        public String getAisiImgs() {
            return aisiImgs;
        }

        public void setAisiImgs(String aisiImgs) {
            this.aisiImgs = aisiImgs;
        }

        public String getOtherImgs() {
            return otherImgs;
        }

        public void setOtherImgs(String otherImgs) {
            this.otherImgs = otherImgs;
        }

        public int getCheckNum() {
            return checkNum;
        }

        public void setCheckNum(int checkNum) {
            this.checkNum = checkNum;
        }

        public int getCheckSatisfaction() {
            return checkSatisfaction;
        }

        public void setCheckSatisfaction(int checkSatisfaction) {
            this.checkSatisfaction = checkSatisfaction;
        }

        public String getCheckUser() {
            return checkUser;
        }

        public void setCheckUser(String checkUser) {
            this.checkUser = checkUser;
        }

        public String getCheckUserId() {
            return checkUserId;
        }

        public void setCheckUserId(String checkUserId) {
            this.checkUserId = checkUserId;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }
    }
}
