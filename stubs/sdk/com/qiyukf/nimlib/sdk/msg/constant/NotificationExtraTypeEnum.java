/* Plain stand-in for the customer-service SDK, which is not served here: what a notification carries. */
package com.qiyukf.nimlib.sdk.msg.constant;

public enum NotificationExtraTypeEnum {
    MESSAGE, JSON_ARR_STR
}
