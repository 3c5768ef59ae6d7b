/*
 * Binds a plain list of strings into the account-unregister item layout, one string per row as
 * that row's content text.
 */
package cn.zenrinia.app.module.my.adapter;

import cn.zenrinia.app.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class UnregisterAccountAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public UnregisterAccountAdapter() {
        super(R.layout.item_unregister_account);
    }

    @Override
    protected void convert(BaseViewHolder holder, String content) {
        holder.setText(R.id.content, content);
    }
}
