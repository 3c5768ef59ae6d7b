/*
 * Holds one past evaluation: the goods id, name and image, the price as a string, a local flag
 * string, and a nested check report object. All of them are read only through getters and stay
 * null when absent, the report included.
 */
package cn.zenrinia.app.module.recycle.bean;

/**
 * Description Evaluation history item
 */
public class EvaluatePriceHistoryBean {
    private String goodsId;
    private String goodsName;
    private String goodsImg;
    private String price;
    private String localFlag;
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

    public String getPrice() {
        return price;
    }

    public String getLocalFlag() {
        return localFlag;
    }

    public RecoveryGoodCheckReportRespBean getRecoveryGoodCheckReportResp() {
        return recoveryGoodCheckReportResp;
    }
}
