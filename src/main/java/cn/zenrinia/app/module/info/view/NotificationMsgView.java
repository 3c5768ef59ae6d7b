/*
 * Single callback delivering a page of notification messages with its page action and refresh
 * flag.
 */
package cn.zenrinia.app.module.info.view;

import cn.zenrinia.app.base.BaseListBean;
import cn.zenrinia.app.base.IView;
import cn.zenrinia.app.module.info.bean.NotificationMsgBean;

public interface NotificationMsgView extends IView {
    void setMsgList(int pageAction, BaseListBean<NotificationMsgBean> listBean, boolean isRefresh);
}
