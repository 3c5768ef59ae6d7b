/*
 * Fetches express tracking data for an order from one of three endpoints chosen by order type, and
 * separately maps an order's status fields to a display label. getData reports only successes to
 * the ExpressDetailView. getOrderStatus is a pure lookup that touches neither the view nor the
 * network.
 */
package cn.zenrinia.app.module.my.model;

import android.text.TextUtils;

import cn.zenrinia.app.base.BaseModel;
import cn.zenrinia.app.module.my.bean.ExpressDetailBean;
import cn.zenrinia.app.module.my.bean.GoodsOrderDetailBean;
import cn.zenrinia.app.module.my.view.ExpressDetailView;
import cn.zenrinia.app.net.OnNetResult;

import io.reactivex.rxjava3.core.Observable;

public class ExpressDetailModel extends BaseModel<ExpressDetailView> {
    public ExpressDetailModel(ExpressDetailView view) {
        super(view);
    }

    /**
     * type_members and type_treasure pick their own endpoints; any other type, null included, uses
     * the general express detail endpoint. Only onSuccess is overridden, so failures never reach
     * the view.
     */
    public void getData(String orderNo, String type) {
        Observable observable;
        if ("type_members".equals(type)) {
            observable = mApiService.getMembersExpressDetailData(orderNo);
        } else if ("type_treasure".equals(type)) {
            observable = mApiService.getTreasureExpressDetailData(orderNo);
        } else {
            observable = mApiService.getExpressDetailData(orderNo);
        }
        mNetManger.doNetWork(observable, mDisposableList, new OnNetResult<ExpressDetailBean>() {
            @Override
            public void onSuccess(ExpressDetailBean bean, String msg) {
                mView.setData(bean);
            }
        });
    }

    /**
     * detailBean must be non-null. The result is null when status is empty or is not one of the
     * listed values, so callers must handle a null label.
     */
    public String getOrderStatus(GoodsOrderDetailBean detailBean) {
        String status = detailBean.getStatus();
        String checkStatus = detailBean.getCheckStatus();
        String type = detailBean.getType();
        // This guard also keeps a null status out of the switch, which would throw a
        // NullPointerException on a null String.
        if (TextUtils.isEmpty(status)) {
            return null;
        }
        String statusText = null;
        switch (status) {
            case "wait_post":
                //待发货
                statusText = "待发货";
                break;
            case "wait_check":
                //待质检
                statusText = "待质检";
                break;
            // Only wait_buy depends on checkStatus: exactly "failure" gives the failed-inspection
            // label, and any other value, null included, gives the awaiting-purchase label.
            case "wait_buy":
                //不合格
                if ("failure".equals(checkStatus)) {
                    statusText = "不合格";
                } else {
                    //待采购
                    statusText = "待采购";
                }
                break;
            case "wait_change":
                //更换中
                statusText = "更换中";
                break;
            case "wait_receive":
                //待收货
                statusText = "待收货";
                break;
            case "cancel_order":
                //订单取消
                statusText = "订单取消";
                break;
            case "finish_order":
                //订单完成
                if ("change".equals(type)) {
                    statusText = "更换完成";
                } else {
                    statusText = "订单完成";
                }
                break;
            case "wait_refund":
                //退款中
                statusText = "退款中";
                break;
            case "wait_comment":
                //待评价
                statusText = "待评价";
                break;
            case "finish_change":
                //更换完成
                statusText = "更换完成";
                break;
            case "finish_refund":
                //退款成功
                statusText = "退款成功";
                break;
            case "wait_pay_deposit":
                //待支付定金
                statusText = "待支付定金";
                break;
            case "wait_pay":
                //待支付
                statusText = "待支付";
                break;
            case "wait_balance_due":
                //待支付尾款
                statusText = "待支付尾款";
                break;
            case "finish_close":
                //已关闭
                statusText = "已关闭";
                break;
        }
        return statusText;
    }
}
