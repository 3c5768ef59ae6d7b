/*
 * Declares the app's HTTP API as a Retrofit service: every method is an abstract declaration that
 * Retrofit turns into one request when it is called, with the annotation choosing the verb and a
 * relative path and each parameter becoming a form field, query parameter, path segment, raw body
 * or full URL. Results come back as RxJava 3 Observables. Most of them are wrapped in BaseBean,
 * and paged results are nested further in BaseListBean. The few endpoints outside boot-app/api
 * return their own types or a bare JsonObject. The interface holds no state, so any order between
 * calls (trial before instalment pay, pay data before a status check, a list before a detail) is
 * kept by the callers, not here.
 */
package cn.zenrinia.app.net;

import cn.zenrinia.app.base.BaseBean;
import cn.zenrinia.app.base.BaseListBean;
import cn.zenrinia.app.data.BuyerShowListBean;
import cn.zenrinia.app.data.CommonPopupBean;
import cn.zenrinia.app.data.GoodsColorBean;
import cn.zenrinia.app.data.HomeBannerAndResourceBitBean;
import cn.zenrinia.app.data.ImageInfoData;
import cn.zenrinia.app.data.InviteFriendConfigData;
import cn.zenrinia.app.data.NewVersionBean;
import cn.zenrinia.app.data.OpenNotificationData;
import cn.zenrinia.app.data.OrderCancelReasonBean;
import cn.zenrinia.app.data.RecycleGoodsInfo;
import cn.zenrinia.app.data.RedDotInfoBean;
import cn.zenrinia.app.data.SearchWordBean;
import cn.zenrinia.app.data.UserAddressData;
import cn.zenrinia.app.module.info.bean.CollectEmojiBean;
import cn.zenrinia.app.module.info.bean.CommentListBean;
import cn.zenrinia.app.module.info.bean.CommonGifBean;
import cn.zenrinia.app.module.info.bean.CommunityConfigBean;
import cn.zenrinia.app.module.info.bean.CommunitySearchDetailBean;
import cn.zenrinia.app.module.info.bean.ComunnitySearchBean;
import cn.zenrinia.app.module.info.bean.InfoHomeDetailBean;
import cn.zenrinia.app.module.info.bean.InfoHomeListBean;
import cn.zenrinia.beanlibrary.InfoTabBean;
import cn.zenrinia.app.module.info.bean.InteractionMsgBean;
import cn.zenrinia.app.module.info.bean.NotificationMsgBean;
import cn.zenrinia.app.module.info.bean.RecommendListBean;
import cn.zenrinia.app.module.info.bean.ReplyBean;
import cn.zenrinia.app.module.info.bean.ReportReasonListBean;
import cn.zenrinia.app.module.market.bean.ChangeFocusBean;
import cn.zenrinia.app.module.market.bean.FloatingAdBean;
import cn.zenrinia.app.module.market.bean.FocusGoodsBean;
import cn.zenrinia.app.module.market.bean.FocusModelBean;
import cn.zenrinia.app.module.market.bean.ListSortBean;
import cn.zenrinia.app.module.market.bean.LocationPriceBean;
import cn.zenrinia.app.module.market.bean.MarketClassBean;
import cn.zenrinia.app.module.market.bean.MarketGoodsBean;
import cn.zenrinia.app.module.market.bean.MarketListBannerBean;
import cn.zenrinia.app.module.market.bean.MarketOfferBean;
import cn.zenrinia.app.module.market.bean.MarketTabBean;
import cn.zenrinia.app.module.market.bean.ParamsDetailBean;
import cn.zenrinia.app.module.market.bean.PhoneBrandBean;
import cn.zenrinia.app.module.market.bean.PriceBuyPopupBean;
import cn.zenrinia.app.module.market.bean.PriceDetailBean;
import cn.zenrinia.app.module.market.bean.PriceRemindBean;
import cn.zenrinia.app.module.market.bean.PriceRemindSelPopupBean;
import cn.zenrinia.app.module.market.bean.PriceSortBean;
import cn.zenrinia.app.module.market.bean.ShopGoodsBean;
import cn.zenrinia.app.module.market.bean.TrendDataBean;
import cn.zenrinia.app.module.market.bean.TrendPriceListBean;
import cn.zenrinia.app.module.market.bean.TrendSkuFocusBean;
import cn.zenrinia.app.module.market.bean.UserBehaviorBean;
import cn.zenrinia.app.module.my.bean.ARefundDetailBean;
import cn.zenrinia.app.module.my.bean.AccessTokenBean;
import cn.zenrinia.app.module.my.bean.AllIronFansBean;
import cn.zenrinia.app.module.my.bean.BatteryListBean;
import cn.zenrinia.app.module.my.bean.BindRmdDetailBean;
import cn.zenrinia.app.module.my.bean.ChangeEvaluateBrandBean;
import cn.zenrinia.app.module.my.bean.ChangeEvaluateModelBean;
import cn.zenrinia.app.module.my.bean.ChangeEvaluateSelSpecBean;
import cn.zenrinia.app.module.my.bean.ChangeSendMethodBean;
import cn.zenrinia.app.module.my.bean.CheckReportBean;
import cn.zenrinia.app.module.my.bean.CollcectGoodsListBean;
import cn.zenrinia.app.module.my.bean.CooperationBean;
import cn.zenrinia.app.module.my.bean.CouponDetailBean;
import cn.zenrinia.app.module.my.bean.ExpressDetailBean;
import cn.zenrinia.app.module.my.bean.ExpressFirmBean;
import cn.zenrinia.app.module.my.bean.ExtractMoneyInfoBean;
import cn.zenrinia.app.module.my.bean.FansListBean;
import cn.zenrinia.app.module.my.bean.FbDetailBean;
import cn.zenrinia.app.module.my.bean.GoodsOrderDetailBean;
import cn.zenrinia.app.module.my.bean.GoodsOrderListBean;
import cn.zenrinia.app.module.my.bean.GoodsOrderTabRedDot;
import cn.zenrinia.app.module.my.bean.GrowthDetailBean;
import cn.zenrinia.app.module.my.bean.IronFansCommissionBean;
import cn.zenrinia.app.module.my.bean.LoginBean;
import cn.zenrinia.app.module.my.bean.MembersCenterBean;
import cn.zenrinia.app.module.my.bean.MyCouponBean;
import cn.zenrinia.app.module.my.bean.MyDeviceBean;
import cn.zenrinia.app.module.my.bean.MyInfoBean;
import cn.zenrinia.app.module.my.bean.MyRecommendImgBean;
import cn.zenrinia.app.module.my.bean.MyRlvOtherBean;
import cn.zenrinia.app.module.my.bean.NewTaskBean;
import cn.zenrinia.app.module.my.bean.OfflineStoreBean;
import cn.zenrinia.app.module.my.bean.OrderAlternativeListBean;
import cn.zenrinia.app.module.my.bean.OrderDetailRmdGoodsBean;
import cn.zenrinia.app.module.my.bean.PermissionRecordBean;
import cn.zenrinia.app.module.my.bean.RecycleOrderCouponBean;
import cn.zenrinia.app.module.my.bean.RecycleOrderDetailBean;
import cn.zenrinia.app.module.my.bean.RecycleOrderListBean;
import cn.zenrinia.app.module.my.bean.RequestRefundDetailBean;
import cn.zenrinia.app.module.my.bean.SaveAddressBean;
import cn.zenrinia.app.module.my.bean.SignInfoBean;
import cn.zenrinia.app.module.my.bean.UnregisterAccountCheckBean;
import cn.zenrinia.app.module.my.bean.UseCouponGoodsBean;
import cn.zenrinia.app.module.my.bean.UserHomePageBean;
import cn.zenrinia.app.module.my.bean.UserInfoBean;
import cn.zenrinia.app.module.my.bean.WalletTradeDetailBean;
import cn.zenrinia.app.module.my.bean.WalletTradeListBean;
import cn.zenrinia.app.module.my.bean.WarrantyCardBean;
import cn.zenrinia.app.module.my.bean.WeChatInfoBean;
import cn.zenrinia.app.module.other.bean.AgreementDescBean;
import cn.zenrinia.app.module.other.bean.AlternativeGoodsBean;
import cn.zenrinia.app.module.other.bean.CommitOrderCouponBean;
import cn.zenrinia.app.module.other.bean.CommitOrderInfo;
import cn.zenrinia.app.module.other.bean.ContrastPriceBean;
import cn.zenrinia.app.module.other.bean.FqlFqNumberBean;
import cn.zenrinia.app.module.other.bean.FqlPayBean;
import cn.zenrinia.app.module.other.bean.HbFqNumberBean;
import cn.zenrinia.app.module.other.bean.HomePopupBean;
import cn.zenrinia.app.module.other.bean.PayChannelBean;
import cn.zenrinia.app.module.other.bean.PayDetailBean;
import cn.zenrinia.app.module.other.bean.PaySuccessBean;
import cn.zenrinia.app.module.other.bean.ReplenishPriceBean;
import cn.zenrinia.app.module.other.bean.SplashAdBean;
import cn.zenrinia.app.module.other.bean.UnionPayPayBean;
import cn.zenrinia.app.module.other.bean.UserRegBean;
import cn.zenrinia.app.module.other.bean.WaitOrderTips;
import cn.zenrinia.app.module.other.bean.WechatPayBean;
import cn.zenrinia.app.module.recycle.bean.AddPriceCouponBean;
import cn.zenrinia.app.module.recycle.bean.CheckRecycleGoodsLimitBean;
import cn.zenrinia.app.module.recycle.bean.EvaluateOptionBean;
import cn.zenrinia.app.module.recycle.bean.EvaluatePriceHistoryBean;
import cn.zenrinia.app.module.recycle.bean.EvaluateResultCouponBean;
import cn.zenrinia.app.module.recycle.bean.EvaluateUserModelBean;
import cn.zenrinia.app.module.recycle.bean.GreenEnergyDetailBean;
import cn.zenrinia.app.module.recycle.bean.ModelEvaluateModelBean;
import cn.zenrinia.app.module.recycle.bean.RcycleClassAndEnergyBean;
import cn.zenrinia.app.module.recycle.bean.RecoveryGoodCheckReportRespBean;
import cn.zenrinia.app.module.recycle.bean.RecycleBannerAndBrandBean;
import cn.zenrinia.app.module.recycle.bean.RecycleClassBean;
import cn.zenrinia.app.module.recycle.bean.RecycleClassGoodsBean;
import cn.zenrinia.app.module.recycle.bean.RecycleHomeBean;
import cn.zenrinia.app.module.recycle.bean.RecycleShareBean;
import cn.zenrinia.app.module.recycle.bean.RecycleSubmitOrderBean;
import cn.zenrinia.app.module.recycle.bean.VisitTimeBean;
import cn.zenrinia.app.module.shop.bean.AssuredAndRmdBean;
import cn.zenrinia.app.module.shop.bean.GoodsClassBean;
import cn.zenrinia.app.module.shop.bean.GoodsDetailBean;
import cn.zenrinia.app.module.shop.bean.GoodsDetailCouponBean;
import cn.zenrinia.app.module.shop.bean.GoodsDetailOtherBean;
import cn.zenrinia.app.module.shop.bean.GoodsDetailUserBean;
import cn.zenrinia.app.module.shop.bean.GoodsFilterViewBean;
import cn.zenrinia.app.module.shop.bean.GoodsSelSpecBean;
import cn.zenrinia.app.module.shop.bean.MarketAndShopSearchBean;
import cn.zenrinia.app.module.shop.bean.MarketSearchResultBean;
import cn.zenrinia.app.module.shop.bean.ModelCodeDetailBean;
import cn.zenrinia.app.module.shop.bean.ModelCodeSelPopupBean;
import cn.zenrinia.app.module.shop.bean.MoreRmdGoodsListBean;
import cn.zenrinia.app.module.shop.bean.NewGoodsDetailBean;
import cn.zenrinia.app.module.shop.bean.NewGoodsSelSpecBean;
import cn.zenrinia.app.module.shop.bean.RecommendBean;
import cn.zenrinia.app.module.shop.bean.ShopSearchListBean;
import cn.zenrinia.app.module.shop.bean.ShopTabBean;
import cn.zenrinia.app.module.shop.bean.TodayMarketBean;

import com.google.gson.JsonObject;

