/*
 * Loads data for a model-code detail screen: the detail itself, the parameter tables, and the
 * selection popup. Each load is wrapped in showLoading and hideLoading. The detail's check-report
 * image fields arrive as JSON array strings and are parsed into plain string lists before the view
 * receives the bean. getGoodsParams flattens five parameter sections into one list, where each
 * non-empty section starts with a header row of type 1. getTitle builds the display title from the
 * detail's fields.
 */
package cn.zenrinia.app.module.shop.model;

import android.text.TextUtils;

import cn.zenrinia.app.R;
import cn.zenrinia.app.base.BaseModel;
import cn.zenrinia.app.config.App;
import cn.zenrinia.app.data.GoodsCheckReportBean;
import cn.zenrinia.app.module.market.bean.ParamsDetailBean;
import cn.zenrinia.app.module.shop.bean.ModelCodeDetailBean;
import cn.zenrinia.app.module.shop.bean.ModelCodeSelPopupBean;
import cn.zenrinia.app.module.shop.view.ModelCodeDetailView;
import cn.zenrinia.app.net.OnNetResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

public class ModelCodeDetailModel extends BaseModel<ModelCodeDetailView> {

    private int mUserPosition;

    public ModelCodeDetailModel(ModelCodeDetailView modelCodeDetailView) {
        super(modelCodeDetailView);
    }

    public void getDetailData(String modelId, String specialSaleId, String productId) {
        mView.showLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("modelId", modelId);
        // specialSaleId is always put, even when empty or null, but productId is added only when
        // non-empty.
        map.put("specialSaleId", specialSaleId);
        if (!TextUtils.isEmpty(productId)) {
            map.put("productId", productId);
        }
        mNetManger.doNetWork(mApiService.getModelCodeDetailData(map), mDisposableList,
                new OnNetResult<ModelCodeDetailBean>() {
                    @Override
                    public void onSuccess(ModelCodeDetailBean modelCodeDetailBean, String msg) {
                        mView.hideLoading();
                        // The check report is parsed before setDetailData so the view already gets
                        // the string lists.
                        handlerCheckResult(modelCodeDetailBean);
                        mView.setDetailData(modelCodeDetailBean);
                    }

                    @Override
                    public void onServiceFail(int code, String msg) {
                        mView.hideLoading();
                        mView.showToast(msg);
                    }

                    @Override
                    public void onRequestFail(Throwable e) {
                        mView.hideLoading();
                    }
                });
    }

    private void handlerCheckResult(ModelCodeDetailBean modelCodeDetailBean) {
        GoodsCheckReportBean checkReport = modelCodeDetailBean.getCheckReport();
        // With no report, none of the three lists is set.
        if (checkReport == null) {
            return;
        }
        checkReport.setAisiList(getCheckImage(checkReport.getAisiImgs()));
        checkReport.setFacadeList(getCheckImage(checkReport.getFacadeImgs()));
        // Battery info uses the same parsing as the image fields, so it must also be an array of
        // objects holding "value".
        checkReport.setBatteryList(getCheckImage(checkReport.getBatteryInfo()));
    }

    /**
     * An empty or null input gives an empty list. Otherwise each array element is read as an
     * object, and its non-empty "value" strings are kept in order. For example,
     * [{"value":"a"},{"value":""}] gives ["a"].
     */
    private List<String> getCheckImage(String images) {
        List<String> list = new ArrayList<>();
        if (TextUtils.isEmpty(images)) {
            return list;
        }
        JSONArray jsonArray = getJSONArray(images);
        for (int i = 0; i < jsonArray.length(); i++) {
            String value = jsonArray.optJSONObject(i).optString("value");
            if (!TextUtils.isEmpty(value)) {
                list.add(value);
            }
        }
        return list;
    }

