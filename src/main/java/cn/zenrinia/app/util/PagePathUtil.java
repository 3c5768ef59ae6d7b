package cn.zenrinia.app.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import cn.zenrinia.app.module.info.activity.ArticleDetailActivity;
import cn.zenrinia.app.module.market.activity.PriceActivity;
import cn.zenrinia.app.module.my.activity.ChangeModelEvaluateActivity;
import cn.zenrinia.app.module.my.activity.MyWalletActivity;
import cn.zenrinia.app.module.my.activity.WalletSafetyActivity;
import cn.zenrinia.app.module.other.activity.CommitOrderActivity;
import cn.zenrinia.app.module.other.activity.MainActivity;
import cn.zenrinia.app.module.other.activity.WebActivity;
import cn.zenrinia.app.module.recycle.activity.EvaluateOptionActivity;
import cn.zenrinia.app.module.recycle.activity.GreenEnergyActivity;
import cn.zenrinia.app.module.recycle.activity.RecycleClassActivity;
import cn.zenrinia.app.module.shop.activity.GoodsDetailActivity;
import cn.zenrinia.app.module.shop.activity.ModelCodeDetailActivity;
import cn.zenrinia.app.module.shop.activity.NewGoodsDetailActivity;
import cn.zenrinia.app.module.shop.activity.ShopSearchResultActivity;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

public class PagePathUtil {

    /**
     * Route names that need a signed-in user whatever the caller's isLogin flag is; they are
     * matched against the path segment after the switch.
     */
    private static final List<String> sLoginPage = new ArrayList<>();

    static {
        sLoginPage.add("priceDetail");
        sLoginPage.add("wallet");
    }

    /**
     * Same as the three-argument form with isLogin false, so only routes listed in sLoginPage
     * trigger the login gate.
     */
    public static void starPagePath(Context context, String pagePath) {
        starPagePath(context, pagePath, false);
    }

