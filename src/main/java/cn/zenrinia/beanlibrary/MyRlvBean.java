/*
 * Holds one personal-center entry's title and int image; the constructor leaves redDotFlag at 0,
 * which is neither documented value until it is set.
 */
package cn.zenrinia.beanlibrary;

/**
 * 个人中心
 */

public class MyRlvBean {

    public String title;
    public int image;
    //是否显示红点, 1，不显示；2，显示
    public int redDotFlag;

    public MyRlvBean(String title, int image) {
        this.title = title;
        this.image = image;
    }

    public int getRedDotFlag() {
        return redDotFlag;
    }

    public void setRedDotFlag(int redDotFlag) {
        this.redDotFlag = redDotFlag;
    }
}
