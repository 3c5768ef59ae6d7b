/*
 * Long-click callback whose single method shares the itemClick name and signature.
 */
package cn.zenrinia.app.listener;

public interface OnItemLongClickListener<T> {

    void itemClick(int position, T value);

}
