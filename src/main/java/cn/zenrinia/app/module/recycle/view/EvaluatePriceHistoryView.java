/*
 * View contract for a paged evaluation price history; each call passes the page number, that
 * page's list and whether the guide was already shown.
 */
package cn.zenrinia.app.module.recycle.view;

import cn.zenrinia.app.base.BaseListBean;
import cn.zenrinia.app.base.IView;
import cn.zenrinia.app.module.recycle.bean.EvaluatePriceHistoryBean;

public interface EvaluatePriceHistoryView extends IView {

    void setHistoryList(int page, BaseListBean<EvaluatePriceHistoryBean> listBean, boolean hasShowGuide);

}
