/*
 * Binds report reasons, showing each reason's text and a checked or unchecked icon taken from the
 * item's own selected flag. Changing the selection means updating the item and rebinding its row.
 */
package cn.zenrinia.app.module.info.adapter;

import cn.zenrinia.app.R;
import cn.zenrinia.app.module.info.bean.ReportReasonListBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

public class ReportReasonAdapter extends BaseQuickAdapter<ReportReasonListBean, BaseViewHolder> {
    public ReportReasonAdapter() {
        super(R.layout.item_report_reason);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, ReportReasonListBean item) {
        holder.setText(R.id.content, item.getValue());
        holder.setImageResource(R.id.btn_sel, item.isSelected() ? R.mipmap.btn_check_selected : R.mipmap.btn_check_unselected);
    }
}
