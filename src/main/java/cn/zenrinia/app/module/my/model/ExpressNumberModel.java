/*
 * Loads the company's receiving details and the list of express firms, and submits, changes or
 * refund-submits a tracking number, reporting each result to the ExpressNumberView. getExpressList
 * can also open the firm picker once the list arrives.
 */
package cn.zenrinia.app.module.my.model;

import android.text.TextUtils;

import cn.zenrinia.app.base.BaseModel;
import cn.zenrinia.app.module.my.bean.ExpressFirmBean;
import cn.zenrinia.app.module.my.view.ExpressNumberView;
import cn.zenrinia.app.net.OnNetResult;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

public class ExpressNumberModel extends BaseModel<ExpressNumberView> {
    public ExpressNumberModel(ExpressNumberView view) {
        super(view);
    }

    public void getFirmInfo() {
        getDictData("COMPANY_INFO", new OnNetResult<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                if (TextUtils.isEmpty(data)) {
                    return;
                }
                // The first three fields are name, contacts and phone, and any extra fields are
                // ignored, so "A,B,C,D" gives A, B and C. split drops trailing empty fields, so
                // "A,B," has length 2 and is ignored like any value with fewer than three fields.
                String[] split = data.split(",");
                if (split.length < 3) {
                    return;
                }
                String firmName = split[0];
                String contacts = split[1];
                String phone = split[2];
                mView.setFirmInfo(firmName, contacts, phone);
            }
        });
    }

    /**
     * showPopup both shows the loading state and opens the firm picker after the list is set. With
     * showPopup false the list loads quietly, though hideLoading(0L) is still called on success. A
     * null list stops before the view is updated.
     */
    public void getExpressList(final boolean showPopup) {
        if (showPopup) {
            mView.showLoading();
        }
        mNetManger.doNetWork(mApiService.getExpressFirmList(), mDisposableList, new OnNetResult<List<ExpressFirmBean>>() {
            @Override
            public void onSuccess(List<ExpressFirmBean> list, String msg) {
                mView.hideLoading(0L);
                if (list == null) {
                    return;
                }
                mView.setExpressFirmList(list);
                if (showPopup) {
                    mView.showSelExpressFirmPopup();
                }
            }

            @Override
            public void onServiceFail(int code, String msg) {
                mView.hideLoading();
                mView.showToast(msg);
            }

            @Override
            public void onRequestFail(Throwable e) {
                mView.hideLoading();
            }
        });
    }

    /**
     * isChange picks changeExpressNumber over submitExpressNumber with the same three arguments.
     * On success, hideLoading is passed 0 for a change and 1500 for a first submission, with a
     * Runnable that calls submitExpressNumSuccess. The success callback is therefore handed to the
     * view rather than invoked here.
     */
    public void submitExpressNumber(final boolean isChange, String orderCode, String expressCode, String expressNumber) {
        mView.showLoading();
        Observable observable;
        if (isChange) {
            observable = mApiService.changeExpressNumber(orderCode, expressCode, expressNumber);
        } else {
            observable = mApiService.submitExpressNumber(orderCode, expressCode, expressNumber);
        }
        mNetManger.doNetWork(observable, mDisposableList, new OnNetResult<Object>() {
            @Override
            public void onSuccess(Object o, String msg) {
                mView.hideLoading(isChange ? 0L : 1500L, new Runnable() {
                    @Override
                    public void run() {
                        mView.submitExpressNumSuccess();
                    }
                });
            }

            @Override
            public void onServiceFail(int code, String msg) {
                mView.hideLoading();
                mView.showToast(msg);
            }

            @Override
            public void onRequestFail(Throwable e) {
                mView.hideLoading();
            }
        });
    }

    /**
     * Sends the number to the refund endpoint, with no change branch. Success hides loading at
     * once and calls refundExpressNumberResp, and a service failure shows the server message.
     */
    public void submitRefundNUmber(String orderCode, String expressCode, String expressNumber) {
        mView.showLoading();
        mNetManger.doNetWork(mApiService.submitRefundExpressNumber(orderCode, expressCode, expressNumber), mDisposableList, new OnNetResult<Object>() {
            @Override
            public void onSuccess(Object data, String msg) {
                mView.hideLoading();
                mView.refundExpressNumberResp();
            }

            @Override
            public void onServiceFail(int code, String msg) {
                mView.hideLoading();
                mView.showToast(msg);
            }

            @Override
            public void onRequestFail(Throwable e) {
                mView.hideLoading();
            }
        });
    }
}
