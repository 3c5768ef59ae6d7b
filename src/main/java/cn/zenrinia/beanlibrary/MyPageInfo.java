/*
 * Holds the personal page's counts as ints and balance and invite details as strings, with a plain
 * getter and setter for each field and no checks or defaults.
 */
package cn.zenrinia.beanlibrary;

public class MyPageInfo  {
    private  int buyNum;
    private  int recoveryNum;
    private  int total;
    private  int expire;
    private  int couponNum;
    /**
     * Balance is a String rather than a number, so any arithmetic or formatting is left to the
     * caller.
     */
    private String balance;
    private String inviteStatus;
    private String inviteUserName;


    public int getBuyNum() {
        return buyNum;
    }

    public void setBuyNum(int buyNum) {
        this.buyNum = buyNum;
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

    public int getExpire() {
        return expire;
    }

    public void setExpire(int expire) {
        this.expire = expire;
    }

    public int getCouponNum() {
        return couponNum;
    }

    public void setCouponNum(int couponNum) {
        this.couponNum = couponNum;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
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
}
