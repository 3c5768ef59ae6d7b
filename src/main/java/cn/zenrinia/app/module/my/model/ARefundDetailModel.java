/*
 * Loads a refund's detail and the return-shipping contact, revokes the request, and runs two
 * independent countdowns that push the formatted remaining time to the view. Each countdown has
 * its own CountDownTimer field. Starting one cancels any timer of the same kind first, so at most
 * one of each runs. onDestroy cancels both.
 */
package cn.zenrinia.app.module.my.model;

import android.os.CountDownTimer;

import cn.zenrinia.app.base.BaseModel;
import cn.zenrinia.app.module.my.bean.ARefundDetailBean;
import cn.zenrinia.app.module.my.view.ARefundDetailView;
import cn.zenrinia.app.net.OnNetResult;

import com.blankj.utilcode.util.TimeUtils;

import org.json.JSONObject;

public class ARefundDetailModel extends BaseModel<ARefundDetailView> {

    /**
     * Timer for the auto-close deadline. It is null whenever no timer is live, because the cancel
     * method clears it.
     */
    private CountDownTimer mAutoCloseCountdown;
    private CountDownTimer mSubmitExpressCountdown;

    public ARefundDetailModel(ARefundDetailView view) {
        super(view);
    }

    /**
     * Only success is handled here: the bean goes straight to setDetailData, and a failure makes
     * no view call from this callback.
     */
    public void getDetailData(String id) {
        mNetManger.doNetWork(mApiService.getARefundDetail(id), mDisposableList,
                new OnNetResult<ARefundDetailBean>() {
                    @Override
                    public void onSuccess(ARefundDetailBean data, String msg) {
                        mView.setDetailData(data);
                    }
                });
    }

    /**
     * Nulling after cancel makes repeat calls harmless and leaves the field free for the next
     * timer.
     */
    public void cancelAutoCloseCountdown() {
        if (mAutoCloseCountdown != null) {
            mAutoCloseCountdown.cancel();
            mAutoCloseCountdown = null;
        }
    }

    /**
     * Loading is shown before the request and hidden on success and on both failure paths. Only
     * the failure that carries a message also shows a toast.
     */
    public void revokeRequest(String id) {
        mView.showLoading();
        mNetManger.doNetWork(mApiService.revokeRequestRefund(id), mDisposableList,
                new OnNetResult<Object>() {
                    @Override
                    public void onSuccess(Object data, String msg) {
                        mView.hideLoading();
                        mView.revokeSuccess();
                    }

                    @Override
                    public void onServiceFail(int failCode, String msg) {
                        mView.hideLoading();
                        mView.showToast(msg);
                    }

                    @Override
                    public void onRequestFail(Throwable e) {
                        mView.hideLoading();
                    }
                });
    }

    public void cancelSubmitExpressCountdown() {
        if (mSubmitExpressCountdown != null) {
            mSubmitExpressCountdown.cancel();
            mSubmitExpressCountdown = null;
        }
    }

    /**
     * Parses autoCloseDate with the pattern yyyy-MM-dd HH:mm:ss and counts down the gap to now in
     * one-second ticks. If the deadline is at or before now, no timer is created and the view gets
     * no call, not even the null from onFinish.
     */
    public void autoCloseCountdown(String autoCloseDate) {
        cancelAutoCloseCountdown();
        long endTime = TimeUtils.string2Millis(autoCloseDate, "yyyy-MM-dd HH:mm:ss");
        long millisUntilFinished = endTime - System.currentTimeMillis();
        if (millisUntilFinished <= 0) return;
        mAutoCloseCountdown = new CountDownTimer(millisUntilFinished, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Ticks with under a second left are skipped, so the last shown value stays until
                // onFinish clears it.
                if (millisUntilFinished < 1000) return;
                // Hours are not capped at 24. For example, 3,725,000 ms gives hour 1, minute
                // 125,000 / 60,000 = 2 and second 5, shown as 01小时02分05秒. 90,000,000 ms gives 25
                // hours.
                long hour = millisUntilFinished / (60 * 60 * 1000);
                long minute = millisUntilFinished % (60 * 60 * 1000) / (60 * 1000);
                long second = millisUntilFinished % (60 * 1000) / 1000;
                String countdownStr = (hour < 10 ? "0" + hour : String.valueOf(hour)) +
                        "小时" + (minute < 10 ? "0" + minute : String.valueOf(minute)) +
                        "分" + (second < 10 ? "0" + second : String.valueOf(second)) + "秒";
                mView.setAutoCloseTime(countdownStr);
            }

            @Override
            public void onFinish() {
                // Null tells the view the countdown has ended.
                mView.setAutoCloseTime(null);
            }
        }.start();
    }

    /**
     * Uses the same parsing, early return and formatting as autoCloseCountdown, but owns
     * mSubmitExpressCountdown and reports through setSubmitExpressEndTime, so both timers can run
     * at once.
     */
    public void submitExpressCountdown(String endDate) {
        cancelSubmitExpressCountdown();
        long endTime = TimeUtils.string2Millis(endDate, "yyyy-MM-dd HH:mm:ss");
        long millisUntilFinished = endTime - System.currentTimeMillis();
        if (millisUntilFinished <= 0) return;
        mSubmitExpressCountdown = new CountDownTimer(millisUntilFinished, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (millisUntilFinished < 1000) return;
                long hour = millisUntilFinished / (60 * 60 * 1000);
                long minute = millisUntilFinished % (60 * 60 * 1000) / (60 * 1000);
                long second = millisUntilFinished % (60 * 1000) / 1000;
                String countdownStr = (hour < 10 ? "0" + hour : String.valueOf(hour)) +
                        "小时" + (minute < 10 ? "0" + minute : String.valueOf(minute)) +
                        "分" + (second < 10 ? "0" + second : String.valueOf(second)) + "秒";
                mView.setSubmitExpressEndTime(countdownStr);
            }

            @Override
            public void onFinish() {
                mView.setSubmitExpressEndTime(null);
            }
        }.start();
    }

    public void getFirmInfo() {
        // Reads the dictionary entry REFUND_EXPRESS_ADDRESS as a JSON string. optString yields an
        // empty string for any missing Company, Mobile or Address key.
        getDictData("REFUND_EXPRESS_ADDRESS", new OnNetResult<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                JSONObject jsonObject = getJSONObject(data);
                String company = jsonObject.optString("Company");
                String mobilePhone = jsonObject.optString("Mobile");
                String address = jsonObject.optString("Address");
                mView.setFirmInfo(company, mobilePhone, address);
            }
        });
    }

    @Override
    public void onDestroy() {
        // Both timers are cancelled on teardown so no tick reaches the view after it is gone.
        super.onDestroy();
        cancelSubmitExpressCountdown();
        cancelAutoCloseCountdown();
    }
}
