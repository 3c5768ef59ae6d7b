package cn.zenrinia.app.data;

import cn.zenrinia.beanlibrary.OpenNotifyDialogBean;

/** Content of the turn-on-notifications popup: the same answer as the older screens' OpenNotifyDialogBean. */
public class OpenNotificationData extends OpenNotifyDialogBean {
}
