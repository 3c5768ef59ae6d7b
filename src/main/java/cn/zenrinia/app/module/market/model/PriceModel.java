/*
 * Model behind the price detail screen. Each network method sends one request through
 * mNetManger.doNetWork, registers it in mDisposableList and pushes the outcome to the PriceView.
 * The list helpers work on an already loaded PriceDetailBean.DetailBean and resolve the selection
 * the same way: they find the version entry matching the detail's version, then the info entry
 * matching its info, and use index 0 when nothing matches. Buying takes two chained requests:
 * getColorList fetches color values and then always calls getBuyPopup, which opens the popup. The
 * province list is kept in a static field, so after one non-empty answer later calls skip the
 * request.
 */
package cn.zenrinia.app.module.market.model;

import android.text.TextUtils;

import cn.zenrinia.app.base.BaseModel;
import cn.zenrinia.app.data.GoodsColorBean;
import cn.zenrinia.app.module.market.bean.ChangeFocusBean;
import cn.zenrinia.app.module.market.bean.FloatingAdBean;
import cn.zenrinia.app.module.market.bean.LocationPriceBean;
import cn.zenrinia.app.module.market.bean.PriceBuyPopupBean;
import cn.zenrinia.app.module.market.bean.PriceDetailBean;
import cn.zenrinia.app.module.market.bean.PriceRemindSelPopupBean;
import cn.zenrinia.app.module.market.bean.UserBehaviorBean;
import cn.zenrinia.app.module.market.view.PriceView;
import cn.zenrinia.app.net.OnNetResult;

