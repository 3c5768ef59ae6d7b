/*
 * Binds product cards laid out as a two-column grid, judging by the divider logic. Each card shows
 * an image, an optional frame overlay, a title with an optional tag, a price formatted with no
 * decimals and a coupon tag. The price typeface is applied once when a holder is created, not on
 * every bind.
 */
package cn.zenrinia.app.module.market.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.zenrinia.app.R;
import cn.zenrinia.app.module.market.bean.ShopGoodsBean;
import cn.zenrinia.app.module.shop.bean.GoodsBorderBean;
import cn.zenrinia.app.util.FontUtil;
import cn.zenrinia.app.util.GlideUtil;
import cn.zenrinia.app.util.NumberUtil;
import cn.zenrinia.app.view.TagTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class ShopGoodsAdapter extends BaseQuickAdapter<ShopGoodsBean, BaseViewHolder> {

    public ShopGoodsAdapter() {
        super(R.layout.item_shop_goods);
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
        super.onItemViewHolderCreated(viewHolder, viewType);
        FontUtil.setLatoBoldTypeface((TextView) viewHolder.getView(R.id.tv_price));
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ShopGoodsBean data) {
        int position = baseViewHolder.getLayoutPosition();
        GlideUtil.load(getContext(), data.getImage(), (ImageView) baseViewHolder.getView(R.id.img_goods));
        ImageView ivBorder = baseViewHolder.getView(R.id.iv_border);
        GoodsBorderBean productFrameBean = data.getProductFrame();
        // A missing frame or an empty small image hides the overlay as INVISIBLE, which keeps its
        // space. The else branch sets VISIBLE again because a recycled holder may still be hidden
        // from an earlier row.
        if (productFrameBean == null || TextUtils.isEmpty(productFrameBean.getSmallImg())) {
            ivBorder.setVisibility(View.INVISIBLE);
        } else {
            ivBorder.setVisibility(View.VISIBLE);
            GlideUtil.loadNoHolder(getContext(), productFrameBean.getSmallImg(), ivBorder);
        }
        TagTextView textView = baseViewHolder.getView(R.id.tv_title);
        // Without an info item the title is plain text; otherwise the info item is shown as a tag
        // next to the name.
        if (TextUtils.isEmpty(data.getInfoItem())) {
            textView.setText(data.getName());
        } else {
            textView.setContentAndTag(data.getName(), data.getInfoItem());
        }
        baseViewHolder.setText(R.id.tv_price, NumberUtil.formatTo0decimal(data.getPrice()));
        // Only isCoupon equal to 1 shows the coupon tag; any other value removes it from layout.
        baseViewHolder.setGone(R.id.tag_coupon_price, data.getIsCoupon() != 1);
        // Positions 0 and 1 form the first row and get no top line, and odd positions are the
        // right column and get a left line. For example, position 3 shows both lines and position
        // 2 shows only the top one.
        baseViewHolder.setVisible(R.id.line_top, position > 1);
        baseViewHolder.setVisible(R.id.line_left, position % 2 == 1);
    }
}
