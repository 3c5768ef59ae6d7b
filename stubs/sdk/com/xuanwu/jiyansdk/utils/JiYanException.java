/* Plain stand-in for the one-click carrier sign-in SDK, which is not served here: the error it reports. */
package com.xuanwu.jiyansdk.utils;

public class JiYanException extends Exception {
    public JiYanException(String message) {
        super(message);
    }
}
