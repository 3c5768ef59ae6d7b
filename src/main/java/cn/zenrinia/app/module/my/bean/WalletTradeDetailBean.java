/*
 * Holds the details of one wallet trade as read-only strings. Every field is private with a getter
 * and no setter, so nothing in the class changes a value once it is set, and any field never
 * filled stays null.
 */
package cn.zenrinia.app.module.my.bean;

/**
 * Description Wallet trade detail
 */
public class WalletTradeDetailBean {
    private String type;
    private String changeType;
    private String businessType;
    private String status;
    /**
     * The amounts are strings, so any arithmetic on them needs a parse first.
     */
    private String moneyStr;
    private String afterMoneyStr;
    private String remark;
    private String failureReason;
    private String createTime;

    public String getType() {
        return type;
    }

    public String getChangeType() {
        return changeType;
    }

    public String getBusinessType() {
        return businessType;
    }

    public String getStatus() {
        return status;
    }

    public String getMoneyStr() {
        return moneyStr;
    }

    public String getAfterMoneyStr() {
        return afterMoneyStr;
    }

    public String getRemark() {
        return remark;
    }

    public String getFailureReason() {
        return failureReason;
    }

    public String getCreateTime() {
        return createTime;
    }
}
