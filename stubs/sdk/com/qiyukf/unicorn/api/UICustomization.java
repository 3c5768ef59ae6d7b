/* Plain stand-in for the customer-service SDK, which is not served here: chat screen look. */
package com.qiyukf.unicorn.api;

public class UICustomization {
    public boolean titleCenter;
    public int titleBackBtnIconResId;
}
