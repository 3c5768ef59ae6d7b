/*
 * Callback that delivers one page of offers, with the page index and whether it is a refresh.
 */
package cn.zenrinia.app.module.market.view;

import cn.zenrinia.app.base.IView;
import cn.zenrinia.app.module.market.bean.NewOfferBean;

import java.util.List;

public interface ListQuotationView extends IView {
    
    void setOfferList(List<NewOfferBean> offerList, int pageIndex, boolean isRefresh);
}
