/*
 * Single callback that delivers one page of battery items, with dataType and a last-page flag.
 */
package cn.zenrinia.app.module.my.view;

import cn.zenrinia.app.base.BaseListBean;
import cn.zenrinia.app.base.IView;
import cn.zenrinia.app.module.my.bean.BatteryListBean;

public interface BatteryListView extends IView {
    void setList(int dataType, BaseListBean<BatteryListBean> data, boolean isLastPage);
}
