/*
 * Wraps the customer-service chat SDK: it opens the chat screen, syncs the logged-in user as the
 * visitor and builds the SDK options. Every openService overload ends in the one that takes a
 * ConsultSource, and the two-id form fills that source from the static VIP level. setUserInfo
 * reads UserManager, so it reflects whatever login state UserManager last loaded.
 */
package cn.zenrinia.app.manager;

import android.content.Context;

import cn.zenrinia.app.R;
import cn.zenrinia.app.data.UserInfoData;
import cn.zenrinia.app.impl.YSFBotEventListenerImpl;
import cn.zenrinia.app.impl.YSFOnMessageItemClickListenerImpl;
import cn.zenrinia.app.impl.YSFRequestPermissionEvent;
import cn.zenrinia.app.module.other.activity.MainActivity;
import cn.zenrinia.app.util.LoginUtil;

import com.qiyukf.nimlib.sdk.StatusBarNotificationConfig;
import com.qiyukf.nimlib.sdk.msg.constant.NotificationExtraTypeEnum;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.UICustomization;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.YSFOptions;
import com.qiyukf.unicorn.api.YSFUserInfo;
import com.qiyukf.unicorn.api.event.EventProcessFactory;
import com.qiyukf.unicorn.api.event.SDKEvents;
import com.qiyukf.unicorn.api.event.UnicornEventBase;

public class UnicornManager {

    /**
     * Copied into every ConsultSource built by openService(context, staffId, groupId), using its
     * value at call time. It starts at 0 until something assigns it.
     */
    public static int sVipLevel;

    //在线客服
    public static void openService(Context context) {
        openService(context, 0, 0);
    }

    //设置客服和客服组
    public static void openService(Context context, long staffId, long groupId) {
        ConsultSource source = new ConsultSource("", "", "");
        source.vipLevel = sVipLevel;
        source.staffId = staffId;
        source.groupId = groupId;
        openService(context, source);
    }

    //带客服来源打开客服
    public static void openService(Context context, ConsultSource source) {
        //context 上下文
        //title 聊天界面的标题
        //source 客服来源，用户点击哪个界面、按钮等
        Unicorn.openServiceActivity(context, context.getString(R.string.str_unicorn_service_title), source);
    }

    /**
     * 设置七鱼访客信息，未登录时清空
     */
    public static void setUserInfo() {
        YSFUserInfo userInfo = null;
        if (LoginUtil.isLogin()) {
            userInfo = new YSFUserInfo();
            UserInfoData infoData = UserManager.getInstance().getUserInfo();
            userInfo.userId = infoData.getId();
        }
        // Null is passed when logged out, which clears the visitor. When logged in, only userId is
        // set, taken from the UserInfoData that UserManager returns; that object may be a blank
        // placeholder.
        Unicorn.setUserInfo(userInfo);
    }

    /**
     * 构建七鱼SDK配置项
     *
     * @return 七鱼SDK配置
     */
    public static YSFOptions getOption() {
        YSFOptions options = new YSFOptions();

        // Notifications carry the message as their extra type and show a badge on the launcher
        // icon.
        options.statusBarNotificationConfig = new StatusBarNotificationConfig();
        options.statusBarNotificationConfig.notificationExtraType = NotificationExtraTypeEnum.MESSAGE;
        //点击通知后回到那个activity的设置
        options.statusBarNotificationConfig.notificationEntrance = MainActivity.class;
        options.statusBarNotificationConfig.showBadge = true;

        options.uiCustomization = new UICustomization();
        options.uiCustomization.titleCenter = true;
        //返回按钮的图标
        options.uiCustomization.titleBackBtnIconResId = R.mipmap.btn_back;


        options.onBotEventListener = new YSFBotEventListenerImpl();
        options.onMessageItemClickListener = new YSFOnMessageItemClickListenerImpl();

        // 是否从服务器拉取消息记录
        options.isPullMessageFromServer = true;
        options.sdkEvents = new SDKEvents();
        // Only event type 5 gets a custom handler object. Every other type returns null, so no
        // custom processing is supplied for it.
        options.sdkEvents.eventProcessFactory = new EventProcessFactory() {
            @Override
            public UnicornEventBase eventOf(int eventType) {
                switch (eventType) {
                    case 5:
                        // 请求权限事件
                        return new YSFRequestPermissionEvent();
                    default:
                        return null;
                }
            }
        };

        return options;
    }
}
