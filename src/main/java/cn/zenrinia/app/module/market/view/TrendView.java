/*
 * Callbacks that TrendModel drives for the trend page: detail data, floating ad, price lists, SKU
 * follow result, share image url, and the price-reminder popup and save result.
 */
package cn.zenrinia.app.module.market.view;

import cn.zenrinia.app.base.BaseListBean;
import cn.zenrinia.app.base.IView;
import cn.zenrinia.app.module.market.bean.FloatingAdBean;
import cn.zenrinia.app.module.market.bean.PriceRemindBean;
import cn.zenrinia.app.module.market.bean.TrendDataBean;
import cn.zenrinia.app.module.market.bean.TrendPriceListBean;
import cn.zenrinia.app.module.market.bean.TrendSkuFocusBean;

public interface TrendView extends IView {
    
    /**
     * TrendModel.getData calls this on success, right after hiding the loader.
     */
    void setData(TrendDataBean data);

    void setFloatingAd(FloatingAdBean data);

    /**
     * TrendModel.getPriceList passes back its dataType unchanged; on either failure data is null
     * and isSuccess is false.
     */
    void setPriceList(BaseListBean<TrendPriceListBean> data, int dataType, boolean isSuccess);

    void skuFocusResp(TrendSkuFocusBean data);

    void showSharePopup(String imageUrl);

    /**
     * TrendModel invokes this from the Runnable it hands to hideLoading, so the popup appears once
     * the loader has closed.
     */
    void showPriceRemindPopup(PriceRemindBean priceRemind);

    void onPriceRemindResp(PriceRemindBean priceRemind);
}
