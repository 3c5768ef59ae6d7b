/*
 * Handles the list and like-state requests for the show screens. getData maps inter codes 9, 25
 * and 28 to their service calls through getManager() and passes each Observable, with the
 * presenter, inter and type, to doNetWork. Any other code does nothing.
 */
package cn.zenrinia.app.model;

import cn.zenrinia.commonframe.ICommonModel;
import cn.zenrinia.commonframe.ICommonPresenter;

import io.reactivex.Observable;

public class ShowModel implements ICommonModel {
    @Override
    public void getData(ICommonPresenter iCommonPresenter, int inter, int type, Object[] params) {
        Observable observable;
        switch (inter) {
            // The last argument is fixed at 10 here, so params supplies only the String and the
            // Integer that come before it.
            case 9:
                //get资讯列表和晒单列表
                observable = getManager().getService().getInfoShowData((String) params[0], (Integer) params[1], 10);
                getManager().doNetWork(observable, iCommonPresenter, inter, type);
                break;
            case 25:
                //get晒单点赞状态
                observable = getManager().getService().showLike((String) params[0], (Integer) params[1]);
                getManager().doNetWork(observable, iCommonPresenter, inter, type);
                break;
            case 28:
                //检查是否有新资讯
                observable = getManager().getService().isHasTrend((String) params[0]);
                getManager().doNetWork(observable, iCommonPresenter, inter, type);
                break;
        }
    }
}
