/*
 * Binds one offer price cell: the price text, plus an arrow whose visibility and selected state
 * come from the offer status.
 */
package cn.zenrinia.app.module.market.adapter;

import android.view.View;

import cn.zenrinia.app.R;
import cn.zenrinia.app.module.market.bean.NewOfferBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;

public class ListOfferPriceAdapter extends BaseQuickAdapter<NewOfferBean.OfferBean, BaseViewHolder> {

    public ListOfferPriceAdapter() {
        super(R.layout.item_market_list_offer_price);
    }

    @Override
    protected void convert(BaseViewHolder holder, NewOfferBean.OfferBean offer) {
        holder.setText(R.id.price, offer.getOfferValueStr());
        View imgArrow = holder.findView(R.id.img_arrow);
        // Status 1 shows the arrow selected and -1 shows it unselected. Any other value, including
        // 0, removes it from layout. The selected flag is the only difference between the two
        // cases where the arrow shows.
        if (offer.getStatus() == 1) {
            imgArrow.setSelected(true);
            imgArrow.setVisibility(View.VISIBLE);
            // Each visibility change is also reported to the analytics agent.
            VdsAgent.onSetViewVisibility(imgArrow, View.VISIBLE);
        } else if (offer.getStatus() == -1) {
            imgArrow.setSelected(false);
            imgArrow.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(imgArrow, View.VISIBLE);
        } else {
            imgArrow.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(imgArrow, View.GONE);
        }
    }
}
