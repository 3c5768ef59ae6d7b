/*
 * Callbacks for the buyer-show list: a page of shows with a refresh flag, and the updated show
 * after a like at a given position.
 */
package cn.zenrinia.app.module.market.view;

import cn.zenrinia.app.base.BaseListBean;
import cn.zenrinia.app.base.IView;
import cn.zenrinia.app.data.BuyerShowListBean;

public interface PriceShowView extends IView {
    
    void setShowList(BaseListBean<BuyerShowListBean> data, boolean isRefresh);

    void likeResponse(BuyerShowListBean buyerShow, int position);
}
