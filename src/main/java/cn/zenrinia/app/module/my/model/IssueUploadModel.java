/*
 * Submits a user-written issue report, with an optional contact number, and shows a loading
 * indicator while the request runs. On success the server's response reaches the view's
 * submitSuccess only after the loading indicator is hidden. On any failure the indicator is just
 * hidden.
 */
package cn.zenrinia.app.module.my.model;

import android.text.TextUtils;

import cn.zenrinia.app.base.BaseModel;
import cn.zenrinia.app.module.my.view.IssueUploadView;
import cn.zenrinia.app.net.OnNetResult;

import java.util.HashMap;

public class IssueUploadModel extends BaseModel<IssueUploadView> {

    public IssueUploadModel(IssueUploadView view) {
        super(view);
    }

    public void submitIssue(String description, String phone) {
        mView.showLoading();
        HashMap<String, Object> map = new HashMap<>();
        map.put("question", description);
        // The contact key is left out entirely when phone is null or empty, rather than being sent
        // blank.
        if (!TextUtils.isEmpty(phone)) map.put("contact", phone);
        mNetManger.doNetWork(mApiService.submitIssue(map), mDisposableList,
                new OnNetResult<Object>() {
                    @Override
                    public void onSuccess(Object data, String msg) {
                        // submitSuccess runs inside the Runnable given to hideLoading, so it
                        // happens after the hide step rather than before it.
                        mView.hideLoading(new Runnable() {
                            @Override
                            public void run() {
                                mView.submitSuccess(data);
                            }
                        });
                    }

                    @Override
                    public void onServiceFail(int code, String msg) {
                        mView.hideLoading();
                    }

                    @Override
                    public void onRequestFail(Throwable e) {
                        mView.hideLoading();
                    }
                });
    }

}