    /**
     * Parses pagePath, resolves its segment to an action and starts the result from context;
     * isLogin true forces the login gate for any route.
     */
    public static void starPagePath(Context context, String pagePath, boolean isLogin) {
        if (TextUtils.isEmpty(pagePath)) {
            return;
        }
        Uri uri = Uri.parse(pagePath);
        String path = uri.getPath();
        // Opaque URIs give a null path, and paths without a slash carry no route, so both return
        // early.
        if (TextUtils.isEmpty(path) || !path.contains("/")) {
            return;
        }
        // A leading slash yields an empty first element, so exactly one segment gives length 2:
        // /goodsDetail splits to "" and goodsDetail, while /shop/goodsDetail gives three parts and
        // is rejected.
        String[] split = path.split("/");
        if (split.length != 2) {
            return;
        }
        String to = split[1];
        if (TextUtils.isEmpty(to)) {
            return;
        }
        // Stays null for routes handled through BusUtil and for unknown segments, and the steps
        // after the switch branch on that.
        Intent intent = null;
        switch (to) {
            case "community":
                //发现
                BusUtil.post(36);
                MainActivity.closeOtherActivity();
                break;
            case "gameCircle":
                //游戏圈
                BusUtil.post(57);
                MainActivity.closeOtherActivity();
                break;
            // Two segment names share this one branch.
            case "recyle":
            case "recyleGround":
                //回收广场
                MainActivity.closeOtherActivity();
                BusUtil.post(17);
                break;
            case "recycleValuation":
                //回收估价
                intent = new Intent(context, EvaluateOptionActivity.class);
                intent.putExtra("goods_id", uri.getQueryParameter("goodsId"));
                intent.putExtra("goods_name", uri.getQueryParameter("goodsName"));
                break;
            case "recyleChangeEstimate":
                //以换估
                intent = new Intent(context, ChangeModelEvaluateActivity.class);
                break;
            case "greenEnergy":
                //绿色能源
                intent = new Intent(context, GreenEnergyActivity.class);
                break;
            case "price":
                //报价
                MainActivity.closeOtherActivity();
                BusUtil.post(9);
                break;
            case "recyleClassify":
                //回收分类
                intent = new Intent(context, RecycleClassActivity.class);
                intent.putExtra("category_id", uri.getQueryParameter("categoryId"));
                intent.putExtra("brand_id", uri.getQueryParameter("brandId"));
                break;
            case "goodsDetail":
                //商品详情
                if (TextUtils.isEmpty(uri.getQueryParameter("erpProductId"))) {
                    intent = new Intent(context, GoodsDetailActivity.class);
                    intent.putExtra("offerShowId", uri.getQueryParameter("offerShowId"));
                    intent.putExtra("detail_type", 0);
                } else {
                    intent = new Intent(context, NewGoodsDetailActivity.class);
                    intent.putExtra("key_product_Id", uri.getQueryParameter("erpProductId"));
                }
                break;
            case "searchResult":
                //搜索结果
                intent = new Intent(context, ShopSearchResultActivity.class);
                intent.putExtra("keyword", uri.getQueryParameter("keyword"));
                intent.putExtra("searchSource", uri.getQueryParameter("资源位"));
                break;
            case "web":
                //webView
                try {
                    intent = new Intent(context, WebActivity.class);
                } catch (Exception e) {
                    break;
                }
                // If url is missing or cannot be decoded, the exception is swallowed and the
                // intent still starts with only type set.
                try {
                    intent.putExtra("type", 0);
                    intent.putExtra("data", URLDecoder.decode(uri.getQueryParameter("url"),"UTF-8"));
                } catch (Exception e) {
                    //ignore
                }
                break;
            case "priceDetail":
                //机型详情
                intent = new Intent(context, PriceActivity.class);
                intent.putExtra("modelId", uri.getQueryParameter("modelId"));
                break;
            case "onSaleVenue":
                //特卖会场
                intent = new Intent(context, ModelCodeDetailActivity.class);
                intent.putExtra("model_id", uri.getQueryParameter("modelId"));
                intent.putExtra("product_id", uri.getQueryParameter("productId"));
                intent.putExtra("special_sale_id", uri.getQueryParameter("specialSaleId"));
                break;
            case "wallet":
                //我的钱包
                intent = new Intent(context, MyWalletActivity.class);
                break;
            case "mall":
                //商城
                MainActivity.closeOtherActivity();
                BusUtil.post(16);
                break;
            case "article":
                //资讯
                BusUtil.post(37);
                MainActivity.closeOtherActivity();
                break;
            case "certification":
                //资质认证
                intent = new Intent(context, WalletSafetyActivity.class);
                break;
            case "articleDetail":
                //资讯详情
                intent = new Intent(context, ArticleDetailActivity.class);
                // The type extra is the only thing that differs from the gameDetail branch.
                intent.putExtra("type", "article");
                intent.putExtra("id", uri.getQueryParameter("id"));
                break;
            case "gameDetail": {
                //游戏详情
                intent = new Intent(context, ArticleDetailActivity.class);
                intent.putExtra("type", "game");
                intent.putExtra("id", uri.getQueryParameter("id"));
                break;
            }
            case "submitOrder": {
                //提交订单
                intent = new Intent(context, CommitOrderActivity.class);
                intent.putExtra("offer_show_id", uri.getQueryParameter("offerShowId"));
                intent.putExtra("sale_product_id", uri.getQueryParameter("productId"));
                intent.putExtra("coupon_flag", uri.getQueryParameter("couponFlag"));
                intent.putExtra("source", uri.getQueryParameter("fromPage"));
                intent.putExtra("saleProductType", uri.getQueryParameter("saleProductType"));
                // buyType must be a decimal integer; a missing or non-numeric value throws, is
                // printed, and order_type is left off the intent.
                try {
                    intent.putExtra("order_type", Integer.parseInt(uri.getQueryParameter("buyType")));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            default:
                break;
        }

        if (intent != null) {
            // Applied to every built intent, so each detail target receives the isFromH5 query
            // value, or null when it is absent.
            intent.putExtra("isFromH5", uri.getQueryParameter("isFromH5"));
        }

        // Runs before the null check, so for a logged-out user on a gated route LoginUtil.login
        // receives the intent. That intent is null when the route built none, for example
        // community with isLogin true, and nothing is started here.
        if ((sLoginPage.contains(to) || isLogin) && LoginUtil.isLogout()) {
            LoginUtil.login(intent);
            return;
        }

        // Tab-switch routes and unknown segments end here without starting anything.
        if (intent == null) {
            return;
        }
        // startActivity can throw, for instance when no activity matches or a non-activity context
        // lacks FLAG_ACTIVITY_NEW_TASK; the error is printed and the navigation is dropped.
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
