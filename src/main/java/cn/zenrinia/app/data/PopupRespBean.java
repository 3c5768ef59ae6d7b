package cn.zenrinia.app.data;

import cn.zenrinia.beanlibrary.AttentionDialogBean;

/** Popup shown after following: the same answer as the older screens' AttentionDialogBean. */
public class PopupRespBean extends AttentionDialogBean {
}
