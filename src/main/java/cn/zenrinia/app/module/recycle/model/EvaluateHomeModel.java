/*
 * Loads the evaluation home screen through four independent requests, each handing its result to
 * the view from onSuccess. Rolling search hints have their commas replaced by a localized string.
 * Brand features are passed on only when non-empty. Cases are grouped into pairs for display, and
 * the device's Build.MODEL is looked up to show the current phone. None of these methods shows or
 * hides a loading indicator, and only evaluateUserModel overrides onServiceFail, with an empty
 * body.
 */
package cn.zenrinia.app.module.recycle.model;

import android.os.Build;

import cn.zenrinia.app.R;
import cn.zenrinia.app.base.BaseModel;
import cn.zenrinia.app.config.App;
import cn.zenrinia.app.module.recycle.bean.EvaluateUserModelBean;
import cn.zenrinia.app.module.recycle.bean.RecycleBannerAndBrandBean;
import cn.zenrinia.app.module.recycle.bean.RecycleHomeBean;
import cn.zenrinia.app.module.recycle.view.EvaluateHomeView;
import cn.zenrinia.app.net.OnNetResult;

import com.blankj.utilcode.util.CollectionUtils;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class EvaluateHomeModel extends BaseModel<EvaluateHomeView> {

    public EvaluateHomeModel(EvaluateHomeView view) {
        super(view);
    }

    /**
     * 获取轮询搜索数据
     */
    public void getLoopSearchData(String query) {
        mNetManger.doNetWork(mApiService.getLoopSearch(query), mDisposableList, new OnNetResult<List<String>>() {
            @Override
            public void onSuccess(List<String> object, String msg) {
                //将逗号替换为"最高回收价"
                ArrayList<String> list = new ArrayList<>();
                // Every comma in an entry is replaced, so "A,B" becomes A, then the
                // str_highest_recycle_price text, then B, with no spacing added.
                for (String s : object) {
                    list.add(s.replace(",",
                            App.sContext.getString(R.string.str_highest_recycle_price)));
                }
                mView.setLoopSearch(list);
            }
        });
    }

    /**
     * 品牌横幅
     */
    public void getBrandData() {
        mNetManger.doNetWork(mApiService.getEvaluateHomeBrand(), mDisposableList, new OnNetResult<RecycleBannerAndBrandBean>() {
            @Override
            public void onSuccess(RecycleBannerAndBrandBean object, String msg) {
                // When the feature list is null or empty the view is not called at all, so it
                // keeps whatever it showed before.
                if (CollectionUtils.isNotEmpty(object.getFeatureList())) {
                    mView.setBrandData(object.getFeatureList());
                }
            }
        });
    }

    /**
     * 首页数据
     */
    public void getHomeData() {
        mNetManger.doNetWork(mApiService.getRecycleHome(), mDisposableList, new OnNetResult<RecycleHomeBean>() {
            @Override
            public void onSuccess(RecycleHomeBean object, String msg) {
                List<RecycleHomeBean.CaseListBean> caseList = object.getCaseList();
                if (CollectionUtils.isNotEmpty(caseList)) {
                    // An odd-sized list gets its first case appended so that every pair is full.
                    // For example, 5 cases become 6 and are grouped as [0,1], [2,3], [4,0]. This
                    // changes the list held by the response object itself.
                    if (caseList.size() % 2 == 1) {
                        caseList.add(caseList.get(0));
                    }
                    List<List<RecycleHomeBean.CaseListBean>> lists = new ArrayList<>();
                    // fromIterable with no scheduler emits synchronously on the calling thread,
                    // and buffer(2) hands over consecutive pairs, so lists is complete before
                    // setSuccessDemoList runs.
                    Observable.fromIterable(caseList)
                            .buffer(2)
                            .subscribe(new Consumer<List<RecycleHomeBean.CaseListBean>>() {
                                @Override
                                public void accept(List<RecycleHomeBean.CaseListBean> caseListBeans) throws Throwable {
                                    lists.add(caseListBeans);
                                }
                            });
                    object.setSuccessDemoList(lists);
                }
                // The view gets the object even when the case list is null or empty;
                // successDemoList is then left untouched by this method.
                mView.setHomeData(object);
            }
        });
    }

    /**
     * 当前手机型号在系统数据库的名称
     */
    public void evaluateUserModel() {
        // The device's model string and the literal "android" are sent, so the result depends on
        // the phone the app runs on.
        mNetManger.doNetWork(mApiService.evaluateUserModelByHome(Build.MODEL, "android"),
                mDisposableList, new OnNetResult<EvaluateUserModelBean>() {
                    @Override
                    public void onSuccess(EvaluateUserModelBean object, String msg) {
                        mView.setCurModel(object);
                    }

                    // Service errors are swallowed: setCurModel is not called and nothing is
                    // shown.
                    @Override
                    public void onServiceFail(int code, String errMsg) {
                    }
                });
    }
}
