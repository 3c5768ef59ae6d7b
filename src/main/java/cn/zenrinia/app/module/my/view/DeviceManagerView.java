/*
 * Screen callbacks for device management: the user's devices, recycle classes, a paged goods list,
 * and a submit result as raw JSON.
 */
package cn.zenrinia.app.module.my.view;

import cn.zenrinia.app.base.BaseListBean;
import cn.zenrinia.app.base.IView;
import cn.zenrinia.app.module.my.bean.MyDeviceBean;
import cn.zenrinia.app.module.recycle.bean.RecycleClassBean;
import cn.zenrinia.app.module.recycle.bean.RecycleClassGoodsBean;

import com.google.gson.JsonObject;

import java.util.List;

public interface DeviceManagerView extends IView {

    void setDeviceList(List<MyDeviceBean> data);
    void setClassAndBrand(List<RecycleClassBean> data);
    /**
     * Paged like the other lists here, but its first argument is named pageType.
     */
    void setGoodsList(int pageType, BaseListBean<RecycleClassGoodsBean> data, boolean isLastPage);
    void SubmitResp(JsonObject data);
}
