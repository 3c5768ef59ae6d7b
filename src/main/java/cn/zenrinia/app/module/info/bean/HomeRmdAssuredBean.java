/*
 * Carries a banner image and an on/off status for one home block, with no logic beyond getters and
 * setters.
 */
package cn.zenrinia.app.module.info.bean;

import cn.zenrinia.app.data.AssuredImageBean;

public class HomeRmdAssuredBean {
    private AssuredImageBean marketImage;//平台接盘横幅
    private String openBuyStatus;//平台接盘是否开启 开启-true 关闭-false


    public AssuredImageBean getMarketImage() {
        return marketImage;
    }

    public void setMarketImage(AssuredImageBean marketImage) {
        this.marketImage = marketImage;
    }

    /**
     * The status is a String, so callers must compare its text; it is null when unset.
     */
    public String getOpenBuyStatus() {
        return openBuyStatus;
    }

    public void setOpenBuyStatus(String openBuyStatus) {
        this.openBuyStatus = openBuyStatus;
    }
}
