/*
 * Contract for a view that receives one MarketAndShopSearchBean result to display.
 */
package cn.zenrinia.app.module.shop.view;

import cn.zenrinia.app.base.IView;
import cn.zenrinia.app.module.shop.bean.MarketAndShopSearchBean;

public interface MarketAndShopSearchView extends IView {
    void setData(MarketAndShopSearchBean data);
}
