/*
 * Fetches a user's home page data, sends follow requests, flips the label-display setting and
 * shortens large counts for display. Each request is built by mApiService and run by
 * mNetManger.doNetWork with the inherited mDisposableList. Its result reaches the bound
 * UserHomePageView from an OnNetResult callback. The two calls that show the loading indicator
 * override success and both failure callbacks, and each of those callbacks hides it again.
 */
package cn.zenrinia.app.module.my.model;

import android.text.TextUtils;

import cn.zenrinia.app.base.BaseModel;
import cn.zenrinia.app.module.my.bean.UserHomePageBean;
import cn.zenrinia.app.module.my.view.UserHomePageView;
import cn.zenrinia.app.net.OnNetResult;

import java.util.HashMap;
import java.util.Map;

public class UserHomePageModel extends BaseModel<UserHomePageView> {
    public UserHomePageModel(UserHomePageView view) {
        super(view);
    }

    /**
     * Adds sourceUserId to the body only when it is non-null and non-empty; otherwise an empty
     * body is sent. No loading indicator is shown, and only success is overridden, so failures
     * fall to OnNetResult's default methods.
     */
    public void getHomePageData(String sourceUserId) {
        Map<String, Object> body = new HashMap<>();
        if (!TextUtils.isEmpty(sourceUserId)) {
            body.put("sourceUserId", sourceUserId);
        }
        mNetManger.doNetWork(mApiService.getUserHomePageData(body), mDisposableList, new OnNetResult<UserHomePageBean>() {
            @Override
            public void onSuccess(UserHomePageBean data, String msg) {
                mView.setPageData(data);
            }
        });
    }

    /**
     * hasFlag is sent as given and handed back unchanged on success, so the view works out the new
     * follow state from it.
     */
    public void focusUser(String userId, String hasFlag) {
        mView.showLoading();
        mNetManger.doNetWork(mApiService.toFocusUser(userId, hasFlag), mDisposableList, new OnNetResult<Object>() {
            @Override
            public void onSuccess(Object data, String msg) {
                mView.hideLoading();
                mView.focusUserSuccess(hasFlag);
            }

            @Override
            public void onServiceFail(int errorCode, String msg) {
                mView.hideLoading();
            }

            @Override
            public void onRequestFail(Throwable throwable) {
                mView.hideLoading();
            }
        });
    }

    /**
     * The request carries the opposite of showUserLabelFlag: "Y" sends "N", while "N", null or any
     * other value sends "Y". On success the view gets the old flag, not the sent one, and must
     * invert it itself. On failure, loading is hidden first and then OnNetResult's default
     * handling runs.
     */
    public void changeUserLabelFlag(String showUserLabelFlag) {
        mView.showLoading();
        mNetManger.doNetWork(mApiService.changeUserLabelFlag("Y".equals(showUserLabelFlag) ? "N" : "Y"), mDisposableList, new OnNetResult<Object>() {
            @Override
            public void onSuccess(Object data, String msg) {
                mView.hideLoading();
                mView.changeUserLabelResp(showUserLabelFlag);
            }

            @Override
            public void onServiceFail(int errorCode, String msg) {
                mView.hideLoading();
                OnNetResult.super.onServiceFail(errorCode, msg);
            }

            @Override
            public void onRequestFail(Throwable throwable) {
                mView.hideLoading();
                OnNetResult.super.onRequestFail(throwable);
            }
        });
    }

    /**
     * Truncates instead of rounding and keeps one decimal digit. For example, 1234 gives 1 and 234
     * / 100 = 2, so "1.2k"; 9999 gives "9.9k"; 56789 gives 5 and 6789 / 1000 = 6, so "5.6w".
     * Negative values fall into the first branch and print unchanged.
     */
    public String formatFansNum(int num) {
        if (num < 1000) {
            return String.valueOf(num);
        } else if (num < 10000) {
            return num / 1000 + "." + num % 1000 / 100 + "k";
        } else {
            return num / 10000 + "." + num % 10000 / 1000 + "w";
        }
    }
}
