package cn.zenrinia.beanlibrary;

/** Wallet transaction. */
public class TransactionDetail {

    private String type;
    private String businessType;
    private String changeType;
    private String status;
    private String createTime;
    private String remark;
    private String moneyStr;
    private String afterMoneyStr;
    private String failureReason;

    public String getType() {
        return type;
    }

    public String getBusinessType() {
        return businessType;
    }

    public String getChangeType() {
        return changeType;
    }

    public String getStatus() {
        return status;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getRemark() {
        return remark;
    }

    public String getMoneyStr() {
        return moneyStr;
    }

    public String getAfterMoneyStr() {
        return afterMoneyStr;
    }

    public String getFailureReason() {
        return failureReason;
    }
}
