/*
 * Mutable holder of six values, five strings and one int, each read and written only through its
 * own getter and setter with no checks. Every string stays null, and the int stays 0, until its
 * setter is called.
 */
package cn.zenrinia.app.module.my.bean;

public class MyRlvOtherBean {
    private String appPath;
    private String imageUrl;
    /**
     * The only numeric field here: unset it reads as 0, so a caller cannot tell an unset value
     * from an explicit 0.
     */
    private int jumpType;
    private String miniPath;
    private String moduleType;
    private String openStatus;

    public String getAppPath() {
        return appPath;
    }

    public void setAppPath(String appPath) {
        this.appPath = appPath;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public int getJumpType() {
        return jumpType;
    }

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

    public String getMiniPath() {
        return miniPath;
    }

    public void setMiniPath(String miniPath) {
        this.miniPath = miniPath;
    }

    public String getModuleType() {
        return moduleType;
    }

    public void setModuleType(String moduleType) {
        this.moduleType = moduleType;
    }

    public String getOpenStatus() {
        return openStatus;
    }

    public void setOpenStatus(String openStatus) {
        this.openStatus = openStatus;
    }
}
