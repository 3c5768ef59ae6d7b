package cn.zenrinia.app.module.info.view;

import cn.zenrinia.app.base.IView;

/**
 * @Description 消息中心
 */
public interface MessageCenterView extends IView {
}
