/*
 * Callbacks that deliver a page of price sort data with a has-next flag, and a resolved offer id.
 */
package cn.zenrinia.app.module.market.view;

import cn.zenrinia.app.base.IView;
import cn.zenrinia.app.module.market.bean.PriceSortBean;

public interface PriceSortView extends IView {

    void setSortList(int pageIndex, PriceSortBean sortBean, boolean hasNext);

    void getOfferShowIdResp(String offerShowId);
}
