/* Plain stand-in for the one-click carrier sign-in SDK, which is not served here: init result callback. */
package com.xuanwu.jiyansdk.utils;

public interface CompletionCallback {
    <T> void handler(T t, JiYanException e);
}
