/*
 * Handles JPush callbacks. Each notification that arrives raises the app badge count through
 * BadgeUtil. When a notification is opened, its extras go first to PushMsgHandlerUtil and are then
 * posted on the bus under code 19. Custom messages are only passed to the superclass.
 */
package cn.zenrinia.app.jpush;

import android.content.Context;

import cn.zenrinia.utils.BusUtil;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

/**
 * JPush 自定义消息接收器
 */
public class MyBroadCast extends JPushMessageReceiver {
    private static final String TAG = "MyBroadCast";

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        super.onMessage(context, customMessage);
    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
        // 通知消息到达回调
        BadgeUtil.addBadgeNum(context);
    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
        // 通知消息点击回调
        PushMsgHandlerUtil.handlerMsg(context, notificationMessage.notificationExtras);
        // Posted after the handler call, with the same extras value the handler received.
        BusUtil.post(19, notificationMessage.notificationExtras);
    }

}
