/*
 * Plain stand-in for the push SDK, which is not served here: a notification message;
 * notificationExtras holds its extras as a JSON string.
 */
package cn.jpush.android.api;

public class NotificationMessage {
    public String notificationExtras;
}
