/*
 * Holds the response to a follow-state change: the total follower count, a flag string, a status,
 * a value, an optional popup payload and a boolean flag. It only stores fields and adds no logic.
 */
package cn.zenrinia.app.module.market.bean;

import cn.zenrinia.app.data.PopupRespBean;

public class ChangeFocusBean {

    private int allFollowCount;
    /**
     * A String here, while PriceRemindBean keeps a field of the same name as a boolean.
     */
    private String flag;
    /**
     * Returned as stored, so callers must handle null when no popup was set.
     */
    private PopupRespBean popupResp;
    private int status;
    private int value;
    private boolean wxServiceFlag;

    public int getAllFollowCount() {
        return allFollowCount;
    }

    public void setAllFollowCount(int allFollowCount) {
        this.allFollowCount = allFollowCount;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public PopupRespBean getPopupResp() {
        return popupResp;
    }

    public void setPopupResp(PopupRespBean popupResp) {
        this.popupResp = popupResp;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public boolean isWxServiceFlag() {
        return wxServiceFlag;
    }

    public void setWxServiceFlag(boolean wxServiceFlag) {
        this.wxServiceFlag = wxServiceFlag;
    }
}
