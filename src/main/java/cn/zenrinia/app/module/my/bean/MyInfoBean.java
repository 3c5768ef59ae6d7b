/*
 * Holds a user's personal page summary: avatar, nickname, balance, a set of int counts, invite
 * details, level image and sort, and an optional WaitCommentOrderDetailBean with a goods image,
 * order id and title. All accessors store and return values unchanged, so the int counts read 0
 * when unset and the references read null.
 */
package cn.zenrinia.app.module.my.bean;

public class MyInfoBean {


    /**
     * buyNum : 0
     * balance : 0.00
     * couponNum : 0
     * expire : 0
     * fansNum : 0
     * inviteStatus : false
     * inviteUserName :
     * likeNum : 0
     * loyalFansNum : 0
     * recoveryNum : 0
     * total : 0
     */

    private int buyNum;
    /**
     * The sample block above omits avatar, nickname, productCollectionCount,
     * waitCommentOrderDetail, levelImg and levelSort, which this class also holds.
     */
    private String avatar;
    /**
     * balance is a String even though the sample shows 0.00, so it keeps its text form, two
     * decimals included, and must be parsed before any arithmetic.
     */
    private String balance;
    private int couponNum;
    private int expire;
    private int fansNum;
    /**
     * inviteStatus is a String while the sample shows false, so testing it means comparing text; a
     * null value means it was never set.
     */
    private String inviteStatus;
    private String inviteUserName;
    private int likeNum;
    private int loyalFansNum;
    private String nickname;
    private int recoveryNum;
    private int total;
    private int productCollectionCount;//商品收藏数
    /**
     * Null when unset; code that shows its goodsImage, orderId or title must check for null first.
     */
    private WaitCommentOrderDetailBean waitCommentOrderDetail;
    private String levelImg;
    /**
     * levelSort is an int that reads 0 when unset, the same as a level stored as 0.
     */
    private int levelSort;//等级

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public int getBuyNum() {
        return buyNum;
    }

    public void setBuyNum(int buyNum) {
        this.buyNum = buyNum;
    }

    public int getCouponNum() {
        return couponNum;
    }

    public void setCouponNum(int couponNum) {
        this.couponNum = couponNum;
    }

    public int getExpire() {
        return expire;
    }

    public void setExpire(int expire) {
        this.expire = expire;
    }

    public int getFansNum() {
        return fansNum;
    }

    public void setFansNum(int fansNum) {
        this.fansNum = fansNum;
    }

    public String getInviteStatus() {
        return inviteStatus;
    }

    public void setInviteStatus(String inviteStatus) {
        this.inviteStatus = inviteStatus;
    }

    public String getInviteUserName() {
        return inviteUserName;
    }

    public void setInviteUserName(String inviteUserName) {
        this.inviteUserName = inviteUserName;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }

    public int getLoyalFansNum() {
        return loyalFansNum;
    }

    public void setLoyalFansNum(int loyalFansNum) {
        this.loyalFansNum = loyalFansNum;
    }

    public int getRecoveryNum() {
        return recoveryNum;
    }

    public void setRecoveryNum(int recoveryNum) {
        this.recoveryNum = recoveryNum;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getProductCollectionCount() {
        return productCollectionCount;
    }

    public void setProductCollectionCount(int productCollectionCount) {
        this.productCollectionCount = productCollectionCount;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public WaitCommentOrderDetailBean getWaitCommentOrderDetail() {
        return waitCommentOrderDetail;
    }

    public void setWaitCommentOrderDetail(WaitCommentOrderDetailBean waitCommentOrderDetail) {
        this.waitCommentOrderDetail = waitCommentOrderDetail;
    }

    public String getLevelImg() {
        return levelImg;
    }

    public void setLevelImg(String levelImg) {
        this.levelImg = levelImg;
    }

    public int getLevelSort() {
        return levelSort;
    }

    public void setLevelSort(int levelSort) {
        this.levelSort = levelSort;
    }

    public static class WaitCommentOrderDetailBean {
        private String goodsImage;
        /**
         * orderId is kept as a String, so it is compared as text and any leading zeros are
         * preserved.
         */
        private String orderId;
        private String title;

        public String getGoodsImage() {
            return goodsImage;
        }

        public void setGoodsImage(String goodsImage) {
            this.goodsImage = goodsImage;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
