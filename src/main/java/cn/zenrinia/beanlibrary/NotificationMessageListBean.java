package cn.zenrinia.beanlibrary;

import cn.zenrinia.app.module.info.bean.NotificationMsgBean;

/** Notification message row under the older screens' name: the same answer as NotificationMsgBean. */
public class NotificationMessageListBean extends NotificationMsgBean {
}
