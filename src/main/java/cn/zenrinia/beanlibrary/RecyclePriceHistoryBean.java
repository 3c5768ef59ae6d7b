/*
 * Holds one earlier valuation: goods id, name and image, a local flag string, the price, and the
 * check report object tied to it.
 */
package cn.zenrinia.beanlibrary;

/** A past valuation of the user. */
public class RecyclePriceHistoryBean {

    private String goodsId;
    private String goodsName;
    private String goodsImg;
    /**
     * A string, not a boolean, so callers compare its text.
     */
    private String localFlag;
    private double price;
    /**
     * Null when the answer carries no report.
     */
    private RecoveryGoodCheckReportRespBean recoveryGoodCheckReportResp;

    public String getGoodsId() {
        return goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsImg() {
        return goodsImg;
    }

    public String getLocalFlag() {
        return localFlag;
    }

    public double getPrice() {
        return price;
    }

    public RecoveryGoodCheckReportRespBean getRecoveryGoodCheckReportResp() {
        return recoveryGoodCheckReportResp;
    }
}
