/*
 * Shows each bank in the extraction info's bank list as one row holding only its bank name.
 */
package cn.zenrinia.app.module.my.adapter;

import cn.zenrinia.app.R;
import cn.zenrinia.app.module.my.bean.ExtractMoneyInfoBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class BankAdapter extends BaseQuickAdapter<ExtractMoneyInfoBean.BankListBean, BaseViewHolder> {

    public BankAdapter() {
        super(R.layout.item_select_bank);
    }

    @Override
    protected void convert(BaseViewHolder holder, ExtractMoneyInfoBean.BankListBean item) {
        holder.setText(R.id.name, item.getBankName());
    }
}
