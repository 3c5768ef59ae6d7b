/*
 * Public-field pair of an int icon and a title, set by the constructor; redDotFlag starts at 0
 * until assigned directly.
 */
package cn.zenrinia.app.module.my.bean;

public class MyRlvOtherData {
    public MyRlvOtherData(int icon, String title) {
        this.icon = icon;
        this.title = title;
    }

    public int icon;
    public String title;
    public int redDotFlag;
}
