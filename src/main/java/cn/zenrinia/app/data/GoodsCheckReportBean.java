/*
 * Holds one goods inspection report as a plain Serializable bean, with text fields, int scores and
 * counts, and lists of image strings and report entries, each reached through a matching getter
 * and setter. No setter validates, converts or cross-checks anything. Unset ints read as 0 and
 * unset Strings and Lists read as null, so callers must tell "not provided" apart from a real
 * zero. For Java serialization to succeed, the List implementations stored here and every element
 * of reportList must be serializable too.
 */
package cn.zenrinia.app.data;

import cn.zenrinia.app.module.my.bean.CheckReportListBean;

import java.io.Serializable;
import java.util.List;

/**
 * Description 商品检测报告
 */

public class GoodsCheckReportBean implements Serializable {

    /**
     * Kept apart from aisiList: setting one never updates the other, so the code that fills the
     * bean must keep both consistent if both are used.
     */
    private String aisiImgs;
    private String avatar;
    /**
     * Raw int with no range check. It is stored apart from batteryInfo, batteryStr and
     * batteryList, and nothing here derives one from another.
     */
    private int battery;
    private String batteryInfo;
    private String batteryStr;
    /**
     * Plain int with the default of 0 when unset.
     */
    private int checkNum;
    private String checkResult;
    /**
     * Any int is accepted, including negatives, because the setter stores the value unchanged.
     */
    private int checkSatisfaction;
    private String checkUser;
    private String checkUserId;
    private String commQuality;
    private String exceptionInfo;
    /**
     * facadeImgs is a single String, while facadeList holds separate entries. They are independent
     * fields with no conversion between them.
     */
    private String facadeImgs;
    private String facadeInfo;
    private String fixInfo;
    private String functionInfo;
    private String imei;
    private String otherImgs;
    private String packInfo;
    private String productType;
    private String screenInfo;
    private String versions;
    /**
     * The list getters return the stored reference itself, so changes a caller makes to a returned
     * list are seen by every other holder of this bean.
     */
    private List<String> aisiList;
    private List<String> facadeList;
    private List<String> batteryList;
    /**
     * Holds entries of CheckReportListBean. Serializing this bean also serializes each of them,
     * and fails if any element cannot be serialized.
     */
    private List<CheckReportListBean> reportList;

    public String getAisiImgs() {
        return aisiImgs;
    }

    public void setAisiImgs(String aisiImgs) {
        this.aisiImgs = aisiImgs;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getBattery() {
        return battery;
    }

    public void setBattery(int battery) {
        this.battery = battery;
    }

    public String getBatteryInfo() {
        return batteryInfo;
    }

    public void setBatteryInfo(String batteryInfo) {
        this.batteryInfo = batteryInfo;
    }

    public String getBatteryStr() {
        return batteryStr;
    }

    public void setBatteryStr(String batteryStr) {
        this.batteryStr = batteryStr;
    }

    public int getCheckNum() {
        return checkNum;
    }

    public void setCheckNum(int checkNum) {
        this.checkNum = checkNum;
    }

    public String getCheckResult() {
        return checkResult;
    }

    public void setCheckResult(String checkResult) {
        this.checkResult = checkResult;
    }

    public int getCheckSatisfaction() {
        return checkSatisfaction;
    }

    public void setCheckSatisfaction(int checkSatisfaction) {
        this.checkSatisfaction = checkSatisfaction;
    }

    public String getCheckUser() {
        return checkUser;
    }

    public void setCheckUser(String checkUser) {
        this.checkUser = checkUser;
    }

    public String getCheckUserId() {
        return checkUserId;
    }

    public void setCheckUserId(String checkUserId) {
        this.checkUserId = checkUserId;
    }

    public String getCommQuality() {
        return commQuality;
    }

    public void setCommQuality(String commQuality) {
        this.commQuality = commQuality;
    }

    public String getExceptionInfo() {
        return exceptionInfo;
    }

    public void setExceptionInfo(String exceptionInfo) {
        this.exceptionInfo = exceptionInfo;
    }

    public String getFacadeImgs() {
        return facadeImgs;
    }

    public void setFacadeImgs(String facadeImgs) {
        this.facadeImgs = facadeImgs;
    }

    public String getFacadeInfo() {
        return facadeInfo;
    }

    public void setFacadeInfo(String facadeInfo) {
        this.facadeInfo = facadeInfo;
    }

    public String getFixInfo() {
        return fixInfo;
    }

    public void setFixInfo(String fixInfo) {
        this.fixInfo = fixInfo;
    }

    public String getFunctionInfo() {
        return functionInfo;
    }

    public void setFunctionInfo(String functionInfo) {
        this.functionInfo = functionInfo;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getOtherImgs() {
        return otherImgs;
    }

    public void setOtherImgs(String otherImgs) {
        this.otherImgs = otherImgs;
    }

    public String getPackInfo() {
        return packInfo;
    }

    public void setPackInfo(String packInfo) {
        this.packInfo = packInfo;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public String getScreenInfo() {
        return screenInfo;
    }

    public void setScreenInfo(String screenInfo) {
        this.screenInfo = screenInfo;
    }

    public String getVersions() {
        return versions;
    }

    public void setVersions(String versions) {
        this.versions = versions;
    }

    public List<String> getAisiList() {
        return aisiList;
    }

    /**
     * Stores the caller's list reference as given, with no copy and no null check, so a later
     * change to that list shows up here.
     */
    public void setAisiList(List<String> aisiList) {
        this.aisiList = aisiList;
    }

    public List<String> getFacadeList() {
        return facadeList;
    }

    public void setFacadeList(List<String> facadeList) {
        this.facadeList = facadeList;
    }

    public List<String> getBatteryList() {
        return batteryList;
    }

    public void setBatteryList(List<String> batteryList) {
        this.batteryList = batteryList;
    }

    public List<CheckReportListBean> getReportList() {
        return reportList;
    }

    public void setReportList(List<CheckReportListBean> reportList) {
        this.reportList = reportList;
    }
}
