/*
 * Holds three colour values as Strings, with no parsing or validation, so a malformed colour
 * passes through unchanged to whoever reads it.
 */
package cn.zenrinia.app.data;

/**
 * Description  店铺主题色
 */

public class ShopThemeColorBean {

    private String themeColor;

    private String lineColor;

    private String shadowColor;

    public String getThemeColor() {
        return themeColor;
    }

    public void setThemeColor(String themeColor) {
        this.themeColor = themeColor;
    }

    public String getLineColor() {
        return lineColor;
    }

    public void setLineColor(String lineColor) {
        this.lineColor = lineColor;
    }

    public String getShadowColor() {
        return shadowColor;
    }

    public void setShadowColor(String shadowColor) {
        this.shadowColor = shadowColor;
    }
}
