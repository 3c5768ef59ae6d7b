/*
 * Turns a push payload JSON string into navigation. The page field picks a destination, and
 * pageParam supplies its arguments. Most pages build an explicit Intent, which is started at the
 * end with NEW_TASK and CLEAR_TOP. Some pages call a start helper directly, and others close other
 * activities and post a numeric bus event. Unknown pages, empty input and any parse or start
 * failure end without opening anything.
 */
package cn.zenrinia.app.jpush;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import cn.zenrinia.app.config.Constant;
import cn.zenrinia.app.module.info.activity.BuyerShowDetailActivity;
import cn.zenrinia.app.module.info.activity.InteractionMsgActivity;
import cn.zenrinia.app.module.market.activity.PriceActivity;
import cn.zenrinia.app.module.market.activity.TrendActivity;
import cn.zenrinia.app.module.my.activity.FbStoreActivity;
import cn.zenrinia.app.module.my.activity.GoodsOrderDetailActivity;
import cn.zenrinia.app.module.my.activity.MyCouponActivity;
import cn.zenrinia.app.module.my.activity.MyWalletActivity;
import cn.zenrinia.app.module.my.activity.RecycleOrderDetailActivity;
import cn.zenrinia.app.module.my.activity.UserHomePageActivity;
import cn.zenrinia.app.module.my.activity.WalletTradeListActivity;
import cn.zenrinia.app.module.other.activity.MainActivity;
import cn.zenrinia.app.module.other.activity.WebActivity;
import cn.zenrinia.app.module.recycle.activity.RecycleClassActivity;
import cn.zenrinia.app.module.shop.activity.GoodsDetailActivity;
import cn.zenrinia.app.module.shop.activity.SearchActivity;
import cn.zenrinia.app.util.BusUtil;

import com.blankj.utilcode.util.EncodeUtils;

import org.json.JSONObject;

/**
 * Stateless holder for handlerMsg, which is called by both the notification receiver and
 * PushMsgHandlerActivity.
 */
public class PushMsgHandlerUtil {

