/*
 * Lists the color names of one memory option, putting a spacer above each name: dp_12 tall for the
 * first row and dp_21 for the rest, the same offsets PricePriceItemAdapter uses as top padding for
 * its price rows.
 */
package cn.zenrinia.app.module.market.adapter;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.zenrinia.app.R;
import cn.zenrinia.app.module.market.bean.PriceDetailBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class PriceColorAdapter extends BaseQuickAdapter<PriceDetailBean.DetailBean.VersionsBean.InfosBean.InfoItemsBean.MemorysBean.ColorsBean,
        BaseViewHolder> {

    public PriceColorAdapter() {
        super(R.layout.item_price_color);
    }

    @Override
    protected void convert(BaseViewHolder helper, PriceDetailBean.DetailBean.VersionsBean.InfosBean.InfoItemsBean.MemorysBean.ColorsBean item) {
        helper.setText(R.id.tv_color, item.getColor());
        // New params are built on each bind, so a recycled row always gets the height for its
        // current position.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (helper.getLayoutPosition() == 0) {
            params.height = getContext().getResources().getDimensionPixelOffset(R.dimen.dp_12);
        } else {
            params.height = getContext().getResources().getDimensionPixelOffset(R.dimen.dp_21);
        }
        helper.findView(R.id.view_margin).setLayoutParams(params);
    }
}
