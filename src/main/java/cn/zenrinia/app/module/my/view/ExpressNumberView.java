/*
 * Screen callbacks for entering an express number: the firm list, a request to open the firm
 * picker popup, the chosen firm's details and two submit results.
 */
package cn.zenrinia.app.module.my.view;

import cn.zenrinia.app.base.IView;
import cn.zenrinia.app.module.my.bean.ExpressFirmBean;

import java.util.List;

public interface ExpressNumberView extends IView {
    void submitExpressNumSuccess();
    void setExpressFirmList(List<ExpressFirmBean> data);
    void showSelExpressFirmPopup();
    void setFirmInfo(String firmName, String firmCode, String firmPhone);
    void refundExpressNumberResp();
}
