/*
 * Renders coupon rows. The price line joins a yuan sign, the price and a coupon-kind label chosen
 * by type. The RoundTextView button is restyled through its RoundViewDelegate according to whether
 * the coupon has already been received.
 */
package cn.zenrinia.app.ui.adapter;

import android.graphics.Color;
import android.text.TextUtils;

import cn.zenrinia.app.R;
import cn.zenrinia.beanlibrary.RecycleDetailCouponBean;
import cn.zenrinia.view.roundview.RoundTextView;
import cn.zenrinia.view.roundview.RoundViewDelegate;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class RecycleDetailCouponAdapter extends BaseQuickAdapter<RecycleDetailCouponBean, BaseViewHolder> {

    public RecycleDetailCouponAdapter() {
        super(R.layout.item_recycle_detail_coupon);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecycleDetailCouponBean item) {
        // Type 0 selects the first label, and every other type value gets the second.
        helper.setText(R.id.price, TextUtils.concat("¥", item.getPrice(), item.getType() == 0 ? "代采券" : "商城满减券"));
        RoundTextView textView = helper.findView(R.id.btn);
        RoundViewDelegate delegate = textView.getDelegate();
        // Both branches set fill, text colour, text and stroke width, so a recycled row never
        // keeps the other state's styling; a received coupon gets a transparent fill with a
        // half-dp outline.
        if (item.isReceiveFlag()) {
            delegate.setBackgroundColor(Color.parseColor("#00000000"));
            textView.setTextColor(Color.parseColor("#FF1010"));
            textView.setText("已领取");
            delegate.setStrokeWidth(getContext().getResources().getDimensionPixelSize(R.dimen.dp_0_5));
        } else {
            delegate.setBackgroundColor(Color.parseColor("#FF1010"));
            textView.setText("立即领取");
            textView.setTextColor(Color.parseColor("#FFFFFF"));
            delegate.setStrokeWidth(0);
        }

    }
}
