/*
 * Holds one offline store's details, covering names, images, address, phone numbers, opening
 * times, distance and location strings. Apart from the getters, the only logic is getPhone, which
 * picks between two stored numbers according to showWholePhone. That flag is the only field with a
 * setter, so it is the only thing callers can change to decide which number is returned.
 */
package cn.zenrinia.app.module.my.bean;

import java.util.List;

/**
 * Description Offline store; phone is the masked number unless showWholePhone is set
 */
public class OfflineStoreBean {
    private String id;
    private String name;
    private String headImg;
    private List<String> headImgList;
    private String storeAddress;
    /**
     * Not returned by itself; it comes back only from getPhone, and only while showWholePhone is
     * false.
     */
    private String phone;
    /**
     * Returned by getOriginalPhone at all times, and by getPhone while showWholePhone is true.
     */
    private String originalPhone;
    /**
     * Starts false, so getPhone returns phone until setShowWholePhone(true) is called.
     */
    private boolean showWholePhone;
    private List<String> workTimeList;
    /**
     * A double that is zero when no distance was supplied.
     */
    private double distance;
    private String info;
    private String addrDimensionality;
    private String addrPrecision;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getHeadImg() {
        return headImg;
    }

    public List<String> getHeadImgList() {
        return headImgList;
    }

    public String getStoreAddress() {
        return storeAddress;
    }

    public String getOriginalPhone() {
        return originalPhone;
    }

    public boolean isShowWholePhone() {
        return showWholePhone;
    }

    public void setShowWholePhone(boolean showWholePhone) {
        this.showWholePhone = showWholePhone;
    }

    public List<String> getWorkTimeList() {
        return workTimeList;
    }

    public double getDistance() {
        return distance;
    }

    public String getInfo() {
        return info;
    }

    public String getAddrDimensionality() {
        return addrDimensionality;
    }

    public String getAddrPrecision() {
        return addrPrecision;
    }

    /**
     * Picks one of the two numbers from the flag. With showWholePhone false it returns phone;
     * after setShowWholePhone(true) it returns originalPhone instead, and it returns null if
     * originalPhone is null, even when phone is set.
     */
    public String getPhone() {
        return showWholePhone ? originalPhone : phone;
    }
}
