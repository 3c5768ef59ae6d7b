/*
 * Callbacks for a recycle order detail screen: order data, firm info, red-packet end time as text,
 * cancel reasons, a coupon result message and coupon list, evaluation navigation, a money-change
 * result, and popups for a red-packet increase and for check reports.
 */
package cn.zenrinia.app.module.my.view;

import cn.zenrinia.app.base.IView;
import cn.zenrinia.app.data.OrderCancelReasonBean;
import cn.zenrinia.app.module.my.bean.CheckReportBean;
import cn.zenrinia.app.module.my.bean.RecycleOrderCouponBean;
import cn.zenrinia.app.module.my.bean.RecycleOrderDetailBean;
import cn.zenrinia.app.module.recycle.bean.RecoveryGoodCheckReportRespBean;

import java.util.List;

public interface RecycleOrderDetailView extends IView {
    void setDetailData(RecycleOrderDetailBean detailBean);
    /**
     * The firm's name, image and rating arrive as three plain strings rather than as a bean.
     */
    void setFirmInfo(String firmName, String firmImg, String firmRating);
    void setRedPkgEndTime(String timeText);
    void showOrderCancelPopup(List<OrderCancelReasonBean> beans);
    void receiverCouponResp(String msg);
    void setCouponList(List<RecycleOrderCouponBean> list);
    void go2EvaluateResult(RecoveryGoodCheckReportRespBean bean);
    /**
     * Takes no argument, unlike the RecycleOrderView version that receives the list item. The
     * implementer must rely on its own order state here.
     */
    void go2EvaluateOption();
    void changeMoneySuccess();
    void showRedPkgSwellPopup(String content);
    void showCheckReportPopup(List<CheckReportBean> beans);
}