import com.blankj.utilcode.util.CollectionUtils;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PriceModel extends BaseModel<PriceView> {

    /**
     * Province list cache shared by all PriceModel instances; it is set only from a response with
     * a non-empty provinces list and is never cleared here.
     */
    private static LocationPriceBean mLocationPriceData;

    public PriceModel(PriceView view) {
        super(view);
    }

    /**
     * 获取城市列表数据
     */
    public void getLocationData() {
        // On a cache hit no request is made, and the view gets the result of deepClone() rather
        // than the cached object itself.
        if (mLocationPriceData != null) {
            mView.setLocationData(mLocationPriceData.deepClone());
            return;
        }
        mNetManger.doNetWork(mApiService.getLocationData(), mDisposableList, new OnNetResult<LocationPriceBean>() {
            @Override
            public void onSuccess(LocationPriceBean data, String message) {
                // An empty or missing provinces list is not cached, so the next call requests
                // again; the view is told null for the no-data case.
                if (CollectionUtils.isNotEmpty(data.getProvincesList())) {
                    mLocationPriceData = data;
                    mView.setLocationData(mLocationPriceData.deepClone());
                } else {
                    mView.setLocationData(null);
                }
            }

            // Service failures are swallowed here, so on that path the view gets no
            // setLocationData call at all.
            @Override
            public void onServiceFail(int code, String message) {
            }
        });
    }

    /**
     * @param modelId               产品型号ID
     * @param entrance              入口
     * @param provinceCode          省code值
     */
    public void getPriceData(String modelId, int entrance, String provinceCode) {
        // Passes null for version and info, so the loaded detail gets null for both.
        getPriceData(modelId, entrance, provinceCode, null, null);
    }

    /**
     * @param modelId               产品型号ID
     * @param entrance              入口
     * @param provinceCode          省code值
     * @param version               版本
     * @param info                  配置
     */
    public void getPriceData(String modelId, int entrance, String provinceCode, String version, String info) {
        mView.showLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("modelId", modelId);
        map.put("entrance", entrance);
        // provinceCode is left out of the request entirely when it is null or empty, rather than
        // sent as an empty value.
        if (!TextUtils.isEmpty(provinceCode)) {
            map.put("provinceCode", provinceCode);
        }
        mNetManger.doNetWork(mApiService.getPriceDetailData(map), mDisposableList, new OnNetResult<PriceDetailBean>() {
            @Override
            public void onSuccess(PriceDetailBean data, String message) {
                // The caller's version and info overwrite whatever the server put in the detail.
                // The list helpers below match against these two fields, so this step decides
                // which version and config the screen resolves.
                PriceDetailBean.DetailBean detailBean = data.getDetail();
                if (detailBean != null) {
                    // 把实际的版本和配置继承下来
                    detailBean.setVersion(version);
                    detailBean.setInfo(info);
                }
                // setPriceData runs inside the Runnable handed to hideLoading together with 350L,
                // not directly, so the data reaches the view through the loading-dismiss call.
                mView.hideLoading(350L, new Runnable() {
                    @Override
                    public void run() {
                        mView.setPriceData(data);
                    }
                });
            }

            @Override
            public void onServiceFail(int code, String message) {
                // The default OnNetResult handling runs first and then loading is dismissed;
                // setPriceData is not called on this path.
                OnNetResult.super.onServiceFail(code, message);
                mView.hideLoading();
            }

            @Override
            public void onRequestFail(Throwable e) {
                mView.hideLoading();
            }
        });
    }

    /**
     * 获取版本列表数据
     *
     * @param data
     * @return
     */
    public List<String> getVersionList(PriceDetailBean.DetailBean data) {
        // Version names are returned in server order; null or empty versions give an empty list,
        // never null.
        List<String> versionsName = new ArrayList<>();
        List<PriceDetailBean.DetailBean.VersionsBean> versions = data.getVersions();
        if (CollectionUtils.isEmpty(versions)) {
            return versionsName;
        }
        for (PriceDetailBean.DetailBean.VersionsBean versionsBean : versions) {
            versionsName.add(versionsBean.getVersion());
        }
        return versionsName;
    }

    /**
     * 获取配置列表数据
     *
     * @param data
     * @return
     */
    public List<String> getTabList(PriceDetailBean.DetailBean data) {
        List<PriceDetailBean.DetailBean.VersionsBean> versions = data.getVersions();
        List<String> tabs = new ArrayList<>();
        if (CollectionUtils.isEmpty(versions)) {
            return tabs;
        }
        // If no entry's name equals data.getVersion(), including when that is null, index stays 0
        // and the first version is used; e.g. versions [A, B] with selected C yields A's configs.
        int index = 0;
        for (int i = 0; i < versions.size(); i++) {
            if (versions.get(i).getVersion().equals(data.getVersion())) {
                index = i;
                break;
            }
        }
        List<PriceDetailBean.DetailBean.VersionsBean.InfosBean> infos = versions.get(index).getInfos();
        if (CollectionUtils.isEmpty(infos)) {
            return tabs;
        }
        for (int i = 0; i < infos.size(); i++) {
            tabs.add(infos.get(i).getInfo());
        }
        return tabs;
    }

    /**
     * 获取渠道列表数据
     *
     * @param data
     * @return
     */
    public List<String> getChannelList(PriceDetailBean.DetailBean data) {
        List<String> versionName = new ArrayList<>();
        List<PriceDetailBean.DetailBean.VersionsBean> versions = data.getVersions();
        if (CollectionUtils.isEmpty(versions)) {
            return versionName;
        }
        int index = 0;
        for (int i = 0; i < versions.size(); i++) {
            if (versions.get(i).getVersion().equals(data.getVersion())) {
                index = i;
                break;
            }
        }
        List<PriceDetailBean.DetailBean.VersionsBean.InfosBean> infos = versions.get(index).getInfos();
        if (CollectionUtils.isEmpty(infos)) {
            return versionName;
        }
        // The config uses the same fallback: an unmatched info picks infos[0], and the channel
        // names come from that config's infoItems.
        int infoIndex = 0;
        for (int i = 0; i < infos.size(); i++) {
            if (infos.get(i).getInfo().equals(data.getInfo())) {
                infoIndex = i;
                break;
            }
        }
        List<PriceDetailBean.DetailBean.VersionsBean.InfosBean.InfoItemsBean> infoItems = infos.get(infoIndex).getInfoItems();
        for (PriceDetailBean.DetailBean.VersionsBean.InfosBean.InfoItemsBean infoItemsBean : infoItems) {
            versionName.add(infoItemsBean.getInfoItem());
        }
        return versionName;
    }

    /**
     * 获取价格中内存和颜色列表
     *
     * @param data
     * @return
     */
    public List<PriceDetailBean.DetailBean.VersionsBean.InfosBean.InfoItemsBean.MemorysBean> getMemoryAndColorList(PriceDetailBean.DetailBean data) {
        List<PriceDetailBean.DetailBean.VersionsBean.InfosBean.InfoItemsBean.MemorysBean> result = new ArrayList<>();
        List<PriceDetailBean.DetailBean.VersionsBean> versions = data.getVersions();
        if (CollectionUtils.isEmpty(versions)) {
            return result;
        }
        int index = 0;
        for (int i = 0; i < versions.size(); i++) {
            if (versions.get(i).getVersion().equals(data.getVersion())) {
                index = i;
                break;
            }
        }
        List<PriceDetailBean.DetailBean.VersionsBean.InfosBean> infos = versions.get(index).getInfos();
        if (CollectionUtils.isEmpty(infos)) {
            return result;
        }
        int infoIndex = 0;
        for (int i = 0; i < infos.size(); i++) {
            if (infos.get(i).getInfo().equals(data.getInfo())) {
                infoIndex = i;
                break;
            }
        }
        List<PriceDetailBean.DetailBean.VersionsBean.InfosBean.InfoItemsBean> infoItems = infos.get(infoIndex).getInfoItems();
        if (CollectionUtils.isEmpty(infoItems)) {
            return result;
        }
        // Only the first channel's memorys are returned, however many channels the config has;
        // e.g. channels [X, Y] yield only X's memory and color entries.
        result.addAll(infoItems.get(0).getMemorys());
        return result;
    }

    /**
     * 获取价格数据
     *
     * @param priceData
     * @return
     */
    public List<PriceDetailBean.DetailBean.VersionsBean.InfosBean.InfoItemsBean> getPriceList(PriceDetailBean.DetailBean priceData) {
        List<PriceDetailBean.DetailBean.VersionsBean.InfosBean.InfoItemsBean> result = new ArrayList<>();
        List<PriceDetailBean.DetailBean.VersionsBean> versions = priceData.getVersions();
        if (CollectionUtils.isEmpty(versions)) {
            return result;
        }
        int index = 0;
        for (int i = 0; i < versions.size(); i++) {
            if (versions.get(i).getVersion().equals(priceData.getVersion())) {
                index = i;
                break;
            }
        }
        List<PriceDetailBean.DetailBean.VersionsBean.InfosBean> infos = versions.get(index).getInfos();
        if (CollectionUtils.isEmpty(infos)) {
            return result;
        }
        // Same version-then-config resolution as above, each falling back to index 0 when
        // unmatched.
        int configIndex = 0;
        for (int i = 0; i < infos.size(); i++) {
            if (infos.get(i).getInfo().equals(priceData.getInfo())) {
                configIndex = i;
                break;
            }
        }
        PriceDetailBean.DetailBean.VersionsBean.InfosBean configBean = infos.get(configIndex);
        // The resolved config's begFlag and infoBuyFlag are copied onto priceData itself, so those
        // flags reflect the current selection only after this call.
        priceData.setBegFlag(configBean.getBegFlag());
        priceData.setInfoBuyFlag(configBean.isInfoBuyFlag());
        // Returns every channel of the config, unlike getMemoryAndColorList, which keeps only the
        // first.
        result.addAll(configBean.getInfoItems());
        return result;
    }

    /**
     * 获取悬浮广告
     */
    public void getFloatingAd(String modelId) {
        // The fixed "price" argument is sent along with modelId; failures are ignored and the view
        // is not updated.
        mNetManger.doNetWork(mApiService.getFloatingAd(modelId, "price"), mDisposableList, new OnNetResult<FloatingAdBean>() {
            @Override
            public void onSuccess(FloatingAdBean data, String message) {
                mView.setFloatingAd(data);
            }

            @Override
            public void onServiceFail(int code, String message) {
            }
        });
    }

    /**
     * 获取分享的图片
     */
    public void getShareImage(String productId, String productType) {
        mView.showLoading();
        // On success the share popup is shown before loading is hidden; each of the three outcomes
        // dismisses the loading started above.
        mNetManger.doNetWork(mApiService.getScreenshotShare(productId, productType, "PRICE_PAGE"), mDisposableList, new OnNetResult<String>() {
            @Override
            public void onSuccess(String data, String message) {
                mView.showSharePopup(data);
                mView.hideLoading();
            }

            @Override
            public void onServiceFail(int code, String message) {
                mView.hideLoading();
            }

            @Override
            public void onRequestFail(Throwable e) {
                mView.hideLoading();
            }
        });
    }

    /**
     * 获取购买弹框
     */
    public void getBuyPopup(String info, String version, String modelId, String provinceCode, Map<String, String> colorMap, boolean isContrast) {
        // This method shows no loading itself; it dismisses the loading started by getColorList.
        // colorMap may be null after a failed color request and is passed to showBuyPopup
        // unchanged.
        mNetManger.doNetWork(mApiService.getPriceBuyPopupData(info, version, modelId, provinceCode), mDisposableList, new OnNetResult<PriceBuyPopupBean>() {
            @Override
            public void onSuccess(PriceBuyPopupBean data, String message) {
                // showBuyPopup runs through the hideLoading callback; on a service failure the
                // server message is shown as a toast instead.
                mView.hideLoading(new Runnable() {
                    @Override
                    public void run() {
                        mView.showBuyPopup(data, colorMap, isContrast);
                    }
                });
            }

            @Override
            public void onServiceFail(int code, String message) {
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
     * 获取色值列表
     *
     * @param info
     * @param version
     * @param modelId
     * @param provinceCode
     */
    public void getColorList(String info, String version, String modelId, String provinceCode) {
        getColorList(info, version, modelId, provinceCode, false);
    }

    /**
     * 获取色值列表
     *
     * @param info
     * @param version
     * @param modelId
     * @param provinceCode
     * @param isContrast   true-代表是参数对比内的报价购买 false-表示其他
     */
    public void getColorList(String info, String version, String modelId, String provinceCode, boolean isContrast) {
        // The loading started here stays up across both chained requests and is dismissed in
        // getBuyPopup.
        mView.showLoading();
        mNetManger.doNetWork(mApiService.getBuyColorList(modelId), mDisposableList, new OnNetResult<List<GoodsColorBean>>() {
            @Override
            public void onSuccess(List<GoodsColorBean> data, String message) {
                // Maps color name to color value; when a name repeats, the last entry's value
                // wins.
                HashMap<String, String> colorMap = new HashMap<>();
                if (CollectionUtils.isNotEmpty(data)) {
                    for (GoodsColorBean goodsColorBean : data) {
                        colorMap.put(goodsColorBean.getName(), goodsColorBean.getValue());
                    }
                }
                // The popup request runs whatever this request's outcome; the failure paths pass
                // null instead of a map, so the popup can still open without color values.
                getBuyPopup(info, version, modelId, provinceCode, colorMap, isContrast);
            }

            @Override
            public void onServiceFail(int code, String message) {
                getBuyPopup(info, version, modelId, provinceCode, null, isContrast);
            }

            @Override
            public void onRequestFail(Throwable e) {
                getBuyPopup(info, version, modelId, provinceCode, null, isContrast);
            }
        });
    }

    /**
     * 检查关注状态
     *
     * @param modelId
     */
    public void checkFocusStatus(String modelId) {
        mNetManger.doNetWork(mApiService.checkFocusStatus(modelId), mDisposableList, new OnNetResult<JsonObject>() {
            @Override
            public void onSuccess(JsonObject data, String message) {
                // Focus state comes only from myFollowCount: any count above zero means followed,
                // e.g. 0 gives false and 2 gives true.
                int myFollowCount = data.get("myFollowCount").getAsInt();
                mView.setFocusStatus(myFollowCount > 0);
            }

            @Override
            public void onServiceFail(int code, String message) {
            }
        });
    }

    /**
     * 切换关注状态
     *
     * @param modelId
     * @param status  0-取消， 1-关注
     */
    public void changeFocus(String modelId, PriceDetailBean priceData, int status) {
        mView.showLoading();
        mNetManger.doNetWork(mApiService.changeFocus(modelId, status), mDisposableList, new OnNetResult<ChangeFocusBean>() {
            @Override
            public void onSuccess(ChangeFocusBean data, String message) {
                // priceData is updated in place with the server's total follower count. The view's
                // focus state comes from the requested status (1 gives true, 0 false), not from
                // the response.
                priceData.setFollowNum(data.getAllFollowCount());
                mView.setFocusStatus(status > 0);
                mView.showFocusSuccessPopup(data);
                mView.hideLoading();
            }

            @Override
            public void onServiceFail(int code, String message) {
                mView.showToast(message);
                mView.hideLoading();
            }

            @Override
            public void onRequestFail(Throwable e) {
                mView.hideLoading();
            }
        });
    }

    /**
     * 上传用户行为
     */
    public void uploadUserBehavior() {
        // Only onSuccess is overridden, so failures fall to OnNetResult's default handlers and the
        // view is not called.
        mNetManger.doNetWork(mApiService.uploadUserBehavior("price", "switch_version"), mDisposableList, new OnNetResult<UserBehaviorBean>() {
            @Override
            public void onSuccess(UserBehaviorBean data, String message) {
                mView.userBehaviorResp(data);
            }
        });
    }

    /**
     * 获取价格降价提醒选择弹框数据
     */
    public void getPriceRemindSelPopupData(String version, String info, String modelId, int entrance) {
        mView.showLoading();
        mNetManger.doNetWork(mApiService.getPriceRemindSelPopup(modelId, entrance), mDisposableList, new OnNetResult<PriceRemindSelPopupBean>() {
            @Override
            public void onSuccess(PriceRemindSelPopupBean data, String message) {
                // A null response, missing option tree or empty version list ends quietly: loading
                // is dismissed and no popup is shown.
                if (data == null
                        || data.getAttributeOption() == null
                        || CollectionUtils.isEmpty(data.getAttributeOption().getVersions())) {
                    mView.hideLoading();
                    return;
                }
                // Searches for the clicked version and info pair. A version match without the info
                // does not stop the loop, so a later entry with the same version is still checked.
                // The outer break fires only once the pair is found; e.g. version V with infos [a,
                // b] and clicked info c leaves isContaining false.
                boolean isContaining = false;
                for (PriceRemindSelPopupBean.AttributeOptionBean.VersionsBean versionsBean : data.getAttributeOption().getVersions()) {
                    if (version.equals(versionsBean.getVersion())) {
                        for (PriceRemindSelPopupBean.AttributeOptionBean.VersionsBean.InfosBean infosBean : versionsBean.getInfos()) {
                            if (info.equals(infosBean.getInfo())) {
                                isContaining = true;
                                break;
                            }
                        }
                        if (isContaining) {
                            break;
                        }
                    }
                }
                if (!isContaining) {
                    // 后台返回的版本内不包括点击的版本或配置
                    mView.hideLoading();
                    return;
                }
                // The popup is shown only through the hideLoading callback, with the clicked
                // version and info passed along.
                mView.hideLoading(new Runnable() {
                    @Override
                    public void run() {
                        mView.showPriceRemindSelPopup(data, version, info);
                    }
                });
            }

            @Override
            public void onServiceFail(int code, String message) {
                mView.showToast(message);
                mView.hideLoading();
            }

            @Override
            public void onRequestFail(Throwable e) {
                mView.hideLoading();
            }
        });
    }
}
