/*
 * Sets up the app's three notification channels on API 26 and up and opens the system settings
 * screens for notifications. It also posts simple notifications on the push channel. A
 * NotificationManager is looked up lazily and cached in a static field. initChannel and sendNotify
 * fill that field, and cancelAllNotify uses it only if one of them has already run.
 */
package cn.zenrinia.app.util;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import cn.zenrinia.app.R;
import cn.zenrinia.app.config.App;

import com.growingio.android.sdk.autoburry.VdsAgent;

public class NotificationUtil {
    /**
     * The channel ids are public and non-final. initChannel and sendNotify read them at call time.
     */
    public static String CHANNEL_ORDER_MESSAGE = "order_message";//订单消息
    public static String CHANNEL_OTHER_MESSAGE = "other_message";//其他消息
    public static String CHANNEL_PUSH_MESSAGE = "notify_message";//第三方推送消息

    private static NotificationManager mNotificationManager;
    /**
     * Each posted notification gets the next id, so new notifications are added rather than
     * replacing earlier ones.
     */
    private static int mNotifyId = 1;

    /**
     * 初始化通知渠道
     */
    public static void initChannel(Context context) {
        // Channels exist only from API 26, so on older versions this method does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (mNotificationManager == null) {
                mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            }
            String channelName = context.getString(R.string.str_notification_channel_order);
            // The order and push channels use IMPORTANCE_HIGH. The other channel below uses
            // IMPORTANCE_DEFAULT.
            NotificationChannel channel = new NotificationChannel(CHANNEL_ORDER_MESSAGE, channelName, NotificationManager.IMPORTANCE_HIGH);
            channel.enableLights(true);
            channel.enableVibration(true);
            channel.setShowBadge(true);

            String channelName1 = context.getString(R.string.str_notification_channel_notify);
            NotificationChannel channel1 = new NotificationChannel(CHANNEL_PUSH_MESSAGE, channelName1, NotificationManager.IMPORTANCE_HIGH);
            channel1.enableLights(true);
            channel1.enableVibration(true);
            channel1.setShowBadge(true);

            String channelName2 = context.getString(R.string.str_notification_channel_other);
            NotificationChannel channel2 = new NotificationChannel(CHANNEL_OTHER_MESSAGE, channelName2, NotificationManager.IMPORTANCE_DEFAULT);
            channel2.enableLights(true);
            channel2.enableVibration(true);
            channel2.setShowBadge(true);

            mNotificationManager.createNotificationChannel(channel);
            mNotificationManager.createNotificationChannel(channel1);
            mNotificationManager.createNotificationChannel(channel2);
        }
    }

    public static void go2Channel(Context context, String channelId) {
        // Below API 26 there are no channel settings, and the call does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Intent intent = new Intent(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_CHANNEL_ID, channelId);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
            context.startActivity(intent);
        }
    }

    /**
     * 检测是否打开通知
     */
    public static boolean checkNotification(Context context) {
        // Reports only the app-wide switch, not the state of each channel.
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /**
     * 系统通知设置
     */
    public static void go2cNotificationManager(Context context) {
        Intent intent = new Intent();
        // API 26 and up pass the package through EXTRA_APP_PACKAGE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName()); // app包名
        }
        //android5.0-android7.1
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            // API 21 to 25 use the same action, but read the package and uid from the
            // "app_package" and "app_uid" extras.
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("app_package", context.getPackageName());
            intent.putExtra("app_uid", context.getApplicationInfo().uid);
        }
        //android5.0以下
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            //可进入App的设置界面
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            // Below API 21 the app details screen opens instead, chosen through a package: Uri.
            Uri uri = Uri.fromParts("package", context.getPackageName(), null);
            intent.setData(uri);
        }
        try {
            // Any failure to open the screen is caught and printed, unlike go2Channel.
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void sendNotify(String title, String content) {
        // Passes a null PendingIntent, so the notification has no content intent.
        sendNotify(title, content, null);
    }

    public static void sendNotify(String title, String content, PendingIntent pendingIntent) {
        Context context = App.sContext;
        if (NotificationUtil.mNotificationManager == null) {
            NotificationUtil.mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        }
        // Notifications always go to the push channel. Before API 26 the channel id is ignored.
        Notification notification = new NotificationCompat.Builder(context, CHANNEL_PUSH_MESSAGE)
                .setContentTitle(title)//设置通知标题
                .setContentText(content)//设置通知内容
                .setSmallIcon(R.mipmap.ic_launcher)//设置通知小ICON
                .setAutoCancel(true)
                .setPriority(4)
                .setContentIntent(pendingIntent)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher)).build();
        NotificationUtil.mNotificationManager.notify(mNotifyId, notification);
        VdsAgent.onNotify(NotificationUtil.mNotificationManager, mNotifyId, notification);
        // Example: the first call posts id 1 and the second posts id 2. The counter is not reset.
        NotificationUtil.mNotifyId++;
    }

    public static void cancelAllNotify() {
        // If no notification was ever sent and initChannel never ran, there is no cached manager,
        // and the call returns without cancelling.
        if (NotificationUtil.mNotificationManager == null) {
            return;
        }
        NotificationUtil.mNotificationManager.cancelAll();
    }
}
