/* Plain stand-in for the instalment payment SDK, which is not served here: a payment result (0 paid, -1 failed, -2 cancelled). */
package com.fenqile.core;

public class PayResult {
    public static final int SUCCESS = 0;
    public static final int FAIL = -1;
    public static final int CANCEL = -2;

    private final int code;
    private final String info;

    public PayResult(int code, String info) {
        this.code = code;
        this.info = info;
    }

    public int getCode() {
        return code;
    }

    public String getInfo() {
        return info;
    }
}
