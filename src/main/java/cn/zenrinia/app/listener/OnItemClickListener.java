/*
 * Generic click callback passing an item's position and its typed value.
 */
package cn.zenrinia.app.listener;

public interface OnItemClickListener<T> {

    void itemClick(int position, T value);

}
