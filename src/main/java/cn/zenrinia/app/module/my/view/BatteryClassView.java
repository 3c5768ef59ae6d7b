/*
 * Single callback that delivers the list of goods classes to the screen.
 */
package cn.zenrinia.app.module.my.view;

import cn.zenrinia.app.base.IView;
import cn.zenrinia.app.module.shop.bean.GoodsClassBean;

import java.util.List;

public interface BatteryClassView extends IView {
    void setData(List<GoodsClassBean> data);
}
