/*
 * Model for paged interaction messages. It loads one page at a time and hands it to
 * InteractionMsgView with a success flag.
 */
package cn.zenrinia.app.module.info.model;

import cn.zenrinia.app.base.BaseListBean;
import cn.zenrinia.app.base.BaseModel;
import cn.zenrinia.app.module.info.bean.InteractionMsgBean;
import cn.zenrinia.app.module.info.view.InteractionMsgView;
import cn.zenrinia.app.net.OnNetResult;

import io.reactivex.rxjava3.core.Observable;

public class InteractionMsgModel extends BaseModel<InteractionMsgView> {

    public InteractionMsgModel(InteractionMsgView view) {
        super(view);
    }

    /**
     * Page size is fixed at 10. dataType is passed back unchanged. Success sends the page and
     * true, and either failure sends null and false.
     */
    public void getMsgList(int dataType, int page) {
        Observable msgList = mApiService.getInteractionMsgList(page, 10);
        mNetManger.doNetWork(msgList, mDisposableList, new OnNetResult<BaseListBean<InteractionMsgBean>>() {
            @Override
            public void onSuccess(BaseListBean<InteractionMsgBean> data, String msg) {
                mView.setMsgList(dataType, data, true);
            }

            @Override
            public void onServiceFail(int code, String msg) {
                mView.setMsgList(dataType, null, false);
            }

            @Override
            public void onRequestFail(Throwable e) {
                mView.setMsgList(dataType, null, false);
            }
        });
    }

}
