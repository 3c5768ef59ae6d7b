/*
 * Routes each numbered request type coming from a presenter to a single call on the network
 * service, then hands the resulting Observable to doNetWork together with the presenter, the type
 * and the action. getData is the only entry point. It unpacks positional arguments from the Object
 * array, casts them to the parameter types of the chosen service method, and obtains both the
 * service and doNetWork through getManager(). That method must come from ICommonModel, since the
 * class declares no superclass and defines no getManager itself. No state is kept between calls,
 * and a type with no matching case starts no request.
 */
package cn.zenrinia.app.model;

import cn.zenrinia.beanlibrary.AccountUnregisterCheckBean;
import cn.zenrinia.beanlibrary.AddressBean;
import cn.zenrinia.beanlibrary.AlternativeBean;
import cn.zenrinia.beanlibrary.CancelOrderBean;
import cn.zenrinia.app.data.CommonPopupBean;
import cn.zenrinia.app.module.my.bean.CooperationBean;
import cn.zenrinia.beanlibrary.CouponDetailBean;
import cn.zenrinia.beanlibrary.CouponListBean;
import cn.zenrinia.beanlibrary.IntegralDetailBean;
import cn.zenrinia.beanlibrary.InviteAwardBean;
import cn.zenrinia.beanlibrary.InviteRuleBean;
import cn.zenrinia.beanlibrary.LiveBean;
import cn.zenrinia.beanlibrary.LoginBean;
import cn.zenrinia.beanlibrary.MyDeviceListBean;
import cn.zenrinia.beanlibrary.MyOrderDetailBean;
import cn.zenrinia.beanlibrary.MyPageInfo;
import cn.zenrinia.beanlibrary.MySellOrderBean;
import cn.zenrinia.beanlibrary.NewOrderBean;
import cn.zenrinia.beanlibrary.NewRequestRefundDetail;
import cn.zenrinia.app.module.my.bean.NewTaskBean;
import cn.zenrinia.app.data.NewVersionBean;
import cn.zenrinia.beanlibrary.NullDataBean;
import cn.zenrinia.beanlibrary.OrderDetailCommodityBean;
import cn.zenrinia.beanlibrary.OrderPayInfo;
import cn.zenrinia.beanlibrary.PaySuccessBean;
import cn.zenrinia.beanlibrary.RecycleClassificationBean;
import cn.zenrinia.beanlibrary.RecycleCommodityBean;
import cn.zenrinia.beanlibrary.RefundChangeDetail;
import cn.zenrinia.beanlibrary.RefundDetailBean;
import cn.zenrinia.beanlibrary.ReplenishPriceBean;
import cn.zenrinia.beanlibrary.SellOrderAddressBean;
import cn.zenrinia.beanlibrary.SellOrderDetailBean;
import cn.zenrinia.beanlibrary.SignDataBean;
import cn.zenrinia.beanlibrary.SignInfoBean;
import cn.zenrinia.beanlibrary.TransactionDetail;
import cn.zenrinia.beanlibrary.TransactionListBean;
import cn.zenrinia.beanlibrary.UseCouponCommodityBean;
import cn.zenrinia.beanlibrary.UserPersonInfoBean;
import cn.zenrinia.app.module.my.bean.WarrantyCardBean;
import cn.zenrinia.beanlibrary.WeChatPayInfoBean;
import cn.zenrinia.app.base.BaseBean;
import cn.zenrinia.app.base.BaseListBean;
import cn.zenrinia.commonframe.ExtractMoneyBean;
import cn.zenrinia.commonframe.ICommonModel;
import cn.zenrinia.commonframe.ICommonPresenter;

import com.google.gson.JsonObject;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

/**
 * Has no fields, so every request is described entirely by the type code and the argument array
 * passed to getData. The accepted type codes are exactly the case labels below. A new request
 * needs a code not already used, because a duplicate label fails to compile.
 */
public class MyModel implements ICommonModel {

