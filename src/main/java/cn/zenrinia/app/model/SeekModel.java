/*
 * Routes four request codes from a presenter to service calls, unpacking each case's arguments
 * from objects by position and passing the resulting Observable, with requestCode and which
 * unchanged, to doNetWork; it keeps no state between calls.
 */
package cn.zenrinia.app.model;

import cn.zenrinia.beanlibrary.MarketAddFocusBean;
import cn.zenrinia.beanlibrary.MarketListBean;
import cn.zenrinia.beanlibrary.SeekDataBean;
import cn.zenrinia.app.base.BaseBean;
import cn.zenrinia.commonframe.ICommonModel;
import cn.zenrinia.commonframe.ICommonPresenter;

import com.google.gson.JsonObject;

import io.reactivex.Observable;

import java.util.HashMap;

public class SeekModel implements ICommonModel {
    @Override
    public void getData(ICommonPresenter iCommonPresenter, int requestCode, int which, Object[] objects) {
        // Each request code maps to one service call; unknown codes are ignored
        switch (requestCode) {
            case 108: {
                String keyword = (String) objects[0];
                Observable<JsonObject> jsonObjectObservable = getManager().getService().seekCommand(keyword);
                getManager().doNetWork(jsonObjectObservable, iCommonPresenter, requestCode, which);
                break;
            }
            case 42: {
                HashMap<String, Object> map = (HashMap<String, Object>) objects[0];
                // This observable emits MarketListBean directly, not wrapped in BaseBean; case 108
                // likewise emits a bare JsonObject.
                Observable<MarketListBean> baseBeanObservable = getManager().getService().getMarketSeekResult(map);
                getManager().doNetWork(baseBeanObservable, iCommonPresenter, requestCode, which);
                break;
            }
            case 41: {
                String id = (String) objects[0];
                // objects[1] must be an Integer, read after the String id at index 0; a
                // one-element array throws ArrayIndexOutOfBoundsException.
                Integer focus = (Integer) objects[1];
                Observable<BaseBean<MarketAddFocusBean>> baseBeanObservable = getManager().getService().addFocus(id, focus);
                getManager().doNetWork(baseBeanObservable, iCommonPresenter, requestCode, which);
                break;
            }
            case 191: {
                // No argument is read, so objects may be empty or null for this code.
                Observable<BaseBean<SeekDataBean>> pageData = getManager().getService().getSeekPageData();
                getManager().doNetWork(pageData, iCommonPresenter, requestCode, which);
                break;
            }
        }
    }
}
