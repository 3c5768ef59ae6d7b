package cn.zenrinia.app.module.my.bean;

/**
 * Description Shop order tab with a red dot
 */
public class GoodsOrderTabRedDot {
    private String status;

    public String getStatus() {
        return status;
    }
}