    /**
     * The brand and a space come first unless the brand equals either of the two listed names,
     * ignoring case. The six remaining fields are always appended with single spaces between them,
     * so a null field becomes the text null, as StringBuilder does.
     */
    public String getTitle(ModelCodeDetailBean data) {
        StringBuilder title = new StringBuilder();
        String brandName = data.getBrandName();
        if (!"Apple".equalsIgnoreCase(brandName) && !"苹果".equalsIgnoreCase(brandName)) {
            title.append(data.getBrandName());
            title.append(" ");
        }
        title.append(data.getModelName());
        title.append(" ");
        title.append(data.getColor());
        title.append(" ");
        title.append(data.getMemory());
        title.append(" ");
        title.append(data.getInfo());
        title.append(" ");
        title.append(data.getVersion());
        title.append(" ");
        title.append(data.getInfoItem());
        return title.toString();
    }

    /**
     * 获取商品参数
     *
     * @param skuId 商品skuid
     */
    public void getGoodsParams(String skuId) {
        mView.showLoading();
        mNetManger.doNetWork(mApiService.getParamsDetail(skuId), mDisposableList,
                new OnNetResult<ParamsDetailBean>() {
                    @Override
                    public void onSuccess(ParamsDetailBean data, String msg) {
                        // Sections are appended in a fixed order: base, facade, camera, hardware,
                        // other. An empty section adds no rows, not even its header.
                        List<ParamsDetailBean.ItemBean> list = new ArrayList<>();
                        list.addAll(getItemList(App.sContext.getString(R.string.params_detail_base_info), data.getBaseInfo()));
                        list.addAll(getItemList(App.sContext.getString(R.string.params_detail_facade_info), data.getFacadeInfo()));
                        list.addAll(getItemList(App.sContext.getString(R.string.params_detail_camera_info), data.getCameraInfo()));
                        list.addAll(getItemList(App.sContext.getString(R.string.params_detail_hardware_info), data.getHardwareInfo()));
                        list.addAll(getItemList(App.sContext.getString(R.string.params_detail_other_info), data.getOtherInfo()));
                        // The same list is stored on the bean and handed to the popup.
                        data.setParamsList(list);
                        mView.hideLoading(new Runnable() {
                            @Override
                            public void run() {
                                mView.showParamsPopup(list);
                            }
                        });
                    }

                    @Override
                    public void onServiceFail(int code, String msg) {
                        // Both failure paths only dismiss loading; no message is shown for
                        // parameter loads.
                        mView.hideLoading();
                    }

                    @Override
                    public void onRequestFail(Throwable e) {
                        mView.hideLoading();
                    }
                });
    }

    /**
     * Returns a header row carrying the section title with type 1, followed by the ItemBean rows
     * parsed from the JSON array. A three-element array therefore yields four rows, and an empty
     * string yields none.
     */
    private List<ParamsDetailBean.ItemBean> getItemList(String title, String json) {
        List<ParamsDetailBean.ItemBean> list = new ArrayList<>();
        if (TextUtils.isEmpty(json)) {
            return list;
        }
        ParamsDetailBean.ItemBean itemBean = new ParamsDetailBean.ItemBean();
        itemBean.setName(title);
        itemBean.setType(1);
        list.add(itemBean);
        list.addAll(fromJsonList(json, ParamsDetailBean.ItemBean[].class));
        return list;
    }

    public void getSelPopupData(String modelId) {
        mView.showLoading();
        mNetManger.doNetWork(mApiService.getModelCodeSelPopupData(modelId), mDisposableList,
                new OnNetResult<ModelCodeSelPopupBean>() {
                    @Override
                    public void onSuccess(ModelCodeSelPopupBean data, String msg) {
                        // The selection popup opens from the hideLoading callback, after the
                        // indicator is gone.
                        mView.hideLoading(new Runnable() {
                            @Override
                            public void run() {
                                mView.showSelPopup(data);
                            }
                        });
                    }

                    @Override
                    public void onServiceFail(int code, String msg) {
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
