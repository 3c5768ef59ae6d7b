/*
 * Binds rows of a price-ranking list: a product icon requested at a 60dp size, the model name, a
 * dot-joined detail line, the follower count, the quoted value and the size of its change. The
 * change is always shown without a sign; the rise or fall icon and the selected state show its
 * direction.
 */
package cn.zenrinia.app.module.market.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import cn.zenrinia.app.R;
import cn.zenrinia.app.module.market.bean.PriceSortBean;
import cn.zenrinia.app.util.GlideUtil;
import cn.zenrinia.app.util.NumberUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class PriceSortAdapter extends BaseQuickAdapter<PriceSortBean.PriceSortListBean, BaseViewHolder> {

    public PriceSortAdapter() {
        super(R.layout.item_price_sort);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, PriceSortBean.PriceSortListBean data) {
        GlideUtil.load(getContext(), GlideUtil.addSize(data.getIcon(), R.dimen.dp_60),
                (ImageView) baseViewHolder.findView(R.id.img_goods));
        baseViewHolder.setText(R.id.model_name, data.getModelName());
        baseViewHolder.setText(R.id.model_info, data.getBrandName() + "·" + data.getInfo() + "·"
                + data.getVersions() + "·" + data.getInfoItem());
        baseViewHolder.setText(R.id.focus_count, getContext().getString(
                R.string.price_sort_tv_focus_count, data.getAllFollowCount()));
        baseViewHolder.setText(R.id.offer_value, NumberUtil.formatTo0decimal(data.getOfferValue()));
        // Math.abs drops the sign, so a change of -30 and one of +30 print the same number.
        baseViewHolder.setText(R.id.sub_value, NumberUtil.formatTo0decimal(Math.abs(data.getSubValue())));
        // Only a positive change counts as a rise. A change of exactly 0 gets the fall icon and
        // stays unselected.
        int drawableRes = data.getSubValue() > 0 ? R.mipmap.ic_price_sort_item_rise
                : R.mipmap.ic_price_sort_item_fall;
        TextView tvSubValue = baseViewHolder.findView(R.id.sub_value);
        tvSubValue.setCompoundDrawablesWithIntrinsicBounds(drawableRes, 0, 0, 0);
        tvSubValue.setSelected(data.getSubValue() > 0);
    }
}
