/*
 * Plain holder pairing a boolean flag with a PopupRespBean, each with one getter and setter and no
 * further logic.
 */
package cn.zenrinia.app.module.market.bean;

import cn.zenrinia.app.data.PopupRespBean;

public class TrendSkuFocusBean {
    /**
     * Defaults to false until set.
     */
    private boolean wxServiceFlag;
    /**
     * 弹窗信息
     */
    private PopupRespBean popupResp;

    public boolean isWxServiceFlag() {
        return wxServiceFlag;
    }

    public void setWxServiceFlag(boolean wxServiceFlag) {
        this.wxServiceFlag = wxServiceFlag;
    }

    /**
     * Null unless a value has been set.
     */
    public PopupRespBean getPopupResp() {
        return popupResp;
    }

    public void setPopupResp(PopupRespBean popupResp) {
        this.popupResp = popupResp;
    }
}
