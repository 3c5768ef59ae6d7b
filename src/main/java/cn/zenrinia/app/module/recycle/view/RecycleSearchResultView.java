/*
 * View contract for recycle search results: it receives search word data, a request to run the
 * search, and pages of goods with a filter flag.
 */
package cn.zenrinia.app.module.recycle.view;

import cn.zenrinia.app.base.BaseListBean;
import cn.zenrinia.app.base.IView;
import cn.zenrinia.app.data.SearchWordBean;
import cn.zenrinia.app.module.recycle.bean.RecycleClassGoodsBean;

public interface RecycleSearchResultView extends IView {

    void searchWordResp(SearchWordBean searchWordBean);

    void searchGoods();

    void setGoodsList(int page, BaseListBean<RecycleClassGoodsBean> listBean, boolean hasFilter);

}
