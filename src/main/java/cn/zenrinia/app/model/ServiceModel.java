/*
 * Routes the service screens' data requests. getData picks one remote call by the numeric inter
 * code, builds its Observable from the network manager's service, and passes it to doNetWork along
 * with the presenter, inter and type, so the reply reaches that presenter tagged with the same
 * code. The params array carries each call's arguments by position and must match the casts in the
 * chosen case. An inter code with no case makes no request and calls nothing on the presenter.
 */
package cn.zenrinia.app.model;

import android.os.Build;

import cn.zenrinia.commonframe.ICommonModel;
import cn.zenrinia.commonframe.ICommonPresenter;
import cn.zenrinia.commonframe.NetManger;
import cn.zenrinia.utils.SystemUtil;

import io.reactivex.Observable;

import java.util.HashMap;

public class ServiceModel implements ICommonModel {
    /**
     * Fetched once from NetManger.getInstance() when the model is constructed. Some cases use this
     * field, while others go through getManager() instead.
     */
    private NetManger manager = NetManger.getInstance();

    /**
     * Callers must pack params in the order each case reads them. A wrong element type throws
     * ClassCastException at the cast, and a short array throws ArrayIndexOutOfBoundsException,
     * both before any request is sent. The type value is never read here and only travels on to
     * doNetWork.
     */
    @Override
    public void getData(ICommonPresenter iCommonPresenter, int inter, int type, Object[] params) {
        // Assigned only inside the case that matched, and read only there; an unmatched code
        // leaves it unused.
        Observable observable;

        // Each case ends in its own break, so a matched code triggers exactly one service call and
        // one doNetWork. Java requires distinct case labels, so the order of the cases does not
        // affect which call runs.
        switch (inter) {
            // Reads params[0] as a String and params[1] as an Integer, in that order.
            case 3:
                //获取分类
                observable = manager.getService().getServiceBanner((String) params[0], (Integer) params[1]);
                manager.doNetWork(observable, iCommonPresenter, inter, type);
                break;
            case 4:
                //获取机型标签
                observable = manager.getService().getServiceTab((String) params[0]);
                manager.doNetWork(observable, iCommonPresenter, inter, type);
                break;
            // The HashMap in params[0] is handed over whole as the request arguments, and its keys
            // are not checked here. The same holds for every case below that casts params[0] to
            // HashMap.
            case 5:
                //获取机型标签对应的机型列表
                observable = manager.getService().getServiceGridRlv((HashMap) params[0]);
                manager.doNetWork(observable, iCommonPresenter, inter, type);
                break;
            // Takes no arguments, so params is not read and may be empty.
            case 6:
                //获取服务菜单
                observable = manager.getService().getServiceImage();
                manager.doNetWork(observable, iCommonPresenter, inter, type);
                break;
            // The model string comes from SystemUtil.getSystemModel(), not from params, so the
            // caller cannot choose which model is quoted.
            case 48:
                //获取检测任务机型当前市场报价
                observable = manager.getService().getNowPhonePrice(SystemUtil.getSystemModel());
                manager.doNetWork(observable, iCommonPresenter, inter, type);
                break;
            case 49:
                //获取卖机信息
                observable = manager.getService().getSellList((HashMap) params[0]);
                manager.doNetWork(observable, iCommonPresenter, inter, type);
                break;
            // Prepends a PNG data-URI header, so callers pass only the bare base64 text. For
            // example, params[0] "abc" is sent as "data:image/png;base64,abc". A null params[0]
            // becomes the text "null" through string concatenation. The second argument is always
            // the fixed string "app".
            case 60:
                //上传图片base64
                observable = manager.getService().uploadBase64("data:image/png;base64," + (String) params[0], "app");
                manager.doNetWork(observable, iCommonPresenter, inter, type);
                break;
            case 61:
                //获取评估信息信息
                observable = manager.getService().getReviewInfo((String) params[0]);
                manager.doNetWork(observable, iCommonPresenter, inter, type);
                break;
            case 66:
                //获取机型信息
                observable = manager.getService().getServiceView((String) params[0]);
                manager.doNetWork(observable, iCommonPresenter, inter, type);
                break;
            case 67:
                //获取极速寄售机型列表
                observable = manager.getService().speedCommoditySort((HashMap) params[0]);
                manager.doNetWork(observable, iCommonPresenter, inter, type);
                break;
            case 168:
                //获取极速求购机型列表
                observable = manager.getService().buyCommoditySort((HashMap) params[0]);
                manager.doNetWork(observable, iCommonPresenter, inter, type);
                break;
            case 169:
                //求购检索
                observable = manager.getService().buySeek((HashMap) params[0]);
                manager.doNetWork(observable, iCommonPresenter, inter, type);
                break;
            // Same argument shape as code 3: a String in params[0] and an Integer in params[1].
            case 52:
                //手机估价详情
                observable = manager.getService().phoneEvaluate((String) params[0], (Integer) params[1]);
                manager.doNetWork(observable, iCommonPresenter, inter, type);
                break;
            // No arguments are sent, so params is ignored.
            case 53:
                //获取机来源列表
                observable = manager.getService().getModelSource();
                manager.doNetWork(observable, iCommonPresenter, inter, type);
                break;
            case 54:
                //获取机型价格
                observable = manager.getService().getPhonePrice((HashMap) params[0]);
                manager.doNetWork(observable, iCommonPresenter, inter, type);
                break;
            case 55:
                //创建卖机订单
                observable = manager.getService().createSellOrder((HashMap) params[0]);
                manager.doNetWork(observable, iCommonPresenter, inter, type);
                break;
            case 56:
                //提交订单详情
                observable = manager.getService().commitInfo((HashMap) params[0]);
                manager.doNetWork(observable, iCommonPresenter, inter, type);
                break;
            case 63:
                //检索估价结果
                observable = manager.getService().sellSeekResult((HashMap) params[0]);
                manager.doNetWork(observable, iCommonPresenter, inter, type);
                break;
            case 73:
                //创建订单
                observable = manager.getService().createOrder((HashMap) params[0]);
                manager.doNetWork(observable, iCommonPresenter, inter, type);
                break;
            case 69:
                //极速检索
                observable = manager.getService().speedSeek((HashMap) params[0]);
                manager.doNetWork(observable, iCommonPresenter, inter, type);
                break;
            case 70:
                //提交订单
                observable = manager.getService().commitOrder((HashMap) params[0]);
                manager.doNetWork(observable, iCommonPresenter, inter, type);
                break;
            case 108:
                //推荐检索关键词
                observable = getManager().getService().seekCommand((String) params[0]);
                getManager().doNetWork(observable, iCommonPresenter, inter, type);
                break;
            // No arguments are sent, so params is ignored.
            case 105:
                //获取推荐框文案
                observable = getManager().getService().getRecommendBit();
                getManager().doNetWork(observable, iCommonPresenter, inter, type);
                break;
            // Reads params[0] as an Integer, unlike most cases, which take a String or a HashMap.
            case 71:
                //获取默认地址
                observable = manager.getService().getDefaultAddress((Integer) params[0]);
                manager.doNetWork(observable, iCommonPresenter, inter, type);
                break;
            case 120:
                //加价购物车优惠券列表
                observable = getManager().getService().getSelectCoupon((HashMap) params[0]);
                getManager().doNetWork(observable, iCommonPresenter, inter, type);
                break;
            // No arguments are sent, so params is ignored.
            case 184:
                //服务页（搜索框下方）推荐
                observable = getManager().getService().getServiceRecommend();
                getManager().doNetWork(observable, iCommonPresenter, inter, type);
                break;
            case 122:
                //获取加价购物车属性信息
                observable = getManager().getService().getClassIfAddData((HashMap) params[0]);
                getManager().doNetWork(observable, iCommonPresenter, inter, type);
                break;
            case 208:
                //get首页弹窗
                observable = getManager().getService().getCommonPopup((String) params[0]);
                getManager().doNetWork(observable, iCommonPresenter, inter, type);
                break;
            // No arguments are sent, so params is ignored.
            case 215:
                //当日市场报价 回收卖出同款手机
                observable = getManager().getService().getTodayMarketData();
                getManager().doNetWork(observable, iCommonPresenter, inter, type);
                break;
            case 190:
                //检索分词
                observable = getManager().getService().getSeekKeyword((String) params[0]);
                getManager().doNetWork(observable, iCommonPresenter, inter, type);
                break;
            // Sends Build.MODEL, the Android device's model name, and does not read params.
            case 195:
                //保障性购买列表入口
                observable = getManager().getService().shopAssuresBuy(Build.MODEL);
                getManager().doNetWork(observable, iCommonPresenter, inter, type);
                break;
        }
    }
}
