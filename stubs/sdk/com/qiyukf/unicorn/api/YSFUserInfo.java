/* Plain stand-in for the customer-service SDK, which is not served here: the visitor's identity. */
package com.qiyukf.unicorn.api;

public class YSFUserInfo {
    public String userId;
}
