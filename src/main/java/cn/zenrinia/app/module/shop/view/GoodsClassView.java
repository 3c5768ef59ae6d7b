/*
 * Contract through which a screen is handed its category tab list and the list of words for its
 * looping search box.
 */
package cn.zenrinia.app.module.shop.view;

import cn.zenrinia.app.base.IView;
import cn.zenrinia.app.module.shop.bean.GoodsClassBean;

import java.util.List;

public interface GoodsClassView extends IView {

    void setClassTab(List<GoodsClassBean> tabList);

    void setLoopSearch(List<String> list);
}
