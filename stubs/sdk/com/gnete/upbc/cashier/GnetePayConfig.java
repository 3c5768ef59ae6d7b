/* Plain stand-in for the union cashier payment SDK, which is not served here: the environment setting is kept and not used. */
package com.gnete.upbc.cashier;

public class GnetePayConfig {
    static GneteEnv env = GneteEnv.PRO;

    public static GnetePayConfig builder() {
        return new GnetePayConfig();
    }

    public GnetePayConfig env(GneteEnv value) {
        env = value;
        return this;
    }
}
