/*
 * Turns request codes into network calls for the info tab list and the paged child info list. Each
 * Observable is passed to the manager's doNetWork together with the presenter, request code and
 * request id. Codes other than 7 and 8 start no request.
 */
package cn.zenrinia.app.model;

import cn.zenrinia.beanlibrary.ChildInfoBean;
import cn.zenrinia.beanlibrary.InfoTabBean;
import cn.zenrinia.app.base.BaseBean;
import cn.zenrinia.app.base.BaseListBean;
import cn.zenrinia.commonframe.ICommonModel;
import cn.zenrinia.commonframe.ICommonPresenter;

import io.reactivex.Observable;

import java.util.List;

public class ChildInfoModel implements ICommonModel {
    @Override
    public void getData(ICommonPresenter presenter, int requestCode, int requestId, Object[] requests) {
        switch (requestCode){
            case 7:
                Observable<BaseBean<List<InfoTabBean>>> infoTab = getManager().getService().getInfoTab();
                getManager().doNetWork(infoTab, presenter, requestCode, requestId);
                break;
            case 8:
                // Code 8 expects requests[0] to be a String title and requests[1] an Integer page
                // index. A null index throws on unboxing, and the page size is fixed at 10.
                String title = (String) requests[0];
                int pageIndex = (int) requests[1];
                Observable<BaseBean<BaseListBean<ChildInfoBean>>> childInfoData = getManager().getService().getChildInfoData(title, pageIndex, 10);
                getManager().doNetWork(childInfoData, presenter, requestCode, requestId);

                break;
        }
    }

}
