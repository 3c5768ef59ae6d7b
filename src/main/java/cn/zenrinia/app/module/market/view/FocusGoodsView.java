/*
 * Callbacks that hand the followed-goods screen its paged list with a success flag, price-reminder
 * popup data and unfollow results. The FocusGoodsBean arguments tie each reminder response back to
 * its item.
 */
package cn.zenrinia.app.module.market.view;

import cn.zenrinia.app.base.BaseListBean;
import cn.zenrinia.app.base.IView;
import cn.zenrinia.app.module.market.bean.FocusGoodsBean;
import cn.zenrinia.app.module.market.bean.PriceRemindBean;

public interface FocusGoodsView extends IView {
    
    void setFocusGoodsList(int pageIndex, BaseListBean<FocusGoodsBean> data, boolean isSuccess);

    void showPriceRemindPopup(PriceRemindBean priceRemind, FocusGoodsBean focusGoodsBean);

    // 取消关注成功后回调
    void cancelFocusResp(boolean isSuccess);

    void onPriceRemindResp(PriceRemindBean priceRemind, FocusGoodsBean focusGoodsBean);
}
