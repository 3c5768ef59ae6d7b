/* Plain stand-in for the union cashier payment SDK, which is not served here: pay channels. */
package com.gnete.upbc.cashier;

public enum GnetePayChannel {
    WECHAT, ALIPAY
}
