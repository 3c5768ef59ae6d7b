/*
 * Binds battery goods rows: a resized image, the name, a price formatted with no decimals, and a
 * buy button whose label and enabled state follow the purchase flag.
 */
package cn.zenrinia.app.module.my.adapter;

import android.widget.ImageView;

import cn.zenrinia.app.R;
import cn.zenrinia.app.module.my.bean.BatteryListBean;
import cn.zenrinia.app.util.GlideUtil;
import cn.zenrinia.app.util.NumberUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class BatteryListAdapter extends BaseQuickAdapter<BatteryListBean, BaseViewHolder> {

    public BatteryListAdapter() {
        super(R.layout.item_battery_list);
        // Buy taps are reported through the item child click listener; while the button is
        // disabled, Android delivers no click.
        addChildClickViewIds(R.id.btn_buy);
    }

    @Override
    protected void convert(BaseViewHolder holder, BatteryListBean item) {
        // The image URL is passed to addSize with the dp_100 dimension id before loading.
        GlideUtil.load(getContext(), GlideUtil.addSize(item.getImage(), R.dimen.dp_100), (ImageView) holder.findView(R.id.img_goods));
        holder.setText(R.id.title, item.getName());
        holder.setText(R.id.tv_price, NumberUtil.formatTo0decimal(item.getPrice()));
        holder.setText(R.id.btn_buy, item.isPurchaseFlag() ? "立即领取" : "暂时缺货");
        holder.findView(R.id.btn_buy).setEnabled(item.isPurchaseFlag());
    }
}
