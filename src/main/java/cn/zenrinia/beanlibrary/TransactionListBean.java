/*
 * Holds six string fields of one transaction record behind getters and setters. Only
 * getBusinessType and getStatus replace a stored null with an empty string; the other getters may
 * return null.
 */
package cn.zenrinia.beanlibrary;

public class TransactionListBean {
    private String businessType;
    private String id;
    private String moneyStr;
    private String status;
    private String createTime;
    private String changeType;

    public String getChangeType() {
        return changeType;
    }

    public void setChangeType(String changeType) {
        this.changeType = changeType;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBusinessType() {
        // A null field reads as "", so callers can compare or display it without a null check. An
        // empty string set explicitly also reads as "".
        return businessType == null ? "" : businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public String getStatus() {
        return status == null ? "" : status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMoneyStr() {
        return moneyStr;
    }

    public void setMoneyStr(String moneyStr) {
        this.moneyStr = moneyStr;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
