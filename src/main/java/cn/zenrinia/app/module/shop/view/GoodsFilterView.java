package cn.zenrinia.app.module.shop.view;

import cn.zenrinia.app.base.BaseListBean;
import cn.zenrinia.app.base.IView;
import cn.zenrinia.app.module.shop.bean.GoodsFilterViewBean;
import cn.zenrinia.app.module.shop.bean.ShopSearchListBean;

/**
 * Contract for a screen that shows a filter popup above a paged goods list.
 */
public interface GoodsFilterView extends IView {
    /**
     * 显示筛选
     *
     * @param data 这是筛选数据
     */
    void showGoodsFilterPopup(GoodsFilterViewBean data);

    /**
     * 设置列表数据
     *
     * @param page    这是页数
     * @param data    这是列表数据
     * @param refresh 这是是否刷新
     */
    void setGoodsData(int page, BaseListBean<ShopSearchListBean> data, boolean refresh);
}
