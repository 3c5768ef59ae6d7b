/*
 * Model for one tab page of the info feed. It loads the tab list, loads pages of feed items and
 * fetches one item's detail before opening it. Each request maps the caller's type to a
 * businessType of "game" or "article" and reports through InfoChildView. Page loads pass dataType
 * back unchanged. Detail loads wait for the loading indicator to close before navigating.
 */
package cn.zenrinia.app.module.info.model;

import android.text.TextUtils;

import cn.zenrinia.app.base.BaseListBean;
import cn.zenrinia.app.base.BaseModel;
import cn.zenrinia.app.module.info.bean.InfoHomeDetailBean;
import cn.zenrinia.app.module.info.bean.InfoHomeListBean;
import cn.zenrinia.beanlibrary.InfoTabBean;
import cn.zenrinia.app.module.info.view.InfoChildView;
import cn.zenrinia.app.module.other.activity.MainActivity;
import cn.zenrinia.app.net.OnNetResult;

import io.reactivex.rxjava3.core.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class InfoChildModel extends BaseModel<InfoChildView> {

    public InfoChildModel(InfoChildView view) {
        super(view);
    }

    public void getTabData(String type) {
        // Only the exact string "game" selects game content. Every other value, including null,
        // becomes "article".
        String businessType = "game".equals(type)
                ? "game" :
                "article";
        Observable gameCircleTab = mApiService.getGameCircleTab(businessType);
        mNetManger.doNetWork(gameCircleTab, mDisposableList, new OnNetResult<List<InfoTabBean>>() {
            @Override
            public void onSuccess(List<InfoTabBean> data, String msg) {
                // When MainActivity.sAppStoreStatus is set, tabs with these two ids are filtered
                // out and the rest keep their order.
                if (MainActivity.sAppStoreStatus) {
                    // hide these tabs while the app store status flag is set
                    List<InfoTabBean> collect = data.stream().filter(bean -> {
                        String id = bean.getId();
                        return !"e8521d6ae26111ec85d2043f72e56cc2".equals(id)
                                && !"83b20ab981a011ed85d2043f72e56cc2".equals(id);
                    }).collect(Collectors.toList());
                    mView.setTabData(collect);
                } else {
                    mView.setTabData(data);
                }

            }
        });
    }

    /**
     * Builds the query map for one feed page with a fixed pageSize of 10. Success sends the page
     * with true; either failure sends null and false.
     */
    public void getListData(String type, int dataType, String classifyId, int page, String source, String sourceUserId) {
        Map<String, Object> map = new HashMap<>();
        String businessType = "game".equals(type)
                ? "game" :
                "article";
        map.put("businessType", businessType);
        // The classify filter is added only when given, so a null classifyId queries without it.
        if (classifyId != null) {
            map.put("articleClassifyId", classifyId);
        }
        map.put("page", page);
        map.put("pageSize", 10);
        map.put("source", source);
        // An empty or null sourceUserId is left out rather than sent blank.
        if (!TextUtils.isEmpty(sourceUserId)) {
            map.put("sourceUserId", sourceUserId);
        }

        Observable infoHomeList = mApiService.getInfoHomeList(map);
        mNetManger.doNetWork(infoHomeList, mDisposableList, new OnNetResult<BaseListBean<InfoHomeListBean>>() {
            @Override
            public void onSuccess(BaseListBean<InfoHomeListBean> data, String msg) {
                mView.setListData(data, dataType, true);
            }

            @Override
            public void onServiceFail(int code, String msg) {
                mView.setListData(null, dataType, false);
            }

            @Override
            public void onRequestFail(Throwable e) {
                mView.setListData(null, dataType, false);
            }
        });
    }

    public void getDetailData(String type, String id) {
        mView.showLoading();
        String businessType = "game".equals(type)
                ? "game" :
                "article";
        Observable infoHomeDetail = mApiService.getInfoHomeDetail(id, businessType);
        mNetManger.doNetWork(infoHomeDetail, mDisposableList, new OnNetResult<InfoHomeDetailBean>() {
            @Override
            public void onSuccess(InfoHomeDetailBean data, String msg) {
                // Navigation is passed to hideLoading as a Runnable, so go2InfoDetail runs only
                // when the view calls it after loading is hidden.
                mView.hideLoading(new Runnable() {
                    @Override
                    public void run() {
                        mView.go2InfoDetail(data);
                    }
                });
            }

            @Override
            public void onServiceFail(int code, String msg) {
                // A server-side failure shows its message. A request failure only hides loading.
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
