/* Plain stand-in for the one-click carrier sign-in SDK, which is not served here: sign-in page callback. */
package com.xuanwu.jiyansdk.ui;

import com.xuanwu.jiyansdk.utils.JiYanException;

public interface LoginActivityCallback {
    void aExceptionOccurred(JiYanException exception);

    void oneClickLoginCompletion(String token);

    void clickedSwitchAccountButton();

    void clickedCloseButton();
}
