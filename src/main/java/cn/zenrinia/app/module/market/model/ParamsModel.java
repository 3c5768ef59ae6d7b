/*
 * Loads the parameter sheet for one offer and flattens it into a single list for the ParamsView in
 * mView. Each of the five info sections arrives as JSON text; getItemList turns every non-empty
 * one into a header row followed by its parsed entries, and the sections are appended in a fixed
 * order. The banner image list is parsed separately from the icon field.
 */
package cn.zenrinia.app.module.market.model;

import android.text.TextUtils;

import cn.zenrinia.app.R;
import cn.zenrinia.app.base.BaseModel;
import cn.zenrinia.app.config.App;
import cn.zenrinia.app.module.market.bean.ParamsDetailBean;
import cn.zenrinia.app.module.market.view.ParamsView;
import cn.zenrinia.app.net.OnNetResult;

import java.util.ArrayList;
import java.util.List;

/**
 * 参数model
 */
public class ParamsModel extends BaseModel<ParamsView> {

    public ParamsModel(ParamsView paramsView) {
        super(paramsView);
    }

    public void getParamsDetail(String offerShowId) {
        mNetManger.doNetWork(mApiService.getParamsDetail(offerShowId), mDisposableList, new OnNetResult<ParamsDetailBean>() {
            @Override
            public void onSuccess(ParamsDetailBean bean, String msg) {
                ArrayList<ParamsDetailBean.ItemBean> list = new ArrayList<>();
                list.addAll(getItemList(App.sContext.getString(R.string.params_detail_base_info), bean.getBaseInfo()));
                list.addAll(getItemList(App.sContext.getString(R.string.params_detail_facade_info), bean.getFacadeInfo()));
                list.addAll(getItemList(App.sContext.getString(R.string.params_detail_camera_info), bean.getCameraInfo()));
                list.addAll(getItemList(App.sContext.getString(R.string.params_detail_hardware_info), bean.getHardwareInfo()));
                list.addAll(getItemList(App.sContext.getString(R.string.params_detail_other_info), bean.getOtherInfo()));
                // The flattened list is also stored on the bean before it reaches the view.
                bean.setParamsList(list);
                mView.setParams(list);
                List<String> strings = fromJsonList(bean.getIcon(), String[].class);
                mView.setBannerImg(strings);
            }
        });
    }

    private List<ParamsDetailBean.ItemBean> getItemList(String typeName, String typeInfoJson) {
        List<ParamsDetailBean.ItemBean> list = new ArrayList<>();
        // Null or empty section text yields an empty list, so that section contributes neither a
        // header nor entries; with camera info empty, for example, the basic and facade rows are
        // followed directly by the hardware rows.
        if (TextUtils.isEmpty(typeInfoJson)) {
            return list;
        }
        ParamsDetailBean.ItemBean itemBean = new ParamsDetailBean.ItemBean();
        itemBean.setName(typeName);
        itemBean.setType(1);
        list.add(itemBean);
        List<ParamsDetailBean.ItemBean> strings = fromJsonList(typeInfoJson, ParamsDetailBean.ItemBean[].class);
        list.addAll(strings);
        return list;
    }
}
