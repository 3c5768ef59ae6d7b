/*
 * Declares the callbacks an order detail screen implements so results can be pushed to it: the
 * order detail, recommended goods, the remaining payment time as text, cancel reasons for a popup,
 * navigation to a goods order by serial and status, a guide popup, alternatives and a changed
 * address. Everything IView requires applies as well.
 */
package cn.zenrinia.app.module.my.view;

import cn.zenrinia.app.base.IView;
import cn.zenrinia.app.data.CommonPopupBean;
import cn.zenrinia.app.data.OrderCancelReasonBean;
import cn.zenrinia.app.data.UserAddressData;
import cn.zenrinia.app.module.my.bean.GoodsOrderDetailBean;
import cn.zenrinia.app.module.my.bean.OrderAlternativeListBean;
import cn.zenrinia.app.module.my.bean.OrderDetailRmdGoodsBean;

import java.util.List;

public interface GoodsOrderDetailView extends IView {
    void setDetailData(GoodsOrderDetailBean bean);

    void setRmdGoods(List<OrderDetailRmdGoodsBean> list);

    void setPayRemainingTime(String time);

    void showOrderCancelPopup(List<OrderCancelReasonBean> list);

    void go2GoodsOrder(String orderSn, String status);

    void showBuyRaidersPopup(CommonPopupBean data);

    void setAlternativeList(List<OrderAlternativeListBean> list);

    void setChangeAddress(UserAddressData data);
}
