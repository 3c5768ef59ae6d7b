/*
 * Binds search-result goods rows: picture, optional border frame, name, price, buy button, coupon
 * tag and a wrapped row of tags. Holder creation sets the price font once, and each bind then
 * refreshes every view from the item. The tag list is built lazily inside each row and kept when
 * the row is recycled. An adapter-wide contrast flag hides the buy button in every row the next
 * time that row is bound.
 */
package cn.zenrinia.app.module.shop.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.zenrinia.app.R;
import cn.zenrinia.app.module.shop.bean.GoodsBorderBean;
import cn.zenrinia.app.module.shop.bean.GoodsTagListBean;
import cn.zenrinia.app.module.shop.bean.ShopSearchListBean;
import cn.zenrinia.app.util.FontUtil;
import cn.zenrinia.app.util.GlideUtil;
import cn.zenrinia.app.util.NumberUtil;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.List;

public class ShopSearchListAdapter extends BaseQuickAdapter<ShopSearchListBean, BaseViewHolder> {
    /**
     * When true, convert hides the buy button. setContrast does not notify the adapter, so rows
     * already on screen change only when they are bound again.
     */
    private boolean isContrast;

    public ShopSearchListAdapter() {
        super(R.layout.item_shop_search_list);
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
        super.onItemViewHolderCreated(viewHolder, viewType);
        // Runs once per created holder rather than on every bind, so the price font carries over
        // to recycled rows without being set again.
        FontUtil.setLatoBoldTypeface((TextView) viewHolder.getView(R.id.tv_price));
    }

    @Override
    protected void convert(BaseViewHolder holder, ShopSearchListBean item) {
        GlideUtil.load(getContext(), GlideUtil.addSize(item.getImage(), R.dimen.dp_100), (ImageView) holder.getView(R.id.img_goods));
        //商品边框
        ImageView ivBorder = holder.getView(R.id.iv_border);
        GoodsBorderBean productFrame = item.getProductFrame();
        // A null frame and a frame with an empty small image both hide the border with INVISIBLE,
        // which keeps its space in the layout.
        if (productFrame == null || TextUtils.isEmpty(productFrame.getSmallImg())) {
            ivBorder.setVisibility(View.INVISIBLE);
        } else {
            ivBorder.setVisibility(View.VISIBLE);
            GlideUtil.loadNoHolder(getContext(), productFrame.getSmallImg(), ivBorder);
        }
        holder.setText(R.id.title, item.getName());
        holder.setText(R.id.tv_price, NumberUtil.formatTo0decimal(item.getPrice()));
        holder.setText(R.id.btn_buy, item.isPurchaseFlag() ? R.string.shop_search_btn_now_buy : R.string.shop_search_btn_out_of_stock);
        // Only an isCoupon value of exactly 1 shows the coupon tag; 0 or any other number hides
        // it.
        holder.setVisible(R.id.tag_coupon_price, item.getIsCoupon() == 1);

        RecyclerView recyclerView = holder.getView(R.id.rlv_tag);
        List<GoodsTagListBean> list = item.getTagList();
        if (CollectionUtils.isNotEmpty(list)) {
            recyclerView.setVisibility(View.VISIBLE);
            // Reports the visibility change to the GrowingIO tracking agent alongside the real
            // change.
            VdsAgent.onSetViewVisibility(recyclerView, View.VISIBLE);
            // The flex layout manager and tag adapter are created only on the first bind of this
            // holder. A recycled holder keeps them and just receives the new list below.
            if (recyclerView.getAdapter() == null) {
                FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(getContext());
                layoutManager.setFlexWrap(FlexWrap.WRAP);
                layoutManager.setJustifyContent(JustifyContent.FLEX_START);
                recyclerView.setLayoutManager(layoutManager);
                recyclerView.setAdapter(new GoodsTagAdapter());
            }
            ((GoodsTagAdapter) recyclerView.getAdapter()).setList(list);
        } else {
            recyclerView.setVisibility(View.INVISIBLE);
            VdsAgent.onSetViewVisibility(recyclerView, View.INVISIBLE);
        }
        // The purchase flag drives both the label chosen above and whether the button can be
        // tapped, so false gives the out-of-stock text on a disabled button.
        holder.getView(R.id.btn_buy).setEnabled(item.isPurchaseFlag());
        holder.setVisible(R.id.btn_buy, !isContrast);
    }

    public boolean isContrast() {
        return isContrast;
    }

    public void setContrast(boolean contrast) {
        isContrast = contrast;
    }
}
