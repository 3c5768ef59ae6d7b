/*
 * A single-choice list of refund reasons. setRefundReason stores the chosen reason and rebinds
 * every row, and convert marks a row as selected when its content appears inside the chosen
 * reason's content.
 */
package cn.zenrinia.app.module.my.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import cn.zenrinia.app.R;
import cn.zenrinia.app.module.my.bean.RequestRefundDetailBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class RefundSelReasonAdapter extends BaseQuickAdapter<RequestRefundDetailBean.ReasonListBean, BaseViewHolder> {

    private RequestRefundDetailBean.ReasonListBean refundReason;

    public RefundSelReasonAdapter() {
        super(R.layout.item_request_refund_sel);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, RequestRefundDetailBean.ReasonListBean bean) {

        holder.setText(R.id.name, bean.getContent());
        View view = holder.findView(R.id.ck);
        // The match tests whether the item's text is contained in the selected reason's content,
        // not whether it is the same object. No row is marked while nothing is selected.
        view.setSelected(this.refundReason != null && this.refundReason.getContent().contains(bean.getContent()));
    }

    public RequestRefundDetailBean.ReasonListBean getRefundReason() {
        return refundReason;
    }

    public void setRefundReason(RequestRefundDetailBean.ReasonListBean refundReason) {
        this.refundReason = refundReason;
        // All rows are redrawn so that the old mark clears and the new one shows.
        notifyDataSetChanged();
    }
}
