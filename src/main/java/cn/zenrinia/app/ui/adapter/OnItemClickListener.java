package cn.zenrinia.app.ui.adapter;

/**
 * Reports the adapter position of a tapped row to its owner.
 */
public interface OnItemClickListener {
    void clickListener(int position);
}
