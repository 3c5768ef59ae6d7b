/*
 * Loads the recycle home screen for RecycleView: search hint keywords, banner and brand data, the
 * device's matched model, and home content. Each method sends one request through mNetManger with
 * mDisposableList and pushes the result into the view. There is no shared state between calls, so
 * they may be issued in any order.
 */
package cn.zenrinia.app.module.recycle.model;

import android.os.Build;

import cn.zenrinia.app.R;
import cn.zenrinia.app.base.BaseModel;
import cn.zenrinia.app.config.App;
import cn.zenrinia.app.module.recycle.bean.EvaluateUserModelBean;
import cn.zenrinia.app.module.recycle.bean.RecycleBannerAndBrandBean;
import cn.zenrinia.app.module.recycle.bean.RecycleHomeBean;
import cn.zenrinia.app.module.recycle.view.RecycleView;
import cn.zenrinia.app.net.OnNetResult;

import com.blankj.utilcode.util.CollectionUtils;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述: Recycle数据
 */
public class RecycleModel extends BaseModel<RecycleView> {

    public RecycleModel(RecycleView view) {
        super(view);
    }

    /**
     * 搜索框轮训数据获取
     */
    public void getLoopSearchData(String type) {
        mNetManger.doNetWork(mApiService.getLoopSearch(type), mDisposableList, new OnNetResult<List<String>>() {
            @Override
            public void onSuccess(List<String> data, String msg) {
                ArrayList<String> list = new ArrayList<>();
                for (String keyword : data) {
                    // Every comma in a keyword is replaced by the str_highest_recycle_price string
                    // before display.
                    String newKey = keyword.replace(",", App.sContext.getString(R.string.str_highest_recycle_price));
                    list.add(newKey);
                }
                mView.setLoopSearch(list);
            }
        });
    }

    public void getBannerAndResourceBit() {
        mNetManger.doNetWork(mApiService.getRecycleBannerAndResourceBit(), mDisposableList, new OnNetResult<RecycleBannerAndBrandBean>() {
            @Override
            public void onSuccess(RecycleBannerAndBrandBean data, String msg) {
                // Only the first swiper item is used, as the top background. An empty or null
                // banner list leaves the background unchanged, and the same holds for the brand
                // list below.
                if (CollectionUtils.isNotEmpty(data.getSwiperList())){
                    mView.setTopBackground(data.getSwiperList().get(0));
                }
                if (CollectionUtils.isNotEmpty(data.getFeatureList())) {
                    mView.setBrand(data.getFeatureList());
                }

            }
        });
    }

    public void evaluateUserModel(){
        // Sends the device's Build.MODEL with platform "android" so the server can match the
        // current handset.
        mNetManger.doNetWork(mApiService.evaluateUserModel(Build.MODEL,"android"), mDisposableList, new OnNetResult<EvaluateUserModelBean>() {
            @Override
            public void onSuccess(EvaluateUserModelBean data, String msg) {
                mView.setCurModel(data);
            }

            // The override has no body, so a service failure reaches neither the view nor
            // OnNetResult's default handling.
            @Override
            public void onServiceFail(int beCode, String message) {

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
                    // Pads an odd-length list with its first item so every pair is full. Three
                    // cases [a,b,c] become [a,b],[c,a].
                    if (caseList.size() % 2 == 1) {
                        caseList.add(caseList.get(0));
                    }
                    List<List<RecycleHomeBean.CaseListBean>> lists = new ArrayList<>();
                    // The subscription runs synchronously, so lists is complete before
                    // setSuccessDemoList.
                    Observable.fromIterable(caseList).buffer(2).subscribe(new Consumer<List<RecycleHomeBean.CaseListBean>>() {
                        @Override
                        public void accept(List<RecycleHomeBean.CaseListBean> caseListBeans) throws Throwable {
                            lists.add(caseListBeans);
                        }
                    });
                    data.setSuccessDemoList(lists);
                }
                mView.setHomeData(data);
            }
        });
    }

}
