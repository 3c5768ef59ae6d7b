/* Plain stand-in for the customer-service SDK, which is not served here: status bar notification settings. */
package com.qiyukf.nimlib.sdk;

import com.qiyukf.nimlib.sdk.msg.constant.NotificationExtraTypeEnum;

public class StatusBarNotificationConfig {
    public NotificationExtraTypeEnum notificationExtraType;
    public Class<?> notificationEntrance;
    public boolean showBadge;
}