import io.reactivex.rxjava3.core.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface ApiService {


    /**
     * 发送验证码
     *
     * @param phone    手机号
     * @param ticket   验证码票据
     * @param randStr  随机字符串
     */
    @FormUrlEncoded
    @POST("boot-app/api/refactor/v2/auth/sendCode")
    Observable<BaseBean<Object>> sendVerify(@Field("phone") String phone,
                                               @Field("ticket") String ticket,
                                               @Field("randStr") String randStr);

    /**
     * 手机号登录
     *
     * @param fieldMap 参数
     */
    @FormUrlEncoded
    @POST("boot-app/api/v010600/auth/phoneLogin")
    Observable<BaseBean<LoginBean>> phoneLogin(@FieldMap HashMap<String, Object> fieldMap);

    /**
     * 微信登录
     *
     * @param fieldMap 参数
     */
    @FormUrlEncoded
    @POST("boot-app/api/v010600/auth/wxLogin")
    Observable<BaseBean<LoginBean>> weChatLogin(@FieldMap HashMap<String, Object> fieldMap);

    /**
     * 微信登录之获取access_token
     */
    @GET("sns/oauth2/access_token")
    Observable<AccessTokenBean> getAccessToken(@QueryMap Map<String, Object> params);

    /**
     * 微信登录之获取用户信息
     */
    @GET("sns/userinfo")
    Observable<WeChatInfoBean> getWeChatInfo(@Query("access_token") String access_token, @Query("openid") String openid);

    /**
     * 校验验证码
     *
     * @param type  类型 (LOGIN_CODE 登录（可注册）、NEW_PHONE_CODE 绑定新手机、NEW_EMAIL_CODE 绑定新邮箱、ORIGIN_PHONE_CODE 绑定原手机、
     *              ORIGIN_EMAIL_CODE 绑定原邮箱、CANCELLATION_CODE 账号注销)
     * @param phone 手机号
     * @param code  验证码
     * @return
     */
    @FormUrlEncoded
    @POST("boot-app/api/v1/common/checkSmsCode")
    Observable<BaseBean<Object>> commonCheckVerifyCode(@Field("type") String type,
                                                          @Field("phone") String phone,
                                                          @Field("code") String code);

    /**
     * 发送绑定手机验证码
     *
     * @param type  类型 (LOGIN_CODE 登录（可注册）、NEW_PHONE_CODE 绑定新手机、NEW_EMAIL_CODE 绑定新邮箱、ORIGIN_PHONE_CODE 绑定原手机、
     *              ORIGIN_EMAIL_CODE 绑定原邮箱、CANCELLATION_CODE 账号注销)
     * @param phone 手机号
     * @return
     */
    @FormUrlEncoded
    @POST("boot-app/api/v1/common/sendSmsCode")
    Observable<BaseBean<Object>> commonSendVerifyCode(@Field("type") String type,
                                                         @Field("phone") String phone);

    /**
     * 更换手机之绑定新手机
     *
     * @return
     */
    @FormUrlEncoded
    @POST("boot-app/api/v1/user/changePhoneNum")
    Observable<BaseBean<LoginBean>> changePhoneBind(@Field("tel") String tel, @Field("code") String code);

    /**
     * 校验验证码
     *
     * @return
     */
    @FormUrlEncoded
    @POST("boot-app/api/v1/auth/validation")
    Observable<BaseBean<Object>> changeCheckCode(@Field("code") String code);

    /**
     * 校验登录token
     */
    @POST("boot-app/api/v1/auth/checkToken")
    Observable<BaseBean<Object>> checkToken();

    /**
     * 注销校验
     *
     * @return
     */
    @POST("boot-app/api/v1/auth/cancelCheck")
    Observable<BaseBean<UnregisterAccountCheckBean>> unregisterAccountCheck();

    /**
     * 确定注销
     *
     * @return
     */
    @POST("boot-app/api/v1/auth/cancellation")
    Observable<BaseBean<Object>> unregisterAccount();

    /**
     * 退出登录
     *
     */
    @POST("boot-app/api/v1/auth/logout")
    Observable<BaseBean<Object>> logout();

    /**
     * 二手机回收首页
     *
     * @return
     */
    @GET("boot-app/api/v020900/recovery/other")
    Observable<BaseBean<RecycleHomeBean>> getRecycleHome();

    /**
     * 获取易回收页面其他所需数据
     *
     * @return
     */
    @GET("boot-app/api/v0303/recovery/other")
    Observable<BaseBean<RecycleHomeBean>> getEvaluateHome();

    /**
     * 获取回收banner和品牌数据
     *
     * @return
     */
    @GET("boot-app/api/v1/recovery/index")
    Observable<BaseBean<RecycleBannerAndBrandBean>> getRecycleBannerAndResourceBit();

    /**
     * 获取回收页面 品牌 和 绿色能源资质认证数据
     *
     * @return
     */
    @GET("boot-app/api/v0303/recovery/index")
    Observable<BaseBean<RecycleBannerAndBrandBean>> getEvaluateHomeBrand();

    /**
     * 获取回收分类
     *
     * @return
     */
    @GET("boot-app/api/v1/recovery/classifyBrandList")
    Observable<BaseBean<List<RecycleClassBean>>> getRecycleClass();

    /**
     * 获取回收页面 分类 和 绿色能源资质认证数据
     *
     * @return
     */
    @GET("boot-app/api/v030000/recovery/classifyBrandIndex")
    Observable<BaseBean<RcycleClassAndEnergyBean>> getRecycleClassData();

    /**
     * 获取分类下商品
     *
     * @param fieldMap 参数
     * @return
     */
    @GET("boot-app/api/v1/recovery/shopGoodsList")
    Observable<BaseBean<BaseListBean<RecycleClassGoodsBean>>> getRecycleClassGoodsList(@QueryMap Map<String, Object> fieldMap);

    /**
     * 获取回收页面待领取优惠券列表
     *
     * @param fieldMap 参数
     * @return
     */
    @GET("boot-app/api/v050100/coupon/center/pageList")
    Observable<BaseBean<BaseListBean<MyCouponBean>>> getEvaluateResultPendingCoupon(@QueryMap Map<String, Object> fieldMap);

    /**
     * 获取我的优惠券列表
     *
     * @param fieldMap 参数
     */
    @GET("boot-app/api/v050100/coupon/list")
    Observable<BaseBean<BaseListBean<MyCouponBean>>> getMyCouponList(@QueryMap Map<String, Object> fieldMap);

    /**
     * 获取回收商品详情
     *
     * @param id 商品id
     * @return
     */
    @GET("boot-app/api/v1/recovery/goodsInfo/{goodsId}")
    Observable<BaseBean<RecycleGoodsInfo>> getRecycleGoodsInfo(@Path("goodsId") String id);

    /**
     * 查询可回收商品
     *
     * @param id 商品id
     * @return
     */
    @GET("boot-app/api/v1/recovery/checkGoodsLimit/{goodsId}")
    Observable<BaseBean<CheckRecycleGoodsLimitBean>> checkRecycleGoodsLimit(@Path("goodsId") String id);

    /**
     * 一键估价
     *
     * @param fieldMap 参数
     * @return
     */
    @FormUrlEncoded
    @POST("boot-app/api/v030000/recovery/getGoodsEstimatePackage/directEstimate")
    Observable<BaseBean<RecoveryGoodCheckReportRespBean>> oneKeyEvaluatePrice(@FieldMap Map<String, Object> fieldMap);

    /**
     * 直接估价
     *
     * @param goodsId 商品id
     */
    @GET("boot-app/api/v030000/recovery/directEstimate/{goodsId}")
    Observable<BaseBean<RecoveryGoodCheckReportRespBean>> directEvaluatePrice(@Path("goodsId") String goodsId);

    /**
     * 获取品牌数据
     *
     * @param type 类型
     * @return
     */
    @GET("boot-app/api/v1/recommend/classifyList")
    Observable<BaseBean<BaseListBean<PhoneBrandBean>>> getPhoneBrand(@Query("type") String type);

    /**
     * 用户查后台估价机型列表
     *
     * @param phoneName    机型名称
     * @param platformType 平台类型
     * @return
     */
    @GET("boot-app/api/v030000/recovery/estimateUserPhone")
    Observable<BaseBean<EvaluateUserModelBean>> evaluateUserModel(@Query("phoneName") String phoneName,
                                                                     @Query("platformType") String platformType);

    /**
     * 用户查后台估价机型列表
     *
     * @param phoneName    机型名称
     * @param platformType 平台类型
     * @return
     */
    @GET("boot-app/api/v0303/recovery/estimateUserPhone")
    Observable<BaseBean<EvaluateUserModelBean>> evaluateUserModelByHome(@Query("phoneName") String phoneName,
                                                                     @Query("platformType") String platformType);

    /**
     * 获取估价历史列表
     *
     * @param page      页数
     * @param pageSize  条数
     * @param phoneName 机型名称
     */
    @GET("boot-app/api/v0303/recovery/userEstimateHistoryPageList")
    Observable<BaseBean<BaseListBean<EvaluatePriceHistoryBean>>> getEvaluatePriceHistoryList(@Query("page") int page,
                                                                                                @Query("pageSize") int pageSize,
                                                                                                @Query("phoneName") String phoneName);

    /**
     * 模板商品机型型列表
     *
     * @param id 机型id
     * @return
     */
    @GET("boot-app/api/v030000/recovery/infoEstimate")
    Observable<BaseBean<ModelEvaluateModelBean>> getModelEvaluateModelData(@Query("goodsId") String id);

    /**
     * 估价选项数据
     *
     * @param id   机型id
     * @param type 检测包 估价类型 SMALL小网估价  BIG大网估价  GOOD_TREASURY 宝贝回收
     * @return
     */
    @GET("boot-app/api/v40101/recovery/getGoodsEstimatePackage/{goodsId}")
    Observable<BaseBean<EvaluateOptionBean>> getEvaluateOptionData(@Path("goodsId") String id,
                                                                      @Query("type") String type);

    /**
     * 提交估价选项
     *
     * @return
     */
    @POST("boot-app/api/v40101/recovery/getGoodsEstimatePackage/submit")
    Observable<BaseBean<RecoveryGoodCheckReportRespBean>> submitEvaluateOption(@Body RequestBody body);

    /**
     * 估价红包提现
     */
    @POST("boot-app/api/v1/recoveryEstimateReward/withdraw")
    Observable<BaseBean<JsonObject>> evaluateRedPkgExtract(@Body RequestBody body);

    /**
     * 可换新品牌列表
     *
     * @return
     */
    @GET("boot-app/api/v1/replace/classifyList")
    Observable<BaseBean<List<ChangeEvaluateBrandBean>>> getChangeModelEvaluateBrandList();

    /**
     * 可换新机型列表
     *
     * @param brandId      品牌id
     * @return
     */
    @GET("boot-app/api/v1/replace/classifyModelList/{classifyId}")
    Observable<BaseBean<List<ChangeEvaluateModelBean>>> getChangeModelEvaluateModelList(@Path("classifyId") String brandId);

    /**
     * 可换新机型详情
     *
     * @param id    可换新机型id
     * @return
     */
    @GET("boot-app/api/v1/replace/specification/detail/{modelId}")
    Observable<BaseBean<ChangeEvaluateSelSpecBean>> getChangeModelEvaluateSelSpecData(@Path("modelId") String id);

    /**
     * 调转估价页之上传接口
     *
     * @param readyId      可换新机型id
     * @return
     */
    @FormUrlEncoded
    @POST("boot-app/api/v1/replace/postData")
    Observable<BaseBean<Object>> uploadChangeModelEvaluate(@Field("evaluateInfoId") String evaluateId,
                                                              @Field("offerShowId") String readyId);

    /**
     * 获取回收页绿色能源资质认证数据
     *
     * @return
     */
    @GET("boot-app/api/v1/alipay/authStatus")
    Observable<BaseBean<GreenEnergyDetailBean>> getGreenEnergyDetail();

    /**
     * 获取检测报告
     *
     * @param id 订单id
     * @return
     */
    @FormUrlEncoded
    @POST("boot-app/api/v1/recovery/order/viewCheckReport")
    Observable<BaseBean<List<CheckReportBean>>> getGoodsCheckReportList(@Field("orderId") String id);

    /**
     * 获取上门时间列表
     *
     * @param province 省
     * @param city     市
     * @param area     区
     * @param address  详细地址
     * @return
     */
    @FormUrlEncoded
    @POST("boot-app/api/v1/recovery/order/getCollectTime")
    Observable<BaseBean<List<VisitTimeBean>>> getVisitTimeList(@Field("province") String province,
                                                                  @Field("city") String city,
                                                                  @Field("area") String area,
                                                                  @Field("address") String address,
                                                                  @Field("expressCompany") String expressCompany,
                                                                  @Field("deliveryType") String deliveryType);

    /**
     * 修改上门信息
     *
     * @param fieldMap 参数
     */
    @FormUrlEncoded
    @POST("boot-app/api/v1/recovery/order/changeCollectInfo")
    Observable<BaseBean<Object>> changeVisitInfo(@FieldMap Map<String, Object> fieldMap);

    /**
     * 获取修改发货方式数据
     *
     * @param orderId 订单id
     */
    @GET("boot-app/api/v1/recovery/order/editDeliveryType/info/{orderId}")
    Observable<BaseBean<ChangeSendMethodBean>> getChangeSendMethodData(@Path("orderId") String orderId);

    /**
     * 提交修改发货方式
     *
     * @param fieldMap 参数
     */
    @FormUrlEncoded
    @POST("boot-app/api/v1/recovery/order/editDeliveryType")
    Observable<BaseBean<Object>> changeChangeSendMethodSubmit(@FieldMap Map<String, Object> fieldMap);

    /**
     * 物流公司列表
     *
     */
    @GET("boot-app/api/v1/recovery/order/expressCompanyList")
    Observable<BaseBean<List<ExpressFirmBean>>> getExpressFirmList();

    /**
     * 提交快递单号
     */
    @FormUrlEncoded
    @POST("boot-app/api/v1/recovery/order/submitExpressInfo")
    Observable<BaseBean<Object>> submitExpressNumber(@Field("orderId") String orderId,
                                                        @Field("expressCompany") String expressCompany,
                                                        @Field("expressNo") String expressNo);

    /**
     * 提交订单
     *
     * @param fieldMap 参数
     * @return
     */
    @FormUrlEncoded
    @POST("boot-app/api/v040101/recovery/order/confirm")
    Observable<BaseBean<RecycleSubmitOrderBean>> recycleSubmitOrder(@FieldMap Map<String, Object> fieldMap);

    /**
     * 获取回收可用优惠券列表
     *
     */
    @GET("boot-app/api/v050100/recovery/order/submit/useCouponList")
    Observable<BaseBean<EvaluateResultCouponBean>> getEvaluateResultAvailableCoupon(@Query("goodsId") String goodsId,
                                                                                       @Query("evaluatePrice") String evaluatePrice);

    /**
     * 获取加价券列表
     *
     */
    @GET("boot-app/api/v1/recovery/order/detail/useCouponList/{orderId}")
    Observable<BaseBean<AddPriceCouponBean>> getRecycleAddPriceCouponList(@Path("orderId") String orderId);

    /**
     * 获取回收订单优惠券列表
     *
     */
    @GET("boot-app/api/v1/recovery/order/detail/couponList/{orderId}")
    Observable<BaseBean<List<RecycleOrderCouponBean>>> getRecycleOrderCouponList(@Path("orderId") String orderId);

    /**
     * 获取回收订单详情
     *
     */
    @FormUrlEncoded
    @POST("boot-app/api/v5/recovery/order/detail")
    Observable<BaseBean<RecycleOrderDetailBean>> getRecycleOrderDetailData(@Field("orderId") String orderId);

    /**
     * 获取回收订单列表
     *
     */
    @FormUrlEncoded
    @POST("boot-app/api/v5/recovery/order/list")
    Observable<BaseBean<BaseListBean<RecycleOrderListBean>>> getRecycleOrderList(@Field("timeType") int type,
                                                                                   @Field("page") int page,
                                                                                   @Field("pageSize") int pageSize);

    /**
     * 获取快递信息
     *
     * @param orderId 订单id
     * @return
     */
    @GET("boot-app/api/refactor/v1/order/expressDetail/{orderId}")
    Observable<BaseBean<ExpressDetailBean>> getExpressDetailData(@Path("orderId") String orderId);

    /**
     * 获取回收单异常反馈
     *
     * @param recoveryOrderId 订单id
     * @return
     */
    @GET("boot-app/api/v1/recovery/order/findLastFeedback")
    Observable<BaseBean<String>> recycleOrderFindLastFeedback(@Query("recoveryOrderId") String recoveryOrderId,
                                                                 @Query("status") String status);

    /**
     * 回收单异常反馈
     *
     */
    @FormUrlEncoded
    @POST("boot-app/api/v1/recovery/order/feedback")
    Observable<BaseBean<Object>> submitRecycleOrderFeedback(@Field("recoveryOrderId") String recoveryOrderId,
                                                               @Field("status") String status,
                                                               @Field("remark") String remark);

    /**
     * 获取售罄替换机型
     *
     * @param orderId 订单Id
     * @return
     */
    @GET("boot-app/api/v1/order/alternative/list/{orderId}")
    Observable<BaseBean<List<AlternativeGoodsBean>>> getAlternativeGoodsList(@Path("orderId") String orderId);

    /**
     * 提交售罄替换机型
     *
     * @param orderId  订单id
     * @param goodsIds 替换商品id
     * @return
     */
    @FormUrlEncoded
    @POST("boot-app/api/v1/order/alternative")
    Observable<BaseBean<Object>> commitAlternativeGoods(@Field("ids") String goodsIds,
                                                           @Field("orderId") String orderId);

    /**
     * 获取订单详情中的替换机型列表
     *
     * @param orderId 订单id
     */
    @GET("boot-app/api/v1/order/detail/alternative/list/{orderId}")
    Observable<BaseBean<List<OrderAlternativeListBean>>> getOrderAlternativeListList(@Path("orderId") String orderId);

    /**
     * 获取今日行情
     *
     */
    @GET("boot-app/api/v1/shop/upDownSlideshow")
    Observable<BaseBean<List<TodayMarketBean>>> getTodayMarketData();

    /**
     * 订单使用优惠券
     *
     * @param fieldMap 参数
     * @return
     */
    @FormUrlEncoded
    @POST("boot-app/api/v050300/order/use/coupon")
    Observable<BaseBean<Object>> changeOrderUseCoupon(@FieldMap Map<String, Object> fieldMap);

    /**
     * 获取待处理订单提示
     *
     */
    @GET("boot-app/api/refactor/v1/shop/getUserTips")
    Observable<BaseBean<WaitOrderTips>> getWaitOrderTips();

    /**
     * 获取城市
     *
     */
    @GET("boot-app/api/v1/common/location")
    Observable<BaseBean<LocationPriceBean>> getLocationData();

    /**
     * 获取热门推荐列表
     *
     * @param page     页码
     * @param pageSize 每页条数
     * @return
     */
    @GET("boot-app/api/v1/community/hot/pageList")
    Observable<BaseBean<BaseListBean<RecommendListBean>>> getRecommendList(@Query("page") int page,
                                                                              @Query("pageSize") int pageSize);

    /**
     * 获取最新版本信息
     *
     * @return
     */
    @GET("boot-app/api/v020401/version/detail")
    Observable<BaseBean<NewVersionBean>> checkNewVersion(@Query("platform") String type,
                                                            @Query("version") int versionCode);

    /**
     * 获取首页列表接口
     *
     * @param pageNum  当前页
     * @param pageSize 每页条数
     * @param brandId  品牌Id
     * @return
     */
    @GET("boot-app/api/v1/appMarket/marketGoodsList")
    Observable<BaseBean<BaseListBean<MarketGoodsBean>>> getMarketGoodsData(@Query("brandId") String brandId,
                                                                              @Query("page") int pageNum,
                                                                              @Query("pageSize") int pageSize);

    /**
     * 获取分类列表
     *
     * @param type   平台类型  APP WEB H5 USER_RECOVERY_H5 ADMIN
     * @return
     */
    @GET("boot-app/api/v1/appMarket/marketClassifyList")
    Observable<BaseBean<BaseListBean<MarketClassBean>>> getMarketClassData(@Query("type") int type);

    /**
     * 获取分类品牌列表
     *
     * @param classifyId 分类id
     * @return
     */
    @GET("boot-app/api/v1/appMarket/marketClassifyBrandList")
    Observable<BaseBean<BaseListBean<MarketTabBean>>> getMarketTabData(@Query("classifyId") String classifyId);

    /**
     * 获取行情轮播图
     *
     * @param position 位置  首页类型 INDEX_PAGE  新山货行情价页面 EMPORIUM_PAGE  回收站首页 RECYCLE_PAGE
     * @return
     */
    @GET("boot-app/api/v1/recommend/getNavList")
    Observable<BaseBean<List<MarketListBannerBean>>> getMarketListBanner(@Query("position") String position,
                                                                            @Query("type") int deviceType);

    /**
     * 获取行情悬浮窗
     *
     * @param position 位置
     */
    @GET("boot-app/api/v0303/home/floatWindow")
    Observable<BaseBean<FloatingAdBean>> getMarketFloatingAd(@Query("position") String position);

    /**
     * 获取商家报价详情
     *
     * @param offerId 报价id
     * @return
     */
    @GET("boot-app/api/v1/recommend/offerList")
    Observable<BaseBean<MarketOfferBean>> getMarketOfferList(@Query("classifyId") String offerId,
                                                                @Query("page") int page,
                                                                @Query("pageSize") int pageSize);

    /**
     * 获取价格排序数据
     *
     * @param fieldMap 参数
     * @return
     */
    @GET("boot-app/api/v1/recommend/priceList")
    Observable<BaseBean<ListSortBean>> getMarketListSortList(@QueryMap Map<String, Object> fieldMap);

    /**
     * 获取行情搜索结果
     *
     * @param keywords 关键字
     * @return
     */
    @GET("boot-app/api/v1/appMarket/marketGoodsList")
    Observable<BaseBean<BaseListBean<MarketSearchResultBean>>> getMarketSearchResult(@Query("page") int pageNum,
                                                                                        @Query("pageSize") int pageSize,
                                                                                        @Query("keywords") String keywords);

    /**
     * 获取商品推荐数据
     *
     * @param offerShowId 报价id
     * @return
     */
    @GET("boot-app/api/v1/product/detail/recommend/{offerShowId}")
    Observable<BaseBean<JsonObject>> getGoodsRecommendData(@Path("offerShowId") String offerShowId);

    /**
     * 获取机型参数
     *
     * @param modelId 机型id
     * @return
     */
    @GET("boot-app/api/v1/trend/detail")
    Observable<BaseBean<ParamsDetailBean>> getParamsDetail(@Query("modelId") String modelId);

    /**
     * 添加比价商品
     *
     * @param fieldMap 参数
     * @return
     */
    @GET("boot-app/api/v1/comparePrice/addGoodsList")
    Observable<BaseBean<ContrastPriceBean.ModelBean>> addContrastGoods(@QueryMap Map<String, Object> fieldMap);

    /**
     * 校验比价商品是否同类
     *
     * @return
     */
    @POST("boot-app/api/v1/comparePrice/getIsSameResult")
    Observable<BaseBean<Object>> checkGoodsClass(@Body RequestBody body);

    /**
     * 获取被被比价商品
     *
     * @return
     */
    @GET("boot-app/api/v1/comparePrice/getGoodsList")
    Observable<BaseBean<ContrastPriceBean>> getContrastGoodsList();

    /**
     * 删除比价商品模块
     *
     * @return
     */
    @POST("boot-app/api/v1/comparePrice/deleteCompareItem")
    Observable<BaseBean<Object>> deleteContrastGoods(@Body RequestBody body);

    /**
     * 领取优惠券
     *
     * @return
     */
    @FormUrlEncoded
    @POST("boot-app/api/v1/coupon/receive")
    Observable<BaseBean<Object>> receiverCoupon(@FieldMap Map<String, Object> fieldMap);

    /**
     * 获取报价排序
     *
     * @param type     排序 DESC(降序)  ASC(升序)
     * @param position 位置 INDEX_PAGE(首页气泡)
     * @return
     */
    @GET("boot-app/api/v1/market/upDown")
    Observable<BaseBean<PriceSortBean>> getPriceSortData(@Query("column") String position,
                                                            @Query("order") String type,
                                                            @Query("page") int page,
                                                            @Query("pageSize") int pageSize);

    /**
     * 上传base64数据
     *
     * @param fileData base64数据
     * @param Subfix   平台
     * @return
     */
    @FormUrlEncoded
    @POST("boot-app/api/common/base64Upload")
    Observable<BaseBean<String>> base64Upload(@Field("data") String fileData, @Field("platform") String Subfix);

    /**
     * 替换新机之商家寄回申请
     *
     * @param maps     maps
     * @return
     */
    @FormUrlEncoded
    @POST("boot-app/api/v1/recovery/order/returnPost")
    Observable<BaseBean<Object>> submitRecycleReturnRequest(@FieldMap Map<String, Object> maps);

    /**
     * 修改商家寄回申请窗
     *
     * @param maps     maps
     * @return
     */
    @FormUrlEncoded
    @POST("boot-app/api/v1/recovery/order/updateReturn")
    Observable<BaseBean<Object>> changeRecycleReturnRequest(@FieldMap Map<String, Object> maps);

    /**
     * 获取行情价格详情数据
     *
     * @param fieldMap maps
     * @return
     */
    @GET("boot-app/api/v030600/market/detail")
    Observable<BaseBean<PriceDetailBean>> getPriceDetailData(@QueryMap Map<String, Object> fieldMap);

    /**
     * 获取协议内容
     *
     * @return
     */
    @GET("boot-app/api/v1/appProtocolDict/{code}")
    Observable<BaseBean<String>> getProtocolContent(@Path("code") String code);

    /**
     * 获取标记浮窗
     *
     * @return
     */
    @GET("boot-app/api/v010800/floatWindow")
    Observable<BaseBean<FloatingAdBean>> getFloatingAd(@Query("modelId") String modelId,
                                                          @Query("position") String position);

    /**
     * 获取价格提醒规格选择弹窗
     *
     * @param modelId 机型id
     * @return
     */
    @GET("boot-app/api/v1/offerNotifyNew/attributeOption")
    Observable<BaseBean<PriceRemindSelPopupBean>> getPriceRemindSelPopup(@Query("modelId") String modelId,
                                                                            @Query("entrance") int entrance);

    /**
     * 行情详情价格提醒机型商品列表
     *
     * @return
     */
    @GET("boot-app/api/v1/offerNotifyNew/{offerShowId}")
    Observable<BaseBean<PriceRemindBean>> getPriceRemindData(@Path("offerShowId") String maps);

    /**
     * 设置行情详情价格提醒提醒
     *
     * @return
     */
    @FormUrlEncoded
    @POST("boot-app/api/v020301/offerNotifyNew")
    Observable<BaseBean<PriceRemindBean>> setPriceRemindData(@FieldMap Map<String, Object> maps);


    /**
     * 获取服务保障等
     *
     * @return
     */
    @GET("boot-app/api/v0200600/shop/index")
    Observable<BaseBean<AssuredAndRmdBean>> getAssuredAndCmd(@Query("phoneName") String phoneName);

    /**
     * 获取机型
     *
     * @return
     */
    @FormUrlEncoded
    @POST("boot-app/api/v6/shop/classifyModelList")
    Observable<BaseBean<List<GoodsClassBean>>> getGoodsClassTab(@Field("keyword") String keyword,
                                                                   @Field("rmdClassifyId") String rmdClassifyId,
                                                                   @Field("type") String type);

    /**
     * 获取机型商品
     *
     * @return
     */
    @POST("boot-app/api/v7/shop/classifySkuList")
    Observable<BaseBean<BaseListBean<ShopGoodsBean>>> getShopGoods(@Body RequestBody body);

    /**
     * 获取分类标签
     */
    @GET("boot-app/api/v6/appService/rmdClassifyList")
    Observable<BaseBean<List<ShopTabBean>>> getShopTab(@Query("type") String type);

    /**
     * 获取商城轮播图/页面功能
     *
     * @param type     位置  首页类型 INDEX_PAGE  新山货行情价页面 EMPORIUM_PAGE  回收站首页 RECYCLE_PAGE
     * @param position 设备类型  字典code:APP_TYPE (移动端)
     * @return
     */
    @GET("boot-app/api/v1/appService/getNavList")
    Observable<BaseBean<List<HomeBannerAndResourceBitBean>>> getShopBannerAndResourceBit(@Query("position") String type,
                                                                                                @Query("type") int position);

    /**
     * 获取商城推荐
     */
    @GET("boot-app/api/v020400/shop/index/recommend")
    Observable<BaseBean<RecommendBean>> getShopRecommend();

    /**
     * 获取机型详情
     *
     * @param fieldMap 参数
     * @return
     */
    @GET("boot-app/api/v4/shop/product/detail")
    Observable<BaseBean<GoodsDetailBean>> getGoodsDetailData(@QueryMap Map<String, Object> fieldMap);

    /**
     * 获取商品详情其他信息
     *
     * @param productId 商品id
     */
    @GET("boot-app/api/refactor/v1/shop/product/otherInfo")
    Observable<BaseBean<GoodsDetailOtherBean>> getGoodsDetailOtherInfo(@Query("productId") String productId);

    /**
     * 获取新商品详情
     *
     * @param productId 商品id
     */
    @GET("boot-app/api/refactor/v2/shop/product/detail")
    Observable<BaseBean<NewGoodsDetailBean>> getNewGoodsDetailData(@Query("productId") String productId);

    /**
     * 获取新商品规格选择弹窗
     *
     * @param productId 商品id
     */
    @GET("boot-app/api/refactor/v1/shop/modelProductSelect")
    Observable<BaseBean<NewGoodsSelSpecBean>> getNewGoodsSelSpecPopupData(@Query("productId") String productId);

    /**
     * 获取机型详情商品规格
     *
     * @param modelId 机型id
     * @return
     */
    @GET("boot-app/api/v1/specialSale/product/specificationPopup")
    Observable<BaseBean<ModelCodeSelPopupBean>> getModelCodeSelPopupData(@Query("productId") String modelId);

    /**
     * 获取活动详情商品规格
     *
     * @return
     */
    @GET("boot-app/api/v050500/specialSale/product/detail")
    Observable<BaseBean<ModelCodeDetailBean>> getModelCodeDetailData(@QueryMap Map<String, Object> fieldMap);

    /**
     * 获取商品详情用户轮播数据
     *
     * @return
     */
    @GET("boot-app/api/v1/product/detail/userSlideshow")
    Observable<BaseBean<GoodsDetailUserBean>> getGoodsUserData();

    /**
     * 获取首页悬浮窗和弹窗
     */
    @GET("boot-app/api/v1/appMarket/popup")
    Observable<BaseBean<HomePopupBean>> getHomePopupData();

    /**
     * 获取机型详情商品规格
     *
     * @param fieldMap 参数
     * @return
     */
    @GET("boot-app/api/v4/shop/product/detail/specificationPopup")
    Observable<BaseBean<GoodsSelSpecBean>> getGoodsSelSpecPopupData(@QueryMap Map<String, Object> fieldMap);

    /**
     * 获取商品筛选项
     *
     * @return
     */
    @GET("boot-app/api/refactor/v1/shop/goods/filtrateControl")
    Observable<BaseBean<GoodsFilterViewBean>> getGoodsFilterView(@Query("modelId") String modelId);

    /**
     * 设置秒杀提醒
     */
    @FormUrlEncoded
    @POST("boot-app/api/v020800/shop/product/seckill/pushNotify")
    Observable<BaseBean<Object>> setSecKillNotify(@Field("type") int type,
                                                     @Field("seckillSessionProductId") String seckillSessionProductId,
                                                     @Field("offerShowId") String offerShowId);

    /**
     * 获取社区分类
     *
     * @param id 业务类型
     * @return
     */
    @GET("boot-app/api/v1/community/classify/list")
    Observable<BaseBean<List<InfoTabBean>>> getGameCircleTab(@Query("businessType") String id);

    /**
     * 获取资讯列表
     *
     * @param fieldMap 参数
     * @return
     */
    @GET("boot-app/api/v050200/community/businessType/pageList")
    Observable<BaseBean<BaseListBean<InfoHomeListBean>>> getInfoHomeList(@QueryMap Map<String, Object> fieldMap);

    /**
     * 获取文章详情
     *
     * @param id 文章id
     * @param businessType 业务类型 (NEWS :文章，NOTICE：公告, TRAIN: 培训中心)
     */
    @GET("boot-app/api/v1/community/businessType/detail")
    Observable<BaseBean<InfoHomeDetailBean>> getInfoHomeDetail(@Query("id") String id,
                                                                  @Query("businessType") String businessType);

    /**
     * 投票
     *
     */
    @POST("boot-app/api/v1/community/vote/{id}")
    Observable<BaseBean<InfoHomeListBean>> vote(@Path("id") String id);

    /**
     * 屏蔽文章
     *
     * @param businessId 文章id
     */
    @POST("boot-app/api/v1/community/blocking/{businessId}")
    Observable<BaseBean<Object>> shieldArticle(@Path("businessId") String businessId);

    /**
     * 获取评论列表
     *
     */
    @GET("boot-app/api/v1/community/comment/pageList")
    Observable<BaseBean<BaseListBean<CommentListBean>>> getCommentList(@Query("id") String id,
                                                                          @Query("businessType") String businessType,
                                                                          @Query("page") int page,
                                                                          @Query("pageSize") int pageSize);

    /**
     * 增加评论
     *
     */
    @FormUrlEncoded
    @POST("boot-app/api/v1/community/comment")
    Observable<BaseBean<CommentListBean>> sendComment(@FieldMap Map<String, Object> fieldMap);

    /**
     * 增加/取消文章点赞
     *
     * @param id 文章id
     * @param businessType 业务类型 (NEWS :文章，NOTICE：公告, TRAIN: 培训中心，COMMENT:评论)
     */
    @FormUrlEncoded
    @POST("boot-app/api/v1/community/like")
    Observable<BaseBean<Object>> communityLike(@Field("id") String id,
                                                           @Field("businessType") String businessType,
                                                           @Field("operation") String operation);

    /**
     * 买家秀点赞
     *
     */
    @FormUrlEncoded
    @POST("boot-app/api/v020000/buyShow/like")
    Observable<BaseBean<Object>> toLike(@Field("id") String id,
                                                        @Field("status") int status);

    /**
     * 获取追评列表
     *
     */
    @GET("boot-app/api/v020000/buyShow/reply/pageList")
    Observable<BaseBean<BaseListBean<ReplyBean>>> getReplyList(@Query("page") int page,
                                                                  @Query("pageSize") int pageSize,
                                                                  @Query("commentId") String commentId);

    /**
     * 买家秀详情点赞
     *
     */
    @FormUrlEncoded
    @POST("boot-app/api/v020000/buyShow/like")
    Observable<BaseBean<Object>> showDetailLike(@Field("id") String id, @Field("status") int status);

    /**
     * 获取评论预览列表
     *
     */
    @GET("boot-app/api/v020000/buyShow/pageListByModelId")
    Observable<BaseBean<BaseListBean<BuyerShowListBean>>> getGoodsCommentList(@QueryMap Map<String, Object> fieldMap);

    /**
     * 获取举报原因列表
     *
     */
    @GET("boot-app/api/v1/community/report/reason/list")
    Observable<BaseBean<List<ReportReasonListBean>>> getReportReasonList();

    /**
     * 举报
     *
     * @param businessId   业务id
     * @param businessType 类型（NEWS资讯 COMMENT-评论）
     * @param ids          举报原因id
     */
    @FormUrlEncoded
    @POST("boot-app/api/v1/community/report")
    Observable<BaseBean<Object>> submitReport(@Field("businessId") String businessId,
                                                 @Field("businessType") String businessType,
                                                 @Field("ids") String ids);

    /**
     * 热搜记录
     *
     */
    @GET("boot-app/api/v1/search/defaultKeyword/{businessType}")
    Observable<BaseBean<List<String>>> getLoopSearch(@Path("businessType") String businessType);

    /**
     * 提交热搜记录
     *
     * @param keyword    关键词
     */
    @FormUrlEncoded
    @POST("boot-app/api/v1/searchWord")
    Observable<BaseBean<SearchWordBean>> checkSearchWord(@Field("keyword") String keyword);

    /**
     * 获取搜索记录
     *
     * @return
     */
    @GET("boot-app/api/v1/search/page/detail")
    Observable<BaseBean<MarketAndShopSearchBean>> getMarketAndShopSearchData();

    /**
     * 提交搜索内容, 获取联想词
     *
     * @param body    搜索内容
     */
    @POST("boot-app/api/refactor/v1/shop/search/suggest")
    Observable<BaseBean<List<String>>> getSearchRelatedWordsList(@Body RequestBody body);

    /**
     * 获取商城搜索结果
     */
    @POST("boot-app/api/refactor/v2/shop/search/keyword")
    Observable<BaseBean<BaseListBean<ShopSearchListBean>>> getShopSearchList(@Body RequestBody body);

    /**
     * 新手任务
     *
     * @return
     */
    @GET("boot-app/api/v020702/dTaskLog/list")
    Observable<BaseBean<List<NewTaskBean>>> getNewTaskList();

    /**
     * 上传行为类型
     *
     * @param code    行为类型
     */
    @POST("boot-app/api/v020301/dTaskLog/taskSuccess")
    Observable<BaseBean<Object>> uploadTaskFinish(@Query("code") String code);

    /**
     * 获取参数id
     *
     * @param code 类型
     */
    @GET("boot-app/api/v020301/dTaskLog/getBusinessId")
    Observable<BaseBean<String>> getTaskParamsId(@Query("code") String code);

    /**
     * 查询机型关注状态
     *
     * @param modelId 机型id
     */
    @GET("boot-app/api/v1/market/followStatus/{modelId}")
    Observable<BaseBean<JsonObject>> checkFocusStatus(@Path("modelId") String modelId);

    /**
     * 关注/取消关注
     *
     * @param modelId 报价id
     * @param type 状态
     */
    @FormUrlEncoded
    @PUT("boot-app/api/v1/follow/toggle")
    Observable<BaseBean<ChangeFocusBean>> changeFocus(@Field("offerId") String modelId,
                                                         @Field("status") int type);

    /**
     * 获取机型颜色列表
     *
     * @param id 机型id
     */
    @GET("boot-app/api/v1/model/colorImages/{modelId}")
    Observable<BaseBean<List<GoodsColorBean>>> getBuyColorList(@Path("modelId") String id);

    /**
     * 获取价格趋势数据
     *
     * @param fieldMap 参数
     */
    @GET("boot-app/api/v050200/trend/get")
    Observable<BaseBean<TrendDataBean>> getTrendData(@QueryMap Map<String, Object> fieldMap);

    /**
     * 获取更多推荐商品分类
     *
     * @param id 参数
     */
    @GET("boot-app/api/v030101/shop/product/detail/recommendSku/classifyModelList")
    Observable<BaseBean<List<GoodsClassBean>>> getMoreRmdGoodsClass(@Query("skuId") String id);

    /**
     * 获取更多推荐商品列表
     *
     * @param fieldMap 参数
     */
    @GET("boot-app/api/v030101/shop/product/detail/recommendSku/pageList")
    Observable<BaseBean<BaseListBean<MoreRmdGoodsListBean>>> getMoreRmdGoodsList(@QueryMap Map<String, Object> fieldMap);

    /**
     * 获取多规格机型底部数据
     *
     * @param fieldMap 参数
     */
    @GET("boot-app/api/v1/trend/getList")
    Observable<BaseBean<BaseListBean<TrendPriceListBean>>> getTrendPriceList(@QueryMap Map<String, Object> fieldMap);

    /**
     * 趋势截图分享
     *
     * @param id 分享id
     */
    @FormUrlEncoded
    @POST("boot-app/api/v1/trend/screenshotShare")
    Observable<BaseBean<String>> getScreenshotShare(@Field("base64Img") String base64, @Field("id") String id, @Field("page") String type);

    /**
     * 趋势页商品自选
     */
    @FormUrlEncoded
    @POST("boot-app/api/v1/trend/myOptional")
    Observable<BaseBean<TrendSkuFocusBean>> trendSkuFocus(@Field("offerShowId") String offerShowId,
                                                             @Field("status") int status);

    /**
     * 获取购买方式数据
     *
     * @param info 参数 规格信息
     * @param version 参数 版本号
     * @param modelId 参数 机型id
     * @param provinceCode 参数 省份code
     */
    @GET("boot-app/api/v020501/market/detail/buyChoice")
    Observable<BaseBean<PriceBuyPopupBean>> getPriceBuyPopupData(@Query("info") String info,
                                                                    @Query("version") String version,
                                                                    @Query("modelId") String modelId,
                                                                    @Query("provinceCode") String provinceCode);

    /**
     * 获取采购评论
     *
     * @param modelId    机型id
     * @param page     页数
     * @param pageSize 条数
     */
    @GET("boot-app/api/v2/appBuyShow/buyShowList")
    Observable<BaseBean<BaseListBean<BuyerShowListBean>>> getPriceBuyerShowList(@Query("modelId") String modelId,
                                                                                   @Query("page") int page,
                                                                                   @Query("pageSize") int pageSize);

    /**
     * 获取采购收藏价格数据
     *
     * @param page     页数
     * @param pageSize 条数
     */
    @GET("boot-app/api/v020501/myOptional/list")
    Observable<BaseBean<BaseListBean<FocusGoodsBean>>> getFocusGoodsList(@Query("page") int page,
                                                                            @Query("pageSize") int pageSize);

    /**
     * 获取采购收藏机型数据
     *
     * @param page     页数
     * @param pageSize 条数
     */
    @GET("boot-app/api/v1/myOptional/model")
    Observable<BaseBean<BaseListBean<FocusModelBean>>> getFocusModelList(@Query("page") int page,
                                                                            @Query("pageSize") int pageSize);

    /**
     * 批量取消收藏采购机型
     *
     * @param ids    机型id
     */
    @FormUrlEncoded
    @POST("boot-app/api/v1/follow/batchDelete")
    Observable<BaseBean<Object>> batchCancelModel(@Field("ids") String ids);

    /**
     * 批量取消收藏采购商品
     *
     * @param ids id
     */
    @FormUrlEncoded
    @POST("boot-app/api/v1/myOptional/batchDelete")
    Observable<BaseBean<Object>> batchCancelGoods(@Field("ids") String ids);

    /**
     * 添加收藏商品
     */
    @POST("boot-app/api/refactor/v1/shop/addCollectionProduct")
    Observable<BaseBean<Object>> addCollectGoods(@Body RequestBody body);

    /**
     * 获取收藏数据
     */
    @GET("boot-app/api/refactor/v1/shop/userCollectionProductList")
    Observable<BaseBean<List<CollcectGoodsListBean>>> getCollcectGoodsList();

    /**
     * 删除收藏数据
     */
    @DELETE("boot-app/api/refactor/v1/shop/removeCollectionProduct")
    Observable<BaseBean<Object>> removeCollectGoods(@Query("ids") String ids);

    /**
     * 文本内容审核
     *
     * @param access_token 百度token
     * @param text 待审核文本
     */
    @FormUrlEncoded
    @POST("rest/2.0/solution/v1/text_censor/v2/user_defined")
    Observable<JsonObject> checkText(@Field("access_token") String access_token, @Field("text") String text);

    /**
     * 获取百度token
     *
     * @param grant_type 授权类型
     * @param client_id appKey
     * @param client_secret appSecret
     */
    @FormUrlEncoded
    @POST("oauth/2.0/token")
    Observable<JsonObject> getBaiDuToken(@Field("grant_type") String grant_type, @Field("client_id") String client_id, @Field("client_secret") String client_secret);

    /**
     * 获取采购订单数量
     */
    @GET("boot-app/api/refactor/v1/order/myOrderStatistics")
    Observable<BaseBean<List<GoodsOrderTabRedDot>>> getGoodsOrderTabRedDot();

    /**
     * 获取收货地址列表
     */
    @GET("boot-app/api/v1/v20302/orderInfo/addrPageList")
    Observable<BaseBean<BaseListBean<UserAddressData>>> getAddressList(@Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * 新增地址
     */
    @FormUrlEncoded
    @POST("boot-app/api/v1/orderInfo/saveAddress")
    Observable<BaseBean<SaveAddressBean>> saveAddress(@FieldMap Map<String, Object> maps);

    /**
     * 修改地址
     */
    @FormUrlEncoded
    @PUT("boot-app/api/v1/orderInfo/changeAddress")
    Observable<BaseBean<SaveAddressBean>> changeAddress(@FieldMap Map<String, Object> maps);

    /**
     * 删除地址
     */
    @DELETE("boot-app/api/v1/orderInfo/deleteAddress/{id}")
    Observable<BaseBean<Object>> deleteAddress(@Path("id") String id);

    /**
     * 默认地址
     */
    @GET("boot-app/api/v1/orderInfo/getStatusAddress/{status}")
    Observable<BaseBean<UserAddressData>> getUserDefaultAddress(@Path("status") int type);

    /**
     * 获取采购订单列表
     */
    @GET("boot-app/api/refactor/v1/order/pageList")
    Observable<BaseBean<BaseListBean<GoodsOrderListBean>>> getGoodsOrderList(@Query("status") String status,
                                                                                @Query("page") int page,
                                                                                @Query("pageSize") int pageSize);

    /**
     * 获取取消订单原因列表
     */
    @GET("boot-app/api/v1/order/orderCancelReason")
    Observable<BaseBean<List<OrderCancelReasonBean>>> getOrderCancelOrderReasonList(@Query("type") int type);

    /**
     * 取消订单
     */
    @FormUrlEncoded
    @POST("boot-app/api/refactor/v1/order/cancelOrder")
    Observable<BaseBean<Object>> cancelGoodsOrder(@Field("orderId") String orderId, @Field("cancelId") String cancelId);

    /**
     * 修改订单地址
     */
    @FormUrlEncoded
    @PUT("boot-app/api/refactor/v1/order/orderAddr")
    Observable<BaseBean<Object>> changeOrderAddress(@FieldMap Map<String, Object> maps);

    /**
     * 修改快递单号
     */
    @FormUrlEncoded
    @POST("boot-app/api/v1/recovery/order/changeExpressInfo")
    Observable<BaseBean<Object>> changeExpressNumber(@Field("orderId") String orderId, @Field("expressCompany") String expressCompany, @Field("expressNo") String expressNo);

    /**
     * 确定收货
     */
    @FormUrlEncoded
    @PUT("boot-app/api/refactor/v1/order/orderStatus")
    Observable<BaseBean<Object>> receiverOrder(@Field("orderId") String orderId, @Field("status") String status);

    /**
     * 确定提交评论
     */
    @FormUrlEncoded
    @PUT("boot-app/api/refactor/v1/order/orderComment")
    Observable<BaseBean<Object>> submitOrderComment(@FieldMap Map<String, Object> maps);

    /**
     * 获取会员订单列表
     */
    @FormUrlEncoded
    @POST("boot-app/api/v1/members/orderPageList")
    Observable<BaseBean<BaseListBean<GoodsOrderListBean>>> getMembersOrderList(@Field("page") int page,
                                                                                  @Field("pageSize") int pageSize);

    /**
     * 会员订单详情
     *
     * @param orderId 订单id
     */
    @GET("boot-app/api/v1/members/getOrderDetail/{orderId}")
    Observable<BaseBean<GoodsOrderDetailBean>> getGoodsMembersOrderDetailData(@Path("orderId") String orderId);

    /**
     * 获取快递信息
     *
     * @param orderId 订单id
     * @return
     */
    @GET("boot-app/api/v1/members/getExpressDetail/{orderId}")
    Observable<BaseBean<ExpressDetailBean>> getMembersExpressDetailData(@Path("orderId") String orderId);

    /**
     * 生效会员订单
     */
    @FormUrlEncoded
    @POST("boot-app/api/v1/members/effectMembersOrder")
    Observable<BaseBean<Object>> effectMembersOrder(@FieldMap Map<String, Object> maps);

    /**
     * 会员订单确认收货
     *
     * @param orderId 订单id
     */
    @GET("boot-app/api/v1/members/finishOrder/{orderId}")
    Observable<BaseBean<Object>> receiverMembersOrder(@Path("orderId") String orderId);

    /**
     * 获取会员权益使用记录
     *
     * @param permissionId 权益id
     */
    @GET("boot-app/api/v1/members/getEffectLog")
    Observable<BaseBean<List<PermissionRecordBean>>> getPermissionRecord(@Query("permissionId") String permissionId);

    /**
     * 领取会员权益
     *
     * @param permissionId 权益id
     */
    @GET("boot-app/api/v1/members/receivePermissionNum")
    Observable<BaseBean<Object>> receiverMemberPermission(@Query("permissionId") String permissionId);

    /**
     * 获取电池分类
     */
    @GET("boot-app/api/v1/members/getBatteryList")
    Observable<BaseBean<List<GoodsClassBean>>> getBatteryClass();

    /**
     * 获取电池列表
     */
    @FormUrlEncoded
    @POST("boot-app/api/v1/members/getBatterySkuList")
    Observable<BaseBean<BaseListBean<BatteryListBean>>> getBatteryList(@Field("modelId") String modelId,
                                                                          @Field("page") int page,
                                                                          @Field("pageSize") int pageSize);

    /**
     * 获取商品详情优惠券
     *
     * @param id 商品id
     * @return
     */
    @GET("boot-app/api/refactor/v1/shop/product/couponList")
    Observable<BaseBean<GoodsDetailCouponBean>> getGoodsDetailCouponData(@Query("productId") String id);

    /**
     * 获取商品详情优惠券
     *
     * @param fieldMap 参数
     */
    @GET("boot-app/api/v030500/shop/product/detail/couponList")
    Observable<BaseBean<GoodsDetailCouponBean>> getGoodsDetailCouponData(@QueryMap Map<String, Object> fieldMap);

    /**
     * 获取字典数据
     *
     * @param dictCode 字典code
     * @return
     */
    @GET("boot-app/api/v1/buy/dictByCode/{dictCode}")
    Observable<BaseBean<String>> getDictData(@Path("dictCode") String dictCode);

    /**
     * 获取字典数据
     *
     * @param dictCode  字典code
     * @param itemValue 字典项值
     */
    @GET("boot-app/api/v1/common/sys/getDictCode/{dictCode}/{itemValue}")
    Observable<BaseBean<String>> getDictData(@Path("dictCode") String dictCode, @Path("itemValue") String itemValue);

    /**
     * 采购订单详情
     *
     * @param orderId 订单id
     * @return
     */
    @GET("boot-app/api/refactor/v1/order/detail/{orderId}")
    Observable<BaseBean<GoodsOrderDetailBean>> getGoodsOrderDetailData(@Path("orderId") String orderId);

    /**
     * 结算详情页
     *
     * @return
     */
    @GET("boot-app/api/refactor/v1/orderInfo/detail")
    Observable<BaseBean<CommitOrderInfo>> getCommitOrderInfo(@QueryMap Map<String, Object> fieldMap);

    /**
     * 获取优惠券
     *
     * @return
     */
    @GET("boot-app/api/refactor/v1/buy/couponList")
    Observable<BaseBean<CommitOrderCouponBean>> getCommitOrderCouponList(@QueryMap Map<String, Object> fieldMap);

    /**
     * 提交订单
     *
     * @return
     */
    @FormUrlEncoded
    @POST("boot-app/api/refactor/v1/order/create")
    Observable<BaseBean<String>> commitOrder(@FieldMap Map<String, Object> fieldMap);

    /**
     * 二手机提交同意选项
     *
     * @return
     */
    @FormUrlEncoded
    @POST("boot-app/api/v5/recovery/order/acceptOrder")
    Observable<BaseBean<Object>> recycleOrderChangeMoney(@FieldMap Map<String, Object> fieldMap);

    /**
     * 获取回收平台提示
     *
     * @return
     */
    @GET("boot-app/api/v1/recovery/platformPrompt")
    Observable<BaseBean<JsonObject>> getRecycleDesc(@Query("type") int type);

    /**
     * 获取回收分享设置
     */
    @GET("boot-app/api/v1/recovery/shareSetting")
    Observable<BaseBean<RecycleShareBean>> getRecycleShare();

    /**
     * 上传表情包
     *
     * @param url 参数
     * @return
     */
    @FormUrlEncoded
    @POST("boot-app/api/v1/community/user/store/photo/add")
    Observable<BaseBean<CollectEmojiBean>> addEmoji(@Field("value") String url);

    /**
     * 获取钱包数据
     */
    @GET("boot-app/api/v1/wallet/detail")
    Observable<BaseBean<JsonObject>> getMyWalletData();

    /**
     * 获取提现设置
     */
    @GET("boot-app/api/v3/wallet/withdrawSetting")
    Observable<BaseBean<ExtractMoneyInfoBean>> getExtractMoneyInfo();

    /**
     * 提现申请
     */
    @FormUrlEncoded
    @POST("boot-app/api/v3/wallet/withdraw")
    Observable<BaseBean<String>> extractMoney(@FieldMap Map<String, Object> fieldMap);

    /**
     * Sends a GET with no parameters under the alipay path segment, so the request carries nothing
     * but the path and whatever the shared client adds. The data is typed as Object, so callers
     * get no structured payload and can only look at the envelope. It belongs with alipayAuth and
     * getAlipayAuthData, which use the same path prefix.
     */
    @GET("boot-app/api/v1/alipay/cancelAuth")
    Observable<BaseBean<Object>> alipayCancelAuth();

    @FormUrlEncoded
    @POST("boot-app/api/v1/alipay/auth")
    Observable<BaseBean<Object>> alipayAuth(@Field("authCode") String authCode);

    /**
     * Reads preAuthStatus and hands the data back as a plain String. This interface does not
     * define the string's format, so any parsing of it happens in the caller. No parameters are
     * sent.
     */
    @GET("boot-app/api/v1/alipay/preAuthStatus")
    Observable<BaseBean<String>> getAlipayAuthData();

    /**
     * 获取表情包列表
     *
     * @return
     */
    @GET("boot-app/api/v1/community/user/store/photo/pageList")
    Observable<BaseBean<List<CollectEmojiBean>>> getCollectEmojiList();

    /**
     * Although the path ends in pageList, no page or pageSize is sent. The data arrives as a bare
     * List of CommonGifBean, not a BaseListBean, so there is no paging metadata to read.
     * getCollectEmojiList has the same shape for the user's own stored images.
     */
    @GET("boot-app/api/v1/community/common/store/gif/pageList")
    Observable<BaseBean<List<CommonGifBean>>> getCommonGifList();

    /**
     * The Java parameter is named id, but the value goes out as the form field ids. Removing
     * several entries therefore needs the caller to pack them into one string; this declaration
     * does not fix the separator. It is the counterpart of addEmoji under the same
     * user/store/photo path.
     */
    @FormUrlEncoded
    @POST("boot-app/api/v1/community/user/store/photo/delete")
    Observable<BaseBean<Object>> deleteEmoji(@Field("ids") String id);

    /**
     * Each map entry becomes one query parameter, using the value's toString. A null key or a null
     * value makes Retrofit throw IllegalArgumentException before any request is sent, and an empty
     * map sends the bare path. The response is a single UserHomePageBean.
     */
    @GET("boot-app/api/v1/community/user/personal/info")
    Observable<BaseBean<UserHomePageBean>> getUserHomePageData(@QueryMap Map<String, Object> fieldMap);

    /**
     * The page and pageSize values are primitive ints, so they are always sent, 0 included. A null
     * keyword is dropped from the query. The result is ComunnitySearchBean rather than
     * BaseListBean, so any paging information lives inside that type.
     */
    @GET("boot-app/api/v1/community/search/keyword/pageList")
    Observable<BaseBean<ComunnitySearchBean>> getCommunitySearchList(@Query("page") int page,
                                                                        @Query("pageSize") int pageSize,
                                                                        @Query("keyword") String keyword);

    /**
     * Takes no parameters and returns the data for the community search screen as one
     * CommunitySearchDetailBean. It plays the same role for community search that
     * getMarketAndShopSearchData plays for the market and shop search page.
     */
    @GET("boot-app/api/v1/community/search/detail")
    Observable<BaseBean<CommunitySearchDetailBean>> getCommunityDetailData();

    /**
     * The operation string is posted as-is beside beUserId. The client does not check which values
     * are allowed, so the server decides between follow and unfollow. addLoyalFans posts the same
     * two field names to a different path.
     */
    @FormUrlEncoded
    @POST("boot-app/api/v1/community/user/follow")
    Observable<BaseBean<Object>> toFocusUser(@Field("beUserId") String beUserId,
                                                @Field("operation") String operation);

    /**
     * The type value is written into the path, where Retrofit URL-encodes it, so a slash becomes
     * %2F instead of a new path segment. A null type throws IllegalArgumentException before the
     * call. This POST has no form fields and goes out with an empty body.
     */
    @POST("boot-app/api/v1/community/handleLabel/{type}")
    Observable<BaseBean<Object>> changeUserLabelFlag(@Path("type") String type);

    /**
     * A bodyless POST whose data is a String. The shape of that string (for example an image
     * address or encoded content) is not defined by this declaration, so callers have to handle
     * it.
     */
    @POST("boot-app/api/v1/referrer/getShareWxQrCode")
    Observable<BaseBean<String>> getShareWxQrCode();

    /**
     * Fetches the community settings as one CommunityConfigBean with no parameters. Nothing here
     * caches it, so every call produces a fresh request.
     */
    @GET("boot-app/api/v1/community/config")
    Observable<BaseBean<CommunityConfigBean>> getCommunityConfig();

    /**
     * Shares its path with submitUserInfo; only the verb tells them apart. This GET reads the
     * profile into UserInfoBean, while the POST below writes form fields to the same resource.
     */
    @GET("boot-app/api/v1/user/personal/info")
    Observable<BaseBean<UserInfoBean>> getUserInfo();

    /**
     * Each map entry is form-encoded into the POST body. Null keys or values make Retrofit throw,
     * and an empty map sends an empty body. The reply comes back as an untyped JsonObject, so the
     * caller picks the fields it needs by name.
     */
    @FormUrlEncoded
    @POST("boot-app/api/v1/user/personal/info")
    Observable<BaseBean<JsonObject>> submitUserInfo(@FieldMap Map<String, Object> fieldMap);

    /**
     * Returns the data for the "my" screen as MyInfoBean. It is separate from getUserInfo, which
     * reads personal/info under the user path, and from getMembersCenterData, which reads the
     * members variant.
     */
    @GET("boot-app/api/v1/user/getMyInfo")
    Observable<BaseBean<MyInfoBean>> getMyInfo();

    /**
     * The itemValue is placed as a path segment under common/commonModule and URL-encoded by
     * Retrofit. A null value throws before the request. The response type is fixed to
     * MyRlvOtherBean whatever itemValue is passed.
     */
    @GET("boot-app/api/v1/common/commonModule/{itemValue}")
    Observable<BaseBean<MyRlvOtherBean>> getMyRlvOtherData(@Path("itemValue") String itemValue);

    /**
     * The data is a boxed Boolean. If the envelope carries no data it stays null, and unboxing it
     * straight into a primitive boolean would throw NullPointerException, so callers should
     * compare it against Boolean.TRUE.
     */
    @GET("boot-app/api/v1/user/followWxService")
    Observable<BaseBean<Boolean>> checkWxService();

    /**
     * Like phoneLogin and weChatLogin, it takes a HashMap rather than a Map and yields LoginBean.
     * All three login paths can therefore feed one success handler. The map's entries become form
     * fields; null keys or values throw.
     */
    @FormUrlEncoded
    @POST("boot-app/api/v010600/auth/autoPhoneLogin")
    Observable<BaseBean<LoginBean>> xwLogin(@FieldMap HashMap<String, Object> fieldMap);

    /**
     * Reads the referrer binding detail as BindRmdDetailBean. It sits with createRmdCode,
     * getUserInfoByCode and bindRmdPeople under the same referrer path.
     */
    @GET("boot-app/api/v1/referrer/detail")
    Observable<BaseBean<BindRmdDetailBean>> getBindRmdDetailData();

    /**
     * Returns the members-center screen data, which comes from the members variant of
     * user/personal/info rather than the plain user one read by getUserInfo.
     */
    @GET("boot-app/api/v1/members/user/personal/info")
    Observable<BaseBean<MembersCenterBean>> getMembersCenterData();

    /**
     * A bodyless POST that asks the server to create a referrer code for the current session. It
     * returns no typed data, so a caller that needs the new code has to read it back through
     * another call, such as getBindRmdDetailData.
     */
    @POST("boot-app/api/v1/referrer/createCode")
    Observable<BaseBean<Object>> createRmdCode();

    /**
     * The code travels as a path segment, URL-encoded by Retrofit, while bindRmdPeople sends the
     * same value as a form field. A null code throws here but would be silently dropped there. The
     * looked-up user comes back as a raw JsonObject.
     */
    @GET("boot-app/api/v1/referrer/userDetailByReferrerCode/{referrerCode}")
    Observable<BaseBean<JsonObject>> getUserInfoByCode(@Path("referrerCode") String referrerCode);

    /**
     * Posts the referrerCode as a form field. If it is null, Retrofit omits the field and sends an
     * empty form, so the server, not the client, rejects the missing code.
     */
    @FormUrlEncoded
    @POST("boot-app/api/v1/referrer/binding")
    Observable<BaseBean<Object>> bindRmdPeople(@Field("referrerCode") String referrerCode);

    /**
     * type is a free String query value and is omitted when null. Paging uses the usual page and
     * pageSize ints, and the rows arrive in BaseListBean as IronFansCommissionBean items.
     */
    @GET("boot-app/api/v1/referrer/loyalFansCommission/pageList")
    Observable<BaseBean<BaseListBean<IronFansCommissionBean>>> getIronFansCommissionList(@Query("type") String type,
                                                                                            @Query("page") int page,
                                                                                            @Query("pageSize") int pageSize);

    /**
     * Sends page and pageSize but returns GrowthDetailBean rather than BaseListBean. The paged
     * rows and any totals are therefore whatever that type defines, not the common list wrapper.
     */
    @GET("boot-app/api/v1/members/getUserGrowthDetail")
    Observable<BaseBean<GrowthDetailBean>> getGrowthDetail(@Query("page") int page,
                                                              @Query("pageSize") int pageSize);

    /**
     * Standard paged list: both ints are always sent and the rows arrive as AllIronFansBean
     * entries inside BaseListBean.
     */
    @GET("boot-app/api/v1/referrer/loyalFans/pageList")
    Observable<BaseBean<BaseListBean<AllIronFansBean>>> getAllIronFansList(@Query("page") int page,
                                                                              @Query("pageSize") int pageSize);

    /**
     * Returns the user's devices as a plain List with no paging, so the whole set comes back in
     * one response.
     */
    @GET("boot-app/api/v1/user/device/list")
    Observable<BaseBean<List<MyDeviceBean>>> getMyDeviceList();

    /**
     * Lists trade records from wallet/account. getWaitWalletTradeList reads wallet/beAccount into
     * the same WalletTradeListBean type, so one adapter can show both lists. The only difference
     * is the path segment.
     */
    @GET("boot-app/api/v1/wallet/account/pageList")
    Observable<BaseBean<BaseListBean<WalletTradeListBean>>> getAvailableWalletTradeList(@Query("page") int page,
                                                                                           @Query("pageSize") int pageSize);

    /**
     * The id is URL-encoded into the path; a null id throws. The account and beAccount detail
     * calls both return WalletTradeDetailBean, so the detail screen does not need to know which
     * list the id came from.
     */
    @GET("boot-app/api/v1/wallet/account/detail/{id}")
    Observable<BaseBean<WalletTradeDetailBean>> getAvailableWalletTradeDetailData(@Path("id") String id);

    /**
     * The beAccount twin of getAvailableWalletTradeList. It has the same page and pageSize query
     * and the same item type.
     */
    @GET("boot-app/api/v1/wallet/beAccount/pageList")
    Observable<BaseBean<BaseListBean<WalletTradeListBean>>> getWaitWalletTradeList(@Query("page") int page,
                                                                                      @Query("pageSize") int pageSize);

    /**
     * The beAccount twin of getAvailableWalletTradeDetailData. The id goes into the path and the
     * result type is the same.
     */
    @GET("boot-app/api/v1/wallet/beAccount/detail/{id}")
    Observable<BaseBean<WalletTradeDetailBean>> getWaitWalletTradeDetailData(@Path("id") String id);

    /**
     * A String type chooses which fans list the server returns; a null type drops the parameter.
     * Both paging ints are always sent. Rows are FansListBean entries in BaseListBean.
     */
    @GET("boot-app/api/v1/community/user/fans/pageList")
    Observable<BaseBean<BaseListBean<FansListBean>>> getFansList(@Query("type") String type,
                                                                    @Query("page") int page,
                                                                    @Query("pageSize") int pageSize);

    /**
     * Uses the same beUserId and operation field pair as toFocusUser but posts to
     * community/user/loyalFans. The operation text is sent unchecked, and the server interprets
     * it.
     */
    @FormUrlEncoded
    @POST("boot-app/api/v1/community/user/loyalFans")
    Observable<BaseBean<Object>> addLoyalFans(@Field("beUserId") String beUserId,
                                                 @Field("operation") String operation);

    /**
     * Paged by page and pageSize, but the result is WarrantyCardBean rather than a BaseListBean,
     * so the card rows and any paging details sit inside that type.
     */
    @GET("boot-app/api/refactor/v1/user/list")
    Observable<BaseBean<WarrantyCardBean>> getWarrantyCardList(@Query("page") int page,
                                                                  @Query("pageSize") int pageSize);

    /**
     * Reads the identity certification state as a raw JsonObject. bindIdCard writes to a wallet
     * path rather than to this user path.
     */
    @GET("boot-app/api/v1/user/identityCertification/detail")
    Observable<BaseBean<JsonObject>> getIdentityCertificationInfo();

    /**
     * Name and identity number travel as form fields in the POST body, so they do not appear in
     * the URL. A null value is dropped rather than sent as empty, leaving validation to the
     * server.
     */
    @FormUrlEncoded
    @POST("boot-app/api/v1/wallet/realNameCertification")
    Observable<BaseBean<Object>> bindIdCard(@Field("realName") String realName,
                                               @Field("identityNo") String identityNo);

    /**
     * Standard paged list of CooperationBean rows. Both paging ints are always sent.
     */
    @GET("boot-app/api/v1/user/collaborate")
    Observable<BaseBean<BaseListBean<CooperationBean>>> getCooperationList(@Query("page") int page,
                                                                              @Query("pageSize") int pageSize);

    /**
     * Posts four independent form fields. Any that are null are omitted, so an incomplete form
     * still reaches the server, and the server must reject it. The merchantsId ties the
     * registration to one entry from getCooperationList.
     */
    @FormUrlEncoded
    @POST("boot-app/api/v1/user/investment")
    Observable<BaseBean<Object>> submitCooperationRegister(@Field("merchantsId") String merchantsId,
                                                              @Field("realName") String realName,
                                                              @Field("phone") String phone,
                                                              @Field("business") String business);

    /**
     * Reads the user's balance under the integral path as a raw JsonObject. The field names are
     * not fixed by a bean here, so callers read them by key.
     */
    @GET("boot-app/api/v1/integral/get")
    Observable<BaseBean<JsonObject>> getUserFbNumber();

    /**
     * Returns the integral rule text as a plain String with no parameters.
     */
    @GET("boot-app/api/v1/integral/rule")
    Observable<BaseBean<String>> getFbDescData();

    /**
     * Paged integral log. The int type is always sent, 0 included, so there is no "omit the
     * filter" state from the client side. Rows are FbDetailBean entries.
     */
    @GET("boot-app/api/v1/integralLog/list")
    Observable<BaseBean<BaseListBean<FbDetailBean>>> getFbDetailList(@Query("type") int type,
                                                                        @Query("page") int page,
                                                                        @Query("pageSize") int pageSize);

    /**
     * businessType selects which popup to fetch; a null value drops the query parameter. The
     * result is one CommonPopupBean.
     */
    @GET("boot-app/api/v1/common/popup")
    Observable<BaseBean<CommonPopupBean>> getCommonPopupData(@Query("businessType") String businessType);

    /**
     * The data is a JSON object keyed by string. Each value is deserialized into
     * OpenNotificationData, so callers look up the guidance they need by key, and a missing key
     * simply yields null from the Map.
     */
    @GET("boot-app/api/v1/popup/guidance")
    Observable<BaseBean<Map<String, OpenNotificationData>>> getOpenNotificationData();

    /**
     * Paged system notifications. getInteractionMsgList pages community interactions with the same
     * two ints.
     */
    @GET("boot-app/api/v1/user/notification/pageList")
    Observable<BaseBean<BaseListBean<NotificationMsgBean>>> getNotificationMsgList(@Query("page") int page,
                                                                                      @Query("pageSize") int pageSize);

    /**
     * Paged interaction messages from the community path. The rows are InteractionMsgBean.
     */
    @GET("boot-app/api/v1/community/interaction/pageList")
    Observable<BaseBean<BaseListBean<InteractionMsgBean>>> getInteractionMsgList(@Query("page") int page,
                                                                                      @Query("pageSize") int pageSize);

    /**
     * The long is form-encoded as its decimal text, for example 90000 becomes "90000". This
     * declaration does not define the time unit or the meaning of type, so the caller must send
     * values in the unit the server expects.
     */
    @FormUrlEncoded
    @POST("boot-app/api/v1/stats/loginTime")
    Observable<BaseBean<Object>> uploadUserUseTime(@Field("times") long time, @Field("type") int type);

    /**
     * The Java names pageCode and behaviorCode map to the wire names frontPage and behavior.
     * Renaming the Java parameters changes nothing on the wire, but editing the annotation strings
     * does.
     */
    @FormUrlEncoded
    @POST("boot-app/api/v1/common/user/behavior")
    Observable<BaseBean<UserBehaviorBean>> uploadUserBehavior(@Field("frontPage") String pageCode,
                                                                 @Field("behavior") String behaviorCode);

    /**
     * Because this is a GET with a QueryMap, every entry lands in the URL query string. Each
     * value's toString is URL-encoded, and a null key or value throws IllegalArgumentException.
     */
    @GET("boot-app/api/v1/common/uploadDeviceInfo")
    Observable<BaseBean<Object>> uploadDeviceInfo(@QueryMap Map<String, Object> fieldMap);

    /**
     * A GET whose only input is the id path segment, URL-encoded by Retrofit. It returns no typed
     * data.
     */
    @GET("boot-app/api/v1/homeRecommend/article/readNumState/{id}")
    Observable<BaseBean<Object>> uploadReadNumber(@Path("id") String id);

    /**
     * Posts the map as form fields to user/redDot/read, and getRedDotInfo reads the state back
     * from user/redDot/info. An empty map sends an empty form, and a null map throws.
     */
    @FormUrlEncoded
    @POST("boot-app/api/v1/user/redDot/read")
    Observable<BaseBean<Object>> uploadRedDot(@FieldMap Map<String, Object> fieldMap);

    /**
     * Each entry of the map becomes one form field in the POST body. The reply carries no typed
     * data.
     */
    @FormUrlEncoded
    @POST("boot-app/api/v1/user/problem")
    Observable<BaseBean<Object>> submitIssue(@FieldMap Map<String, Object> fieldMap);

    /**
     * One of several unifiedOrder calls that share the orderId, payment and type field trio. This
     * wx variant returns a WechatPayBean. The ali variant returns a String, and the hb and fql
     * variants add fqNum. checkPayStatus later takes the same orderId and type.
     */
    @FormUrlEncoded
    @POST("boot-app/api/refactor/v1/order/pay/wx/unifiedOrder")
    Observable<BaseBean<WechatPayBean>> getWechatPayData(@Field("orderId") String orderId,
                                                            @Field("payment") String payment,
                                                            @Field("type") String type);

    /**
     * Reads the pay channel setting for a given code. A null code omits the query parameter.
     */
    @GET("boot-app/api/v1/payChannel/hiddenPayChannel")
    Observable<BaseBean<PayChannelBean>> getPayChannel(@Query("code") String code);

    /**
     * Same field trio as getWechatPayData, but the data is a plain String. The caller receives
     * only that text and hands it on unparsed.
     */
    @FormUrlEncoded
    @POST("boot-app/api/v2/order/pay/ali/unifiedOrder")
    Observable<BaseBean<String>> getAlipayPayData(@Field("orderId") String orderId,
                                                     @Field("payment") String payment,
                                                     @Field("type") String type);

    /**
     * Unlike its sibling pay calls, this yl variant takes a free-form map, so the field names are
     * set by the caller. Each entry is form-encoded, and null entries throw.
     */
    @FormUrlEncoded
    @POST("boot-app/api/refactor/v1/order/pay/yl/unifiedOrder")
    Observable<BaseBean<UnionPayPayBean>> getUnionPayData(@FieldMap Map<String, Object> fieldMap);

    /**
     * Asks for the hb trial for one order before paying. The orderId is a path segment,
     * URL-encoded, and a null id throws. The options come back in HbFqNumberBean.
     */
    @GET("boot-app/api/refactor/v1/appPay/hb/trial/{orderId}")
    Observable<BaseBean<HbFqNumberBean>> getHbFqNumber(@Path("orderId") String orderId);

    /**
     * fqNum is a primitive int, so it is always posted, 0 included. This declaration does not
     * check it against the counts returned by getHbFqNumber; the server rejects invalid values.
     */
    @FormUrlEncoded
    @POST("boot-app/api/v2/order/pay/hb/unifiedOrder")
    Observable<BaseBean<String>> getHbPayData(@Field("orderId") String orderId,
                                                 @Field("payment") String payment,
                                                 @Field("type") String type,
                                                 @Field("fqNum") int fqNum);

    /**
     * The fql counterpart of getHbFqNumber. It reads a per-order trial under the instalment path
     * and returns FqlFqNumberBean.
     */
    @GET("boot-app/api/v2/instalment/fql/trial/{orderId}")
    Observable<BaseBean<FqlFqNumberBean>> getFqlFqNumber(@Path("orderId") String orderId);

    /**
     * Posts the same four fields as getHbPayData but to the fql path, and returns a structured
     * FqlPayBean instead of a String.
     */
    @FormUrlEncoded
    @POST("boot-app/api/v2/order/pay/fql/unifiedOrder")
    Observable<BaseBean<FqlPayBean>> getFqlPayData(@Field("orderId") String orderId,
                                                      @Field("payment") String payment,
                                                      @Field("type") String type,
                                                      @Field("fqNum") int fqNum);

    /**
     * Takes no order id. It reads a payment status under the appPay unionpayMerchants path as a
     * raw JsonObject, so callers read its keys by name.
     */
    @GET("boot-app/api/v1/v020302/appPay/unionpayMerchants/getPayStatus")
    Observable<BaseBean<JsonObject>> getUnionPayStatus();

    /**
     * Both values are query parameters, and a null drops its parameter. The data is a boxed
     * Boolean, so a missing value is null rather than false and should be compared with
     * Boolean.TRUE before unboxing.
     */
    @GET("boot-app/api/v2/order/pay/status")
    Observable<BaseBean<Boolean>> checkPayStatus(@Query("orderId") String orderId, @Query("type") String type);

    /**
     * Reads the pay-success screen data for one order. A null orderId throws, because path values
     * cannot be null in Retrofit.
     */
    @GET("boot-app/api/refactor/v1/order/paySuccess/detail/{orderId}")
    Observable<BaseBean<PaySuccessBean>> getPaySuccessData(@Path("orderId") String orderId);

    /**
     * Reads the waiting-for-payment detail for one order, on the same path scheme as
     * getPaySuccessData.
     */
    @GET("boot-app/api/refactor/v1/order/waitPay/{orderId}")
    Observable<BaseBean<PayDetailBean>> getPayDetailData(@Path("orderId") String orderId);

    /**
     * A bodyless POST that dismisses the pending-payment tip for one order. It works against the
     * tips that getWaitOrderTips returns.
     */
    @POST("boot-app/api/v1/appService/closeWaitPayOrderTips/{orderId}")
    Observable<BaseBean<Object>> closeWaitPayOrderTips(@Path("orderId") String orderId);

    /**
     * Despite the Java name, the path is shop/closeRecoveryOrderTips, so this dismisses the
     * recovery-order tip for the given orderId rather than a shop order tip.
     */
    @POST("boot-app/api/v1/shop/closeRecoveryOrderTips/{orderId}")
    Observable<BaseBean<Object>> closeWaitSendOrderTips(@Path("orderId") String orderId);

    /**
     * The reason is posted as free text in cancelReason. cancelGoodsOrder instead posts a cancelId
     * chosen from the reason list, so the two cancel flows take different inputs.
     */
    @FormUrlEncoded
    @POST("boot-app/api/v1/recovery/order/cancel")
    Observable<BaseBean<Object>> cancelRecycleOrder(@Field("orderId") String orderId,
                                                       @Field("cancelReason") String cancelReason);

    /**
     * The goodsTreasury trio follows the same pattern as the members order calls: the same
     * GoodsOrderDetailBean and ExpressDetailBean types, and a GET finishOrder. This lets the order
     * screens be reused with a different service.
     */
    @GET("boot-app/api/v1/goodsTreasury/orderDetail/{orderId}")
    Observable<BaseBean<GoodsOrderDetailBean>> getTreasureOrderDetail(@Path("orderId") String orderId);

    /**
     * Express tracking for a goodsTreasury order. It returns the same ExpressDetailBean as the
     * members and regular order variants.
     */
    @GET("boot-app/api/v1/goodsTreasury/getExpressDetail/{orderId}")
    Observable<BaseBean<ExpressDetailBean>> getTreasureExpressDetailData(@Path("orderId") String orderId);

    /**
     * Confirms receipt with a GET, matching receiverMembersOrder. Because it is a GET, the orderId
     * is the only input, and no body is sent.
     */
    @GET("boot-app/api/v1/goodsTreasury/finishOrder/{orderId}")
    Observable<BaseBean<Object>> receiverTreasureOrder(@Path("orderId") String orderId);

    /**
     * Both ids are posted as form fields. A null id is omitted rather than sent empty, so the
     * server has to reject an exchange without an address.
     */
    @FormUrlEncoded
    @POST("boot-app/api/v1/goodsTreasury/exchange")
    Observable<BaseBean<Object>> treasureExchange(@Field("addressId") String addressId,
                                                     @Field("codeId") String codeId);

    /**
     * Reads the logisticsRefused information as a raw JsonObject, with no parameters.
     */
    @GET("boot-app/api/v1/recovery/logisticsRefused")
    Observable<BaseBean<JsonObject>> getRecycleServiceInfo();

    /**
     * Resolves an offerShowId from whatever query entries the caller supplies and returns it as a
     * String. That string can then feed path-based calls such as getOrderDetailRmdGoodsList.
     */
    @GET("boot-app/api/v1/offerShowId")
    Observable<BaseBean<String>> getOfferShowId(@QueryMap Map<String, Object> fieldMap);

    /**
     * The distance value is sent as an unparsed String, so the caller sets its format and unit.
     * The nearest store comes back as a single OfflineStoreBean.
     */
    @GET("boot-app/api/v1/storeProfile/findNearlyStore")
    Observable<BaseBean<OfflineStoreBean>> getOfflineStoreRecent(@Query("userDisTance") String userDisTance);

    /**
     * Paged or filtered by whatever the map holds. Each row uses the same OfflineStoreBean type as
     * the nearest-store and detail calls.
     */
    @GET("boot-app/api/v1/storeProfile/storeList")
    Observable<BaseBean<BaseListBean<OfflineStoreBean>>> getOfflineStoreList(@QueryMap Map<String, Object> fieldMap);

    /**
     * storeId picks the store, and userDisTance is passed through as text. A null value for either
     * drops its query parameter instead of throwing.
     */
    @GET("boot-app/api/v1/storeProfile/storeDetail")
    Observable<BaseBean<OfflineStoreBean>> getOfflineStoreDetail(@Query("storeId") String storeId,
                                                                    @Query("userDisTance") String userDisTance);

    /**
     * The Java parameter is named skuId, but its value goes out as couponSourceTemplateId. The
     * server reads it as a coupon template id.
     */
    @GET("boot-app/api/v1/productRecommend/recovery/coupon")
    Observable<BaseBean<BaseListBean<UseCouponGoodsBean>>> getUseCouponGoodsList(@Query("couponSourceTemplateId") String skuId,
                                                                                    @Query("page") int pageNum,
                                                                                    @Query("pageSize") int pageSize);

    /**
     * offerShowId is URL-encoded into the path. The recommended goods come back as a bare List
     * with no paging.
     */
    @GET("boot-app/api/v1/productRecommend/orderDetail/{offerShowId}")
    Observable<BaseBean<List<OrderDetailRmdGoodsBean>>> getOrderDetailRmdGoodsList(@Path("offerShowId") String offerShowId);

    /**
     * Both ids are query parameters, so a null one is dropped rather than rejected on the client.
     * getReplenishPriceData, payReplenishPriceStatus and replenishPayData all address one extra
     * payment by the same orderId and replenishSubPriceId pair.
     */
    @GET("boot-app/api/refactor/v1/order/replenishSubPrice/pay/detail")
    Observable<BaseBean<ReplenishPriceBean>> getReplenishPriceData(@Query("orderId") String orderId, @Query("replenishSubPriceId") String id);

    /**
     * Polls whether the extra payment went through. The boxed Boolean can be null when the
     * envelope carries no data.
     */
    @GET("boot-app/api/refactor/v1/order/replenishSubPrice/pay/status")
    Observable<BaseBean<Boolean>> payReplenishPriceStatus(@Query("orderId") String orderId, @Query("replenishSubPriceId") String id);

    /**
     * totalPrice is a String, so exactly the text the caller passes is posted, for example
     * "99.00". This declaration does no number formatting or rounding. The channel result comes
     * back as a raw JsonObject.
     */
    @FormUrlEncoded
    @POST("boot-app/api/refactor/v1/order/replenishSubPrice/unifiedOrder")
    Observable<BaseBean<JsonObject>> replenishPayData(@Field("orderId") String orderId,
                                                         @Field("replenishSubPriceId") String replenishSubPriceId,
                                                         @Field("totalPrice") String totalPrice,
                                                         @Field("channel") String channel);

    /**
     * Returns the recommended images for the "my" area as a plain List, with no parameters.
     */
    @GET("boot-app/api/v1/recommended/management")
    Observable<BaseBean<List<MyRecommendImgBean>>> getMyRecommendImg();

    /**
     * Reads the red dot state from the v2 info path. uploadRedDot marks entries read through a
     * separate v1 path.
     */
    @GET("boot-app/api/v2/user/redDot/info")
    Observable<BaseBean<RedDotInfoBean>> getRedDotInfo();

    /**
     * GETs the refund application form for an order, and submitRequestRefund POSTs to the same
     * base path without the id. The id is a path segment here; on submit it can only travel inside
     * the caller's field map.
     */
    @GET("boot-app/api/v020302/order/applyRefund/{orderId}")
    Observable<BaseBean<RequestRefundDetailBean>> getRequestRefundDetail(@Path("orderId") String orderId);

    /**
     * Each map entry is form-encoded. The returned String is the only handle the caller gets from
     * the submission, for example to open the refund detail afterwards.
     */
    @FormUrlEncoded
    @POST("boot-app/api/v020302/order/applyRefund")
    Observable<BaseBean<String>> submitRequestRefund(@FieldMap Map<String, Object> fieldMap);

    /**
     * Refund records are addressed by orderRefundChangeId rather than orderId. This id drives the
     * detail, withdraw and express calls that follow.
     */
    @GET("boot-app/api/v020302/order/refund/detail/{orderRefundChangeId}")
    Observable<BaseBean<ARefundDetailBean>> getARefundDetail(@Path("orderRefundChangeId") String orderRefundChangeId);

    /**
     * A bodyless POST that withdraws the refund request named in the path. A null id throws before
     * sending.
     */
    @POST("boot-app/api/v020302/order/refund/withdraw/{orderRefundChangeId}")
    Observable<BaseBean<Object>> revokeRequestRefund(@Path("orderRefundChangeId") String orderRefundChangeId);

    /**
     * Mirrors submitExpressNumber, which posts expressCompany and expressNo, but keys the record
     * by orderRefundChangeId instead of orderId. A null value omits that field.
     */
    @FormUrlEncoded
    @POST("boot-app/api/v020302/order/refund/express")
    Observable<BaseBean<Object>> submitRefundExpressNumber(@Field("orderRefundChangeId") String orderRefundChangeId,
                                                              @Field("expressCompany") String expressCompany,
                                                              @Field("expressNo") String expressNo);

    /**
     * The code query selects which instructions to return, and a null code drops the parameter.
     * The result is a plain list of AgreementDescBean.
     */
    @GET("boot-app/api/v1/appSale/getInstructions")
    Observable<BaseBean<List<AgreementDescBean>>> getAgreementDesc(@Query("code") String code);

    /**
     * Returns a single String id with no parameters. The caller can pass it on where a nav id is
     * needed.
     */
    @GET("boot-app/api/v1/my/servicePolicy")
    Observable<BaseBean<String>> getServicePolicyNavId();

    /**
     * Reads the sign-in state. toSign performs the sign-in through the matching integral/sign
     * path.
     */
    @GET("boot-app/api/v020600/integral/signInfo")
    Observable<BaseBean<SignInfoBean>> getSingInfo();

    /**
     * A bodyless POST whose data is a boxed Long. It is null when the envelope carries no data, so
     * it must be checked before unboxing.
     */
    @POST("boot-app/api/v020600/integral/sign")
    Observable<BaseBean<Long>> toSign();

    /**
     * Fetches the splash advert as one SplashAdBean, with no parameters.
     */
    @GET("boot-app/api/v1/advert/getAdvertDetail")
    Observable<BaseBean<SplashAdBean>> getSplashAdData();

    /**
     * Reads the invite-friend configuration from invite/check with no parameters.
     */
    @GET("boot-app/api/v1/invite/check")
    Observable<BaseBean<InviteFriendConfigData>> getInviteFriendConfigData();

    /**
     * Reads the reportData endpoint into UserRegBean, with no parameters.
     */
    @GET("boot-app/api/v1/user/reportData")
    Observable<BaseBean<UserRegBean>> getUserRegData();

    @GET
    Observable<ImageInfoData> getImageInfo(@Url String url);

    /**
     * couponId is URL-encoded into the path, and a null value throws IllegalArgumentException
     * before the request. The detail comes back as CouponDetailBean.
     */
    @GET("boot-app/api/v1/coupon/detail/{couponId}")
    Observable<BaseBean<CouponDetailBean>> getCouponDetailData(@Path("couponId") String couponId);
}
