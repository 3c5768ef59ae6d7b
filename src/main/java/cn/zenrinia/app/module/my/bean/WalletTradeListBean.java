/*
 * Holds one row of a wallet trade list: the id plus some of the detail fields, all as strings read
 * only through getters and null when unset.
 */
package cn.zenrinia.app.module.my.bean;

/**
 * Description Wallet trade list item
 */
public class WalletTradeListBean {
    private String id;
    private String changeType;
    private String businessType;
    private String status;
    private String moneyStr;
    private String createTime;

    public String getId() {
        return id;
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

    public String getCreateTime() {
        return createTime;
    }
}
