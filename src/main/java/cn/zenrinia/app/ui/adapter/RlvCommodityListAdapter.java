/*
 * Fills item_service_commodity cells for CommodityListBean items through BaseQuickAdapter, which
 * calls convert for each bound item. The type string given at construction picks the button style:
 * "BUY" and "SPEED" each style sendBtn, and "BUY" also forces the plain price layout. The static
 * MainActivity.fqNum is read on each bind to choose between a layout with the FqView and a plain
 * bottom price layout.
 */
package cn.zenrinia.app.ui.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;

import cn.zenrinia.app.R;
import cn.zenrinia.app.ui.activity.MainActivity;
import cn.zenrinia.beanlibrary.CommodityListBean;
import cn.zenrinia.utils.GlideUtil;
import cn.zenrinia.view.custom.FqView;
import cn.zenrinia.view.roundview.RoundTextView;
import cn.zenrinia.view.roundview.RoundViewDelegate;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class RlvCommodityListAdapter extends BaseQuickAdapter<CommodityListBean, BaseViewHolder> {
    public String type;

    public RlvCommodityListAdapter(String type) {
        super(R.layout.item_service_commodity);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder holder, CommodityListBean bean) {
        ImageView image = holder.findView(R.id.image);
        String imageUrl = bean.getImage();
        // Appends OSS image-processing parameters so that the server returns a square thumbnail of
        // dp_100 in pixels; e.g. 300 px gives "?x-oss-process=image/resize,m_fill,h_300,w_300". A
        // null or empty URL becomes "".
        if (!TextUtils.isEmpty(imageUrl)) {
            int dp = getContext().getResources().getDimensionPixelSize(R.dimen.dp_100);
            imageUrl += "?x-oss-process=image/resize,m_fill,h_" + dp + ",w_" + dp;
        } else {
            imageUrl = "";
        }
        GlideUtil.loadImage(getContext(), imageUrl, image);
        holder.setText(R.id.title, bean.getName());
        holder.setText(R.id.topPrice, bean.getPriceStr());
        // Both price views get the same string because only one of their layouts is shown at a
        // time.
        holder.setText(R.id.bottomPrice, bean.getPriceStr());

        FqView fqView = holder.findView(R.id.fqTv);
        fqView.setData(MainActivity.fqNum, bean.getPrice());


        // When the item has no coupon, setVisible(false) makes the tags INVISIBLE, so their space
        // stays.
        holder.setVisible(R.id.tagCouponPrice1, bean.getIsCoupon() == 1);
        holder.setVisible(R.id.tagCouponPrice2, bean.getIsCoupon() == 1);

        // With fqNum 0 or type "BUY", the bottom layout shows and the top layout and FqView are
        // gone; in every other case this is reversed.
        if (MainActivity.fqNum == 0 || "BUY".equals(type)) {
            holder.setGone(R.id.bottomPriceLayout, false);
            holder.setGone(R.id.topPriceLayout, true);
            holder.setGone(R.id.fqTv, true);
        } else {
            holder.setGone(R.id.topPriceLayout, false);
            holder.setGone(R.id.bottomPriceLayout, true);
            holder.setGone(R.id.fqTv, false);
        }

        RoundTextView roundTextView = holder.findView(R.id.sendBtn);
        RoundViewDelegate delegate = roundTextView.getDelegate();
        if ("BUY".equals(type)) {
            holder.setText(R.id.sendBtn, "立即代采");
            delegate.setBackgroundColor(Color.parseColor("#38D7D5"));
        }
        // For "SPEED" the button follows stock: purchaseFlag true gives the red "立即购买" state and
        // false gives the grey "暂时缺货" state. Any other type keeps the layout's default button.
        if ("SPEED".equals(type)) {
            if (bean.isPurchaseFlag()) {
                delegate.setBackgroundColor(Color.parseColor("#EF4444"));
                holder.setText(R.id.sendBtn, "立即购买");
                holder.setTextColor(R.id.sendBtn, Color.parseColor("#FFFFFF"));
            } else {
                delegate.setBackgroundColor(Color.parseColor("#F0F1F2"));
                holder.setText(R.id.sendBtn, "暂时缺货");
                holder.setTextColor(R.id.sendBtn, Color.parseColor("#BBC0CB"));
            }
        }

    }

}
