/*
 * Fills the coupon popup list with one row per coupon, in one of two fixed modes chosen at
 * construction: pending coupons that can be claimed, or claimed coupons that can be used. Both
 * button backgrounds are built once in the constructor from the context's resources and are shared
 * by every row. Each bind sets the name, price, spend threshold, validity text and scope text,
 * then styles the button and background images by mode. Because mType is final, every row in one
 * adapter takes the same branch.
 */
package cn.zenrinia.app.module.shop.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import cn.zenrinia.app.R;
import cn.zenrinia.app.module.shop.bean.GoodsDetailCouponBean;
import cn.zenrinia.app.util.FontUtil;
import cn.zenrinia.app.util.NumberUtil;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.noober.background.drawable.DrawableCreator;

public class GoodsDetailCouponPopupAdapter extends BaseQuickAdapter<GoodsDetailCouponBean.CouponBean, BaseViewHolder> {

    public static final int TYPE_PENDING = 0;//未领取

    public static final int TYPE_AVAILABLE = 1;//已领取

    private final int mType;

    /**
     * Read only in the claimed mode, where it decides whether the button is enabled and which text
     * colour it gets.
     */
    private final boolean isPurchase;

    private final Drawable mAvailableBtnDrawable;
    private final Drawable mPendingBtnDrawable;

    private final Resources resources;

    public GoodsDetailCouponPopupAdapter(int type, Context context, boolean isPurchase) {
        super(R.layout.item_goods_detail_coupon_popup);
        mType = type;

        this.isPurchase = isPurchase;

        resources = context.getResources();

        //已领取状态按钮背景
        mAvailableBtnDrawable = new DrawableCreator.Builder()
                .setEnabledSolidColor(resources.getColor(R.color.transparent), resources.getColor(R.color.color_f0f1f2))
                .setEnabledStrokeColor(resources.getColor(R.color.color_4a0602), resources.getColor(R.color.color_f0f1f2))
                .setStrokeWidth(resources.getDimension(R.dimen.dp_0_5))
                .setCornersRadius(resources.getDimension(R.dimen.dp_1))
                .build();

        //未领取状态按钮背景
        mPendingBtnDrawable = new DrawableCreator.Builder()
                .setSolidColor(resources.getColor(R.color.color_4a0602))
                .setCornersRadius(resources.getDimension(R.dimen.dp_1))
                .build();

    }

    @Override
    protected void onItemViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
        super.onItemViewHolderCreated(viewHolder, viewType);
        // The bold typeface is set once per created holder instead of on each bind.
        FontUtil.setLatoBoldTypeface((TextView) viewHolder.findView(R.id.price));
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsDetailCouponBean.CouponBean item) {
        helper.setText(R.id.name, item.getName());//优惠券名称
        helper.setText(R.id.price, resources.getString(R.string.price_tag_hol_str, NumberUtil.formatTo0decimal(item.getPrice())));//价格
        helper.setText(R.id.price_limit, resources.getString(R.string.goods_coupon_popup_price_limit, NumberUtil.formatTo0decimal(item.getPriceLimit())));//价格限制

        String useTime;
        // A fixed date range is shown when the coupon's time type is 1 or the adapter is in
        // claimed mode. Both timestamps are parsed as full date-time strings and reprinted as
        // day-only dates. Otherwise the text states how many days the coupon stays valid after
        // claiming.
        if (item.getUseTimeType() == 1||mType == 1) {//优惠券有效期
            long startTime = TimeUtils.string2Millis(item.getUseStartTime(), "yyyy-MM-dd HH:mm:ss");
            long endTime = TimeUtils.string2Millis(item.getUseEndTime(), "yyyy-MM-dd HH:mm:ss");
            useTime = TimeUtils.millis2String(startTime, "yyyy.MM.dd") + "-" + TimeUtils.millis2String(endTime, "yyyy.MM.dd") + resources.getString(R.string.goods_coupon_popup_tv_valid);
        }else {
            useTime = resources.getString(R.string.goods_coupon_popup_tv_valid2, item.getDays());//领券生效天数
        }
        helper.setText(R.id.use_time, useTime);

        //优惠券使用描述
        String useDesc = null;
        if (item.getUseProductType() == 0) {
            useDesc = resources.getString(R.string.goods_coupon_popup_tv_desc1);
        } else if (item.getUseProductType() == 2) {
            useDesc = resources.getString(R.string.goods_coupon_popup_tv_desc2);
        }
        // Product types other than 0 and 2 leave useDesc null, which shows an empty text.
        helper.setText(R.id.use_desc, useDesc);

        TextView btn = helper.findView(R.id.btn);
        // Pending rows get the filled button with white text. Claimed rows add a received badge
        // and an outlined button, which is greyed and disabled unless isPurchase is true.
        if (mType == TYPE_PENDING) {
            btn.setText(R.string.goods_coupon_popup_btn_receiver);
            helper.setImageResource(R.id.img_bg, R.mipmap.bg_common_coupon);
            btn.setBackground(mPendingBtnDrawable);
            btn.setTextColor(resources.getColor(R.color.white));
        } else {
            btn.setText(R.string.goods_coupon_popup_btn_commit);
            helper.setBackgroundResource(R.id.coupon_status, R.mipmap.ic_coupon_received);
            helper.setImageResource(R.id.img_bg, R.mipmap.bg_goods_detail_popup_coupon_received);
            btn.setBackground(mAvailableBtnDrawable);
            btn.setTextColor(resources.getColor(isPurchase ? R.color.color_4a0602 : R.color.color_bcc1cc));
            btn.setEnabled(isPurchase);
        }
    }
}
