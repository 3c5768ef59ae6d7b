/*
 * Serves two message-list requests. Each case fetches the NetManger singleton at call time, builds
 * a paged list Observable from a Map of parameters, and passes it with the presenter, code and tag
 * to doNetWork.
 */
package cn.zenrinia.app.model;

import cn.zenrinia.beanlibrary.InteractionMessageListBean;
import cn.zenrinia.beanlibrary.NotificationMessageListBean;
import cn.zenrinia.app.base.BaseBean;
import cn.zenrinia.app.base.BaseListBean;
import cn.zenrinia.commonframe.ICommonModel;
import cn.zenrinia.commonframe.ICommonPresenter;
import cn.zenrinia.commonframe.NetManger;

import io.reactivex.Observable;

import java.util.Map;

public class MessageCenterModel implements ICommonModel<Object> {

    @Override
    public void getData(ICommonPresenter presenter, int code, int tag, Object... objects) {
        switch (code) {
            case 221:
                //通知消息列表
                Observable<BaseBean<BaseListBean<NotificationMessageListBean>>> notificationMessage = NetManger.getInstance().getService().getNotificationMessageList((Map<String, Object>) objects[0]);
                NetManger.getInstance().doNetWork(notificationMessage, presenter, code, tag);
                break;
            case 222:
                //互动消息列表
                Observable<BaseBean<BaseListBean<InteractionMessageListBean>>> interactionMessage = NetManger.getInstance().getService().getInteractionMessageList((Map<String, Object>) objects[0]);
                NetManger.getInstance().doNetWork(interactionMessage, presenter, code, tag);
                break;
        }
    }
}
