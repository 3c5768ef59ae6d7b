/*
 * Handles JPush notification callbacks. Each arriving notification raises the icon badge by one.
 * Tapping a notification hands its extras string to PushMsgHandlerUtil for navigation.
 */
package cn.zenrinia.app.jpush;

import android.content.Context;

import cn.zenrinia.app.util.LogUtil;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

public class JPushMsgReceiver extends JPushMessageReceiver {

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
        super.onNotifyMessageArrived(context, message);
        LogUtil.i("收到通知 " + message.notificationExtras);
        // Opening a notification does not lower the badge; only clearBadge resets it.
        BadgeUtil.addBadgeNum(context);
    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
        super.onNotifyMessageOpened(context, message);
        PushMsgHandlerUtil.handlerMsg(context, message.notificationExtras);
    }
}
