/*
 * Single callback delivering a page of interaction messages with its page action and refresh flag.
 */
package cn.zenrinia.app.module.info.view;

import cn.zenrinia.app.base.BaseListBean;
import cn.zenrinia.app.base.IView;
import cn.zenrinia.app.module.info.bean.InteractionMsgBean;

public interface InteractionMsgView extends IView {
    void setMsgList(int pageAction, BaseListBean<InteractionMsgBean> listBean, boolean isRefresh);
}
