/*
 * Loads the list of report reasons and submits a report, passing both calls through mNetManger
 * with the inherited disposable list and handing results to a ReportView. Submission brackets the
 * request with the loading indicator. On a service failure it also shows the server's message, and
 * on success it calls ReportSuccess.
 */
package cn.zenrinia.app.module.info.model;

import cn.zenrinia.app.base.BaseModel;
import cn.zenrinia.app.module.info.bean.ReportReasonListBean;
import cn.zenrinia.app.module.info.view.ReportView;
import cn.zenrinia.app.net.OnNetResult;

import java.util.List;

public class ReportModel extends BaseModel<ReportView> {
    public ReportModel(ReportView view) {
        super(view);
    }

    /**
     * No loading indicator is shown, and only success is overridden, so failures fall to the
     * default handlers of OnNetResult.
     */
    public void getReportReasonList() {
        mNetManger.doNetWork(mApiService.getReportReasonList(), mDisposableList, new OnNetResult<List<ReportReasonListBean>>() {
            @Override
            public void onSuccess(List<ReportReasonListBean> data, String desc) {
                mView.setList(data);
            }
        });
    }
    
    public void submitReport(String targetId, String reason, String url) {
        mView.showLoading();
        mNetManger.doNetWork(mApiService.submitReport(targetId, reason, url), mDisposableList, new OnNetResult<Object>() {
            @Override
            public void onSuccess(Object data, String desc) {
                mView.hideLoading();
                mView.ReportSuccess();
            }
    
            @Override
            public void onServiceFail(int code, String desc) {
                mView.hideLoading();
                mView.showToast(desc);
            }
    
            @Override
            public void onRequestFail(Throwable throwable) {
                mView.hideLoading();
            }
        });
    }
}
