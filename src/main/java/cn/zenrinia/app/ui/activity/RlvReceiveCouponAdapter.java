/*
 * Renders coupon rows for a product's coupon list. convert fills the name, price, spending
 * threshold, validity and product scope, then styles the button by the adapter-wide type: 0 for a
 * coupon still to claim, 1 for a claimed one. isPurchaseFlag affects only type 1 rows;
 * setPurchaseFlag changes it for rows bound afterwards.
 */
package cn.zenrinia.app.ui.activity;

import android.graphics.Color;
import android.text.TextUtils;

import cn.zenrinia.app.R;
import cn.zenrinia.beanlibrary.CommodityDetailCouponBean;
import cn.zenrinia.view.roundview.RoundTextView;
import cn.zenrinia.view.roundview.RoundViewDelegate;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class RlvReceiveCouponAdapter extends BaseQuickAdapter<CommodityDetailCouponBean.CouponListBean, BaseViewHolder> {

    /**
     * Fixed at construction; convert gives the button no styling for values other than 0 and 1.
     */
    private int type;
    private boolean isPurchaseFlag;

    public RlvReceiveCouponAdapter(List<CommodityDetailCouponBean.CouponListBean> data, int type, boolean isPurchaseFlag) {
        super(R.layout.item_receive_coupon, data);
        this.type = type;
        this.isPurchaseFlag = isPurchaseFlag;
    }

    @Override
    protected void convert(BaseViewHolder helper, CommodityDetailCouponBean.CouponListBean item) {
        helper.setText(R.id.name, item.getName());
        helper.setText(R.id.price, item.getPriceStr());
        helper.setText(R.id.priceLimit, TextUtils.concat("满", item.getPriceLimitStr(), "可用"));

        // A date range is shown when the coupon's useTimeType is 1 or the whole list holds claimed
        // coupons; otherwise the text is relative, e.g. days 7 gives 领取后7日内有效.
        helper.setText(R.id.useTime, item.getUseTimeType() == 1 || this.type == 1 ?
                TextUtils.concat(getNewData(item.getUseStartTime()), "-", getNewData(item.getUseEndTime()), "有效") :
                TextUtils.concat("领取后", item.getDays() + "", "日内有效"));
        String useDesc = "";
        // Scope text exists only for useProductType 0 (all products) and 2 (some products); any
        // other value shows an empty string.
        if(item.getUseProductType() == 0) {
            useDesc = "全部商品可用";
        } else if(item.getUseProductType() == 2) {
            useDesc = "仅限部分商品可用";
        }
        helper.setText(R.id.useDesc, useDesc);
        final RoundTextView roundTextView = helper.findView(R.id.btn);
        final RoundViewDelegate delegate = roundTextView.getDelegate();
        // Type 0: red filled button with no stroke, on the claimable background.
        if (this.type == 0) {
            //立即领取
            roundTextView.setText("立即领取");
            roundTextView.setTextColor(getContext().getResources().getColor(R.color.white));
            helper.setBackgroundResource(R.id.type, R.mipmap.ic_manjian_type);
            delegate.setBackgroundColor(Color.parseColor("#FF1010"));
            helper.setTextColor(R.id.type, getContext().getResources().getColor(R.color.white));
            helper.setImageResource(R.id.bgImage, R.mipmap.ic_coupon_bg);
            delegate.setStrokeWidth(0);
        } else if (this.type == 1) {//已领取
            //去下单
            roundTextView.setText("去下单");
            roundTextView.getPaint().setFakeBoldText(true);
            helper.setBackgroundResource(R.id.type, R.mipmap.ic_available_type);
            helper.setTextColor(R.id.type, Color.RED);
            helper.setBackgroundResource(R.id.couponStatus, R.mipmap.ic_received);
            helper.setImageResource(R.id.bgImage, R.mipmap.ic_received_bg);

            // Not purchasable gives a grey fill with no stroke; purchasable gives a white fill,
            // red text and a 1-unit stroke.
            if (!isPurchaseFlag) {//处于不能购买的状态
                delegate.setBackgroundColor(Color.parseColor("#F0F1F2"));
                roundTextView.setTextColor(Color.parseColor("#BCC1CC"));
                delegate.setStrokeWidth(0);
            } else {//可以购买的状态
                delegate.setBackgroundColor(Color.parseColor("#FFFFFF"));
                roundTextView.setTextColor(Color.parseColor("#FF1010"));
                delegate.setStrokeWidth(1);
            }
            // The button is clickable only when purchase is allowed.
            helper.setEnabled(R.id.btn, isPurchaseFlag);
        }

    }

    public void setPurchaseFlag(boolean purchaseFlag) {
        isPurchaseFlag = purchaseFlag;
    }

    /**
     * Parses the time with TimeUtils' default pattern and reformats it as yyyy.MM.dd; a null or
     * empty value is returned unchanged.
     */
    public String getNewData(String time) {
        if (TextUtils.isEmpty(time)) return time;
        long longTime = TimeUtils.string2Millis(time);
        return TimeUtils.millis2String(longTime, "yyyy.MM.dd");
    }
}
