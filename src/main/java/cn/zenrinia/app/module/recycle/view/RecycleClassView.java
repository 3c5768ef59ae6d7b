/*
 * View contract for a recycle category screen: it sets rotating search hints, the category and
 * brand data, and pages of goods together with whether a filter is applied.
 */
package cn.zenrinia.app.module.recycle.view;

import cn.zenrinia.app.base.BaseListBean;
import cn.zenrinia.app.base.IView;
import cn.zenrinia.app.module.recycle.bean.RcycleClassAndEnergyBean;
import cn.zenrinia.app.module.recycle.bean.RecycleClassGoodsBean;

import java.util.ArrayList;

public interface RecycleClassView extends IView {

    void setLoopSearch(ArrayList<String> data);

    void setClassAndBrand(RcycleClassAndEnergyBean goodBean);

    void setGoodsList(int page, BaseListBean<RecycleClassGoodsBean> listBean, boolean hasFilter);

}
