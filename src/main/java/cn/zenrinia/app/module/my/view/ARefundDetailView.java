/*
 * Screen callbacks for a refund detail: the data, two times passed as strings, firm name, code and
 * phone, and a successful revoke.
 */
package cn.zenrinia.app.module.my.view;

import cn.zenrinia.app.base.IView;
import cn.zenrinia.app.module.my.bean.ARefundDetailBean;

public interface ARefundDetailView extends IView {
    void setDetailData(ARefundDetailBean data);
    void setAutoCloseTime(String time);
    void revokeSuccess();
    void setFirmInfo(String firmName, String firmCode, String firmPhone);
    void setSubmitExpressEndTime(String time);
}
