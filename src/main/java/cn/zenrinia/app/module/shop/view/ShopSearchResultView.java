/*
 * Contract for a search results screen. It runs the search, opens a filter popup, takes paged
 * goods data with a refresh flag, and receives search-word data.
 */
package cn.zenrinia.app.module.shop.view;

import cn.zenrinia.app.base.BaseListBean;
import cn.zenrinia.app.base.IView;
import cn.zenrinia.app.data.SearchWordBean;
import cn.zenrinia.app.module.shop.bean.GoodsFilterViewBean;
import cn.zenrinia.app.module.shop.bean.ShopSearchListBean;

public interface ShopSearchResultView extends IView {

    void searchGoods();

    void showGoodsFilterPopup(GoodsFilterViewBean data);

    void setGoodsData(int page, BaseListBean<ShopSearchListBean> data, boolean refresh);

    void searchWordResp(SearchWordBean data);
}
