/* Plain stand-in for the union cashier payment SDK, which is not served here: a pay request. */
package com.gnete.upbc.cashier;

public class GnetePayRequest {
    public String chnlUrl;
    public GnetePayChannel payChannel;
}
