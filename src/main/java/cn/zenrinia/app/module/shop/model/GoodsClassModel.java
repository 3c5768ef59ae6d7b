/*
 * Loads shop category data through the API service and hands it to GoodsClassView: rotating search
 * hints, category tabs and more recommended categories. Both tab requests pass the response list
 * through handlerData before setClassTab, so each category and its models already carry their
 * positions, model offsets and parsed banners when the view gets them. Each request is registered
 * with BaseModel's shared disposable list, and only success callbacks are overridden here.
 */
package cn.zenrinia.app.module.shop.model;

import android.text.TextUtils;

import cn.zenrinia.app.base.BaseModel;
import cn.zenrinia.app.module.shop.bean.GoodsClassBannerBean;
import cn.zenrinia.app.module.shop.bean.GoodsClassBean;
import cn.zenrinia.app.module.shop.view.GoodsClassView;
import cn.zenrinia.app.net.OnNetResult;

import com.blankj.utilcode.util.CollectionUtils;

import java.util.List;

public class GoodsClassModel extends BaseModel<GoodsClassView> {

    public GoodsClassModel(GoodsClassView view) {
        super(view);
    }

    /**
     * The search strings go straight to the view unprocessed; classifyType is forwarded unchanged.
     */
    public void getLoopSearchData(String classifyType) {
        mNetManger.doNetWork(mApiService.getLoopSearch(classifyType), mDisposableList, new OnNetResult<List<String>>() {
            @Override
            public void onSuccess(List<String> resp, String msg) {
                mView.setLoopSearch(resp);
            }
        });
    }

    /**
     * Null cityNo and classifyType become empty strings before the request; classifyId is
     * forwarded as given.
     */
    public void getClassTab(String cityNo, String classifyType, String classifyId) {
        if (cityNo == null) {
            cityNo = "";
        }
        if (classifyType == null) {
            classifyType = "";
        }
        mNetManger.doNetWork(mApiService.getGoodsClassTab(cityNo, classifyType, classifyId), mDisposableList, new OnNetResult<List<GoodsClassBean>>() {
            @Override
            public void onSuccess(List<GoodsClassBean> resp, String msg) {
                handlerData(resp);
                mView.setClassTab(resp);
            }
        });
    }

    /**
     * Same post-processing and view call as getClassTab, so both feed one tab display.
     */
    public void getMoreRmdClass(String classifyId) {
        mNetManger.doNetWork(mApiService.getMoreRmdGoodsClass(classifyId), mDisposableList, new OnNetResult<List<GoodsClassBean>>() {
            @Override
            public void onSuccess(List<GoodsClassBean> resp, String msg) {
                handlerData(resp);
                mView.setClassTab(resp);
            }
        });
    }

    // Stores each classify's position and the number of models in the classifies before it
    private void handlerData(List<GoodsClassBean> goodsClassBeans) {
        // Running total of models in earlier categories; for categories holding 2, 0 and 3 models,
        // frontGoodsSize becomes 0, 2 and 2.
        int modelSize = 0;
        GoodsClassBean goodsClassBean;
        List<GoodsClassBean.ModelListBean> modelList;
        GoodsClassBean.ModelListBean modelListBean;
        for (int i = 0; i < goodsClassBeans.size(); i++) {
            goodsClassBean = goodsClassBeans.get(i);
            goodsClassBean.setClassifyPosition(i);
            goodsClassBean.setFrontGoodsSize(modelSize);
            modelList = goodsClassBean.getModelList();
            String classifyId = goodsClassBean.getClassifyId();
            // A null or empty model list adds nothing to the running total.
            if (CollectionUtils.isNotEmpty(modelList)) {
                for (int i1 = 0, m = modelList.size(); i1 < m; i1++) {
                    modelListBean = modelList.get(i1);
                    modelListBean.setClassifyId(classifyId);
                    modelListBean.setClassifyPosition(i);
                }
                modelSize += modelList.size();
            }

            String classifySlideshow = goodsClassBean.getClassifySlideshow();
            // Banners are parsed only from non-empty slideshow text; otherwise the banner list is
            // left as it was.
            if (!TextUtils.isEmpty(classifySlideshow)) {
                goodsClassBean.setBannerList(fromJsonList(classifySlideshow, GoodsClassBannerBean[].class));
            }
        }
    }

}
