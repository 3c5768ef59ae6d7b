/*
 * Lists the services already chosen for an order, each row showing its title and its price,
 * rounded to whole units, inside the shared price template string.
 */
package cn.zenrinia.app.module.other.adapter;

import cn.zenrinia.app.R;
import cn.zenrinia.app.module.other.bean.CommitOrderInfo;
import cn.zenrinia.app.util.NumberUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class SelectedServiceAdapter extends BaseQuickAdapter<CommitOrderInfo.OptionServiceListBean, BaseViewHolder> {
    public SelectedServiceAdapter() {
        super(R.layout.item_selected_service);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommitOrderInfo.OptionServiceListBean item) {
        helper.setText(R.id.title, item.getTitle());
        helper.setText(R.id.price, getContext().getResources().getString(R.string.price_tag_hol_str,
                NumberUtil.formatTo0decimal(item.getPrice())));
    }
}
