/*
 * Read-only holder of a banner's image and jump link, with a second image and link pair for
 * machines; every getter returns null until the fields are set from outside.
 */
package cn.zenrinia.app.module.shop.bean;

import java.io.Serializable;

/**
 * Description Market banner on the goods detail, with images for machines
 */
public class MarketImageBean implements Serializable {
    private String imageUrl;
    private String jumpUrl;
    private String machineImageUrl;
    private String machineJumpUrl;

    public String getImageUrl() {
        return imageUrl;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getMachineImageUrl() {
        return machineImageUrl;
    }

    public String getMachineJumpUrl() {
        return machineJumpUrl;
    }
}
