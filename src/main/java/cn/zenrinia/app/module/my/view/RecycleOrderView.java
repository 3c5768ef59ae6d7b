/*
 * Callbacks for a recycle order list. They cover red-packet info, a page of orders with page
 * number and more flag, navigation to an evaluation result or option, a money-change result and a
 * check report popup.
 */
package cn.zenrinia.app.module.my.view;

import cn.zenrinia.app.base.BaseListBean;
import cn.zenrinia.app.base.IView;
import cn.zenrinia.app.module.my.bean.CheckReportBean;
import cn.zenrinia.app.module.my.bean.RecycleOrderListBean;
import cn.zenrinia.app.module.recycle.bean.RecoveryGoodCheckReportRespBean;

import java.util.List;

public interface RecycleOrderView extends IView {
    /**
     * Carries no data, so whatever is shown must come from state the implementer already holds.
     */
    void setRedPkgInfo();
    void setOrderList(int page, BaseListBean<RecycleOrderListBean> list, boolean more);
    void go2EvaluateResult(RecoveryGoodCheckReportRespBean bean);
    /**
     * Receives the list item that the navigation refers to, so the target screen can be built from
     * that row's bean.
     */
    void go2EvaluateOption(RecycleOrderListBean rlvData);
    void changeMoneySuccess();
    void showCheckReportPopup(List<CheckReportBean> beans);
}
