/*
 * Lists point records with their content, amount and creation time. A single mode string decides
 * whether every amount is shown as a gain or a deduction.
 */
package cn.zenrinia.app.module.my.adapter;

import cn.zenrinia.app.R;
import cn.zenrinia.app.module.my.bean.FbDetailBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class FbDetailListAdapter extends BaseQuickAdapter<FbDetailBean, BaseViewHolder> {

    /**
     * Unset by default. Any value other than "type_add", including null, renders amounts as
     * deductions.
     */
    private String type;

    public FbDetailListAdapter() {
        super(R.layout.item_fbl_detail);
    }

    @Override
    protected void convert(BaseViewHolder holder, FbDetailBean item) {
        holder.setText(R.id.content, item.getContent());
        if ("type_add".equals(type)) {
            // The sign is prefixed as text, so an integral of 10 shows as "+10" here and as "-10"
            // in the other branch.
            holder.setText(R.id.integral, "+" + item.getIntegral());
        } else {
            holder.setText(R.id.integral, "-" + item.getIntegral());
        }
        holder.setText(R.id.time, item.getCreateTime());
    }

    public void setType(String type) {
        this.type = type;
    }

}
