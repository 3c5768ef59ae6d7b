/*
 * Holds one alternative goods choice. Only the user-selected flag has a setter, so a list of these
 * can track which item the user picked while the other fields stay fixed.
 */
package cn.zenrinia.app.module.other.bean;

/**
 * Description Alternative goods the user can pick
 */
public class AlternativeGoodsBean {
    private String id;
    private String title;
    private double offerValue;
    private boolean userSelectedFlag;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public double getOfferValue() {
        return offerValue;
    }

    public boolean isUserSelectedFlag() {
        return userSelectedFlag;
    }

    public void setUserSelectedFlag(boolean userSelectedFlag) {
        this.userSelectedFlag = userSelectedFlag;
    }
}
