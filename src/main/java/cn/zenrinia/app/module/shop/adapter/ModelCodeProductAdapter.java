/*
 * Shows model-code products as cards with a thumbnail, price, check description and sold-out
 * state, one of which can be selected. At holder creation, the price font is set and the
 * check-report button's touch area is enlarged. Binding then fills the data. Thumbnail and report
 * button clicks go to the child-click listener. Selection uses one index, as in the sibling
 * adapters.
 */
package cn.zenrinia.app.module.shop.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.zenrinia.app.R;
import cn.zenrinia.app.module.shop.bean.ModelCodeSelPopupBean;
import cn.zenrinia.app.util.FontUtil;
import cn.zenrinia.app.util.GlideUtil;
import cn.zenrinia.app.util.NumberUtil;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class ModelCodeProductAdapter extends BaseQuickAdapter<ModelCodeSelPopupBean.VersionBean.InfoItemBean.GoodsBean.ProductListBean, BaseViewHolder> {

    private int selectPosition = -1;

    public ModelCodeProductAdapter() {
        super(R.layout.item_model_code_product);
        // Both views are routed to the adapter's child-click listener, which a caller sets.
        addChildClickViewIds(R.id.img_goods, R.id.btn_check_report);
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
        super.onItemViewHolderCreated(viewHolder, viewType);
        // Done once per holder rather than on every bind, since the typeface does not depend on
        // the item.
        FontUtil.setLatoBoldTypeface((TextView) viewHolder.findView(R.id.goods_price));
        // Enlarges the tappable area around the report button by dp_10 without changing its drawn
        // size.
        ClickUtils.expandClickArea(viewHolder.findView(R.id.btn_check_report),
                getContext().getResources().getDimensionPixelSize(R.dimen.dp_10));
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ModelCodeSelPopupBean.VersionBean.InfoItemBean.GoodsBean.ProductListBean data) {
        // Only the first product image is loaded. For a null or empty list, no load is made and
        // the image view is left as it is.
        if (CollectionUtils.isNotEmpty(data.getProductImageList())) {
            GlideUtil.load(getContext(), GlideUtil.addSize(data.getProductImageList().get(0), R.dimen.dp_70), (ImageView) holder.findView(R.id.img_goods));
        }
        // The price string is parsed with Double.valueOf, so a non-numeric or null price throws.
        holder.setText(R.id.goods_price, getContext().getString(R.string.price_tag_hol_str, NumberUtil.formatTo0decimal(Double.valueOf(data.getPrice()))));
        holder.setText(R.id.desc, data.getCheckDesc());
        holder.itemView.setSelected(selectPosition == holder.getLayoutPosition());
        holder.setVisible(R.id.img_sel_triangle, selectPosition == holder.getLayoutPosition());
        // When flag is false, the background is disabled and the sold stamp is shown. Both are set
        // on every bind, so recycled holders are reset.
        holder.setEnabled(R.id.view_bg, data.isFlag());
        holder.setVisible(R.id.img_sold, !data.isFlag());
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    public void setSelectPosition(int position) {
        notifyItemChanged(position);
        notifyItemChanged(selectPosition);
        selectPosition = position;
    }
}
