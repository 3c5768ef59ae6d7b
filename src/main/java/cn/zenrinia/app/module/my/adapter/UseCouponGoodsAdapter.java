/*
 * Lists the goods a coupon applies to, in one of two price modes fixed at construction. Mode 0
 * shows the offer price plus a line naming the coupon amount. Any other mode shows the price after
 * subtracting the coupon, with the offer price struck through beside it. Fonts and strike-through
 * are set once per created holder, while text and visibility are reset on every bind.
 */
package cn.zenrinia.app.module.my.adapter;

import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import cn.zenrinia.app.R;
import cn.zenrinia.app.module.my.bean.UseCouponGoodsBean;
import cn.zenrinia.app.util.CalcUtil;
import cn.zenrinia.app.util.FontUtil;
import cn.zenrinia.app.util.GlideUtil;
import cn.zenrinia.app.util.NumberUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class UseCouponGoodsAdapter extends BaseQuickAdapter<UseCouponGoodsBean, BaseViewHolder> {

    private final int type;
    private final String couponPrice;

    public UseCouponGoodsAdapter(int type, String couponPrice) {
        super(R.layout.item_use_coupon_goods);
        this.type = type;
        this.couponPrice = couponPrice;
    }

    /**
     * This runs once per new view holder, so the paint flags and fonts are not reapplied on each
     * rebind. The strike-through is OR-ed onto the existing flags so they are kept.
     */
    @Override
    protected void onItemViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
        super.onItemViewHolderCreated(viewHolder, viewType);
        TextView tvOri = viewHolder.findView(R.id.original_price);
        tvOri.setPaintFlags(tvOri.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        TextView tv_cur = viewHolder.findView(R.id.current_price);
        FontUtil.setLatoBoldTypeface(tv_cur);
        FontUtil.setLatoRegularTypeface(tvOri);
    }

    @Override
    protected void convert(BaseViewHolder holder, UseCouponGoodsBean item) {
        holder.setText(R.id.title, item.getTitle());
        GlideUtil.load(getContext(), GlideUtil.addSize(item.getImg(), R.dimen.dp_100),
                holder.findView(R.id.img_goods));
        if (this.type == 0) {
            holder.setText(R.id.tv_price_tag, R.string.price_tag);
            holder.setText(R.id.current_price, item.getOfferValue());
            holder.setText(R.id.coupon_price, getContext().getString(R.string.use_coupon_goods_use_sub_buy, couponPrice));
            holder.setVisible(R.id.original_price, false);
        } else {
            try {
                holder.setText(R.id.tv_price_tag, R.string.use_coupon_goods_after_coupon_price);
                // Both prices are strings parsed here. For example, an offer of 50 with a coupon
                // of 80 gives -30, which Math.max below clamps to 0.
                double priceAfterUse = CalcUtil.subtract(Double.parseDouble(item.getOfferValue()), Double.parseDouble(couponPrice));
                Double.parseDouble(couponPrice);
                holder.setText(R.id.current_price, NumberUtil.formatTo0decimal(Math.max(priceAfterUse, 0)));
                holder.setText(R.id.original_price, getContext().getString(R.string.price_tag_hol_str, item.getOfferValue()));
                holder.setVisible(R.id.original_price, true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        holder.setVisible(R.id.coupon_price, this.type == 0);
    }
}
