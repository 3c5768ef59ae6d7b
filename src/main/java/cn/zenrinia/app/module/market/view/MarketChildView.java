/*
 * Callbacks for a market child screen. They deliver goods pages with a refresh type and a has-next
 * flag, tab and class lists, and a follow-state change. The position argument identifies the item
 * within the list.
 */
package cn.zenrinia.app.module.market.view;

import cn.zenrinia.app.base.BaseListBean;
import cn.zenrinia.app.base.IView;
import cn.zenrinia.app.module.market.bean.MarketClassBean;
import cn.zenrinia.app.module.market.bean.MarketGoodsBean;
import cn.zenrinia.app.module.market.bean.MarketTabBean;

import java.util.List;

public interface MarketChildView extends IView {

    void setGoodsData(BaseListBean<MarketGoodsBean> data, int refreshType, boolean hasNext);

    void changeFocusResp(MarketGoodsBean bean, int position);

    void setTabData(List<MarketTabBean> tabBeans);

    void setClassData(List<MarketClassBean> classBeans);
}
