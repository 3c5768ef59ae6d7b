/*
 * Maps inter codes 47, 23 and 224 to service calls through getManager() and passes each Observable
 * to doNetWork with the presenter, inter and type. Unmatched codes do nothing. Each case reads a
 * single String from params[0].
 */
package cn.zenrinia.app.model;

import cn.zenrinia.commonframe.ICommonModel;
import cn.zenrinia.commonframe.ICommonPresenter;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class WebModel implements ICommonModel {

    @Override
    public void getData(ICommonPresenter iCommonPresenter, int inter, int type, Object[] params) {
        Observable observable;
        switch (inter) {
            case 47:
                //购买说明等文案
                observable = getManager().getService().getInstructions((String) params[0]);
                getManager().doNetWork(observable, iCommonPresenter, inter, type);
                break;
            case 23:
                //获取资讯详情
                observable = getManager().getService().getInfoDetail((String) params[0]);
                getManager().doNetWork(observable, iCommonPresenter, inter, type);
                break;
            // Wraps the String in params[0] as the request body, declared as UTF-8 JSON. The text
            // is sent as given, so the caller must already have serialized it to JSON.
            case 224:
                //优评红包提现
                observable = getManager().getService().evaluateRedPkgWithdraw(RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), (String) params[0]));
                getManager().doNetWork(observable, iCommonPresenter, inter, type);
                break;
        }
    }
}
