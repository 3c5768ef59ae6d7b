/* Plain stand-in for the one-click carrier sign-in SDK, which is not served here: sign-in page UI callback (no page is shown). */
package com.xuanwu.jiyansdk.ui;

public interface ClauseCheckTipCallback {
    void handler(android.view.View view);
}
