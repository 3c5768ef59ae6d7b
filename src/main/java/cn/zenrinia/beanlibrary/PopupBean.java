package cn.zenrinia.beanlibrary;

/**
 * Fields are public with no accessors; the int fields stay 0 unless assigned.
 */
public class PopupBean {

    /**
     * title : 如果身份证号被他人圈用对您安全保护是有利的喔~
     * loginStatus : 2
     * position : real_name
     * popupType : 2
     * pushType : 2
     * type : 1
     * pushUserType : 1
     */

    public String info;
    public String title;
    public int loginStatus;
    public String position;
    public int popupType;
    public int pushType;
    public int type;
    public int pushUserType;
    public String content;

}
