/*
 * Recommended goods rows on an order detail page. Each row shows an image, a title, an optional
 * tag and an optional subtitle. When the item matches a coupon, the offer value is shown struck
 * through as the original price, and the main price becomes the offer minus the coupon, floored at
 * 0. Without a coupon, the raw offer string is shown as the price and the original price is
 * hidden.
 */
package cn.zenrinia.app.ui.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import cn.zenrinia.app.R;
import cn.zenrinia.beanlibrary.OrderDetailCommodityBean;
import cn.zenrinia.utils.CalcUtils;
import cn.zenrinia.utils.GlideUtil;
import cn.zenrinia.utils.NumUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class OrderDetailCommodityAdapter extends BaseQuickAdapter<OrderDetailCommodityBean, BaseViewHolder> {

    public OrderDetailCommodityAdapter() {
        super(R.layout.item_order_detail_recommend_commodity);

    }

    @Override
    protected void convert(BaseViewHolder helper, OrderDetailCommodityBean item) {
        TextView originalPrice = helper.findView(R.id.originalPrice);
        // The flag is OR-ed in so other paint flags stay set; setting it again on a reused view
        // does no harm.
        originalPrice.setPaintFlags(originalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        ImageView img = helper.findView(R.id.img);
        GlideUtil.loadImage(getContext(), item.getImg(), img);
        helper.setText(R.id.title, item.getTitle());
        helper.setText(R.id.tag, item.getRecommendTag());
        helper.setVisible(R.id.tag, !TextUtils.isEmpty(item.getRecommendTag()));

        TextView title = helper.findView(R.id.title);
        // A subtitle takes one line from the title, so the title is limited to 1 line with a
        // subtitle and 2 lines without one.
        if (!TextUtils.isEmpty(item.getSubtitle())) {
            helper.setText(R.id.subtitle, item.getSubtitle());
            helper.setGone(R.id.subtitle, false);
            title.setMaxLines(1);
        } else {
            helper.setGone(R.id.subtitle, true);
            title.setMaxLines(2);
        }

        // Parsed and formatted for every row, even without a coupon, so a non-numeric offer value
        // throws NumberFormatException here.
        helper.setText(R.id.originalPrice, TextUtils.concat("¥", NumUtil.doubleTrans(Double.parseDouble(item.getOfferValue()))));
        // setVisible uses INVISIBLE rather than GONE, so the struck price keeps its space when
        // hidden.
        helper.setVisible(R.id.originalPrice, item.isMatchCouponFlag());

        if (item.isMatchCouponFlag()) {
            helper.setText(R.id.priceTv, "券后¥");
            double offer_value = Double.parseDouble(item.getOfferValue());
            double coupon_price = Double.parseDouble(item.getCouponPrice());

            double c = CalcUtils.sub(offer_value, coupon_price).doubleValue();

            // A coupon larger than the offer would go negative; for example, offer 100 and coupon
            // 120 give -20, which is shown as 0.
            helper.setText(R.id.price, NumUtil.doubleTrans(Math.max(c, 0)));
        } else {
            helper.setText(R.id.priceTv, "¥");
            helper.setText(R.id.price, item.getOfferValue());
        }
    }
}
