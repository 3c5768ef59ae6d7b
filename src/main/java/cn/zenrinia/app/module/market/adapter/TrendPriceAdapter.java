/*
 * Binds one row of a price history: a time string, the quoted price, the percentage change and the
 * absolute change. The price text is colored by the sign of the absolute change.
 */
package cn.zenrinia.app.module.market.adapter;

import cn.zenrinia.app.R;
import cn.zenrinia.app.module.market.bean.TrendPriceListBean;
import cn.zenrinia.app.util.NumberUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class TrendPriceAdapter extends BaseQuickAdapter<TrendPriceListBean, BaseViewHolder> {

    public TrendPriceAdapter() {
        super(R.layout.item_trend_price);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, TrendPriceListBean data) {
        baseViewHolder.setText(R.id.create_time, data.getCreateTime());
        baseViewHolder.setText(R.id.price, NumberUtil.formatTo0decimal(data.getOfferValue()));
        double subRange = data.getSubRange();
        // A plus sign is added only for positive ranges; zero and negative ranges are shown as
        // formatted.
        if (subRange > 0) {
            baseViewHolder.setText(R.id.range, "+" + NumberUtil.formatTo0decimal(subRange) + "%");
        } else {
            baseViewHolder.setText(R.id.range, NumberUtil.formatTo0decimal(subRange) + "%");
        }
        double subValue = data.getSubValue();
        String value;
        // The price color follows subValue, not subRange, with one color each for rise, fall and
        // no change. For example, subValue 5 gives the text "+5" and the rise color.
        if (subValue > 0) {
            value = "+" + NumberUtil.formatTo0decimal(subValue);
            baseViewHolder.setTextColorRes(R.id.price, R.color.color_df3827);
        } else if (subValue < 0) {
            value = "" + NumberUtil.formatTo0decimal(subValue);
            baseViewHolder.setTextColorRes(R.id.price, R.color.color_009900);
        } else {
            value = "" + NumberUtil.formatTo0decimal(subValue);
            baseViewHolder.setTextColorRes(R.id.price, R.color.color_696969);
        }
        baseViewHolder.setText(R.id.sub_value, value);
    }
}
