/*
 * Delivers a page of recycle-class goods with its page number and a flag that says whether more
 * pages follow.
 */
package cn.zenrinia.app.module.my.view;

import cn.zenrinia.app.base.BaseListBean;
import cn.zenrinia.app.base.IView;
import cn.zenrinia.app.module.recycle.bean.RecycleClassGoodsBean;

public interface SearchDeviceView extends IView {
    void setGoodsList(int page, BaseListBean<RecycleClassGoodsBean> list, boolean more);
}
