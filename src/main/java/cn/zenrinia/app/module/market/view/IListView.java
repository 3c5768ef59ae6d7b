/*
 * Callbacks for a list screen that receive its banner entries and the phone brand list as plain
 * lists.
 */
package cn.zenrinia.app.module.market.view;

import cn.zenrinia.app.base.IView;
import cn.zenrinia.app.module.market.bean.MarketListBannerBean;
import cn.zenrinia.app.module.market.bean.PhoneBrandBean;

import java.util.List;

public interface IListView extends IView {

    void setBannerData(List<MarketListBannerBean> bannerData);

    void setPhoneBrand(List<PhoneBrandBean> brandList);

}
