/*
 * Fetches data for the model evaluation screen and steps the ModelEvaluateView held in mView
 * through the pricing flow. Every request goes through mNetManger.doNetWork with mDisposableList,
 * and each response is handed to a view method. checkGoodsLimit starts pricing. When the server
 * answers "Y" it chains into directEvaluatePrice. Otherwise it sends the view to option entry. The
 * evaluation methods need a logged-in user and call themselves again once login completes.
 */
package cn.zenrinia.app.module.recycle.model;

import android.app.Activity;

import cn.zenrinia.app.base.BaseModel;
import cn.zenrinia.app.listener.OnLoginListener;
import cn.zenrinia.app.module.other.WebInterface;
import cn.zenrinia.app.module.recycle.bean.CheckRecycleGoodsLimitBean;
import cn.zenrinia.app.module.recycle.bean.ModelEvaluateModelBean;
import cn.zenrinia.app.module.recycle.bean.RecoveryGoodCheckReportRespBean;
import cn.zenrinia.app.module.recycle.bean.RecycleHomeBean;
import cn.zenrinia.app.module.recycle.view.ModelEvaluateView;
import cn.zenrinia.app.net.OnNetResult;
import cn.zenrinia.app.util.LoginUtil;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 描述: 机型估价Model
 */
public class ModelEvaluateModel extends BaseModel<ModelEvaluateView> {
    public ModelEvaluateModel(ModelEvaluateView view) {
        super(view);
    }

    /**
     * 机型估价数据
     */
    public void getModelEvaluateData(String goodsId) {
        // Only onSuccess is overridden, so failures get OnNetResult's default handling and the
        // view gets no model data.
        mNetManger.doNetWork(mApiService.getModelEvaluateModelData(goodsId), mDisposableList, new OnNetResult<ModelEvaluateModelBean>() {
            @Override
            public void onSuccess(ModelEvaluateModelBean data, String msg) {
                mView.setModelData(data);
            }
        });
    }

    /**
     * 获取回收首页数据
     */
    public void getRecycleHome() {
        mNetManger.doNetWork(mApiService.getRecycleHome(), mDisposableList, new OnNetResult<RecycleHomeBean>() {
            @Override
            public void onSuccess(RecycleHomeBean data, String msg) {
                List<RecycleHomeBean.CaseListBean> caseList = data.getCaseList();
                if (CollectionUtils.isNotEmpty(caseList)) {
                    // Pads an odd-length list with its first item so that every pair below is
                    // full. For example, five cases [a,b,c,d,e] become six and pair as
                    // [a,b],[c,d],[e,a].
                    if (caseList.size() % 2 == 1) {
                        caseList.add(caseList.get(0));
                    }
                    List<List<RecycleHomeBean.CaseListBean>> lists = new ArrayList<>();
                    // fromIterable with no scheduler emits synchronously during subscribe, so
                    // lists is fully built before setSuccessDemoList runs on the next line.
                    Observable.fromIterable(caseList).buffer(2).subscribe(new Consumer<List<RecycleHomeBean.CaseListBean>>() {
                        @Override
                        public void accept(List<RecycleHomeBean.CaseListBean> caseListBeans) throws Throwable {
                            lists.add(caseListBeans);
                        }
                    });
                    data.setSuccessDemoList(lists);
                }
                // Runs even when caseList is null or empty; in that case setSuccessDemoList is
                // never called.
                mView.setHomeData(data);
            }
        });
    }

    /**
     * type is not sent to the server. It is only forwarded to go2EvaluateOption when the goods
     * need manual input.
     */
    public void checkGoodsLimit(String type, String goodsId) {
        // On the "Y" branch the loading indicator stays up into directEvaluatePrice, which either
        // hides it for login or shows it again for its own request.
        mView.showLoading();
        mNetManger.doNetWork(mApiService.checkRecycleGoodsLimit(goodsId), mDisposableList, new OnNetResult<CheckRecycleGoodsLimitBean>() {
            @Override
            public void onSuccess(CheckRecycleGoodsLimitBean data, String msg) {
                if ("Y".equals(data.getStatus())) {
                    // Prices the goodsId returned in the response, not the goodsId argument.
                    directEvaluatePrice(data.getGoodsId());
                } else {
                    //需录入
                    mView.hideLoading(0);
                    mView.go2EvaluateOption(type);
                }
            }

            // Both failure callbacks clear the loading indicator, but only a service failure shows
            // the server's message.
            @Override
            public void onServiceFail(int beCode, String message) {
                mView.hideLoading();
                mView.showToast(message);
            }

            @Override
            public void onRequestFail(Throwable e) {
                mView.hideLoading();
            }
        });
    }

    private void oneKeyEvaluatePrice(String goodsId) {
        if (LoginUtil.isLogout()) {
            mView.hideLoading(0);
            LoginUtil.login(new OnLoginListener() {
                @Override
                public void onLogin() {
                    oneKeyEvaluatePrice(goodsId);
                }
            });
            return;
        }
        mView.showLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("goodsId", goodsId);
        map.put("platformType", "android");
        String fromPage = null;
        List<Activity> activityList = ActivityUtils.getActivityList();
        for (Activity activity : activityList) {
            if (activity instanceof WebInterface) {
                String url = ((WebInterface) activity).getCurrentUrl();
                if (url != null && url.contains("h5/#/pages/evaluateRedPacket/index")) {
                    fromPage = "recoveryEstimateHome";
                }
                break;
            }
        }
        if (fromPage != null) {
            map.put("fromPage", fromPage);
        }
        mNetManger.doNetWork(mApiService.oneKeyEvaluatePrice(map), mDisposableList, new OnNetResult<RecoveryGoodCheckReportRespBean>() {
            @Override
            public void onSuccess(RecoveryGoodCheckReportRespBean data, String msg) {
                mView.hideLoading();
                mView.go2EvaluateResult("key", data);
            }

            @Override
            public void onServiceFail(int beCode, String message) {
                mView.hideLoading();
                mView.showToast(message);
            }

            @Override
            public void onRequestFail(Throwable e) {
                mView.hideLoading();
            }
        });
    }

    /**
     * Needs login. When logged out it drops the loading indicator, starts login and returns. The
     * listener then calls this method again, so the login check repeats before any request is
     * sent.
     */
    private void directEvaluatePrice(String goodsId) {
        if (LoginUtil.isLogout()) {
            mView.hideLoading(0);
            LoginUtil.login(new OnLoginListener() {
                @Override
                public void onLogin() {
                    directEvaluatePrice(goodsId);
                }
            });
            return;
        }
        mView.showLoading();
        mNetManger.doNetWork(mApiService.directEvaluatePrice(goodsId), mDisposableList, new OnNetResult<RecoveryGoodCheckReportRespBean>() {
            @Override
            public void onSuccess(RecoveryGoodCheckReportRespBean data, String msg) {
                mView.hideLoading();
                // The "option" tag tells the result screen the price came from this direct path.
                mView.go2EvaluateResult("option", data);
            }

            @Override
            public void onServiceFail(int beCode, String message) {
                mView.hideLoading();
                mView.showToast(message);
            }

            @Override
            public void onRequestFail(Throwable e) {
                mView.hideLoading();
            }
        });
    }
}
