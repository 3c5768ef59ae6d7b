/*
 * Callback that delivers sort data tagged with its target page and a refresh flag.
 */
package cn.zenrinia.app.module.market.view;

import cn.zenrinia.app.base.IView;
import cn.zenrinia.app.module.market.bean.ListSortBean;

public interface ListSortView extends IView {
    
    void setSortList(ListSortBean sortBean, int whichPage, boolean isRefresh);
}
