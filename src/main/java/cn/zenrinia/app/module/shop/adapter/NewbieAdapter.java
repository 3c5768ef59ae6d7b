/*
 * Shows newbie-recommended products with an image, a newbie price and the original price. Fonts
 * are set once per holder at creation. Binding then loads a dp_60-sized image and fills both
 * prices through the same price-tag format string.
 */
package cn.zenrinia.app.module.shop.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.zenrinia.app.R;
import cn.zenrinia.app.module.shop.bean.RecommendBean;
import cn.zenrinia.app.util.FontUtil;
import cn.zenrinia.app.util.GlideUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class NewbieAdapter extends BaseQuickAdapter<RecommendBean.NewbieRecommendRespBean.ProductListBean, BaseViewHolder> {

    public NewbieAdapter() {
        super(R.layout.item_shop_newbie);
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
        super.onItemViewHolderCreated(viewHolder, viewType);
        // Typefaces depend only on the view, so they are applied once here instead of on every
        // bind.
        FontUtil.setLatoBoldTypeface((TextView) viewHolder.findView(R.id.newbie_price));
        FontUtil.setLatoRegularTypeface((TextView) viewHolder.findView(R.id.original_price));
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, RecommendBean.NewbieRecommendRespBean.ProductListBean productListBean) {
        GlideUtil.load(getContext(), GlideUtil.addSize(productListBean.getImage(), R.dimen.dp_60),
                (ImageView) holder.findView(R.id.img_goods));
        // Unlike the spec adapters, the prices are passed to the format string as they are, with
        // no numeric parsing or rounding, so the text shows the value exactly as given.
        holder.setText(R.id.newbie_price, getContext().getResources().getString(R.string.price_tag_hol_str, productListBean.getNewbiePrice()));
        holder.setText(R.id.original_price, getContext().getResources().getString(R.string.price_tag_hol_str, productListBean.getPrice()));
    }
}
