/*
 * Callbacks confirming that an emoji was added or that a deletion finished.
 */
package cn.zenrinia.app.module.info.view;

import cn.zenrinia.app.base.IView;
import cn.zenrinia.app.module.info.bean.CollectEmojiBean;

public interface EmojiManagerView extends IView {
    void addEmojiSuccess(CollectEmojiBean data);
    
    void deleteSuccess();
}
