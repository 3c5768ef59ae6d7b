/*
 * Callbacks for an emoji panel: a picked emoji with its position, or delete.
 */
package cn.zenrinia.app.listener;

public interface OnEmojiEventListener {

    void onEmojiClickListener(int position, String emoji);

    void onDeleteClickListener();
}
