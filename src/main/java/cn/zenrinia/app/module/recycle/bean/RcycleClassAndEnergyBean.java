/*
 * Groups a charity description and image with a list of RecycleClassBean categories, each held as
 * a plain field with a getter and setter.
 */
package cn.zenrinia.app.module.recycle.bean;

import java.util.List;

public class RcycleClassAndEnergyBean {

    /**
     * charityDesc : 公益故事
     */

    private String charityDesc;
    private String charityImage;
    /**
     * The setter stores the caller's list itself, so later changes to that list show through the
     * getter. It is null until set.
     */
    private List<RecycleClassBean> categoryList;

    public String getCharityDesc() {
        return charityDesc;
    }

    public void setCharityDesc(String charityDesc) {
        this.charityDesc = charityDesc;
    }

    public String getCharityImage() {
        return charityImage;
    }

    public void setCharityImage(String charityImage) {
        this.charityImage = charityImage;
    }

    public List<RecycleClassBean> getCategoryList() {
        return categoryList;
    }

    public void setCategoryList(List<RecycleClassBean> categoryList) {
        this.categoryList = categoryList;
    }
}
