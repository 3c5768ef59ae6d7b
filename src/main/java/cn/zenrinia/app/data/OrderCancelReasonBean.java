package cn.zenrinia.app.data;

import cn.zenrinia.beanlibrary.CancelOrderBean;

/** Order cancel reason: the same answer as the older screens' CancelOrderBean. */
public class OrderCancelReasonBean extends CancelOrderBean {
}
