/*
 * Shows each warm-prompt string as one row of text.
 */
package cn.zenrinia.app.module.my.adapter;

import androidx.annotation.NonNull;

import cn.zenrinia.app.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class RecycleOrderWarmPromptAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public RecycleOrderWarmPromptAdapter() {
        super(R.layout.item_recycle_order_warm_prompt);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, String text) {

        holder.setText(R.id.content, text);
    }
}
