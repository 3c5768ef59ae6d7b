/*
 * Binds String items into a caller-given layout; convert sets no views, so rows show the layout as
 * inflated.
 */
package cn.zenrinia.app.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class NewShowAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public NewShowAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

    }
}
