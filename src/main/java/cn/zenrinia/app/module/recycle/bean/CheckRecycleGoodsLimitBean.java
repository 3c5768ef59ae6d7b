package cn.zenrinia.app.module.recycle.bean;

/**
 * Description Recycle limit check of a goods: status "Y" passes
 */
public class CheckRecycleGoodsLimitBean {
    private String status;
    private String goodsId;

    public String getStatus() {
        return status;
    }

    public String getGoodsId() {
        return goodsId;
    }
}
