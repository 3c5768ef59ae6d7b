/*
 * Lists search results by model name and code with a follow or followed button whose visibility
 * depends on the follow count and on a contrast mode flag.
 */
package cn.zenrinia.app.module.market.adapter;

import cn.zenrinia.app.R;
import cn.zenrinia.app.module.shop.bean.MarketSearchResultBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class MarketSearchResultAdapter extends BaseQuickAdapter<MarketSearchResultBean, BaseViewHolder> {

    private boolean isContrast;

    public MarketSearchResultAdapter() {
        super(R.layout.item_market_search_result);
    }

    @Override
    protected void convert(BaseViewHolder helper, MarketSearchResultBean item) {
        helper.setText(R.id.model_name, item.getModelName());
        helper.setText(R.id.model_code, item.getCode());

        // Count 1 shows followed, count 0 shows follow, and any other count shows neither; in
        // contrast mode both stay hidden.
        helper.setVisible(R.id.btn_focused, item.getMyFollowCount() == 1 && !isContrast);
        helper.setVisible(R.id.btn_focus, item.getMyFollowCount() == 0 && !isContrast);
    }

    public boolean isContrast() {
        return isContrast;
    }

    /**
     * Does not notify, so rows already on screen change only when they are next bound.
     */
    public void setContrast(boolean contrast) {
        isContrast = contrast;
    }
}
