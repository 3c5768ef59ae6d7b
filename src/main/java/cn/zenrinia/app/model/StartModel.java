/*
 * Handles only inter code 192. It fetches the splash advert through getManager() and hands it to
 * doNetWork. params is never read, and any other code makes no request.
 */
package cn.zenrinia.app.model;

import cn.zenrinia.commonframe.ICommonModel;
import cn.zenrinia.commonframe.ICommonPresenter;

import io.reactivex.Observable;

public class StartModel implements ICommonModel {

    @Override
    public void getData(ICommonPresenter iCommonPresenter, int inter, int type, Object[] params) {
        Observable observable;
        switch (inter) {
            case 192:
                //获取闪屏加载广告
                observable = getManager().getService().getAdvert();
                getManager().doNetWork(observable, iCommonPresenter, inter, type);
                break;
        }
    }
}
