/*
 * Shows recommended goods under an order detail with image, title, optional tag and subtitle, and
 * a price. When a coupon matches, the price is shown after the coupon, with the offer price struck
 * through beside it. Text styling is applied once per holder at creation, and convert only fills
 * values.
 */
package cn.zenrinia.app.module.my.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import cn.zenrinia.app.R;
import cn.zenrinia.app.module.my.bean.OrderDetailRmdGoodsBean;
import cn.zenrinia.app.util.CalcUtil;
import cn.zenrinia.app.util.FontUtil;
import cn.zenrinia.app.util.GlideUtil;
import cn.zenrinia.app.util.NumberUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class OrderDetailRmdGoodsAdapter extends BaseQuickAdapter<OrderDetailRmdGoodsBean, BaseViewHolder> {

    public OrderDetailRmdGoodsAdapter() {
        super(R.layout.item_order_detail_rmd_goods);
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
        super.onItemViewHolderCreated(viewHolder, viewType);
        // OR-ing keeps the view's existing paint flags and adds strike-through.
        TextView textView = (TextView) viewHolder.findView(R.id.original_price);
        textView.setPaintFlags(textView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        FontUtil.setLatoBoldTypeface((TextView) viewHolder.findView(R.id.current_price));
    }

    @Override
    protected void convert(BaseViewHolder holder, OrderDetailRmdGoodsBean item) {
        GlideUtil.load(getContext(), GlideUtil.addSize(item.getImg(), R.dimen.dp_112),
                (ImageView) holder.findView(R.id.img));
        holder.setText(R.id.title, item.getTitle());
        String tag = item.getRecommendTag();
        holder.setText(R.id.tag, tag);
        // setVisible keeps the tag's space when it is empty instead of collapsing it.
        holder.setVisible(R.id.tag, !TextUtils.isEmpty(tag));
        TextView title = holder.findView(R.id.title);
        String subtitle = item.getSubtitle();
        // With a subtitle the title gets 1 line, and without one it gets 2, so the text block
        // stays two lines tall.
        if (!TextUtils.isEmpty(subtitle)) {
            holder.setText(R.id.subtitle, subtitle);
            holder.setGone(R.id.subtitle, false);
            title.setMaxLines(1);
        } else {
            holder.setGone(R.id.subtitle, true);
            title.setMaxLines(2);
        }
        //原价
        holder.setText(R.id.original_price, getContext().getString(R.string.price_tag_hol_str,
                NumberUtil.formatTo0decimal(Double.parseDouble(item.getOfferValue()))));
        // The struck-through original price appears only when a coupon matches.
        holder.setVisible(R.id.original_price, item.isMatchCouponFlag());
        if (item.isMatchCouponFlag()) {
            //可用券
            holder.setText(R.id.tv_price, "券后" + "¥");
            // Both strings go through Double.parseDouble, which throws on null or non-numeric
            // text. For example, an offer of 99 with a 120 coupon gives -21, which is clamped to 0
            // below.
            double price = CalcUtil.subtract(Double.parseDouble(item.getOfferValue()),
                    Double.parseDouble(item.getCouponPrice()));
            holder.setText(R.id.current_price, NumberUtil.formatTo0decimal(Math.max(price, 0)));
        } else {
            holder.setText(R.id.tv_price, "¥");
            // Without a coupon the raw offerValue string is shown unformatted.
            holder.setText(R.id.current_price, item.getOfferValue());
        }
    }
}
