/*
 * Single callback reporting that an emoji was added, with the resulting bean.
 */
package cn.zenrinia.app.module.info.view;

import cn.zenrinia.app.base.IView;
import cn.zenrinia.app.module.info.bean.CollectEmojiBean;

public interface CollectView extends IView {
    void addEmojiSuccess(CollectEmojiBean data);
}
