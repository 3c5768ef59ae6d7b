/*
 * Holds four independent boolean flags read through is-prefixed getters. Nothing ties the flags
 * together, so any combination can be stored, including all of them false or all of them true.
 */
package cn.zenrinia.app.module.other.bean;

public class PayChannelBean {

    private boolean aliPayFlag;
    private boolean fenqilePayFlag;
    private boolean hbPayFlag;
    private boolean wxPayFlag;

    /**
     * Each flag is false until its setter is called, so a fresh bean reports every flag as off.
     */
    public boolean isAliPayFlag() {
        return aliPayFlag;
    }

    public void setAliPayFlag(boolean aliPayFlag) {
        this.aliPayFlag = aliPayFlag;
    }

    public boolean isFenqilePayFlag() {
        return fenqilePayFlag;
    }

    public void setFenqilePayFlag(boolean fenqilePayFlag) {
        this.fenqilePayFlag = fenqilePayFlag;
    }

    public boolean isHbPayFlag() {
        return hbPayFlag;
    }

    public void setHbPayFlag(boolean hbPayFlag) {
        this.hbPayFlag = hbPayFlag;
    }

    public boolean isWxPayFlag() {
        return wxPayFlag;
    }

    public void setWxPayFlag(boolean wxPayFlag) {
        this.wxPayFlag = wxPayFlag;
    }
}
