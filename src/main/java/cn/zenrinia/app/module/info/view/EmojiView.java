/*
 * Single callback delivering a list of emoji strings to the view.
 */
package cn.zenrinia.app.module.info.view;

import cn.zenrinia.app.base.IView;

import java.util.List;

public interface EmojiView extends IView {
    void setList(List<String> emojis);
}
