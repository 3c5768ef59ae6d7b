/*
 * Represents one coupon entry and shapes its values on read. Prices come out as strings via
 * NumUtil.doubleTrans. Start and end times are trimmed and have dashes turned into dots. isUnfold
 * is a public flag kept beside the data and left out of toString.
 */
package cn.zenrinia.beanlibrary;

import android.text.TextUtils;

import cn.zenrinia.utils.NumUtil;

public class CouponListBean {

    /**
     * id : string
     * name : string
     * type : 0
     * couponStatus : 0
     * priceLimit : 0
     * price : 0
     * useStartTime : string
     * useEndTime : string
     * useDesc : string
     */

    private String id;
    private String appJump;
    private String name;
    private int type;
    private int couponStatus;
    private double priceLimit;
    private double price;
    private String useStartTime;
    private String useEndTime;
    private String useDesc;

    /**
     * Public and separate from the data fields; it starts false, this class never sets it, and
     * toString omits it.
     */
    public boolean isUnfold;

    public String getAppJump() {
        return appJump;
    }

    public void setAppJump(String appJump) {
        this.appJump = appJump;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getCouponStatus() {
        return couponStatus;
    }

    public void setCouponStatus(int couponStatus) {
        this.couponStatus = couponStatus;
    }

    public String getPriceLimit() {
        // The getters return formatted strings while the setters take doubles, so a value read
        // here cannot be passed straight back to setPriceLimit or setPrice.
        return NumUtil.doubleTrans(priceLimit);
    }

    public void setPriceLimit(double priceLimit) {
        this.priceLimit = priceLimit;
    }

    public String getPrice() {
        return NumUtil.doubleTrans(price);
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getUseStartTime() {
        // Only a value exactly 19 characters long is cut, losing its last 3: 'yyyy-MM-dd HH:mm:ss'
        // becomes 'yyyy-MM-dd HH:mm', and the returned copy has every '-' turned into '.'. The cut
        // is written back to the field but the dots are not. Later calls therefore see 16
        // characters and do not cut again.
        if (!TextUtils.isEmpty(useStartTime) && useStartTime.length() == 19) {
            try {
                useStartTime = useStartTime.substring(0, useStartTime.length() - 3);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        return useStartTime == null ? null : useStartTime.replaceAll("-", ".");
    }

    public void setUseStartTime(String useStartTime) {
        this.useStartTime = useStartTime;
    }

    public String getUseEndTime() {
        // Same trimming and dot replacement as getUseStartTime, also writing the cut back into
        // useEndTime.
        if (!TextUtils.isEmpty(useEndTime) && useEndTime.length() == 19) {
            try {
                useEndTime = useEndTime.substring(0, useEndTime.length() - 3);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        return useEndTime == null ? null : useEndTime.replaceAll("-", ".");
    }

    public void setUseEndTime(String useEndTime) {
        this.useEndTime = useEndTime;
    }

    public String getUseDesc() {
        return useDesc;
    }

    public void setUseDesc(String useDesc) {
        this.useDesc = useDesc;
    }

    @Override
    public String toString() {
        // Prints the raw doubles and the stored times rather than the getters' formatted output,
        // so a time shows cut only after its getter has run; appJump and isUnfold are omitted.
        return "CouponListBean{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", type=" + type +
                ", couponStatus=" + couponStatus +
                ", priceLimit=" + priceLimit +
                ", price=" + price +
                ", useStartTime='" + useStartTime + '\'' +
                ", useEndTime='" + useEndTime + '\'' +
                ", useDesc='" + useDesc + '\'' +
                '}';
    }
}
