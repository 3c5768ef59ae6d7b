/*
 * Renders a parameter list where type 0 rows act as group headings with a center line and smaller
 * sp_11 name text, and other rows show name and description with sp_13 names; the size is set on
 * every bind, so a recycled row never keeps the other type's size.
 */
package cn.zenrinia.app.module.market.adapter;

import android.util.TypedValue;
import android.widget.TextView;

import cn.zenrinia.app.R;
import cn.zenrinia.app.module.market.bean.ParamsDetailBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class ParamsAdapter extends BaseQuickAdapter<ParamsDetailBean.ItemBean, BaseViewHolder> {

    public ParamsAdapter() {
        super(R.layout.item_params);
    }

    @Override
    protected void convert(BaseViewHolder helper, ParamsDetailBean.ItemBean item) {
        helper.setVisible(R.id.view_center_line, item.getType() == 0);
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_desc, item.getDesc());
        ((TextView) helper.findView(R.id.tv_name)).setTextSize(TypedValue.COMPLEX_UNIT_PX,
                getContext().getResources().getDimension(item.getType() == 0 ? R.dimen.sp_11 : R.dimen.sp_13));
    }
}
