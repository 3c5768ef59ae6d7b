/*
 * Serves the recommendation feed, show detail and reply screens by mapping an eventType code to
 * one service call and passing it to doNetWork with the presenter, eventType and tag. Most cases
 * use a NetManger instance stored in a field when the model is created, while cases 213 and 196 go
 * through getManager() instead. Codes 25 and 28 repeat the calls the market models use for the
 * same numbers.
 */
package cn.zenrinia.app.model;

import cn.zenrinia.beanlibrary.AssuresBuyBean;
import cn.zenrinia.beanlibrary.InfoRecommendBean;
import cn.zenrinia.beanlibrary.ReplyListBean;
import cn.zenrinia.beanlibrary.ShowDetailBean;
import cn.zenrinia.beanlibrary.UserNowModelBean;
import cn.zenrinia.app.base.BaseBean;
import cn.zenrinia.app.base.BaseListBean;
import cn.zenrinia.commonframe.ICommonModel;
import cn.zenrinia.commonframe.ICommonPresenter;
import cn.zenrinia.commonframe.NetManger;

import com.google.gson.JsonObject;

import io.reactivex.Observable;

import java.util.HashMap;

public class RecommendModel implements ICommonModel {

    /**
     * Captured once, when the model is constructed. Cases 0, 24, 25, 26, 27 and 28 use this field.
     */
    private NetManger manager = NetManger.getInstance();

    @Override
    public void getData(ICommonPresenter presenter, int eventType, int tag, Object[] objects) {
        switch (eventType) {
            case 0:
                // objects[0] must be an Integer, and the second argument is always 10, so objects
                // {1} becomes getInfoRecommend(1, 10).
                Observable<BaseBean<BaseListBean<InfoRecommendBean>>> recommendBeanObservable = manager.getService().getInfoRecommend((Integer) objects[0], 10);
                manager.doNetWork(recommendBeanObservable, presenter, eventType, tag);
                break;
            case 25:
                //-------------------show点赞--------------
                Observable<BaseBean> likeObservable = manager.getService().showLike((String) objects[0], (Integer) objects[1]);
                manager.doNetWork(likeObservable, presenter, eventType, tag);
                break;
            case 213:
                //获取用户当前机型
                Observable<BaseBean<UserNowModelBean>> observable213 = getManager().getService()
                        .estimateUserPhone2((String) objects[0], "android");
                getManager().doNetWork(observable213, presenter, eventType, tag);
                break;
            case 24:
                //-------------------获取show详情-------------------------
                Observable<BaseBean<ShowDetailBean>> showDetailBeanObservable = manager.getService().getShowDetail((String) objects[0]);
                manager.doNetWork(showDetailBeanObservable, presenter, eventType, tag);
                break;

            case 26:
                //---------------------获取 回复列表---------------
                Observable<BaseBean<BaseListBean<ReplyListBean>>> replayListBeanObservable = manager.getService().getReplayList((String) objects[0], (Integer) objects[1], (Integer) objects[2]);
                manager.doNetWork(replayListBeanObservable, presenter, eventType, tag);
                break;

            case 27:
                //--------------------发表回复------------------------
                HashMap<String, Object> replayMap = (HashMap<String, Object>) objects[0];
                Observable<BaseBean> sendObservable = manager.getService().sendReply(replayMap);
                manager.doNetWork(sendObservable, presenter, eventType, tag);
                break;

            case 28:
                //是否有趋势数据
                Observable<JsonObject> isHasTrend = manager.getService().isHasTrend((String) objects[0]);
                manager.doNetWork(isHasTrend, presenter, eventType, tag);
                break;
            case 196://首页推荐保障购
                // Reads nothing from objects, so an empty array works here.
                Observable<BaseBean<AssuresBuyBean>> scheme = getManager().getService().homeRecommendAssuresBuy();
                getManager().doNetWork(scheme, presenter, eventType, tag);
                break;
        }
    }
}
