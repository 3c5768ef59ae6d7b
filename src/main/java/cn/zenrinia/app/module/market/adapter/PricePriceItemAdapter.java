/*
 * Renders one color's price cell: the rounded price or a no-price text, a selected background and
 * price when the SKU buy flag is set, and an arrow whose selected state and visibility come from
 * the status. The cell background is registered as a child click view, so clicks are reported
 * through the listener set by PricePriceChildAdapter.
 */
package cn.zenrinia.app.module.market.adapter;

import android.view.View;

import cn.zenrinia.app.R;
import cn.zenrinia.app.module.market.bean.PriceDetailBean;
import cn.zenrinia.app.util.NumberUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class PricePriceItemAdapter extends BaseQuickAdapter<PriceDetailBean.DetailBean.VersionsBean.InfosBean.InfoItemsBean.MemorysBean.ColorsBean,
        BaseViewHolder> {

    public PricePriceItemAdapter() {
        super(R.layout.item_price_price_item);
        addChildClickViewIds(R.id.ll_item_price_bg);
    }

    @Override
    protected void convert(BaseViewHolder helper, PriceDetailBean.DetailBean.VersionsBean.InfosBean.InfoItemsBean.MemorysBean.ColorsBean item) {
        double price = item.getPrice();
        // Any negative price means no price and shows the placeholder string; zero is still
        // formatted as a price.
        helper.setText(R.id.tv_price, price >= 0 ? NumberUtil.formatTo0decimal(price) : getContext().getString(R.string.price_rv_item_no_price));

        helper.getView(R.id.ll_item_price_bg).setSelected(item.isSkuBuyFlag());
        helper.getView(R.id.tv_price).setSelected(item.isSkuBuyFlag());

        View imgArrow = helper.getView(R.id.img_arrow);
        // Status 1 shows the arrow selected, -1 shows it unselected, and any other value hides it.
        if (item.getStatus() == 1) {
            imgArrow.setSelected(true);
            imgArrow.setVisibility(View.VISIBLE);
        } else if (item.getStatus() == -1) {
            imgArrow.setSelected(false);
            imgArrow.setVisibility(View.VISIBLE);
        } else {
            imgArrow.setVisibility(View.GONE);
        }

        // Top padding matches the PriceColorAdapter spacer heights, dp_12 on the first row and
        // dp_21 after.
        helper.itemView.setPadding(0, getContext().getResources().getDimensionPixelOffset(helper.getLayoutPosition() == 0 ?
                R.dimen.dp_12 : R.dimen.dp_21), 0, 0);
    }
}
