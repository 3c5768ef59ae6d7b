/* Plain stand-in for the instalment payment SDK, which is not served here: a pay request. */
package com.fenqile.core;

import org.json.JSONObject;

public class PayRequest {
    private String redirectUrl;
    private JSONObject attach;

    public PayRequest setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
        return this;
    }

    public PayRequest setAttach(JSONObject attach) {
        this.attach = attach;
        return this;
    }
}
