/*
 * Callbacks an order-confirmation screen receives: the order info, the receiver address, the
 * coupon list and the chosen deductions, a popup's data, and the order id returned once the order
 * is committed.
 */
package cn.zenrinia.app.module.other.view;

import cn.zenrinia.app.base.IView;
import cn.zenrinia.app.data.CommonPopupBean;
import cn.zenrinia.app.data.OrderCouponBean;
import cn.zenrinia.app.data.UserAddressData;
import cn.zenrinia.app.module.other.bean.CommitOrderInfo;

import java.util.List;

public interface CommitOrderView extends IView {

    void setData(CommitOrderInfo data);

    void setReceiverAddress(UserAddressData receiverAddress);

    void setCoupon(List<OrderCouponBean> data);

    void setDeduction(List<OrderCouponBean> selList);

    void setBuyRaidersData(CommonPopupBean data);

    void commitOrderResp(String orderId);
}
