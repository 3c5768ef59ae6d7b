/*
 * Holds the result of a follow change: an int status, the new total follow count, a flag string, a
 * boolean and a popup description of type AttentionDialogBean. All of them are read-only.
 */
package cn.zenrinia.beanlibrary;

/** Follow toggle answer; flag "firstFav:yes" on the first follow. */
public class MarketAddFocusBean {

    private int status;
    private int allFollowCount;
    private String flag;
    private boolean wxServiceFlag;
    private AttentionDialogBean popupResp;

    public int getStatus() {
        return status;
    }

    public int getAllFollowCount() {
        return allFollowCount;
    }

    public String getFlag() {
        return flag;
    }

    public boolean isWxServiceFlag() {
        return wxServiceFlag;
    }

    public AttentionDialogBean getPopupResp() {
        return popupResp;
    }
}