    /**
     * Dispatches on type only. The action value is never read here; it is forwarded untouched to
     * doNetWork along with type. The meaning of object depends on type. Most cases read object[0]
     * only. Cases 74, 100, 121, 130, 135, 142 and 145 read two elements, and 146 reads three.
     * Cases without arguments never touch object, so null or an empty array is fine for them. In
     * the other cases a too-short array throws ArrayIndexOutOfBoundsException, a null array throws
     * NullPointerException, and a wrong element type throws ClassCastException, all before the
     * service is asked for anything.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void getData(ICommonPresenter presenter, int type, int action, Object[] object) {
        // No default branch: an unknown type is silently ignored and the presenter gets no
        // callback at all. Case order has no effect, because every case ends in break and none
        // falls through into the next.
        switch (type) {
            case 17:
                // Argument-free request, so object is not read; the service Observable is built
                // first and only then passed on, and the same two-step shape repeats in every
                // case.
                Observable<NullDataBean> logoutObservable = getManager().getService().logout();
                getManager().doNetWork(logoutObservable, presenter, type, action);
                break;
            case 18:
                // Casting a null element to String succeeds in Java, so a null object[0] reaches
                // sendVerify as null instead of failing here.
                Observable<BaseBean> sendVerifyObservable = getManager().getService().sendVerify((String) object[0]);
                getManager().doNetWork(sendVerifyObservable, presenter, type, action);
                break;
            case 19:
                // Takes no arguments; the Observable's element type is LiveBean directly rather
                // than one wrapped in BaseBean, and doNetWork accepts both shapes.
                Observable<LiveBean> liveObservable = getManager().getService().getLive();
                getManager().doNetWork(liveObservable, presenter, type, action);
                break;
            case 21:
                Observable<NullDataBean> unAccountObservable = getManager().getService().unAccount();
                getManager().doNetWork(unAccountObservable, presenter, type, action);
                break;
            case 74:
                // The map in object[1] is cast before the branch, so a non-HashMap value fails
                // even though the path check below has not yet run.
                HashMap<String, Object> saveMap = (HashMap<String, Object>) object[1];
                Observable<BaseBean<JsonObject>> saveObservable;
                // object[0] both selects the endpoint and is passed to it. A string containing
                // changeAddress, such as "a/changeAddress", goes to setAddress. Any other string,
                // such as "a/addAddress", goes to saveAddress, and both receive the same map. The
                // test is a case-sensitive substring match, and a null object[0] throws
                // NullPointerException at contains.
                if(((String)object[0]).contains("changeAddress")){
                    saveObservable = getManager().getService().setAddress(((String)object[0]), saveMap);
                }else{
                    saveObservable = getManager().getService().saveAddress((String) object[0], saveMap);
                }
                // Both branches yield the same BaseBean<JsonObject> Observable type, so one
                // doNetWork call covers whichever endpoint was chosen.
                getManager().doNetWork(saveObservable, presenter, type, action);
                break;
            case 75:
                Observable<BaseBean> deleteObservable= getManager().getService().deleteAddress((String) object[0]);
                getManager().doNetWork(deleteObservable, presenter, type, action);
                break;
            case 72:
                // Query parameters arrive ready-made in the HashMap; this model adds, removes and
                // checks nothing, so paging keys must already be in the map.
                HashMap<String, Object> listMap = (HashMap<String, Object>) object[0];
                Observable<BaseBean<BaseListBean<AddressBean>>> listObservable = getManager().getService().getAddressList(listMap);
                getManager().doNetWork(listObservable, presenter, type, action);
                break;
            case 71:
                // Casting an Object to int unboxes an Integer: a Long or String element throws
                // ClassCastException, and a null element throws NullPointerException during
                // unboxing.
                Observable<BaseBean<AddressBean>> defaultObservable = getManager().getService().getDefaultAddress((int) object[0]);
                getManager().doNetWork(defaultObservable, presenter, type, action);
                break;
            case 102:
                HashMap<String, Object> helpListMap = (HashMap<String, Object>) object[0];
                // The response is typed BaseBean<Object>, so whatever the data field holds is left
                // unconverted for the receiver to interpret.
                Observable<BaseBean<Object>> helpListObservable = getManager().getService().problem(helpListMap);
                getManager().doNetWork(helpListObservable, presenter, type, action);
                break;
            case 103:
                // No arguments; the raw JsonObject result means no bean mapping happens on this
                // path.
                Observable<JsonObject> orderStatisticsObservable = getManager().getService().orderStatistics();
                getManager().doNetWork(orderStatisticsObservable, presenter, type, action);
                break;
            case 109:
                // object[0] goes to getFqNum as a String; case 120 has the same shape for
                // getHbFqNum.
                Observable<JsonObject> fqNumObservable = getManager().getService().getFqNum((String) object[0]);
                getManager().doNetWork(fqNumObservable, presenter, type, action);
                break;
            case 110:
                // The HashMap is cast inline inside the call instead of through a local; the
                // unchecked cast behaves the same either way.
                Observable<JsonObject> fqlPayObservable = getManager().getService().fqlPay((HashMap<String, Object>) object[0]);
                getManager().doNetWork(fqlPayObservable, presenter, type, action);
                break;
            case 114:
                Observable<JsonObject> hbFqNumObservable = getManager().getService().getHbFqNum((String) object[0]);
                getManager().doNetWork(hbFqNumObservable, presenter, type, action);
                break;
            case 115:
                // Same inline-map pattern as case 116, but the result is a BaseBean<String>
                // instead of raw JsonObject.
                Observable<BaseBean<String>> hbObservable = getManager().getService().huabeiPay((HashMap<String, Object>) object[0]);
                getManager().doNetWork(hbObservable, presenter, type, action);
                break;
            case 150:
                // The result is a plain List inside BaseBean, not a BaseListBean, so unlike case
                // 151 nothing here carries list-page information.
                Observable<BaseBean<List<RecycleClassificationBean>>> rcObservable = getManager().getService().getRecycleClassification();
                getManager().doNetWork(rcObservable, presenter, type, action);
                break;
            case 151:
                // The filter map for the list is cast inline; as elsewhere, its keys are not
                // inspected here.
                Observable<BaseBean<BaseListBean<RecycleCommodityBean>>> rclObservable = getManager().getService().getRecycleCommodityList((HashMap<String, Object>) object[0]);
                getManager().doNetWork(rclObservable, presenter, type, action);
                break;
            case 57:
                HashMap<String, Object> sellMap = (HashMap<String, Object>) object[0];
                // The result is typed as MySellOrderBean itself, not wrapped in BaseBean like most
                // list requests here.
                Observable<MySellOrderBean> sellOrderBeanObservable = getManager().getService().getSellOrderList(sellMap);
                getManager().doNetWork(sellOrderBeanObservable, presenter, type, action);
                break;
            case 58:
                // The (Integer) cast keeps the value boxed; any element that is not an Integer, a
                // Long for example, throws ClassCastException.
                Observable<BaseBean<List<CancelOrderBean>>> cancelObservable = getManager().getService().getCancelOrderCause((Integer) object[0]);
                getManager().doNetWork(cancelObservable, presenter, type, action);
                break;
            case 59:
                HashMap<String, Object> cancelOrderMap = (HashMap<String, Object>) object[0];
                // Returns NullDataBean, the same result type as logout and unAccount in cases 17
                // and 21.
                Observable<NullDataBean> cancelIObservable = getManager().getService().cancelOrder(cancelOrderMap);
                getManager().doNetWork(cancelIObservable, presenter, type, action);
                break;
            case 60:
                // The caller passes only the bare base64 payload, and the PNG data URI prefix is
                // added here. For example "abc" is sent as "data:image/png;base64,abc". An
                // already-prefixed string would end up with the prefix twice. A null element
                // becomes the text "null" after the prefix, because string concatenation turns
                // null into "null". The second argument is always the literal "app".
                Observable<BaseBean<String>> uploadObservable = getManager().getService().uploadBase64("data:image/png;base64,"+(String)object[0],"app");
                getManager().doNetWork(uploadObservable, presenter, type, action);
                break;
            case 62:
                // object[0] is the only input to sellOrderDetail, and the result type is
                // SellOrderDetailBean unwrapped.
                Observable<SellOrderDetailBean> sellOrderDetailBeanObservable = getManager().getService().sellOrderDetail((String) object[0]);
                getManager().doNetWork(sellOrderDetailBeanObservable, presenter, type, action);
                break;
            case 64:
                // No arguments; the sell address comes back as a SellOrderAddressBean.
                Observable<SellOrderAddressBean> sellAddressObservable = getManager().getService().getSellAddress();
                getManager().doNetWork(sellAddressObservable, presenter, type, action);
                break;
            case 86:
                // No arguments; the answer is a BaseBean<Boolean>.
                Observable<BaseBean<Boolean>> signObservable = getManager().getService().isSign();
                getManager().doNetWork(signObservable, presenter, type, action);
                break;
            case 87:
                // Reads nothing from object and yields SignInfoBean directly.
                Observable<SignInfoBean> signInfoBeanObservable = getManager().getService().autoInfo();
                getManager().doNetWork(signInfoBeanObservable, presenter, type, action);
                break;
            case 88:
                // Argument-free; the result stays raw JsonObject.
                Observable<JsonObject> ratioObservable = getManager().getService().getAllfb();
                getManager().doNetWork(ratioObservable, presenter, type, action);
                break;
            case 89:
                // The map is passed through unchanged, so any paging keys for the integral list
                // must be set by the caller.
                HashMap<String, Object> integralMap = (HashMap<String, Object>) object[0];
                Observable<BaseBean<BaseListBean<IntegralDetailBean>>> integralObservable = getManager().getService().getIntegralList(integralMap);
                getManager().doNetWork(integralObservable, presenter, type, action);
                break;
            case 90:
                // No arguments; the rule comes back as a BaseBean<String>.
                Observable<BaseBean<String>> integralRuleObservable = getManager().getService().getIntegralRule();
                getManager().doNetWork(integralRuleObservable, presenter, type, action);
                break;
            case 91:
                // Argument-free, returning a BaseBean wrapping a List of NewTaskBean.
                Observable<BaseBean<List<NewTaskBean>>> newTaskBeanObservable = getManager().getService().getNewTask();
                getManager().doNetWork(newTaskBeanObservable, presenter, type, action);
                break;
            case 92:
                // Returns InviteRuleBean directly; object is not read.
                Observable<InviteRuleBean> inviteRuleBeanObservable = getManager().getService().getInviteRule();
                getManager().doNetWork(inviteRuleBeanObservable, presenter, type, action);
                break;
            case 93:
                // No arguments and a raw JsonObject result.
                Observable<JsonObject> inviteUserObservable = getManager().getService().getInviteUserInfo();
                getManager().doNetWork(inviteUserObservable, presenter, type, action);
                break;
            case 94:
                // Only the page number comes from the caller, and the page size is fixed at 10
                // here. For example object[0] = 3 requests page 3 with size 10. The (int) cast
                // rejects null and non-Integer elements as in case 71.
                int page = (int) object[0];
                int pageSize = 10;
                Observable<InviteAwardBean> inviteAwardListObservable = getManager().getService().getInviteAwardList(page, pageSize);
                getManager().doNetWork(inviteAwardListObservable, presenter, type, action);
                break;
            case 95:
                // Takes no caller argument: the fixed string literal is the only parameter sent to
                // createShareImage.
                Observable<BaseBean<String>> shareWechatObservable = getManager().getService().createShareImage("YOUR_WECHAT_APP_ID");
                getManager().doNetWork(shareWechatObservable, presenter, type, action);
                break;
            case 96:
                // Same paging pattern as case 94 with its own local size of 10. Changing the size
                // here affects no other case.
                int page_warranty = (int) object[0];
                int pageSize_warranty = 10;
                Observable<BaseBean<WarrantyCardBean>> warrantyObservable = getManager().getService().getWarrantyList(page_warranty, pageSize_warranty);
                getManager().doNetWork(warrantyObservable, presenter, type, action);
                break;
            case 97:
                // Third copy of the page-plus-fixed-size pattern, with page from object[0] and
                // size 10.
                int page_cooperation = (int)object[0];
                int pageSize_cooperation = 10;
                Observable<BaseBean<BaseListBean<CooperationBean>>> cooperationObservable = getManager().getService().getCooperationList(page_cooperation,pageSize_cooperation);
                getManager().doNetWork(cooperationObservable, presenter, type, action);
                break;
            case 98:
                // The cooperation form map is cast and forwarded as-is; the response is a raw
                // BaseBean, so no typed data is expected back.
                HashMap<String, Object> coopMap = (HashMap<String, Object>) object[0];
                Observable<BaseBean> coopObservable = getManager().getService().commitCooperation(coopMap);
                getManager().doNetWork(coopObservable, presenter, type, action);
                break;
            case 99:
                // object[0] is the single String sent to verification; the result is typed
                // BaseBean<Object>.
                Observable<BaseBean<Object>> verificationObservable = getManager().getService().verification((String)object[0]);
                getManager().doNetWork(verificationObservable, presenter, type, action);
                break;
            case 100:
                // object[0] and object[1] go to changePhone in that order. Both are Strings, so
                // arguments swapped by a caller are not detected here. The response type is
                // LoginBean.
                Observable<LoginBean> changePhoneObservable = getManager().getService().changePhone((String)object[0],(String)object[1]);
                getManager().doNetWork(changePhoneObservable, presenter, type, action);
                break;
            case 76:
                // Order list filters and paging arrive in the map; the response is a BaseListBean
                // of NewOrderBean inside BaseBean.
                HashMap<String, Object> orderMap = (HashMap<String, Object>) object[0];
                Observable<BaseBean<BaseListBean<NewOrderBean>>> orderObservable = getManager().getService().getMyOrder(orderMap);
                getManager().doNetWork(orderObservable, presenter, type, action);
                break;
            case 78:
                // object[0] is the single String key for the pay info lookup.
                Observable<BaseBean<OrderPayInfo>> orderPayInfoObservable = getManager().getService().getOrderPayInfo((String) object[0]);
                getManager().doNetWork(orderPayInfoObservable, presenter, type, action);
                break;
            case 79:
                // Same single-String pattern, returning the order detail bean wrapped in BaseBean.
                Observable<BaseBean<MyOrderDetailBean>> orderDetailObservable = getManager().getService().getOrderDetail((String)object[0]);
                getManager().doNetWork(orderDetailObservable, presenter, type, action);
                break;
            case 80:
                HashMap<String, Object> setMap = (HashMap<String, Object>) object[0];
                // Forwards the address map; the raw BaseBean result type carries no typed data.
                Observable<BaseBean> setObservable = getManager().getService().setOrderAddress(setMap);
                getManager().doNetWork(setObservable, presenter, type, action);
                break;
            case 81:
                HashMap<String, Object> weChatMap = (HashMap<String, Object>) object[0];
                // The payment parameters are passed unchanged, and the typed WeChatPayInfoBean is
                // what comes back.
                Observable<BaseBean<WeChatPayInfoBean>> weChatObservable = getManager().getService().weChatPay(weChatMap);
                getManager().doNetWork(weChatObservable, presenter, type, action);
                break;
            case 82:
                HashMap<String, Object> aliMap = (HashMap<String, Object>) object[0];
                // Same map-in pattern as case 81, but this result is only a BaseBean<String>.
                Observable<BaseBean<String>> aliObservable = getManager().getService().alipayPay(aliMap);
                getManager().doNetWork(aliObservable, presenter, type, action);
                break;
            case 83:
                // The lookup code is the single String in object[0].
                Observable<BaseBean<String>> dictByCodeObservable = getManager().getService().getDictByCode((String)object[0]);
                getManager().doNetWork(dictByCodeObservable, presenter, type, action);
                break;
            case 84:
                HashMap<String, Object> commentMap = (HashMap<String, Object>) object[0];
                // The comment map is forwarded unchanged and answered with a BaseBean<String>.
                Observable<BaseBean<String>> commentObservable = getManager().getService().commitComment(commentMap);
                getManager().doNetWork(commentObservable, presenter, type, action);
                break;
            case 85:
                HashMap<String, Object> commitOrderMap = (HashMap<String, Object>) object[0];
                // The result stays raw JsonObject, unlike the typed order lookups around it.
                Observable<JsonObject> commitOrderObservable = getManager().getService().commitOrderNum(commitOrderMap);
                getManager().doNetWork(commitOrderObservable, presenter, type, action);
                break;
            case 77:
                HashMap<String, Object> changeMap = (HashMap<String, Object>) object[0];
                // The change request map is passed through unchanged; the result is raw
                // JsonObject.
                Observable<JsonObject> changeObservable = getManager().getService().changeMyOrder(changeMap);
                getManager().doNetWork(changeObservable, presenter, type, action);
                break;
            case 119:
                HashMap<String, Object> cancelMap = (HashMap<String, Object>) object[0];
                // Distinct from case 59: this uses cancelMyOrder and returns raw JsonObject
                // instead of NullDataBean.
                Observable<JsonObject> cancelObservable1 = getManager().getService().cancelMyOrder(cancelMap);
                getManager().doNetWork(cancelObservable1, presenter, type, action);
                break;
            case 117:
                // No arguments; the result is a raw JsonObject.
                Observable<JsonObject> couponCountObservable = getManager().getService().getCouponCount();
                getManager().doNetWork(couponCountObservable, presenter, type, action);
                break;
            case 118:
                HashMap<String, Object> couponListMap = (HashMap<String, Object>) object[0];
                // Filters for the coupon list come in the map; the result is a BaseListBean page
                // of CouponListBean.
                Observable<BaseBean<BaseListBean<CouponListBean>>> couponListObservable = getManager().getService().getCouponList(couponListMap);
                getManager().doNetWork(couponListObservable, presenter, type, action);
                break;
            case 129:
                HashMap<String, Object> upMap = (HashMap<String, Object>) object[0];
                // The pay map is forwarded inline after an unchecked cast, and the result is
                // BaseBean<JsonObject>.
                Observable<BaseBean<JsonObject>> upObservable = getManager().getService().unionPay(upMap);
                getManager().doNetWork(upObservable, presenter, type, action);
                break;
            case 130:
                // Two Strings are passed in fixed order; the reply is a BaseBean<Boolean>.
                Observable<BaseBean<Boolean>> checkObservable = getManager().getService().checkOrderPayStatus((String) object[0],(String)object[1]);
                getManager().doNetWork(checkObservable, presenter, type, action);
                break;
            case 131:
                // object[0] is the only argument, and the result is typed as RefundDetailBean.
                Observable<BaseBean<RefundDetailBean>> refundDetailObservable = getManager().getService().getRefundDetail((String) object[0]);
                getManager().doNetWork(refundDetailObservable, presenter, type, action);
                break;
            case 132:
                HashMap<String, Object> refundMap = (HashMap<String, Object>) object[0];
                // The refund map goes through unchanged and returns raw JsonObject.
                Observable<JsonObject> refundObservable = getManager().getService().commitRefundInfo(refundMap);
                getManager().doNetWork(refundObservable, presenter, type, action);
                break;
            case 133:
                // Single String argument, returning PaySuccessBean wrapped in BaseBean.
                Observable<BaseBean<PaySuccessBean>> paySuccessObservable = getManager().getService().paySuccessData((String) object[0]);
                getManager().doNetWork(paySuccessObservable, presenter, type, action);
                break;
            case 134:
                // object[0] selects the data, which comes back as a List of AlternativeBean.
                Observable<BaseBean<List<AlternativeBean>>> alternativeDataObservable = getManager().getService().getAlternativeData((String) object[0]);
                getManager().doNetWork(alternativeDataObservable, presenter, type, action);
                break;
            case 135:
                // Two Strings are sent in the order object[0], object[1]; a one-element array
                // throws before the service is reached.
                Observable<JsonObject> commitAlternativeObservable = getManager().getService().commitAlternative((String) object[0],(String) object[1]);
                getManager().doNetWork(commitAlternativeObservable, presenter, type, action);
                break;
            case 136:
                // The list elements stay raw JsonObject rather than a bean type, so each entry is
                // unparsed.
                Observable<BaseBean<List<JsonObject>>> alternativeListObservable = getManager().getService().getAlternativeList((String) object[0]);
                getManager().doNetWork(alternativeListObservable, presenter, type, action);
                break;
            case 188:
                HashMap<String, Object> useCouponMap = (HashMap<String, Object>) object[0];
                // The map is forwarded unchanged; the result is a BaseListBean page of
                // UseCouponCommodityBean.
                Observable<BaseBean<BaseListBean<UseCouponCommodityBean>>> useCouponObservable = getManager().getService().getUseCouponCommodity(useCouponMap);
                getManager().doNetWork(useCouponObservable, presenter, type, action);
                break;
            case 189:
                // Single String argument, returning CouponDetailBean wrapped in BaseBean.
                Observable<BaseBean<CouponDetailBean>> couponDetailBeanObservable = getManager().getService().getCouponDetail((String) object[0]);
                getManager().doNetWork(couponDetailBeanObservable, presenter, type, action);
                break;
            case 171:
                HashMap<String, Object> receiveMap = (HashMap<String, Object>) object[0];
                // The receive map goes through unchanged with a raw BaseBean result.
                Observable<BaseBean> receiveObservable = getManager().getService().receiveCoupon(receiveMap);
                getManager().doNetWork(receiveObservable, presenter, type, action);
                break;
            case 172:
                // No arguments; the counts come back as BaseBean<JsonObject>.
                Observable<BaseBean<JsonObject>> orderNumObservable = getManager().getService().getOrderNum();
                getManager().doNetWork(orderNumObservable, presenter, type, action);
                break;
            case 186:
                // object[0] is the only argument, and the result is a List of
                // OrderDetailCommodityBean.
                Observable<BaseBean<List<OrderDetailCommodityBean>>> detailListObservable = getManager().getService().getOrderDetailCommodityList((String) object[0]);
                getManager().doNetWork(detailListObservable, presenter, type, action);
                break;
            case 173:
                // Argument-free, returning MyPageInfo wrapped in BaseBean.
                Observable<BaseBean<MyPageInfo>> infoObservable = getManager().getService().getMyPageInfo();
                getManager().doNetWork(infoObservable, presenter, type, action);
                break;
            case 174:
                // The single String in object[0] is the only input to bindRecommendPeople.
                Observable<BaseBean> bindObservable = getManager().getService().bindRecommendPeople((String) object[0]);
                getManager().doNetWork(bindObservable, presenter, type, action);
                break;
            case 197:
                // No arguments; the result is UserPersonInfoBean wrapped in BaseBean.
                Observable<BaseBean<UserPersonInfoBean>> userInfoBeanObservable = getManager().getService().getUserInfo();
                getManager().doNetWork(userInfoBeanObservable, presenter, type, action);
                break;
            case 198:
                HashMap<String, Object> commitUserMap = (HashMap<String, Object>) object[0];
                // The user info map is forwarded as-is and answered with BaseBean<JsonObject>.
                Observable<BaseBean<JsonObject>> commitUserObservable = getManager().getService().commitUserInfo(commitUserMap);
                getManager().doNetWork(commitUserObservable, presenter, type, action);
                break;
            case 106:
                // No arguments and a raw JsonObject result.
                Observable<JsonObject> myRecoObservable = getManager().getService().getMyRecoImage();
                getManager().doNetWork(myRecoObservable, presenter, type, action);
                break;
            case 121:
                // object[0] must be a String and object[1] an Integer; a Long or int-valued String
                // in the second slot throws ClassCastException.
                Observable<BaseBean<NewVersionBean>> versionObservable = getManager().getService().getNewVersionInfo((String)object[0],(Integer)object[1]);
                getManager().doNetWork(versionObservable, presenter, type, action);
                break;
            case 199:
                // Argument-free; a List of MyDeviceListBean wrapped in BaseBean comes back.
                Observable<BaseBean<List<MyDeviceListBean>>> listObservable1 = getManager().getService().getMyDeviceList();
                getManager().doNetWork(listObservable1, presenter, type, action);
                break;
            case 193:
                // No arguments, returning SignDataBean wrapped in BaseBean.
                Observable<BaseBean<SignDataBean>> signDataBeanObservable = getManager().getService().getSignInfo();
                getManager().doNetWork(signDataBeanObservable, presenter, type, action);
                break;
            case 194:
                // No arguments; the reply carries a Long in BaseBean, unlike the Boolean of case
                // 86.
                Observable<BaseBean<Long>> signV1Observable = getManager().getService().toSign();
                getManager().doNetWork(signV1Observable, presenter, type, action);
                break;
            case 208:
                // object[0] is the only argument to getCommonPopup.
                Observable<BaseBean<CommonPopupBean>> popupBeanObservable = getManager().getService().getCommonPopup((String)object[0]);
                getManager().doNetWork(popupBeanObservable, presenter, type, action);
                break;
            case 137:
                // Argument-free; the sum is delivered as a String inside BaseBean, not as a
                // number.
                Observable<BaseBean<String>> stringObservable = getManager().getService().getWalletSum();
                getManager().doNetWork(stringObservable, presenter, type, action);
                break;
            case 138:
                // Returns raw JsonObject without reading object.
                Observable<JsonObject> jsonObjectObservable = getManager().getService().walletDetail();
                getManager().doNetWork(jsonObjectObservable, presenter, type, action);
                break;
            case 139:
                // The page comes from object[0] and the size 10 is written inline. For example
                // object[0] = 2 asks for page 2 of size 10. Case 144 uses the same inline size for
                // creditedList.
                Observable<BaseBean<BaseListBean<TransactionListBean>>> baseBeanObservable = getManager().getService().transactionList((int) object[0],10);
                getManager().doNetWork(baseBeanObservable, presenter, type, action);
                break;
            case 140:
                // object[0] is passed unchanged; the result is typed TransactionDetail, the same
                // type as case 147.
                Observable<BaseBean<TransactionDetail>> baseBeanObservable1 = getManager().getService().transactionDetail((String) object[0]);
                getManager().doNetWork(baseBeanObservable1, presenter, type, action);
                break;
            case 143:
                // The withdrawal map is cast inline and passed through, with a BaseBean<String>
                // reply.
                Observable<BaseBean<String>> baseBeanObservable2 = getManager().getService().extractMoney((HashMap<String, Object>) object[0]);
                getManager().doNetWork(baseBeanObservable2, presenter, type, action);
                break;
            case 141:
                // Argument-free request with a raw JsonObject result.
                Observable<JsonObject> baseBeanObservable3 = getManager().getService().getUserVerifyInfo();
                getManager().doNetWork(baseBeanObservable3, presenter, type, action);
                break;
            case 216:
                // No arguments; the typed ExtractMoneyBean comes back wrapped in BaseBean.
                Observable<BaseBean<ExtractMoneyBean>> extractMoneyBeanObservable = getManager().getService().getExtractMoneyData();
                getManager().doNetWork(extractMoneyBeanObservable, presenter, type, action);
                break;
            case 142:
                // Two Strings are passed in fixed order; neither is checked for null or emptiness
                // here.
                Observable<JsonObject> jsonObjectObservable1 = getManager().getService().nameCertification((String)object[0],(String)object[1]);
                getManager().doNetWork(jsonObjectObservable1, presenter, type, action);
                break;
            case 145:
                // Same two-String shape as case 142, forwarded in the order given.
                Observable<JsonObject> jsonObjectObservable2 = getManager().getService().commonSendVerify((String)object[0],(String)object[1]);
                getManager().doNetWork(jsonObjectObservable2, presenter, type, action);
                break;
            case 146:
                // Reads three elements, object[0] to object[2], in order; an array with two
                // elements throws ArrayIndexOutOfBoundsException before any request is made.
                Observable<JsonObject> jsonObjectObservable3 = getManager().getService().commonCheckCode((String)object[0],(String)object[1],(String)object[2]);
                getManager().doNetWork(jsonObjectObservable3, presenter, type, action);
                break;
            case 178:
                // The map is cast inline and forwarded, and the result is BaseBean<JsonObject>.
                Observable<BaseBean<JsonObject>> baseBeanObservable5 = getManager().getService().payReplenishPrice((HashMap<String, Object>) object[0]);
                getManager().doNetWork(baseBeanObservable5, presenter, type, action);
                break;
            case 179:
                // Single String argument; the status reply is a BaseBean<Boolean>.
                Observable<BaseBean<Boolean>> baseBeanObservable5a = getManager().getService().payReplenishPriceStatus((String)object[0]);
                getManager().doNetWork(baseBeanObservable5a, presenter, type, action);
                break;
            case 177:
                // object[0] is the only input, and the result is typed as ReplenishPriceBean.
                Observable<BaseBean<ReplenishPriceBean>> baseBeanObservable6 = getManager().getService().replenishPriceData((String) object[0]);
                getManager().doNetWork(baseBeanObservable6, presenter, type, action);
                break;
            case 144:
                // Same paging shape as case 139 with size 10, page from object[0] and the same
                // TransactionListBean type.
                Observable<BaseBean<BaseListBean<TransactionListBean>>> baseBeanObservable7 = getManager().getService().creditedList((int) object[0],10);
                getManager().doNetWork(baseBeanObservable7, presenter, type, action);
                break;
            case 147:
                // Single String argument, returning TransactionDetail as case 140 does.
                Observable<BaseBean<TransactionDetail>> baseBeanObservable9 = getManager().getService().creditedDetail((String) object[0]);
                getManager().doNetWork(baseBeanObservable9, presenter, type, action);
                break;
            case 220:
                // No arguments; the result is AccountUnregisterCheckBean wrapped in BaseBean.
                Observable<BaseBean<AccountUnregisterCheckBean>> baseBeanObservable8 = getManager().getService().accountUnregisterCheck();
                getManager().doNetWork(baseBeanObservable8, presenter, type, action);
                break;
            case 180:
                // object[0] is the only argument, and the result is typed as RefundChangeDetail.
                Observable<BaseBean<RefundChangeDetail>> baseBeanObservable10 = getManager().getService().refundChangeDetail((String) object[0]);
                getManager().doNetWork(baseBeanObservable10, presenter, type, action);
                break;
            case 175:
                // Same single-String pattern, returning NewRequestRefundDetail.
                Observable<BaseBean<NewRequestRefundDetail>> baseBeanObservable11 = getManager().getService().newRequestRefundDetail((String) object[0]);
                getManager().doNetWork(baseBeanObservable11, presenter, type, action);
                break;
            case 181:
                // The String in object[0] goes to undoRequestRefund, and the result is a raw
                // BaseBean.
                Observable<BaseBean> baseBeanObservable12 = getManager().getService().undoRequestRefund((String) object[0]);
                getManager().doNetWork(baseBeanObservable12, presenter, type, action);
                break;
            case 176:
                // The request map is cast inline and forwarded unchanged; this is the last case,
                // so any later type value falls out of the switch with no request.
                Observable<BaseBean<String>> baseBeanObservable13 = getManager().getService().requestRefundAndChange((HashMap<String, Object>) object[0]);
                getManager().doNetWork(baseBeanObservable13, presenter, type, action);
                break;
        }
    }
}
