/*
 * Callbacks for market search results. They deliver search-word data, a trigger to run the goods
 * search, paged results with a success flag, a follow-success popup, and a follow-state update for
 * one result at a given position.
 */
package cn.zenrinia.app.module.market.view;

import cn.zenrinia.app.base.BaseListBean;
import cn.zenrinia.app.base.IView;
import cn.zenrinia.app.data.SearchWordBean;
import cn.zenrinia.app.module.market.bean.ChangeFocusBean;
import cn.zenrinia.app.module.shop.bean.MarketSearchResultBean;

public interface MarketSearchResultView extends IView {
    
    void searchWordResp(SearchWordBean searchWordBean);

    void searchGoods();

    void setSearchResultList(int pageIndex, BaseListBean<MarketSearchResultBean> data, boolean isSuccess);

    void showFocusSuccessPopup(ChangeFocusBean changeFocusBean);

    void setFocusStatus(MarketSearchResultBean searchResultBean, int position);
}
