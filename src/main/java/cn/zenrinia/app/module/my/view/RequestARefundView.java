/*
 * Receives refund detail data and, after a refund request, a result message as a string.
 */
package cn.zenrinia.app.module.my.view;

import cn.zenrinia.app.base.IView;
import cn.zenrinia.app.module.my.bean.RequestRefundDetailBean;

public interface RequestARefundView extends IView {
    void setDetailData(RequestRefundDetailBean bean);
    void requestRefundResp(String msg);
}