    /**
     * 推送业务逻辑
     */
    public static void handlerMsg(Context context, String data) {
        // Null or empty data, such as a payload that failed to parse upstream, does nothing.
        if (TextUtils.isEmpty(data)) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(data);
            String page = jsonObject.optString("page");
            // third_url_encode is read at the top level beside page, not inside pageParam, and
            // only the web case uses it.
            String encode = jsonObject.optString("third_url_encode");
            if (TextUtils.isEmpty(page)) {
                // 不是H5打开 APP跳转 就不处理
                return;
            }
            String pageParam = jsonObject.optString("pageParam");
            if (TextUtils.isEmpty(pageParam)) {
                // 为了保证pageParam不为空 下面才能取出数据
                pageParam = "{}";
            }
            // optString returns text for both a nested object and a JSON-encoded string, so
            // pageParam may arrive in either form. If that text is not valid JSON, this throws and
            // the catch ends the call.
            JSONObject jsonParam = new JSONObject(pageParam);
            // Stays null for cases that navigate on their own, so the start block after the switch
            // skips them.
            Intent intent = null;
            switch (page) {
                case "ORDER_DETAIL_PAGE":
                    // 订单详情页
                    intent = new Intent(context, GoodsOrderDetailActivity.class);
                    // A missing key becomes an empty string through optString, so the target gets
                    // an empty id rather than null.
                    String orderId = jsonParam.optString("orderId");
                    intent.putExtra("order_id", orderId);
                    break;
                case "PRICE_PAGE":
                    // 市场走势价格曲线页
                    intent = new Intent(context, PriceActivity.class);
                    String modelId = jsonParam.optString("modelId");
                    intent.putExtra("modelId", modelId);
                    break;
                case "BUYERS_SHOW_DETAIL_PAGE":
                    // 晒单详情页
                    intent = new Intent(context, BuyerShowDetailActivity.class);
                    String commentId = jsonParam.optString("commentId");
                    String replyId = jsonParam.optString("replyId");
                    String nickname = jsonParam.optString("nickname");
                    // Only commentId is forwarded, under the extra key id.
                    intent.putExtra("id", commentId);
                    break;
                case "RECOVERY_ORDER_DETAIL":
                    // 回收订单详情页
                    intent = new Intent(context, RecycleOrderDetailActivity.class);
                    String recycle_order_id = jsonParam.optString("orderId");
                    intent.putExtra("order_id", recycle_order_id);
                    break;
                case "RECOVERY_USER_WITHDRAW":
                    // 用户提现记录页
                    intent = new Intent(context, WalletTradeListActivity.class);
                    intent.putExtra("type", WalletTradeListActivity.TYPE_AVAILABLE);
                    break;
                case "INDEX":
                    // 首页
                    MainActivity.closeOtherActivity();
                    BusUtil.post(16);
                    break;
                case "web":
                    // 活动页面
                    intent = new Intent(context, WebActivity.class);
                    intent.putExtra("type", 0);
                    // 是否需要解码
                    String url = jsonParam.optString("url");
                    // When third_url_encode is the string true, the url is URL-decoded first, so
                    // a%20b becomes a b. Any other value passes the url through raw.
                    intent.putExtra("data", "true".equals(encode) ? EncodeUtils.urlDecode(url) : url);
                    break;
                case "goodsDetail":
                    // 商品详情页
                    intent = new Intent(context, GoodsDetailActivity.class);
                    intent.putExtra("detail_type", 0);
                    String offerShowId = jsonParam.optString("offerShowId");
                    intent.putExtra("offerShowId", offerShowId);
                    break;
                case "tendency":
                    // 走势曲线页面
                    intent = new Intent(context, TrendActivity.class);
                    String trendOfferShowId = jsonParam.optString("offerShowId");
                    intent.putExtra("offerShowId", trendOfferShowId);
                    break;
                case "integralStore":
                    // 积分商城页面
                    intent = new Intent(context, FbStoreActivity.class);
                    break;
                case "search_agencyPurchase":
                    // 搜索
                    intent = new Intent(context, SearchActivity.class);
                    intent.putExtra("type", "market");
                    break;
                case "search_mall":
                    intent = new Intent(context, SearchActivity.class);
                    intent.putExtra("type", "shop");
                    break;
                case "coupon_fullMinus":
                    // 发出优惠券的活动详情
                case "user_coupon_page":
                    // banner去优惠券页面
                    intent = new Intent(context, MyCouponActivity.class);
                    break;
                case "recyle":
                    // 以旧换新tab页
                case "recyleGround":
                    // 回收首页
                    MainActivity.closeOtherActivity();
                    BusUtil.post(17);
                    break;
                case "recyle_classify":
                    // 回收品类详情
                    intent = new Intent(context, RecycleClassActivity.class);
                    intent.putExtra("category_id", jsonParam.optString("categoryId"));
                    intent.putExtra("brand_id", jsonParam.optString("brandId"));
                    break;
                case "fenhao_rmd":
                    // 积分店推荐页
                    MainActivity.closeOtherActivity();
                    BusUtil.post(35);
                    break;
                case "fenhao_news":
                    // 积分店最新页
                    MainActivity.closeOtherActivity();
                    BusUtil.post(37);
                    break;
                case "interaction_page":
                    // 消息列表页
                    InteractionMsgActivity.start(context);
                    break;
                case "user_personal_info_page":
                    // 用户个人详情  暂时跳转到自己的信息页面
                    UserHomePageActivity.start(context, null);
                    break;
                case "user_wallet_page":
                    // 我的钱包
                    MyWalletActivity.start(context);
                    break;
                case "h5_new_invite_page":
                    // 新版邀请好友活动
                    WebActivity.start(context, Constant.H5_INVITE_FRIEND + "?platform=OTHER");
                    break;
                // Falls through, so both invite task keys open the same task center page.
                case "invite_cycle_task_first_success":
                    // 邀请循环任务
                case "invite_cycle_task_nearly_end":
                    WebActivity.start(context, Constant.H5_TASK_CENTER + "?platform=OTHER");
                    break;
                // Unrecognised pages leave intent null, so nothing opens.
                default:
                    break;
            }
            if (null != intent) {
                // NEW_TASK lets a non-activity context, such as the push receiver, start an
                // activity. CLEAR_TOP reuses a target already in the task by closing the
                // activities above it.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
