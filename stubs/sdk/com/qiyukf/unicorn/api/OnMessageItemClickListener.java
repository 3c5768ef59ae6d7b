/* Plain stand-in for the customer-service SDK, which is not served here: link clicks in chat messages. */
package com.qiyukf.unicorn.api;

import android.content.Context;

public interface OnMessageItemClickListener {
    void onURLClicked(Context context, String url);
}
