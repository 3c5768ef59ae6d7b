/* Plain stand-in for the union cashier payment SDK, which is not served here: environments. */
package com.gnete.upbc.cashier;

public enum GneteEnv {
    TEST, PRO
}
