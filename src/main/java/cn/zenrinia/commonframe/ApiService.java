/*
 * Declares the app's backend HTTP calls for Retrofit, which builds the implementation at runtime
 * from the annotations. Each method pairs a path, mostly under boot-app/api, with an RxJava
 * Observable of the response type that Gson fills in. Many responses are wrapped in BaseBean, with
 * paged lists inside BaseListBean, while others come back as a raw JsonObject. Inputs travel as
 * form fields, query strings, path segments or a JSON RequestBody. The request is only sent when
 * the Observable is subscribed to.
 */
package cn.zenrinia.commonframe;

import cn.zenrinia.app.base.BaseBean;
import cn.zenrinia.app.base.BaseListBean;
import cn.zenrinia.beanlibrary.AccountUnregisterCheckBean;
import cn.zenrinia.beanlibrary.AddressBean;
import cn.zenrinia.beanlibrary.AlternativeBean;
import cn.zenrinia.beanlibrary.AssuresBuyBean;
import cn.zenrinia.beanlibrary.BuyDialogBean;
import cn.zenrinia.beanlibrary.BuySeekResultBean;
import cn.zenrinia.beanlibrary.CancelOrderBean;
import cn.zenrinia.beanlibrary.ChangeMailDetailBean;
import cn.zenrinia.beanlibrary.ChangeModelBrandBean;
import cn.zenrinia.beanlibrary.ChangeModelModelBean;
import cn.zenrinia.beanlibrary.ChangeModelSelSpecBean;
import cn.zenrinia.beanlibrary.ChildInfoBean;
import cn.zenrinia.beanlibrary.CommitEstimateOptionBean;
import cn.zenrinia.beanlibrary.CommitOrderBean;
import cn.zenrinia.beanlibrary.CommodityBean;
import cn.zenrinia.beanlibrary.CommodityClassIfBean;
import cn.zenrinia.beanlibrary.CommodityDetailBean;
import cn.zenrinia.beanlibrary.CommodityDetailCouponBean;
import cn.zenrinia.beanlibrary.CommodityDetailSelectBean;
import cn.zenrinia.beanlibrary.CommodityListBean;
import cn.zenrinia.app.data.CommonPopupBean;
import cn.zenrinia.app.module.my.bean.CooperationBean;
import cn.zenrinia.beanlibrary.CouponDetailBean;
import cn.zenrinia.beanlibrary.CouponListBean;
import cn.zenrinia.beanlibrary.DownPriceHintBean;
import cn.zenrinia.beanlibrary.EstimateBean;
import cn.zenrinia.beanlibrary.EvaluateBean;
import cn.zenrinia.beanlibrary.FallRiseBean;
import cn.zenrinia.beanlibrary.FocusBrandBean;
import cn.zenrinia.beanlibrary.GetRecycleRedPackageBean;
import cn.zenrinia.beanlibrary.GoodsLimitBean;
import cn.zenrinia.beanlibrary.InfoDetailWebBean;
import cn.zenrinia.beanlibrary.InfoRecommendBean;
import cn.zenrinia.beanlibrary.InfoTabBean;
import cn.zenrinia.beanlibrary.InstructionsBean;
import cn.zenrinia.beanlibrary.IntegralDetailBean;
import cn.zenrinia.beanlibrary.InteractionMessageListBean;
import cn.zenrinia.beanlibrary.InviteAwardBean;
import cn.zenrinia.beanlibrary.InviteRuleBean;
import cn.zenrinia.beanlibrary.IsFocusBean;
import cn.zenrinia.beanlibrary.LiveBean;
import cn.zenrinia.beanlibrary.LoginBean;
import cn.zenrinia.beanlibrary.MarketAddFocusBean;
import cn.zenrinia.beanlibrary.MarketBannerBean;
import cn.zenrinia.beanlibrary.MarketDetailBean;
import cn.zenrinia.beanlibrary.MarketHRlvBean;
import cn.zenrinia.beanlibrary.MarketHTabBean;
import cn.zenrinia.beanlibrary.MarketListBean;
import cn.zenrinia.beanlibrary.MarketLookPriceBean;
import cn.zenrinia.beanlibrary.MarketShowBean;
import cn.zenrinia.beanlibrary.MarketVTabBean;
import cn.zenrinia.beanlibrary.ModelEvaluateBean;
import cn.zenrinia.beanlibrary.ModelSourceBean;
import cn.zenrinia.beanlibrary.MyDeviceListBean;
import cn.zenrinia.beanlibrary.MyOrderDetailBean;
import cn.zenrinia.beanlibrary.MyPageInfo;
import cn.zenrinia.beanlibrary.MySellOrderBean;
import cn.zenrinia.beanlibrary.NewOrderBean;
import cn.zenrinia.beanlibrary.NewRequestRefundDetail;
import cn.zenrinia.app.module.my.bean.NewTaskBean;
import cn.zenrinia.app.data.NewVersionBean;
import cn.zenrinia.beanlibrary.NotificationMessageListBean;
import cn.zenrinia.beanlibrary.NowPhonePriceBean;
import cn.zenrinia.beanlibrary.NullDataBean;
import cn.zenrinia.beanlibrary.OfferShowIdBean;
import cn.zenrinia.beanlibrary.OpenNotifyDialogBean;
import cn.zenrinia.beanlibrary.OrderDetailCommodityBean;
import cn.zenrinia.beanlibrary.OrderPayInfo;
import cn.zenrinia.beanlibrary.PaySuccessBean;
import cn.zenrinia.beanlibrary.PhoneBrandBean;
import cn.zenrinia.beanlibrary.PhoneSellPriceBean;
import cn.zenrinia.beanlibrary.PriceRemindSelPopupBean;
import cn.zenrinia.beanlibrary.RecycleBannerAndPhone;
import cn.zenrinia.beanlibrary.RecycleClassificationBean;
import cn.zenrinia.beanlibrary.RecycleCommodityBean;
import cn.zenrinia.beanlibrary.RecycleDetailBean;
import cn.zenrinia.beanlibrary.RecycleDetailCouponBean;
import cn.zenrinia.beanlibrary.RecycleHomeBean;
import cn.zenrinia.beanlibrary.RecycleOrderBean;
import cn.zenrinia.beanlibrary.RecyclePriceHistoryBean;
import cn.zenrinia.beanlibrary.RecycleSuccessDemo;
import cn.zenrinia.beanlibrary.RefundChangeDetail;
import cn.zenrinia.beanlibrary.RefundDetailBean;
import cn.zenrinia.beanlibrary.ReplenishPriceBean;
import cn.zenrinia.beanlibrary.ReplyListBean;
import cn.zenrinia.beanlibrary.ReviewInfoBean;
import cn.zenrinia.beanlibrary.SeekDataBean;
import cn.zenrinia.beanlibrary.SelectCouponBean;
import cn.zenrinia.beanlibrary.SellListBean;
import cn.zenrinia.beanlibrary.SellOrderAddressBean;
import cn.zenrinia.beanlibrary.SellOrderDetailBean;
import cn.zenrinia.beanlibrary.SellSeekResultBean;
import cn.zenrinia.beanlibrary.ServiceImageBean;
import cn.zenrinia.beanlibrary.ServiceModelBean;
import cn.zenrinia.beanlibrary.ServiceRecommendData;
import cn.zenrinia.beanlibrary.ServiceSelectViewBean;
import cn.zenrinia.beanlibrary.ServiceTabBean;
import cn.zenrinia.beanlibrary.ShowDetailBean;
import cn.zenrinia.beanlibrary.ShowListBean;
import cn.zenrinia.beanlibrary.SignDataBean;
import cn.zenrinia.beanlibrary.SignInfoBean;
import cn.zenrinia.beanlibrary.StringDataBean;
import cn.zenrinia.app.module.shop.bean.TodayMarketBean;
import cn.zenrinia.beanlibrary.TransactionDetail;
import cn.zenrinia.beanlibrary.TransactionListBean;
import cn.zenrinia.beanlibrary.TrendDataBean;
import cn.zenrinia.beanlibrary.TrendDetailBean;
import cn.zenrinia.beanlibrary.TrendRlvBean;
import cn.zenrinia.beanlibrary.TrendShowPopBean;
import cn.zenrinia.beanlibrary.UpDownBean;
import cn.zenrinia.beanlibrary.UseCouponCommodityBean;
import cn.zenrinia.beanlibrary.UserBannerBean;
import cn.zenrinia.beanlibrary.UserNowModelBean;
import cn.zenrinia.beanlibrary.UserPersonInfoBean;
import cn.zenrinia.beanlibrary.UserRedNumberBean;
import cn.zenrinia.app.module.recycle.bean.VisitTimeBean;
import cn.zenrinia.beanlibrary.WaitPayOrderBean;
import cn.zenrinia.app.module.my.bean.WarrantyCardBean;
import cn.zenrinia.beanlibrary.WeChatPayInfoBean;

