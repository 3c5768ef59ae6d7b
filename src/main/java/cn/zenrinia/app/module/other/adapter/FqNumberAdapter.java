/*
 * Lists plans with one row per FqNum value and tracks a single selected row by its index. A count
 * of 1 shows a fixed title together with the fee. Higher counts show the monthly payment with the
 * count, and the fee with its ratio followed by a percent sign. Fees, payments and ratios are all
 * formatted to two decimals.
 */
package cn.zenrinia.app.module.other.adapter;

import android.text.TextUtils;

import cn.zenrinia.app.R;
import cn.zenrinia.app.module.other.bean.FqNumListBean;
import cn.zenrinia.app.util.NumberUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class FqNumberAdapter extends BaseQuickAdapter<FqNumListBean, BaseViewHolder> {
    /**
     * Starts at 0, so the first row shows as selected until the caller picks another.
     */
    private int selectPosition;

    public FqNumberAdapter() {
        super(R.layout.item_fq_number);
    }

    @Override
    protected void convert(BaseViewHolder helper, FqNumListBean item) {
        helper.setText(R.id.tv_tag, item.getTag());
        helper.setVisible(R.id.tv_tag, !TextUtils.isEmpty(item.getTag()));
        int fqNum = item.getFqNum();
        String fee = NumberUtil.formatTo2decimal(item.getMonHandleFee());
        if (fqNum == 1) {
            helper.setText(R.id.fq_number, R.string.pay_fq_adapter_title1);
            helper.setText(R.id.fq_desc, getContext().getString(R.string.pay_fq_adapter_service_fee1, fee));
        } else {
            helper.setText(R.id.fq_number, getContext().getString(R.string.pay_fq_adapter_title2,
                    NumberUtil.formatTo2decimal(item.getMonPay()),
                    fqNum));
            helper.setText(R.id.fq_desc, getContext().getString(R.string.pay_fq_adapter_service_fee2,
                    fee, NumberUtil.formatTo2decimal(item.getHandleFeeRatio())) + "%");
        }
        helper.itemView.setSelected(helper.getLayoutPosition() == selectPosition);
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    public void setSelectPosition(int selectPosition) {
        // Refreshes both the new row and the old row so that only one stays selected.
        notifyItemChanged(selectPosition);
        notifyItemChanged(this.selectPosition);
        this.selectPosition = selectPosition;
    }
}
