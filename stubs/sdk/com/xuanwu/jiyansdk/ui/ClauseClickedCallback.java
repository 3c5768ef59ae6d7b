/* Plain stand-in for the one-click carrier sign-in SDK, which is not served here: sign-in page UI callback (no page is shown). */
package com.xuanwu.jiyansdk.ui;

public interface ClauseClickedCallback {
    void handler(String name, String url);
}