import com.google.gson.JsonObject;

import io.reactivex.Observable;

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
import retrofit2.http.Headers;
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
	 * @param tel
	 * @return
	 */
	@FormUrlEncoded
	@POST("boot-app/api/v1/auth/sendCode")
	Observable<BaseBean> sendVerify(
			@Field("phone") String tel
	);

	/**
	 * 手机号登录
	 *
	 * @param params
	 * @return
	 */
	@FormUrlEncoded
	@POST("boot-app/api/v010600/auth/phoneLogin")
	Observable<LoginBean> login(
			@FieldMap HashMap<String, Object> params
	);

	/**
	 * 退出登录
	 *
	 * @return
	 */
	@POST("boot-app/api/v1/auth/logout")
	Observable<NullDataBean> logout();

	/**
	 * 注销前校验
	 *
	 * @return
	 */
	@POST("boot-app/api/v1/auth/cancelCheck")
	Observable<BaseBean<AccountUnregisterCheckBean>> accountUnregisterCheck();

	/**
	 * 注销账号
	 *
	 * @return
	 */
	@POST("boot-app/api/v1/auth/cancellation")
	Observable<NullDataBean> unAccount();

	/**
	 * 检测token
	 *
	 * @return
	 */
	@POST("boot-app/api/v1/auth/checkToken")
	Observable<NullDataBean> checkToken();

	/**
	 * 保存地址
	 *
	 * @param params
	 * @return
	 */
	@FormUrlEncoded
	@POST
	Observable<BaseBean<JsonObject>> saveAddress(
			@Url String url,
			@FieldMap HashMap<String, Object> params
	);

	/**
	 * 设置收货地址
	 *
	 * @param params
	 * @return
	 */
	@FormUrlEncoded
	@PUT("boot-app/api/v1/order/orderAddr")
	Observable<BaseBean> setOrderAddress(
			@FieldMap HashMap<String, Object> params
	);

	/**
	 * 获取收货地址列表
	 *
	 * @return
	 */
	@GET("boot-app/api/v1/v20302/orderInfo/addrPageList")
	Observable<BaseBean<BaseListBean<AddressBean>>> getAddressList(
			@QueryMap HashMap<String, Object> params
	);

	/**
	 * 获取支付通道配置
	 *
	 * @return
	 */
	@GET("boot-app/api/v1/payChannel/hiddenPayChannel")
	Observable<BaseBean<JsonObject>> getPayChannel(
			@Query("code") String code
	);
	/**
	 * 编辑地址
	 *
	 * @return
	 */
	@FormUrlEncoded
	@PUT
	Observable<BaseBean<JsonObject>> setAddress(
			@Url String url,
			@FieldMap HashMap<String, Object> params
	);
	/**
	 * 删除地址
	 *
	 * @return
	 */
	@DELETE("boot-app/api/v1/orderInfo/deleteAddress/{id}")
	Observable<BaseBean> deleteAddress(
			@Path("id") String id
	);

	/**
	 * 获取积分
	 *
	 * @return
	 */
	@GET("boot-app/api/v1/integral/get")
	Observable<JsonObject> getAllfb();

	/**
	 * 获取机型来源
	 *
	 * @return
	 */
	@GET("boot-app/api/v1/appSale/getMachineSource")
	Observable<ModelSourceBean> getModelSource();

	/**
	 * 展示我的地址
	 *
	 * @return
	 */
	@GET("boot-app/api/v1/orderInfo/getStatusAddress/{status}")
	Observable<BaseBean<AddressBean>> getDefaultAddress(
			@Path("status") int status
	);

	/**
	 * 获取公司收货地址
	 *
	 * @return
	 */
	@GET("boot-app/api/v1/appSale/getCompanyAddress")
	Observable<SellOrderAddressBean> getSellAddress();

	/**
	 * 获取评估选项
	 *
	 * @return
	 */
	@GET("boot-app/api/v40101/recovery/getGoodsEstimatePackage/{goodsId}")
	Observable<BaseBean<EstimateBean>> getEstimateOption(
			@Path("goodsId") String goodsId,
			@Query("type") String type
	);

	/**
	 * 直接评估
	 */
	@GET("boot-app/api/v030000/recovery/directEstimate/{goodsId}")
	Observable<BaseBean<CommitEstimateOptionBean>> directEstimate(
			@Path("goodsId") String goodsId
	);

	/**
	 * 手机的预估回收价格
	 *
	 * @return
	 */
	@GET("boot-app/api/v1/appSale/todayReferencePrice")
	Observable<PhoneSellPriceBean> getPhonePrice(
			@QueryMap HashMap<String, String> params
	);

	/**
	 * 评估快照
	 *
	 * @return
	 */
	@GET("boot-app/api/v1/appSale/seeInfoAgain/{orderId}")
	Observable<ReviewInfoBean> getReviewInfo(
			@Path("orderId") String orderId
	);

	/**
	 * 介绍说明
	 *
	 * @return
	 */
	@GET("boot-app/api/v1/appSale/getInstructions")
	Observable<InstructionsBean> getInstructions(
			@Query("code") String code
	);

	/**
	 * 快速估价
	 *
	 * @return
	 */
	@POST("boot-app/api/v40101/recovery/getGoodsEstimatePackage/submit")
	@Headers({"Content-Type: application/json", "Accept: application/json"})
	Observable<BaseBean<CommitEstimateOptionBean>> commitEstimateOption(
			@Body RequestBody body
	);

	/**
	 * 获取服务政策
	 * @return
	 */
	@GET("boot-app/api/v1/my/servicePolicy")
	Observable<BaseBean<String>> getServicePolicyParams();

	/**
	 * 二手机回收提交订单
	 *
	 * @return
	 */
	@FormUrlEncoded
	@POST("boot-app/api/v1/appSale/toGenerateOrders")
	Observable<StringDataBean> createSellOrder(
			@FieldMap HashMap<String, Object> params
	);

	/**
	 * 给用户推荐的机型
	 *
	 * @return
	 */
	@GET("boot-app/api/v1/appService/rmdSaleGoodsList")
	Observable<BaseBean<BaseListBean<SellListBean>>> getSellList(
			@QueryMap HashMap<String, Object> params
	);

	/**
	 * 机型搜索
	 *
	 * @return
	 */
	@GET("boot-app/api/v1/appSale/saleKeyWordFind")
	Observable<SellSeekResultBean> sellSeekResult(
			@QueryMap HashMap<String, Object> params
	);

	/**
	 * 二手机回收订单列表
	 *
	 * @return
	 */
	@GET("boot-app/api/v1/appSale/toViewSaleOrderInfo")
	Observable<MySellOrderBean> getSellOrderList(
			@QueryMap HashMap<String, Object> params
	);

	/**
	 * 二手机回收订单详情
	 *
	 * @return
	 */
	@GET("boot-app/api/v1/appSale/saleOrderInfoDetail")
	Observable<SellOrderDetailBean> sellOrderDetail(
			@Query("id") String id
	);

	/**
	 * 提交资料
	 *
	 * @return
	 */
	@FormUrlEncoded
	@PUT("boot-app/api/v1/appSale/submitAuditInfo")
	Observable<StringDataBean> commitInfo(
			@FieldMap HashMap<String, Object> params
	);

	/**
	 * 填写物流单号
	 *
	 * @return
	 */
	@FormUrlEncoded
	@PUT("boot-app/api/v1/appSale/submitExpressInfo")
	Observable<JsonObject> commitOrderNum(
			@FieldMap HashMap<String, Object> params
	);

	/**
	 * 取消回收订单
	 *
	 * @return
	 */
	@FormUrlEncoded
	@PUT("boot-app/api/v1/appSale/cancelOrder")
	Observable<NullDataBean> cancelOrder(
			@FieldMap HashMap<String, Object> params
	);

	/**
	 * 买手机关键词搜索
	 *
	 * @return
	 */
	@GET("boot-app/api/v1/appService/theKeywordFind")
	Observable<BaseBean<BaseListBean<BuySeekResultBean>>> buySeek(
			@QueryMap HashMap<String, Object> params
	);

	/**
	 * 根据url获取数据
	 *
	 * @return
	 */
	@GET
	Observable<JsonObject> getColoList(
			@Url String url
	);

	/**
	 * 行情内容列表数据
	 *
	 * @return
	 */
	@GET("boot-app/api/v1/recommend/classifyList")
	Observable<BaseBean<BaseListBean<MarketHRlvBean>>> getMarketHRlv(
			@Query("type") String type
	);

	/**
	 * 品牌列表数据
	 *
	 * @return
	 */
	@GET("boot-app/api/v1/appMarket/marketClassifyBrandList")
	Observable<BaseBean<BaseListBean<MarketHTabBean>>> getMarketHTab(
			@Query("classifyId") String classifyId
	);

	/**
	 * 趋势详情
	 *
	 * @return
	 */
	@GET("boot-app/api/v1/trend/detail")
	Observable<TrendDetailBean> getTrendDetail(
			@Query("modelId") String classifyId
	);

	/**
	 * 获取弹窗
	 *
	 * @return
	 */
	@GET("boot-app/api/v1/appMarket/popup")
	Observable<JsonObject> getPopup();


	/**
	 * 得到搜索机型
	 *
	 * @return
	 */
	@GET("boot-app/api/v1/appMarket/marketGoodsList")
	Observable<MarketListBean> getMarketSeekResult(
			@QueryMap HashMap<String, Object> params
	);

	/**
	 * 详情
	 *
	 * @return
	 */
	@GET("boot-app/api/v020501/market/detail")
	Observable<MarketDetailBean> getMarketDetail(
			@QueryMap HashMap<String, Object> params
	);

	/**
	 * 查看大家是否看价
	 *
	 * @return
	 */
	@GET("boot-app/api/v1/recommend/offerList")
	Observable<MarketLookPriceBean> getMarketLookPrice(
			@Query("classifyId") String classifyId,
			@Query("page") int page,
			@Query("pageSize") int pageSize
	);

	/**
	 * 涨跌榜
	 *
	 * @return
	 */
	@GET("boot-app/api/v030600/market/upDownPageList")
	Observable<UpDownBean> getMarketUpDown(
			@QueryMap HashMap<String, Object> params
	);

	/**
	 * 获取未读消息
	 *
	 * @return
	 */
	@GET("boot-app/api/v1/user/redDot/info")
	Observable<BaseBean<UserRedNumberBean>> getUserRedNumber();

	/**
	 * 获取行情选择
	 *
	 * @return
	 */
	@GET("boot-app/api/v1/recommend/getNavList")
	Observable<BaseBean<List<MarketBannerBean>>> getMarketBanner(
			@Query("position") String position,
			@Query("type") int type
	);

	/**
	 * 获取行情TAB
	 *
	 * @return
	 */
	@GET("boot-app/api/v1/appMarket/marketClassifyList")
	Observable<BaseBean<BaseListBean<MarketVTabBean>>> getMarketVTab(
			@Query("type") int type
	);

	/**
	 * 获取要价展示数据
	 *
	 * @return
	 */
	@GET("boot-app/api/v1/offerShowId")
	Observable<OfferShowIdBean> getOfferShowId(
			@QueryMap HashMap<String, Object> params
	);

	/**
	 * 看价展示列表
	 *
	 * @return
	 */
	@GET("boot-app/api/v2/appBuyShow/buyShowList")
	Observable<MarketShowBean> getMarketShow(
			@QueryMap HashMap<String, Object> params
	);

	/**
	 * 获取趋势搜索数据
	 *
	 * @return
	 */
	@GET("boot-app/api/v1/trend/getList")
	Observable<TrendRlvBean> getTrendRlv(
			@QueryMap HashMap<String, Object> params
	);

	/**
	 * 绑定关注
	 *
	 * @return
	 */
	@FormUrlEncoded
	@PUT("boot-app/api/v1/follow/toggle")
	Observable<BaseBean<MarketAddFocusBean>> addFocus(
			@Field("offerId") String offerId,
			@Field("status") int status
	);

	/**
	 * 是否加入关注
	 *
	 * @return
	 */
	@GET("boot-app/api/v1/market/followStatus/{modelId}")
	Observable<IsFocusBean> isFocus(
			@Path("modelId") String offerId
	);

	/**
	 * 详情获取今日价格
	 *
	 * @return
	 */
	@GET("boot-app/api/v1/appSale/getUpValueInfo")
	Observable<NowPhonePriceBean> getNowPhonePrice(
			@Query("modelName") String modelName
	);

	/**
	 * 行情推送价格弹窗
	 *
	 * @return
	 */
	@GET("boot-app/api/v1/offerNotifyNew/attributeOption")
	Observable<BaseBean<PriceRemindSelPopupBean>> getPriceRemindSelPopup(
			@Query("modelId") String modelId,
			@Query("entrance") int entrance
	);

	/**
	 * 获取任务业务id
	 *
	 * @return
	 */
	@GET("boot-app/api/v020301/dTaskLog/getBusinessId")
	Observable<BaseBean<String>> getBundleId(
			@Query("code") String code
	);

	/**
	 * 市场我的关注列表
	 *
	 * @return
	 */
	@GET("boot-app/api/v020501/myOptional/list")
	Observable<CommodityBean> getCommodityList(
			@Query("page") int page,
			@Query("pageSize") int pageSize
	);

	/**
	 * 用户关注品牌列表
	 *
	 * @return
	 */
	@GET("boot-app/api/v1/myOptional/model")
	Observable<FocusBrandBean> getFocusBrand(
			@Query("page") int page,
			@Query("pageSize") int pageSize
	);

	/**
	 * 批量取消关注Id
	 *
	 * @return
	 */
	@POST("boot-app/api/v1/follow/batchDelete")
	Observable<NullDataBean> rangeCancelFocusBrand(
			@Query("ids") String ids
	);

	/**
	 * 批量取消关注
	 *
	 * @return
	 */
	@POST("boot-app/api/v1/myOptional/batchDelete")
	Observable<NullDataBean> rangeCancelFocus(
			@Query("ids") String ids
	);

	/**
	 * 获取上拉下涨数据
	 *
	 * @return
	 */
	@GET("boot-app/api/v1/recommend/priceList")
	Observable<FallRiseBean> getFallRise(
			@QueryMap HashMap<String, Object> params
	);

	/**
	 * 得到商品详情
	 *
	 * @param params
	 * @return
	 */
	@GET("boot-app/api/v030101/shop/product/detail")
	Observable<BaseBean<CommodityDetailBean>> getCommodityDetail(
			@QueryMap Map<String, Object> params
	);

	/**
	 * 获取资讯分类
	 *
	 * @return
	 */
	@GET("boot-app/api/v1/homeRecommend/article/classifyList")
	Observable<BaseBean<List<InfoTabBean>>> getInfoTab();

	/**
	 * 获取看发列表
	 *
	 * @return
	 */
	@GET("boot-app/api/v1/homeRecommend/platformComment/buyShowList")
	Observable<BaseBean<BaseListBean<ShowListBean>>> getInfoShowData(
			@Query("tab") String tab,
			@Query("page") int page,
			@Query("pageSize") int pageSize
	);

	/**
	 * 判断是否有趋势
	 *
	 * @return
	 */
	@GET("boot-app/api/v1/homeRecommend/platformComment/checkTrend/{offerShowId}")
	Observable<JsonObject> isHasTrend(
			@Path("offerShowId") String url
	);

	/**
	 * 手机点赞率
	 *
	 * @return
	 */
	@GET("boot-app/api/v020000/buyShow/praiseRate/{modelId}")
	Observable<BaseBean<Double>> getPraiseRate(
			@Path("modelId") String url
	);

	/**
	 * 获取今日要闻列表
	 *
	 * @return
	 */
	@GET("boot-app/api/v1/homeRecommend/article/list")
	Observable<BaseBean<BaseListBean<InfoRecommendBean>>> getInfoRecommend(
			@Query("page") int page,
			@Query("pageSize") int pageSize
	);

	/**
	 * 获取要闻详情
	 *
	 * @return
	 */
	@GET("boot-app/api/v1/homeRecommend/article/articleDetail/{id}")
	Observable<InfoDetailWebBean> getInfoDetail(
			@Path("id") String id
	);

	/**
	 * 提交意见反馈
	 *
	 * @param params
	 * @return
	 */
	@FormUrlEncoded
	@POST("boot-app/api/v1/user/problem")
	Observable<BaseBean<Object>> problem(
			@FieldMap HashMap<String, Object> params
	);

	/**
	 * 获取主页广告
	 *
	 * @return
	 */
	@GET("boot-app/api/v1/advert/getAdvertDetail")
	Observable<BaseBean<JsonObject>> getAdvert();

	/**
	 * 获取机型评估选项
	 *
	 * @param modelId
	 * @return
	 */
	@GET("boot-app/api/v1/appSaleOrder/options")
	Observable<EvaluateBean> phoneEvaluate(
			@Query("modelId") String modelId,
			@Query("type") int type
	);

	/**
	 * 使用时长统计
	 *
	 * @return
	 */
	@FormUrlEncoded
	@POST("boot-app/api/v1/stats/loginTime")
	Observable<JsonObject> useTime(
			@Field("times") int times,
			@Field("type") int type
	);

	/**
	 * 用户信息提交
	 *
	 * @return
	 */
	@FormUrlEncoded
	@POST("boot-app/api/v1/user/personal/info")
	Observable<BaseBean<JsonObject>> commitUserInfo(
			@FieldMap HashMap<String, Object> params
	);

	/**
	 * 获取个人信息
	 *
	 * @return
	 */
	@GET("boot-app/api/v1/user/personal/info")
	Observable<BaseBean<UserPersonInfoBean>> getUserInfo();

	/**
	 * 获取趋势数据
	 *
	 * @return
	 */
	@GET("boot-app/api/v020501/trend/get")
	Observable<BaseBean<TrendDataBean>> getTrendData(
			@QueryMap HashMap<String, Object> params
	);

	/**
	 * 提醒弹窗
	 *
	 * @return
	 */
	@GET("boot-app/api/v1/offerNotifyNew/{offerShowId}")
	Observable<TrendShowPopBean> trendShowPop(
			@Path("offerShowId") String offerShowId
	);

	/**
	 * 对看发进行评论
	 *
	 * @return
	 */
	@FormUrlEncoded
	@POST("boot-app/api/v020000/buyShow/reply")
	Observable<BaseBean> sendReply(
			@FieldMap HashMap<String, Object> params
	);

	/**
	 * 获取评论列表
	 *
	 * @return
	 */
	@GET("boot-app/api/v020000/buyShow/pageListByModelId")
	Observable<BaseBean<BaseListBean<ShowListBean>>> getCommodityComment(
			@QueryMap HashMap<String, Object> params
	);

	/**
	 * 获取对评论的回复
	 *
	 * @return
	 */
	@GET("boot-app/api/v020000/buyShow/reply/pageList")
	Observable<BaseBean<BaseListBean<ReplyListBean>>> getReplayList(
			@Query("commentId") String commentId,
			@Query("page") int page,
			@Query("pageSize") int pageSize
	);

	/**
	 * 趋势显示是否关注
	 *
	 * @return
	 */
	@FormUrlEncoded
	@POST("boot-app/api/v1/trend/myOptional")
	Observable<JsonObject> trendFocus(
			@Field("offerShowId") String offerShowId,
			@Field("status") int followStatus
	);

	/**
	 * 签到信息查询
	 *
	 * @return
	 */
	@GET("boot-app/api/v020600/integral/signInfo")
	Observable<BaseBean<SignDataBean>> getSignInfo();

	/**
	 * 签到
	 *
	 * @return
	 */
	@POST("boot-app/api/v020600/integral/sign")
	Observable<BaseBean<Long>> toSign();

	/**
	 * 自动签到查询
	 *
	 * @return
	 */
	@POST("boot-app/api/v1/integral/autoSign")
	Observable<SignInfoBean> autoInfo();

	/**
	 * 判断今天是否签到
	 *
	 * @return
	 */
	@GET("boot-app/api/v1/integral/isSign")
	Observable<BaseBean<Boolean>> isSign();

	/**
	 * 账户资产明细
	 *
	 * @return
	 */
	@GET("boot-app/api/v1/wallet/detail")
	Observable<JsonObject> walletDetail();

	/**
	 * 实名认证
	 *
	 * @return
	 */
	@FormUrlEncoded
	@POST("boot-app/api/v1/wallet/realNameCertification")
	Observable<JsonObject> nameCertification(
			@Field("identityNo") String identityNo,
			@Field("realName") String realName
	);

	/**
	 * 提现
	 *
	 * @return
	 */
	@FormUrlEncoded
	@POST("boot-app/api/v3/wallet/withdraw")
	Observable<BaseBean<String>> extractMoney(
			@FieldMap HashMap<String, Object> params
	);

	/**
	 * 合作提交
	 *
	 * @return
	 */
	@FormUrlEncoded
	@POST("boot-app/api/v1/user/investment")
	Observable<BaseBean> commitCooperation(
			@FieldMap HashMap<String, Object> params
	);

	/**
	 * 合作列表
	 *
	 * @return
	 */
	@GET("boot-app/api/v1/user/collaborate")
	Observable<BaseBean<BaseListBean<CooperationBean>>> getCooperationList(
			@Query("page") int page,
			@Query("pageSize") int pageSize
	);

	/**
	 * 优惠券领取
	 *
	 * @return
	 */
	@FormUrlEncoded
	@POST("boot-app/api/v1/coupon/receive")
	Observable<BaseBean> receiveCoupon(
			@FieldMap HashMap<String, Object> params
	);

	/**
	 * 优惠券列表
	 *
	 * @return
	 */
	@GET("boot-app/api/v1/coupon/list")
	Observable<BaseBean<BaseListBean<CouponListBean>>> getCouponList(
			@QueryMap HashMap<String, Object> params
	);

	/**
	 * 优惠券详情
	 *
	 * @return
	 */
	@GET("boot-app/api/v1/coupon/detail/{couponId}")
	Observable<BaseBean<CouponDetailBean>> getCouponDetail(
			@Path("couponId") String couponId
	);

	/**
	 * 优惠券数量
	 *
	 * @return
	 */
	@GET("boot-app/api/v1/coupon/count")
	Observable<JsonObject> getCouponCount();

	/**
	 * 百度文本审核
	 *
	 * @return
	 */
	@FormUrlEncoded
	@Headers("Content-Type:application/x-www-form-urlencoded")
	@POST("rest/2.0/solution/v1/text_censor/v2/user_defined")
	Observable<JsonObject> baiDuCheckText(
			@Field("access_token") String accessToken,
			@Field("text") String text
	);

	/**
	 * 获取百度access_token
	 */
	@FormUrlEncoded
	@POST("oauth/2.0/token")
	Observable<JsonObject> getBaiDuToken(
			@Field("grant_type") String grant_type,
			@Field("client_id") String client_id,
			@Field("client_secret") String client_secret
	);

	/**
	 * 上传切图
	 *
	 * @return
	 */
	@FormUrlEncoded
	@POST("boot-app/api/common/base64Upload")
	Observable<BaseBean<String>> uploadBase64(
			@Field("data") String toString,
			@Field("platform") String platform
	);

	/**
	 * 得到快递公司列表
	 *
	 * @return
	 */
	@GET("boot-app/api/v1/recovery/order/expressCompanyList")
	Observable<BaseBean<List<JsonObject>>> expressCompanyList();

	/**
	 * 提交回收物流信息
	 *
	 * @return
	 */
	@FormUrlEncoded
	@POST("boot-app/api/v1/recovery/order/submitExpressInfo")
	Observable<JsonObject> commitRecycleExpressNum(
			@FieldMap HashMap<String, Object> params
	);

	/**
	 * 提交订单评价
	 *
	 * @return
	 */
	@FormUrlEncoded
	@PUT("boot-app/api/v1/order/orderComment")
	Observable<BaseBean<String>> commitComment(
			@FieldMap HashMap<String, Object> params
	);

	/**
	 * 获取邀请奖励规则
	 *
	 * @return
	 */
	@GET("boot-app/api/v1/inviteSet/list")
	Observable<InviteRuleBean> getInviteRule();

	/**
	 * 获取邀请人信息
	 *
	 * @return
	 */
	@GET("boot-app/api/v1/inviteUser/info")
	Observable<JsonObject> getInviteUserInfo();

	/**
	 * 微信小程序登录
	 *
	 * @return
	 */
	@FormUrlEncoded
	@POST("boot-app/api/v010600/auth/wxLogin")
	Observable<LoginBean> weChatLogin(
			@FieldMap HashMap<String, Object> params
	);

	/**
	 * 上报渠道
	 *
	 * @return
	 */
	@GET("boot-app/api/v1/user/reportData")
	Observable<JsonObject> getUserChannelInfo();

	/**
	 * 我的热搜：
	 *
	 * @return
	 */
	@POST("boot-app/api/v1/searchWord")
	@FormUrlEncoded
	Observable<JsonObject> seekCommand(
			@Field("keyword") String searchValue
	);

	/**
	 * 回收页面进入次数统计
	 *
	 * @return
	 */
	@GET("boot-app/api/v1/recovery/platformPrompt")
	Observable<JsonObject> platformPrompt(
			@Query("type") int type
	);

	/**
	 * 获取悬浮窗
	 *
	 * @return
	 */
	@GET("boot-app/api/v010800/floatWindow")
	Observable<JsonObject> floatingAd(
			@Query("modelId") String machineId,
			@Query("position") String indicatePosition
	);

	/**
	 * 获取通知消息
	 *
	 * @return
	 */
	@GET("boot-app/api/v1/user/notification/pageList")
	Observable<BaseBean<BaseListBean<NotificationMessageListBean>>> getNotificationMessageList(
			@QueryMap Map<String, Object> params
	);

	/**
	 * 回收退货申请退货
	 *
	 * @return
	 */
	@FormUrlEncoded
	@POST
	Observable<BaseBean> recycleRequestReturn(
			@Url String url,
			@FieldMap HashMap<String, Object> params
	);

	/**
	 * 提交物流单号
	 *
	 * @return
	 */
	@FormUrlEncoded
	@POST("boot-app/api/v020302/order/refund/express")
	Observable<JsonObject> commitRefundExpressNum(
			@FieldMap HashMap<String, Object> params
	);

	/**
	 * 查看回收报告
	 *
	 * @return
	 */
	@FormUrlEncoded
	@POST("boot-app/api/v1/recovery/order/viewCheckReport")
	Observable<BaseBean<List<JsonObject>>> getCheckReport(
			@Field("orderId") String orderId
	);

	/**
	 * 回收退货提交物流单号
	 *
	 * @return
	 */
	@FormUrlEncoded
	@POST("boot-app/api/v1/recovery/order/changeExpressInfo")
	Observable<JsonObject> changeRecycleExpressNum(
			@FieldMap HashMap<String, Object> params
	);

	/**
	 * 确认回收订单
	 */
	@FormUrlEncoded
	@POST("boot-app/api/v040101/recovery/order/confirm")
	Observable<BaseBean<JsonObject>> commitRecycleOrder(
			@FieldMap HashMap<String, Object> params
	);

	/**
	 * 获得回收订单列表
	 */
	@FormUrlEncoded
	@POST("boot-app/api/v1/recovery/order/list")
	Observable<BaseBean<BaseListBean<RecycleOrderBean>>> getRecycleOrderList(
			@FieldMap HashMap<String, Object> params
	);

	/**
	 * 回收商品列表
	 */
	@GET("boot-app/api/v1/recovery/shopGoodsList")
	Observable<BaseBean<BaseListBean<RecycleCommodityBean>>> getRecycleCommodityList(
			@QueryMap HashMap<String, Object> params
	);

	/**
	 * 得到回收商品id
	 */
	@GET("boot-app/api/v1/model/recoveryGoodsId/{modelId}")
	Observable<BaseBean<JsonObject>> getRecycleGoodsId(
			@Path("modelId") String modelId
	);

	/**
	 * 获得回收品牌及其型号
	 */
	@GET("boot-app/api/v1/recovery/classifyBrandList")
	Observable<BaseBean<List<RecycleClassificationBean>>> getRecycleClassification();

	/**
	 * 获得回收商品的规格信息
	 */
	@GET("boot-app/api/v1/recovery/goodsInfo/{goodsId}")
	Observable<BaseBean<JsonObject>> getRecycleGoodsInfo(
			@Path("goodsId") String recycleGoodsId
	);

	/**
	 * 获取可选优惠券
	 */
	@GET("boot-app/api/v030500/buy/couponList")
	Observable<BaseBean<List<SelectCouponBean>>> getSelectCoupon(
			@QueryMap HashMap<String, Object> params
	);

	/**
	 * 创建订单
	 */
	@FormUrlEncoded
	@POST("boot-app/api/v030101/order/create")
	Observable<JsonObject> createOrder(
			@FieldMap HashMap<String, Object> params
	);

	/**
	 * 确认订单
	 */
	@GET("boot-app/api/v030101/orderInfo/detail")
	Observable<BaseBean<CommitOrderBean>> commitOrder(
			@QueryMap HashMap<String, Object> params
	);

	/**
	 * 取消订单
	 */
	@FormUrlEncoded
	@POST("boot-app/api/v010900/order/cancelOrder")
	Observable<JsonObject> cancelMyOrder(
			@FieldMap HashMap<String, Object> params
	);

	/**
	 * 获取取消订单原因
	 */
	@GET("boot-app/api/v1/order/orderCancelReason")
	Observable<BaseBean<List<CancelOrderBean>>> getCancelOrderCause(
			@Query("type") int type
	);

	/**
	 * 修改订单状态
	 */
	@FormUrlEncoded
	@PUT("boot-app/api/v1/order/orderStatus")
	Observable<JsonObject> changeMyOrder(
			@FieldMap HashMap<String, Object> params
	);

	/**
	 * 获取可替换机型
	 */
	@GET("boot-app/api/v1/order/alternative/list/{orderId}")
	Observable<BaseBean<List<AlternativeBean>>> getAlternativeData(
			@Path("orderId") String orderId
	);

	/**
	 * 提交替换机型
	 */
	@FormUrlEncoded
	@POST("boot-app/api/v1/order/alternative")
	Observable<JsonObject> commitAlternative(
			@Field("ids") String ids,
			@Field("orderId") String orderId
	);

	/**
	 * 订单查看替换机型
	 */
	@GET("boot-app/api/v1/order/detail/alternative/list/{orderId}")
	Observable<BaseBean<List<JsonObject>>> getAlternativeList(
			@Path("orderId") String orderId
	);

	/**
	 * 我的订单
	 */
	@GET("boot-app/api/v040200/order/pageList")
	Observable<BaseBean<BaseListBean<NewOrderBean>>> getMyOrder(
			@QueryMap HashMap<String, Object> params
	);

	/**
	 * 订单详情
	 */
	@GET("boot-app/api/v020302/order/detail/{orderId}")
	Observable<BaseBean<MyOrderDetailBean>> getOrderDetail(
			@Path("orderId") String orderId
	);

	/**
	 * 获取回收订单变更详情
	 */
	@GET("boot-app/api/v1/recovery/order/editDeliveryType/info/{orderId}")
	Observable<BaseBean<ChangeMailDetailBean>> getChangeMailDetail(
			@Path("orderId") String orderId
	);

	/**
	 * 回收提交变更方式
	 */
	@FormUrlEncoded
	@POST("boot-app/api/v1/recovery/order/editDeliveryType")
	Observable<BaseBean<Object>> commitChangeMail(
			@FieldMap Map<String, Object> params
	);

	/**
	 * 路由跳转接口
	 */
	@GET("boot-app/api/v1/appProtocolDict/{code}")
	Observable<BaseBean<String>> appProtocolDict(
			@Path("code") String code
	);

	/**
	 * 零售首页banner
	 */
	@GET("boot-app/api/v1/shop/upDownSlideshow")
	Observable<BaseBean<List<TodayMarketBean>>> getTodayMarketData();

	/**
	 * 行情首页悬浮窗
	 */
	@GET("boot-app/api/v0303/home/floatWindow")
	Observable<BaseBean<JsonObject>> marketFloatingAd(
			@Query("position") String position
	);

	/**
	 * 零售首页-先货后款
	 */
	@GET("boot-app/api/v1/homeRecommend/fenhao/index")
	Observable<BaseBean<AssuresBuyBean>> homeRecommendAssuresBuy();

	/**
	 * 零售首页-先货后款(商店列表的)
	 */
	@GET("boot-app/api/v0200600/shop/index")
	Observable<BaseBean<AssuresBuyBean>> shopAssuresBuy(
			@Query("phoneName") String phoneName
	);

	/**
	 * 是否使用银联支付
	 */
	@GET("boot-app/api/v1/v20302/appPay/unionpayMerchants/getPayStatus")
	Observable<BaseBean<JsonObject>> isUseUnionPay();

	/**
	 * 查询订单支付状态
	 */
	@GET("boot-app/api/v2/order/pay/status")
	Observable<BaseBean<Boolean>> checkOrderPayStatus(
			@Query("orderId") String orderId,
			@Query("type") String payType
	);

	/**
	 * 查询支付成功详情
	 */
	@GET("boot-app/api/v1/order/paySuccess/detail/{orderId}")
	Observable<BaseBean<PaySuccessBean>> paySuccessData(
			@Path("orderId") String orderId
	);

	/**
	 * 我的订单统计
	 */
	@GET("boot-app/api/v1/order/myOrderStatistics")
	Observable<JsonObject> orderStatistics();

	/**
	 * 获取分期试算数据
	 */
	@GET("boot-app/api/v2/instalment/fql/trial/{orderId}")
	Observable<JsonObject> getFqNum(
			@Path("orderId") String orderId
	);

	// hb分期试算
	@GET("boot-app/api/v2/appPay/hb/trial/{orderId}")
	Observable<JsonObject> getHbFqNum(
			@Path("orderId") String orderId
	);

	// fql分期下单
	@FormUrlEncoded
	@POST("boot-app/api/v2/order/pay/fql/unifiedOrder")
	Observable<JsonObject> fqlPay(
			@FieldMap HashMap<String, Object> params
	);

	/**
	 * 根据字典编码查询
	 */
	@GET("boot-app/api/v1/buy/dictByCode/{dictCode}")
	Observable<BaseBean<String>> getDictByCode(
			@Path("dictCode") String code
	);

	/**
	 * 评估前校验是否达到上限
	 */
	@GET("boot-app/api/v1/recovery/checkGoodsLimit/{goodsId}")
	Observable<BaseBean<GoodsLimitBean>> checkGoodsLimitValue(
			@Path("goodsId") String goodsId
	);

	/**
	 * 分享图片
	 */
	@GET("boot-app/api/v1/inviteUser/getWxaCode")
	Observable<BaseBean<String>> createShareImage(
			@Query("appId") String page
	);

	/**
	 * 额度转让明细
	 */
	@GET("boot-app/api/v1/wallet/account/pageList")
	Observable<BaseBean<BaseListBean<TransactionListBean>>> transactionList(
			@Query("page") int page,
			@Query("pageSize") int pageSize
	);

	/**
	 * 额度转让明细详情
	 */
	@GET("boot-app/api/v1/wallet/account/detail/{id}")
	Observable<BaseBean<TransactionDetail>> transactionDetail(
			@Path("id") String id
	);

	/**
	 * 额度入账明细
	 */
	@GET("boot-app/api/v1/wallet/beAccount/pageList")
	Observable<BaseBean<BaseListBean<TransactionListBean>>> creditedList(
			@Query("page") int page,
			@Query("pageSize") int pageSize
	);

	/**
	 * 额度入账明细详情
	 */
	@GET("boot-app/api/v1/wallet/beAccount/detail/{id}")
	Observable<BaseBean<TransactionDetail>> creditedDetail(
			@Path("id") String id
	);

	/**
	 * 获取我要变更机型评估数据
	 */
	@GET("boot-app/api/v1/replace/classifyList")
	Observable<BaseBean<List<ChangeModelBrandBean>>> getChangeModelBrandList();

	/**
	 * The given string fills the {classifyId} segment, so an id of 12 requests
	 * boot-app/api/v1/replace/classifyModelList/12. Retrofit URL-encodes the value, so a slash
	 * inside the id becomes %2F and does not add another path level. A null id makes Retrofit
	 * throw before any request goes out. The response is a plain list of ChangeModelModelBean
	 * inside BaseBean, not a paged BaseListBean, so the call takes no page or pageSize. It shares
	 * the replace prefix with getChangeModelBrandList, getChangeModelSelSpec and
	 * uploadChangeModel.
	 */
	@GET("boot-app/api/v1/replace/classifyModelList/{classifyId}")
	Observable<BaseBean<List<ChangeModelModelBean>>> getChangeModelModelList(
			@Path("classifyId") String classifyId
	);

	/**
	 * The {modelId} segment is filled and encoded the same way, so a model id of 305 calls
	 * boot-app/api/v1/replace/specification/detail/305. Unlike the list calls next to it, it
	 * returns one ChangeModelSelSpecBean rather than a list. An empty id leaves a request ending
	 * in detail/ with no id segment.
	 */
	@GET("boot-app/api/v1/replace/specification/detail/{modelId}")
	Observable<BaseBean<ChangeModelSelSpecBean>> getChangeModelSelSpec(
			@Path("modelId") String modelId
	);

	/**
	 * 提交变更机型
	 */
	@FormUrlEncoded
	@POST("boot-app/api/v1/replace/postData")
	Observable<BaseBean<Object>> uploadChangeModel(
			@FieldMap Map<String, Object> params
	);

	/**
	 * 回收页面推荐数据
	 */
	@GET("boot-app/api/v1/recovery/other")
	Observable<BaseBean<RecycleSuccessDemo>> getRecyclerSuccessDemo();

	/**
	 * 查询可提现余额
	 */
	@GET("boot-app/api/v1/wallet/myCanWithdrawBalance")
	Observable<BaseBean<String>> getCanWithdrawBalance();

	/**
	 * 查询钱包余额
	 */
	@GET("boot-app/api/v1/wallet/myBalance")
	Observable<BaseBean<String>> getWalletSum();

	/**
	 * 回收页面数据
	 */
	@GET("boot-app/api/v1/recovery/index")
	Observable<BaseBean<RecycleBannerAndPhone>> getRecycleBannerAndPhone();

	/**
	 * 回收页面数据
	 */
	@GET("boot-app/api/v020900/recovery/other")
	Observable<BaseBean<RecycleHomeBean>> getRecycleHome();

	/**
	 * 获取认证规则详情
	 */
	@GET("boot-app/api/v1/user/identityCertification/detail")
	Observable<JsonObject> getUserVerifyInfo();

	/**
	 * 验证手机号
	 */
	@FormUrlEncoded
	@POST("boot-app/api/v1/common/checkSmsCode")
	Observable<JsonObject> commonCheckCode(
			@Field("phone") String tel,
			@Field("type") String code,
			@Field("code") String flag
	);

	/**
	 * 切换手机号验证手机号
	 */
	@FormUrlEncoded
	@POST("boot-app/api/v1/common/sendSmsCode")
	Observable<JsonObject> commonSendVerify(
			@Field("phone") String tel,
			@Field("type") String flag
	);

	/**
	 * 更换手机号
	 */
	@FormUrlEncoded
	@POST("boot-app/api/v1/user/changePhoneNum")
	Observable<LoginBean> changePhone(
			@Field("code") String code,
			@Field("tel") String phone
	);

	/**
	 * 验证认证信息
	 */
	@FormUrlEncoded
	@POST("boot-app/api/v1/auth/validation")
	Observable<BaseBean<Object>> verification(
			@Field("code") String tel
	);


	/**
	 * 服务页导航
	 */
	@GET("boot-app/api/v1/appService/getNavList")
	Observable<BaseBean<List<PhoneBrandBean>>> getServiceBanner(
			@Query("position") String position,
			@Query("type") int type
	);

	/**
	 * 服务上半部分导航
	 *
	 * @return
	 */
	@GET("boot-app/api/v1/appService/getImagesList")
	Observable<BaseBean<List<ServiceImageBean>>> getServiceImage();

	/**
	 * 服务上半部Tab条目数据
	 *
	 * @return
	 */
	@GET("boot-app/api/v1/appService/rmdClassifyList")
	Observable<BaseBean<List<ServiceTabBean>>> getServiceTab(
			@Query("type") String modelName
	);

	/**
	 * 获取服务-机型列表
	 *
	 * @return
	 */
	@POST("boot-app/api/v030102/shop/classifySkuList")
	@FormUrlEncoded
	Observable<BaseBean<BaseListBean<ServiceModelBean>>> getServiceGridRlv(
			@FieldMap Map<String, Object> params
	);

	/**
	 * 获取服务-首页推荐
	 *
	 * @return
	 */
	@GET("boot-app/api/v020400/shop/index/recommend")
	Observable<BaseBean<ServiceRecommendData>> getServiceRecommend();

	/**
	 * 获取服务-控制页面选项
	 *
	 * @return
	 */
	@POST("boot-app/api/v030102/shop/goods/filtrateControl")
	@FormUrlEncoded
	Observable<BaseBean<ServiceSelectViewBean>> getServiceView(
			@Field("modelId") String modelId
	);

	/**
	 * 查看是否关注
	 *
	 * @return
	 */
	@GET("boot-app/api/v1/user/followWxService")
	Observable<JsonObject> getWxServiceStatus();

	/**
	 * 添加用户行为统计
	 *
	 * @return
	 */
	@POST("boot-app/api/v1/common/user/behavior")
	@FormUrlEncoded
	Observable<BaseBean<Object>> uploadUserBehavior(
			@Field("frontPage") String frontPage,
			@Field("behavior") String behavior
	);

	/**
	 * 添加上报设备
	 */
	@GET("boot-app/api/v1/common/uploadDeviceInfo")
	Observable<BaseBean<Object>> uploadDeviceInfo(
			@QueryMap Map<String, Object> params
	);

	/**
	 * 获取资讯tab切换数据
	 *
	 * @return
	 */
	@GET("boot-app/api/v1/homeRecommend/article/articleList")
	Observable<BaseBean<BaseListBean<ChildInfoBean>>> getChildInfoData(
			@Query("classifyId") String classifyId,
			@Query("page") int Page,
			@Query("pageSize") int pageSize
	);

	/**
	 * 支付宝支付
	 */
	@FormUrlEncoded
	@POST("boot-app/api/v2/order/pay/ali/unifiedOrder")
	Observable<BaseBean<String>> alipayPay(
			@FieldMap HashMap<String, Object> params
	);

	/**
	 * 华贝支付
	 */
	@FormUrlEncoded
	@POST("boot-app/api/v2/order/pay/hb/unifiedOrder")
	Observable<BaseBean<String>> huabeiPay(
			@FieldMap HashMap<String, Object> params
	);

	/**
	 * 银联支付
	 */
	@FormUrlEncoded
	@POST("boot-app/api/v3/order/pay/yl/unifiedOrder")
	Observable<BaseBean<JsonObject>> unionPay(
			@FieldMap HashMap<String, Object> params
	);

	/**
	 * 微信支付
	 */
	@FormUrlEncoded
	@POST("boot-app/api/v2/order/pay/wx/unifiedOrder")
	Observable<BaseBean<WeChatPayInfoBean>> weChatPay(
			@FieldMap HashMap<String, Object> params
	);

	// 检测是否有新版本

	@GET("boot-app/api/v020401/version/detail")
	Observable<BaseBean<NewVersionBean>> getNewVersionInfo(
			@Query("platform") String platform,
			@Query("version") int version
	);

	/**
	 * 订金补价状态查询
	 */
	@GET("boot-app/api/v020302/order/replenishSubPrice/pay/status/{replenishSubPriceId}")
	Observable<BaseBean<Boolean>> payReplenishPriceStatus(
			@Path("replenishSubPriceId") String replenishSubPriceId
	);

	/**
	 * 订金补价支付详情
	 */
	@GET("boot-app/api/v020302/order/replenishSubPrice/pay/detail/{replenishSubPriceId}")
	Observable<BaseBean<ReplenishPriceBean>> replenishPriceData(
			@Path("replenishSubPriceId") String replenishSubPriceId
	);

	/**
	 * 订金补价详情支付
	 */
	@FormUrlEncoded
	@POST("boot-app/api/v020302/order/replenishSubPrice/unifiedOrder")
	Observable<BaseBean<JsonObject>> payReplenishPrice(
			@FieldMap HashMap<String, Object> params
	);

	/**
	 * 待支付订单
	 */
	@GET("boot-app/api/v1/shop/getUserTips")
	Observable<BaseBean<WaitPayOrderBean>> servicePayOrder();

	/**
	 * 关闭待支付提示
	 */
	@POST("boot-app/api/v1/appService/closeWaitPayOrderTips/{orderId}")
	Observable<BaseBean> closePayOrder(
			@Path("orderId") String orderId
	);

	/**
	 * 查询我的页面信息
	 */
	@GET("boot-app/api/v1/user/getMyInfo")
	Observable<BaseBean<MyPageInfo>> getMyPageInfo();

	/**
	 * 推荐图片管理
	 */
	@GET("boot-app/api/v1/recommended/management")
	Observable<JsonObject> getMyRecoImage();

	/**
	 * 推荐商品列表
	 */
	@GET("boot-app/api/v1/product/detail/recommend/{offerShowId}")
	Observable<BaseBean<JsonObject>> commodityDetailRecommend(
			@Path("offerShowId") String offerShowId
	);

	/**
	 * 获得商城商品的SKU信息
	 */
	@GET("boot-app/api/v030101/shop/product/detail/specificationPopup")
	Observable<BaseBean<CommodityDetailSelectBean>> getSelectModelData(
			@QueryMap Map<String, Object> params
	);

	/**
	 * 得到商品详情的优惠券
	 */
	@GET("boot-app/api/v030500/shop/product/detail/couponList")
	Observable<BaseBean<CommodityDetailCouponBean>> commodityDetailCoupon(
			@QueryMap Map<String, Object> params
	);

	/**
	 * 查询回收订单详情
	 */
	@FormUrlEncoded
	@POST("boot-app/api/v2/recovery/order/detail")
	Observable<BaseBean<RecycleDetailBean>> getRecycleOrderDetail(
			@Field("orderId") String orderId
	);

	/**
	 * 获得交互消息列表
	 */
	@GET("boot-app/api/v1/user/interaction/pageList")
	Observable<BaseBean<BaseListBean<InteractionMessageListBean>>> getInteractionMessageList(
			@QueryMap Map<String, Object> params
	);

	/**
	 * 取消申请调换货
	 */
	@POST("boot-app/api/v020302/order/refund/withdraw/{orderRefundChangeId}")
	Observable<BaseBean> undoRequestRefund(
			@Path("orderRefundChangeId") String refundChangeId
	);

	/**
	 * 回收接单
	 */
	@FormUrlEncoded
	@POST("boot-app/api/v1/recovery/order/acceptOrder")
	Observable<BaseBean> acceptOrder(
			@Field("orderId") String orderId
	);

	/**
	 * 绑定邀请人
	 */
	@FormUrlEncoded
	@POST("boot-app/api/v1/user/bindPlatformInvite")
	Observable<BaseBean> bindRecommendPeople(
			@Field("inviteUserName") String inviteUserName
	);

	/**
	 * 买手机商品筛选排序
	 */
	@GET("boot-app/api/v020501/appClassify/seekFiltrate")
	Observable<BaseBean<BaseListBean<CommodityListBean>>> buyCommoditySort(
			@QueryMap HashMap<String, Object> params
	);

	/**
	 * 修改上门回收信息
	 */
	@FormUrlEncoded
	@POST("boot-app/api/v1/recovery/order/changeCollectInfo")
	Observable<BaseBean> changeVisitInfo(
			@FieldMap HashMap<String, Object> params
	);

	/**
	 * 关闭回收订单提示
	 */
	@POST("boot-app/api/v1/shop/closeRecoveryOrderTips/{orderId}")
	Observable<BaseBean<Object>> closeRecycleTips(
			@Path("orderId") String orderId
	);

	/**
	 * 提交退款信息
	 */
	@FormUrlEncoded
	@POST("boot-app/api/v1/order/applyRefund")
	Observable<JsonObject> commitRefundInfo(
			@FieldMap HashMap<String, Object> params
	);

	/**
	 * 降价提醒
	 */
	@FormUrlEncoded
	@POST("boot-app/api/v020301/offerNotifyNew")
	Observable<BaseBean<DownPriceHintBean>> downPriceHint(
			@FieldMap HashMap<String, Object> params
	);

	/**
	 * 评估用户当前手机
	 */
	@GET("boot-app/api/v030000/recovery/estimateUserPhone")
	Observable<BaseBean<UserNowModelBean>> estimateUserPhone(
			@Query("phoneName") String phoneName,
			@Query("platformType") String platformType
	);

	/**
	 * 评估用户当前手机
	 */
	@GET("boot-app/api/v0303/recovery/estimateUserPhone")
	Observable<BaseBean<UserNowModelBean>> estimateUserPhone2(
			@Query("phoneName") String phoneName,
			@Query("platformType") String platformType
	);

	/**
	 * 评估红包提现
	 */
	@Headers({"Content-Type: application/json", "Accept: application/json"})
	@POST("boot-app/api/v1/recoveryEstimateReward/withdraw")
	Observable<BaseBean<JsonObject>> evaluateRedPkgWithdraw(
			@Body RequestBody body
	);

	/**
	 * 获取购买选择弹窗数据
	 */
	@GET("boot-app/api/v020501/market/detail/buyChoice")
	Observable<BaseBean<BuyDialogBean>> getBuyDialogData(
			@QueryMap HashMap<String, Object> params
	);

	/**
	 * 获取分类机型列表
	 */
	@FormUrlEncoded
	@POST("boot-app/api/v030102/shop/classifyModelList")
	Observable<BaseBean<List<CommodityClassIfBean>>> getClassIfAddData(
			@FieldMap Map<String, Object> params
	);

	/**
	 * 获取通用弹窗
	 */
	@GET("boot-app/api/v1/common/popup")
	Observable<BaseBean<CommonPopupBean>> getCommonPopup(
			@Query("businessType") String businessType
	);

	/**
	 * 获取提现设置
	 */
	@GET("boot-app/api/v3/wallet/withdrawSetting")
	Observable<BaseBean<ExtractMoneyBean>> getExtractMoneyData();

	/**
	 * 积分明细
	 */
	@GET("boot-app/api/v1/integralLog/list")
	Observable<BaseBean<BaseListBean<IntegralDetailBean>>> getIntegralList(
			@QueryMap HashMap<String, Object> params
	);

	/**
	 * 积分规则
	 */
	@GET("boot-app/api/v1/integral/rule")
	Observable<BaseBean<String>> getIntegralRule();

	/**
	 * 邀请奖励列表
	 */
	@GET("boot-app/api/v1/inviteUser/list")
	Observable<InviteAwardBean> getInviteAwardList(
			@Query("page") int page,
			@Query("pageSize") int pageSize
	);

	/**
	 * 直播列表
	 */
	@GET("boot-app/api/v1/liveList")
	Observable<LiveBean> getLive();

	/**
	 * 行情机型列表
	 */
	@GET("boot-app/api/v1/appMarket/marketGoodsList")
	Observable<MarketListBean> getMarketList(
			@Query("brandId") String brandId,
			@Query("page") int page,
			@Query("pageSize") int pageSize
	);

	/**
	 * 机型估价信息
	 */
	@GET("boot-app/api/v030000/recovery/infoEstimate")
	Observable<BaseBean<ModelEvaluateBean>> getModelEvaluateData(
			@Query("goodsId") String goodsId
	);

	/**
	 * 我的设备列表
	 */
	@GET("boot-app/api/v1/user/device/list")
	Observable<BaseBean<List<MyDeviceListBean>>> getMyDeviceList();

	/**
	 * 新手任务列表
	 */
	@GET("boot-app/api/v020702/dTaskLog/list")
	Observable<BaseBean<List<NewTaskBean>>> getNewTask();

	/**
	 * 获取通用设置
	 */
	@GET("boot-app/api/v1/common/setting")
	Observable<BaseBean<JsonObject>> getNotifyPopup();

	/**
	 * 获取开启通知引导弹窗数据
	 */
	@GET("boot-app/api/v1/popup/guidance")
	Observable<BaseBean<Map<String, OpenNotifyDialogBean>>> getOpenNotifyData();

	/**
	 * 订单详情推荐商品
	 */
	@GET("boot-app/api/v1/productRecommend/orderDetail/{offerShowId}")
	Observable<BaseBean<List<OrderDetailCommodityBean>>> getOrderDetailCommodityList(
			@Path("offerShowId") String offerShowId
	);

	/**
	 * 获取购买和回收订单数量
	 */
	@GET("boot-app/api/v1/user/getBuyAndRecoveryNum")
	Observable<BaseBean<JsonObject>> getOrderNum();

	/**
	 * 待支付订单支付信息
	 */
	@GET("boot-app/api/v020501/order/waitPay/{orderId}")
	Observable<BaseBean<OrderPayInfo>> getOrderPayInfo(
			@Path("orderId") String orderId
	);

	/**
	 * 获取推荐位
	 */
	@GET("boot-app/api/v1/recommendBit/getRecommendBit")
	Observable<JsonObject> getRecommendBit();

	/**
	 * 回收订单详情优惠券
	 */
	@GET("boot-app/api/v1/recovery/order/detail/couponList/{orderId}")
	Observable<BaseBean<List<RecycleDetailCouponBean>>> getRecycleDetailCoupon(
			@Path("orderId") String orderId
	);

	/**
	 * 回收首页品牌
	 */
	@GET("boot-app/api/v0303/recovery/index")
	Observable<BaseBean<RecycleBannerAndPhone>> getRecycleHomeBrand();

	/**
	 * 回收首页案例及数量
	 */
	@GET("boot-app/api/v0303/recovery/other")
	Observable<BaseBean<RecycleHomeBean>> getRecycleHomeCaseAndNumber();

	/**
	 * 用户历史估价列表
	 */
	@GET("boot-app/api/v0303/recovery/userEstimateHistoryPageList")
	Observable<BaseBean<BaseListBean<RecyclePriceHistoryBean>>> getRecyclePriceHistory(
			@QueryMap Map<String, Object> params
	);

	/**
	 * 回收订单红包膨胀
	 */
	@POST("boot-app/api/v1/recovery/order/detail/envelope/swell/{orderId}")
	Observable<BaseBean<GetRecycleRedPackageBean>> getRecycleRedPackage(
			@Path("orderId") String orderId
	);

	/**
	 * 退款详情
	 */
	@GET("boot-app/api/v1/order/applyRefund/{orderId}")
	Observable<BaseBean<RefundDetailBean>> getRefundDetail(
			@Path("orderId") String orderId
	);

	/**
	 * 搜索默认关键词
	 */
	@GET("boot-app/api/v1/search/defaultKeyword/{businessType}")
	Observable<BaseBean<List<String>>> getSeekKeyword(
			@Path("businessType") String businessType
	);

	/**
	 * 搜索页数据
	 */
	@GET("boot-app/api/v1/search/page/detail")
	Observable<BaseBean<SeekDataBean>> getSeekPageData();

	/**
	 * 看发详情
	 */
	@GET("boot-app/api/v020000/buyShow/detail/{commentId}")
	Observable<BaseBean<ShowDetailBean>> getShowDetail(
			@Path("commentId") String commentId
	);

	/**
	 * 可使用优惠券的商品
	 */
	@GET("boot-app/api/v1/productRecommend/recovery/coupon")
	Observable<BaseBean<BaseListBean<UseCouponCommodityBean>>> getUseCouponCommodity(
			@QueryMap HashMap<String, Object> params
	);

	/**
	 * 商品详情用户轮播
	 */
	@GET("boot-app/api/v1/product/detail/userSlideshow")
	Observable<BaseBean<UserBannerBean>> getUserBanner();

	/**
	 * 保修卡列表
	 */
	@GET("boot-app/api/v1/user/list")
	Observable<BaseBean<WarrantyCardBean>> getWarrantyList(
			@Query("page") int page,
			@Query("pageSize") int pageSize
	);

	/**
	 * 申请退换货详情
	 */
	@GET("boot-app/api/v020302/order/applyRefund/{orderId}")
	Observable<BaseBean<NewRequestRefundDetail>> newRequestRefundDetail(
			@Path("orderId") String orderId
	);

	/**
	 * 取消回收订单
	 */
	@FormUrlEncoded
	@POST("boot-app/api/v1/recovery/order/cancel")
	Observable<BaseBean> recycleCancelOrder(
			@FieldMap HashMap<String, Object> params
	);

	/**
	 * 回收一键估价
	 */
	@FormUrlEncoded
	@POST("boot-app/api/v030000/recovery/getGoodsEstimatePackage/directEstimate")
	Observable<BaseBean<CommitEstimateOptionBean>> recycleKeyEvaluate(
			@FieldMap Map<String, Object> params
	);

	/**
	 * 回收客服二维码
	 */
	@GET("boot-app/api/v1/recovery/logisticsRefused")
	Observable<BaseBean<JsonObject>> recycleServiceQr();

	/**
	 * 退换货详情
	 */
	@GET("boot-app/api/v020302/order/refund/detail/{orderRefundChangeId}")
	Observable<BaseBean<RefundChangeDetail>> refundChangeDetail(
			@Path("orderRefundChangeId") String orderRefundChangeId
	);

	/**
	 * 申请退换货
	 */
	@FormUrlEncoded
	@POST("boot-app/api/v020302/order/applyRefund")
	Observable<BaseBean<String>> requestRefundAndChange(
			@FieldMap HashMap<String, Object> params
	);

	/**
	 * 趋势截图分享
	 */
	@FormUrlEncoded
	@POST("boot-app/api/v1/trend/screenshotShare")
	Observable<BaseBean<String>> screenshotShare(
			@Field("base64Img") String base64Img,
			@Field("page") String page,
			@Field("id") String id
	);

	/**
	 * 秒杀提醒
	 */
	@FormUrlEncoded
	@POST("boot-app/api/v020800/shop/product/seckill/pushNotify")
	Observable<BaseBean<Object>> setSecKillNotify(
			@Field("type") int type,
			@Field("seckillSessionProductId") String seckillSessionProductId,
			@Field("offerShowId") String offerShowId
	);

	/**
	 * 看发点赞、取消点赞
	 */
	@FormUrlEncoded
	@POST("boot-app/api/v020000/buyShow/like")
	Observable<BaseBean> showLike(
			@Field("id") String id,
			@Field("status") int status
	);

	/**
	 * 商品筛选排序
	 */
	@GET("boot-app/api/v020301/shop/goods/skuListByFiltrateControl")
	Observable<BaseBean<BaseListBean<CommodityListBean>>> speedCommoditySort(
			@QueryMap HashMap<String, Object> params
	);

	/**
	 * 商品关键词搜索
	 */
	@FormUrlEncoded
	@POST("boot-app/api/v030102/shop/search/keyword")
	Observable<BaseBean<BaseListBean<CommodityListBean>>> speedSeek(
			@FieldMap HashMap<String, Object> params
	);

	/**
	 * 任务完成
	 */
	@POST("boot-app/api/v020301/dTaskLog/taskSuccess")
	Observable<BaseBean> taskSuccess(
			@Query("code") String code
	);

	/**
	 * 上报资讯阅读数
	 */
	@GET("boot-app/api/v1/homeRecommend/article/readNumState/{id}")
	Observable<JsonObject> upLoadReadNum(
			@Path("id") String id
	);

	/**
	 * 红点已读
	 */
	@FormUrlEncoded
	@POST("boot-app/api/v1/user/redDot/read")
	Observable<BaseBean<Object>> uploadRedDot(
			@FieldMap Map<String, Object> params
	);

	/**
	 * 获取上门回收时间
	 */
	@FormUrlEncoded
	@POST("boot-app/api/v1/recovery/order/getCollectTime")
	Observable<BaseBean<List<VisitTimeBean>>> visitTime(
			@FieldMap Map<String, Object> params
	);
}
