/*
 * Backend stand-in endpoints (see Backend) for the shop: home, goods list, detail,
 * special sale (model code) goods, buyer reviews, more recommendations, coupons, favourites, order
 * confirmation and creation, payment. Catalogue data in seed/shop.json;
 * orders go to State.User.orders (GoodsOrderListBean shape plus what the order screens read).
 */
package cn.zenrinia.server;

import static cn.zenrinia.server.Backend.page;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class ShopRoutes {
    private static final JsonObject SEED = Backend.seed("shop");
    /** Favourites per user id (CollcectGoodsListBean shape; its id is the product's). */
    static final Map<Long, List<JsonObject>> FAVOURITES = new HashMap<>();
    /** Compare lists per user id (ContrastPriceBean.ModelBean shape). */
    private static final Map<Long, List<JsonObject>> COMPARE = new HashMap<>();
    /** Seckill reminders set, as "userId/sessionProductId". */
    private static final java.util.Set<String> REMINDERS = new java.util.HashSet<>();
    private static int sNextId = 1;

    private ShopRoutes() {
    }

    static void register(Backend b) {
        State.onReset(() -> {
            FAVOURITES.clear();
            REMINDERS.clear();
            COMPARE.clear();
            sNextId = 1;
        });
        b.on("GET", "v0200600/shop/index", c -> SEED.get("index"));
        b.on("GET", "v1/search/defaultKeyword/shop", c -> SEED.get("searchWords"));
        b.on("GET", "v1/appService/getNavList", c -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : SEED.getAsJsonArray("nav")) {
                if (e.getAsJsonObject().get("type").getAsString().equals(c.param("type"))) out.add(e);
            }
            return out;
        });
        b.on("GET", "v020400/shop/index/recommend", c -> SEED.get("recommend"));
        b.on("GET", "v6/appService/rmdClassifyList", c -> SEED.get("tabs"));
        b.on("GET", "v1/shop/upDownSlideshow", c -> SEED.get("todayMarket"));
        b.on("POST", "v7/shop/classifySkuList", ShopRoutes::goodsPage);

        b.on("POST", "v6/shop/classifyModelList", c ->
                models(c.param("keyword"), "rmdClassify".equals(c.param("type")) ? c.param("rmdClassifyId") : null));
        b.on("POST", "refactor/v2/shop/search/keyword", c -> {
            List<JsonObject> hits = search(c.param("keyword"), c.param("modelId"), c.param("minPrice"), c.param("maxPrice"));
            if (c.param("order") != null) {
                hits.sort((x, y) -> Double.compare(x.get("offerValue").getAsDouble(), y.get("offerValue").getAsDouble())
                        * ("desc".equals(c.param("order")) ? -1 : 1));
            }
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject p : hits) {
                if (!chosen(p, c)) continue;
                JsonObject g = new JsonObject();
                g.add("id", p.get("productId"));
                for (String k : new String[]{"modelId", "modelName", "brandName", "image", "merchantType"}) g.add(k, p.get(k));
                g.add("name", p.get("showTitle"));
                g.add("price", p.get("offerValue"));
                g.addProperty("purchaseFlag", true);
                list.add(g);
            }
            return page(list, c.intParam("page", 1), c.intParam("pageSize", 10));
        });
        b.on("GET", "refactor/v1/shop/goods/filtrateControl", c -> {
            JsonObject o = new JsonObject();
            List<JsonObject> goods = search(null, c.param("modelId"), null, null);
            for (JsonObject p : goods) o.add("modelName", p.get("modelName"));
            o.add("specificationSelectList", specs(goods));
            return o;
        });
        b.on("POST", "refactor/v1/shop/search/suggest", c -> {
            JsonArray out = new JsonArray();
            for (JsonObject p : search(c.param("keyword"), null, null, null)) out.add(p.get("showTitle"));
            return out;
        });
        // A word with its own page answers status 1 and its target; any other word status 0.
        b.on("POST", "v1/searchWord", c -> {
            JsonObject w = SEED.getAsJsonObject("jumpWords").getAsJsonObject(c.param("keyword"));
            if (w != null) return w;
            JsonObject o = new JsonObject();
            o.addProperty("status", 0);
            return o;
        });
        b.on("GET", "v1/search/page/detail", c -> SEED.get("hotSearch"));

        b.on("GET", "refactor/v2/shop/product/detail", c -> {
            JsonObject p = product(c.param("productId")).deepCopy();
            State.User u = State.get().userByToken(c.token);
            p.addProperty("matchedProductCollection", u != null && favourite(u, p) != null);
            p.add("buyShowList", shows(p));
            return p;
        });
        // The older detail screen: a shop product, or (businessType seckill) a seckill session of one.
        b.on("GET", "v4/shop/product/detail", c -> {
            JsonObject k = "seckill".equals(c.param("businessType"))
                    ? SEED.getAsJsonObject("seckill").getAsJsonObject(c.param("seckillSessionProductId")) : null;
            JsonObject p = product(k != null ? k.get("productId").getAsString() : c.param("offerShowId"));
            JsonObject d = new JsonObject();
            d.add("offerShowId", p.get("productId"));
            for (String f : new String[]{"brandName", "modelName", "modelId", "offerValue", "buyStatus", "productOptionType",
                    "praiseRate", "productType", "imagesArray", "buyShowList"}) d.add(f, p.get(f));
            memoryAndColor(p, d);
            d.add("info", p.get("quantityName"));
            d.add("version", p.get("version"));
            d.add("infoItem", p.get("infoItem"));
            d.addProperty("purchaseFlag", true);
            JsonArray rmd = new JsonArray();
            for (JsonObject q : recommended(p)) {
                JsonObject g = new JsonObject();
                g.add("skuId", q.get("productId"));
                g.add("title", q.get("showTitle"));
                g.add("image", q.get("image"));
                g.add("price", q.get("offerValue"));
                rmd.add(g);
            }
            d.addProperty("recommendSkuTitle", "同类好物");
            d.add("recommendSkuList", rmd);
            if (k != null) {
                State.User u = State.get().userByToken(c.token);
                JsonObject sk = k.deepCopy();
                sk.add("offerShowId", p.get("productId"));
                sk.add("offerValue", p.get("offerValue"));
                sk.addProperty("pushNotifyFlag", u != null && REMINDERS.contains(u.id + "/" + c.param("seckillSessionProductId")));
                d.add("seckillDetail", sk);
            }
            return d;
        });
        b.on("POST", "v020800/shop/product/seckill/pushNotify", c -> {
            String session = c.param("seckillSessionProductId");
            if (!SEED.getAsJsonObject("seckill").has(session)) throw new Backend.Fail(500, "秒杀场次不存在");
            REMINDERS.add(c.user().id + "/" + session);
            return new JsonObject();
        });
        // The older detail's spec popup: the model's products by condition, each a goods of its own.
        b.on("GET", "v4/shop/product/detail/specificationPopup", c -> {
            JsonObject self = product(c.param("offerShowId"));
            JsonObject o = new JsonObject();
            o.add("modelName", self.get("modelName"));
            o.add("info", self.get("quantityName"));
            o.addProperty("version", "");
            o.add("baseImage", self.get("image"));
            o.add("colorMap", new JsonObject());
            o.add("detailArray", new JsonArray());
            for (JsonObject p : search(null, self.get("modelId").getAsString(), null, null)) {
                JsonObject goods = new JsonObject();
                goods.add("offerShowId", p.get("productId"));
                goods.add("memory", p.getAsJsonArray("specificationValueList").get(0));
                goods.add("color", p.getAsJsonArray("specificationValueList").get(1));
                goods.add("price", p.get("offerValue"));
                goods.addProperty("purchaseFlag", p.get("buyStatus").getAsInt() == 1);
                goods.add("productList", new JsonArray());
                level(o, "infoItem", p.get("quantityName")).getAsJsonArray("list").add(goods);
            }
            return o;
        });
        // The spec popup: every product of the model with its specs, and the values each spec offers.
        b.on("GET", "refactor/v1/shop/modelProductSelect", c -> {
            JsonArray products = new JsonArray();
            List<JsonObject> goods = search(null, product(c.param("productId")).get("modelId").getAsString(), null, null);
            for (JsonObject p : goods) {
                JsonObject g = new JsonObject();
                g.add("id", p.get("productId"));
                g.add("image", p.get("image"));
                g.add("modelName", p.get("showTitle"));
                g.add("price", p.get("offerValue"));
                g.add("discountPrice", p.get("offerValue"));
                g.addProperty("stockNum", 1);
                g.add("specificationList", p.get("specificationList"));
                g.addProperty("mchCode", "");
                g.addProperty("checkComment", "");
                // Gson fills no Kotlin defaults: the screen's own spec map needs an (empty) object.
                g.add("specMap", new JsonObject());
                products.add(g);
            }
            JsonObject o = new JsonObject();
            o.add("productList", products);
            o.add("specificationSelectList", specs(goods));
            return o;
        });
        b.on("GET", "refactor/v1/shop/product/otherInfo", c -> {
            JsonObject p = product(c.param("productId"));
            JsonObject o = new JsonObject();
            o.add("categoryAttributeDetailLists", SEED.get("params"));
            JsonArray rmd = new JsonArray();
            for (JsonElement e : SEED.getAsJsonArray("products")) {
                JsonObject q = e.getAsJsonObject();
                if (q != p && q.get("classifyId").equals(p.get("classifyId"))) rmd.add(shortGoods(q, "id"));
            }
            o.add("recommendProductList", rmd);
            return o;
        });
        b.on("GET", "refactor/v1/shop/product/couponList", ShopRoutes::goodsCoupons);
        b.on("GET", "v030500/shop/product/detail/couponList", ShopRoutes::goodsCoupons);
        b.on("GET", "v1/product/detail/recommend/{offerShowId}", c -> SEED.get("detailRecommend"));
        b.on("GET", "v1/product/detail/userSlideshow", c -> SEED.get("userSlideshow"));
        // More recommendations of a detail screen: the other goods of its category.
        b.on("GET", "v030101/shop/product/detail/recommendSku/classifyModelList", c -> {
            JsonObject p = product(c.param("skuId"));
            JsonArray out = new JsonArray();
            for (JsonElement e : models(null, null)) {
                if (e.getAsJsonObject().get("classifyId").equals(p.get("classifyId"))) out.add(e);
            }
            return out;
        });
        b.on("GET", "v030101/shop/product/detail/recommendSku/pageList", c -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject q : recommended(product(c.param("skuId")))) {
                if (c.param("modelId") != null && !q.get("modelId").getAsString().equals(c.param("modelId"))) continue;
                JsonObject g = new JsonObject();
                g.add("skuId", q.get("productId"));
                g.add("title", q.get("showTitle"));
                g.add("image", q.get("image"));
                g.add("price", q.get("offerValue"));
                g.addProperty("couponFlag", "N");
                list.add(g);
            }
            if (c.param("order") != null) {
                list.sort((x, y) -> Double.compare(x.get("price").getAsDouble(), y.get("price").getAsDouble())
                        * ("desc".equals(c.param("order")) ? -1 : 1));
            }
            return page(list, c.intParam("page", 1), c.intParam("pageSize", 10));
        });
        // Buyer reviews of a model: tab COMMIMG with pictures, COMMGOOD / COMMBAD by score; shopOrderFlag: shop orders only.
        b.on("GET", "v020000/buyShow/pageListByModelId", c -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : SEED.getAsJsonArray("buyShows")) {
                JsonObject s = e.getAsJsonObject();
                int score = s.get("score").getAsInt();
                String tab = String.valueOf(c.param("tab"));
                if (!s.get("modelId").getAsString().equals(c.param("modelId"))
                        || tab.equals("COMMIMG") && s.getAsJsonArray("imagesArr").isEmpty()
                        || tab.equals("COMMGOOD") && score < 4 || tab.equals("COMMBAD") && score > 2
                        || "true".equals(c.param("shopOrderFlag")) && s.get("buyType").getAsInt() != 2) continue;
                list.add(s);
            }
            return page(list, c.intParam("page", 1), c.intParam("pageSize", 10));
        });
        // Special sale (model code) goods: a shop product at the sale's price, with its check report.
        b.on("GET", "v050500/specialSale/product/detail", c -> {
            JsonObject s = null;
            for (JsonElement e : SEED.getAsJsonArray("specialSale")) {
                JsonObject x = e.getAsJsonObject();
                if (x.get("specialSaleId").getAsString().equals(c.param("specialSaleId"))
                        && product(x.get("productId").getAsString()).get("modelId").getAsString().equals(c.param("modelId"))
                        && (c.param("productId") == null || x.get("id").getAsString().equals(c.param("productId")))) {
                    s = x;
                    break;
                }
            }
            if (s == null) throw new Backend.Fail(500, "特卖商品不存在");
            JsonObject p = product(s.get("productId").getAsString());
            JsonObject d = new JsonObject();
            for (String f : new String[]{"brandName", "modelName", "modelId", "offerValue", "praiseRate", "imagesArray"}) {
                d.add(f, p.get(f));
            }
            d.add("productId", s.get("id"));
            d.add("buyStatus", s.get("buyStatus"));
            d.add("memory", p.getAsJsonArray("specificationValueList").get(0));
            d.add("color", p.getAsJsonArray("specificationValueList").get(1));
            for (String f : new String[]{"version", "infoItem", "checkReport"}) d.add(f, s.get(f));
            d.add("info", p.get("quantityName"));
            JsonObject sale = new JsonObject();
            sale.add("offerShowId", s.get("id"));
            sale.add("price", s.get("price"));
            sale.add("offerValue", p.get("offerValue"));
            sale.addProperty("saleStatus", "ing");
            sale.addProperty("stockFlag", true);
            d.add("specialSaleDetail", sale);
            d.add("buyShowList", shows(p));
            return d;
        });
        // The sale's other goods of the model, by version, condition and spec.
        b.on("GET", "v1/specialSale/product/specificationPopup", c -> {
            JsonObject self = special(c.param("productId"));
            JsonObject o = new JsonObject();
            o.add("detailArray", new JsonArray());
            for (JsonElement e : SEED.getAsJsonArray("specialSale")) {
                JsonObject s = e.getAsJsonObject();
                JsonObject p = product(s.get("productId").getAsString());
                if (!s.get("specialSaleId").equals(self.get("specialSaleId"))
                        || !p.get("modelId").equals(product(self.get("productId").getAsString()).get("modelId"))) continue;
                o.add("modelName", p.get("modelName"));
                JsonObject info = level(level(o, "version", s.get("version")), "infoItem", s.get("infoItem"));
                JsonObject goods = new JsonObject();
                goods.add("offerShowId", s.get("id"));
                goods.add("memory", p.getAsJsonArray("specificationValueList").get(0));
                goods.add("color", p.getAsJsonArray("specificationValueList").get(1));
                goods.addProperty("buyNum", 1);
                goods.addProperty("purchaseFlag", true);
                JsonObject item = new JsonObject();
                item.add("productId", s.get("id"));
                item.add("price", s.get("price"));
                item.add("productImageList", p.get("imagesArray"));
                item.addProperty("flag", s.get("buyStatus").getAsInt() != 0);
                JsonArray items = new JsonArray();
                items.add(item);
                goods.add("productList", items);
                info.getAsJsonArray("list").add(goods);
            }
            return o;
        });
        b.on("POST", "v1/coupon/receive", c -> {
            State.User u = c.user();
            String id = c.param("id");
            if (coupon(u, id) != null) throw new Backend.Fail(500, "已领取过该优惠券");
            // The shop's coupon templates and the recycle add-price ones (type 4) are received alike.
            JsonArray templates = new JsonArray();
            templates.addAll(SEED.getAsJsonArray("coupons"));
            templates.addAll(RecycleRoutes.SEED.getAsJsonArray("addCoupons"));
            for (JsonElement e : templates) {
                JsonObject t = e.getAsJsonObject().deepCopy();
                if (!t.get("couponSourceTemplateId").getAsString().equals(id)) continue;
                t.addProperty("id", "cp" + sNextId);
                t.addProperty("couponId", "cp" + sNextId++);
                t.addProperty("useStartTime", day(0));
                t.addProperty("useEndTime", day(t.get("days").getAsInt()));
                t.addProperty("status", 0);
                u.coupons.add(t);
                return t.get("couponId").getAsString();
            }
            throw new Backend.Fail(500, "优惠券不存在");
        });

        b.on("POST", "refactor/v1/shop/addCollectionProduct", c -> {
            State.User u = c.user();
            JsonObject p = product(c.param("productId"));
            if (favourite(u, p) == null) {
                JsonObject f = shortGoods(p, "id");
                f.add("shelveType", p.get("productType"));
                f.addProperty("collectionCreatePrice", Double.parseDouble(c.param("price")));
                f.addProperty("stockNum", 1);
                f.addProperty("productIsAvailable", true);
                f.addProperty("merchantType", p.get("merchantType").getAsString());
                FAVOURITES.computeIfAbsent(u.id, k -> new ArrayList<>()).add(f);
            }
            return null;
        });
        // ids: product ids, from the detail screen or the favourites list.
        b.on("DELETE", "refactor/v1/shop/removeCollectionProduct", c -> {
            List<String> ids = List.of(c.param("ids").split(","));
            FAVOURITES.getOrDefault(c.user().id, new ArrayList<>()).removeIf(f -> ids.contains(f.get("id").getAsString()));
            return null;
        });
        b.on("GET", "refactor/v1/shop/userCollectionProductList", c -> FAVOURITES.getOrDefault(c.user().id, new ArrayList<>()));

        b.on("GET", "v1/comparePrice/addGoodsList", c -> {
            List<JsonObject> list = COMPARE.computeIfAbsent(c.user().id, k -> new ArrayList<>());
            JsonObject m = compareItem(product(c.param("offerShowId")), c.intParam("buyType", 2));
            if (list.contains(m)) throw new Backend.Fail(500, "该商品已在比价列表中");
            list.add(0, m);
            return m;
        });
        b.on("GET", "v1/comparePrice/getGoodsList", c -> {
            List<JsonObject> list = COMPARE.getOrDefault(c.user().id, new ArrayList<>());
            JsonArray rmd = new JsonArray();
            for (JsonObject p : search(null, null, null, null)) {
                JsonObject m = compareItem(p, 2);
                if (!list.contains(m)) rmd.add(m);
            }
            JsonObject o = new JsonObject();
            o.add("defaultItem", Backend.GSON.toJsonTree(list));
            o.add("recommendList", rmd);
            return o;
        });
        b.on("POST", "v1/comparePrice/deleteCompareItem", c -> {
            List<JsonObject> list = COMPARE.getOrDefault(c.user().id, new ArrayList<>());
            for (JsonElement e : c.json.getAsJsonArray()) {
                list.removeIf(m -> m.get("skuId").equals(e.getAsJsonObject().get("offerShowId")));
            }
            return new JsonObject();
        });
        // Only goods of one category compare.
        b.on("POST", "v1/comparePrice/getIsSameResult", c -> {
            java.util.Set<String> classes = new java.util.HashSet<>();
            for (JsonElement e : c.json.getAsJsonArray()) {
                classes.add(product(e.getAsJsonObject().get("offerShowId").getAsString()).get("classifyId").getAsString());
            }
            if (classes.size() > 1) throw new Backend.Fail(500, "不同品类的商品无法对比");
            return new JsonObject();
        });

        b.on("GET", "v1/orderInfo/getStatusAddress/{status}", c -> {
            for (JsonObject a : c.user().addresses) {
                if (a.has("status") && a.get("status").getAsInt() == 1) return a;
            }
            return null;
        });
        b.on("GET", "refactor/v1/orderInfo/detail", c -> {
            c.user();
            JsonObject p = orderProduct(c.param("saleProductId"), c.param("offerShowId"));
            JsonObject o = new JsonObject();
            o.add("title", p.get("showTitle"));
            o.add("modelName", p.get("modelName"));
            o.add("brandName", p.get("brandName"));
            o.add("classify", p.get("classifyId"));
            o.add("productImg", p.get("image"));
            o.add("offerValue", p.get("offerValue"));
            o.add("websitePrice", p.get("modelSalePrice"));
            // Buying on request (buyType 1) may pay a deposit first.
            boolean request = "1".equals(c.param("buyType"));
            o.addProperty("buyPattern", request ? "all" : "full");
            o.add("deposit", request ? SEED.get("deposit") : new com.google.gson.JsonPrimitive("0"));
            o.addProperty("canUseCouponStatus", "Y");
            o.addProperty("canUseIntegralStatus", "N");
            return o;
        });
        b.on("GET", "refactor/v1/buy/couponList", c -> {
            double price = orderProduct(c.param("productId"), c.param("offerShowId")).get("offerValue").getAsDouble();
            JsonArray list = new JsonArray();
            for (JsonObject cp : c.user().coupons) {
                if (cp.has("couponSourceTemplateId") && cp.get("status").getAsInt() == 0
                        && cp.get("priceLimit").getAsDouble() <= price) {
                    list.add(cp);
                }
            }
            JsonObject o = new JsonObject();
            o.add("couponList", list);
            o.add("deductionCouponList", new JsonArray());
            return o;
        });
        b.on("POST", "refactor/v1/order/create", ShopRoutes::createOrder);

        b.on("GET", "v1/payChannel/hiddenPayChannel", c -> new JsonObject());
        b.on("GET", "v1/v020302/appPay/unionpayMerchants/getPayStatus", c -> {
            JsonObject o = new JsonObject();
            o.addProperty("wxPayStatus", false);
            o.addProperty("aliPayStatus", true);
            return o;
        });
        b.on("GET", "refactor/v1/order/waitPay/{orderId}", c -> {
            JsonObject o = order(c.user(), c.param("orderId"));
            if (!"wait_pay".equals(o.get("status").getAsString())) throw new Backend.Fail(500, "订单无需支付");
            JsonObject d = new JsonObject();
            d.add("orderId", o.get("id"));
            d.add("type", o.get("type"));
            d.addProperty("buyType", 2);
            d.add("title", o.get("title"));
            d.add("modelName", o.get("modelName"));
            d.add("brandName", o.get("brandName"));
            d.add("picThumbPath", o.get("picThumbPath"));
            d.add("payment", o.getAsJsonObject("otherInfo").get("payment"));
            return d;
        });
        b.on("GET", "refactor/v1/appPay/hb/trial/{orderId}", c -> {
            JsonObject hb = SEED.getAsJsonObject("hbFq");
            double pay = Double.parseDouble(order(c.user(), c.param("orderId")).getAsJsonObject("otherInfo").get("payment").getAsString());
            JsonArray list = new JsonArray();
            for (JsonElement n : hb.getAsJsonArray("fqNums")) {
                JsonObject f = new JsonObject();
                f.add("fqNum", n);
                f.addProperty("monPay", Math.round(pay / n.getAsInt() * 100) / 100.0);
                f.addProperty("totalRepayFee", pay);
                list.add(f);
            }
            JsonObject o = new JsonObject();
            o.add("profit", hb.get("profit"));
            o.add("subhead", hb.get("subhead"));
            o.add("hbTrialFqNumList", list);
            return o;
        });
        // The payment services themselves are stand-ins here: these only hand the app what it
        // passes to the SDK; nothing marks the order paid.
        b.on("POST", "refactor/v1/order/pay/yl/unifiedOrder", c -> {
            order(c.user(), c.param("orderId"));
            // Huabei (payType 3) needs one of the instalment counts offered.
            if ("3".equals(c.param("payType")) && !SEED.getAsJsonObject("hbFq").getAsJsonArray("fqNums")
                    .contains(new com.google.gson.JsonPrimitive(c.intParam("fqNum", 0)))) {
                throw new Backend.Fail(500, "分期数不可用");
            }
            JsonObject o = new JsonObject();
            o.addProperty("payUrl", "upbc://pay?orderId=" + c.param("orderId") + "&payType=" + c.param("payType"));
            return o;
        });
        b.on("POST", "refactor/v1/order/pay/wx/unifiedOrder", c -> {
            order(c.user(), c.param("orderId"));
            JsonObject o = new JsonObject();
            o.addProperty("prepayId", "wx" + c.param("orderId"));
            o.addProperty("packageValue", "Sign=WXPay");
            o.addProperty("nonceStr", Long.toHexString(System.nanoTime()));
            o.addProperty("timeStamp", String.valueOf(System.currentTimeMillis() / 1000));
            return o;
        });
        b.on("POST", "v2/order/pay/ali/unifiedOrder", c -> "out_trade_no=" + order(c.user(), c.param("orderId")).get("id").getAsString());
        b.on("POST", "v2/order/pay/hb/unifiedOrder", c -> "out_trade_no=" + order(c.user(), c.param("orderId")).get("id").getAsString()
                + "&hb_fq_num=" + c.param("fqNum"));
        // Paid only when a payment was recorded ("paid"), which the stand-in cashiers never do.
        b.on("GET", "v2/order/pay/status", c -> {
            JsonObject o = order(c.user(), c.param("orderId"));
            return o.has("paid") && o.get("paid").getAsBoolean();
        });
        b.on("GET", "refactor/v1/order/paySuccess/detail/{orderId}", c -> {
            JsonObject o = order(c.user(), c.param("orderId"));
            JsonObject d = o.getAsJsonObject("address").deepCopy();
            d.add("orderNo", o.get("id"));
            d.add("payType", o.get("payType"));
            d.add("payment", o.getAsJsonObject("otherInfo").get("payment"));
            d.addProperty("showAlternativeFlag", true);
            return d;
        });
        // ids: a JSON array of the alternative goods chosen (none clears the choice).
        b.on("POST", "v1/order/alternative", c -> {
            JsonObject o = order(c.user(), c.param("orderId"));
            JsonArray ids = com.google.gson.JsonParser.parseString(c.param("ids")).getAsJsonArray();
            for (JsonElement id : ids) {
                if (!alternative(o, id)) throw new Backend.Fail(500, "候补商品不可选");
            }
            o.add("alternativeIds", ids);
            return null;
        });
        b.on("GET", "v1/order/alternative/list/{orderId}", c -> {
            JsonObject o = order(c.user(), c.param("orderId"));
            JsonArray list = new JsonArray();
            for (JsonElement e : SEED.getAsJsonArray("products")) {
                JsonObject q = e.getAsJsonObject();
                if (q.get("classifyId").getAsString().equals(o.get("classifyId").getAsString())
                        && !q.get("productId").equals(o.get("productId"))) {
                    JsonObject a = new JsonObject();
                    a.add("id", q.get("productId"));
                    a.add("title", q.get("showTitle"));
                    a.add("offerValue", q.get("offerValue"));
                    a.addProperty("userSelectedFlag", o.has("alternativeIds") && o.getAsJsonArray("alternativeIds").contains(q.get("productId")));
                    list.add(a);
                }
            }
            return list;
        });
    }

    /** The models of each category (or of the one given) whose goods match the keyword. */
    private static JsonArray models(String keyword, String classifyId) {
        JsonArray out = new JsonArray();
        for (JsonElement t : SEED.getAsJsonArray("tabs")) {
            String id = t.getAsJsonObject().get("id").getAsString();
            if (classifyId != null && !id.equals(classifyId)) continue;
            JsonArray models = new JsonArray();
            for (JsonObject p : search(keyword, null, null, null)) {
                if (!p.get("classifyId").getAsString().equals(id) || models.toString().contains(p.get("modelId").toString())) continue;
                JsonObject m = new JsonObject();
                m.add("modelId", p.get("modelId"));
                m.add("modelName", p.get("modelName"));
                m.add("image", p.get("image"));
                models.add(m);
            }
            JsonObject k = new JsonObject();
            k.addProperty("classifyId", id);
            k.add("classifyName", t.getAsJsonObject().get("title"));
            k.add("modelList", models);
            out.add(k);
        }
        return out;
    }

    /** The specs the products have, each with the values they offer (SpecificationSelectListBean shape). */
    private static JsonElement specs(List<JsonObject> products) {
        Map<String, JsonObject> specs = new java.util.LinkedHashMap<>();
        for (JsonObject p : products) {
            for (JsonElement e : p.getAsJsonArray("specificationList")) {
                JsonObject v = e.getAsJsonObject();
                JsonObject spec = specs.computeIfAbsent(v.get("specificationId").getAsString(), k -> {
                    JsonObject n = new JsonObject();
                    n.add("specificationId", v.get("specificationId"));
                    n.add("specificationName", v.get("specificationName"));
                    n.add("values", new JsonArray());
                    return n;
                });
                JsonObject value = new JsonObject();
                value.add("specificationValueId", v.get("specificationValueId"));
                value.add("specificationValueName", v.get("specificationValueName"));
                if (!spec.getAsJsonArray("values").contains(value)) spec.getAsJsonArray("values").add(value);
            }
        }
        return Backend.GSON.toJsonTree(specs.values());
    }

    /** Whether the product has one of the values chosen for each spec in the filter's skuList (a JSON body field). */
    private static boolean chosen(JsonObject p, Backend.Call c) {
        JsonElement skuList = c.json != null && c.json.isJsonObject() ? c.json.getAsJsonObject().get("skuList") : null;
        if (skuList == null || !skuList.isJsonArray()) return true;
        for (JsonElement e : skuList.getAsJsonArray()) {
            JsonObject want = e.getAsJsonObject();
            boolean has = false;
            for (JsonElement v : p.getAsJsonArray("specificationList")) {
                has |= v.getAsJsonObject().get("specificationId").equals(want.get("specificationId"))
                        && want.getAsJsonArray("specificationValueIdList").contains(v.getAsJsonObject().get("specificationValueId"));
            }
            if (!has) return false;
        }
        return true;
    }

    /** The buyer reviews of a product's model. */
    private static JsonArray shows(JsonObject p) {
        JsonArray out = new JsonArray();
        for (JsonElement e : SEED.getAsJsonArray("buyShows")) {
            if (e.getAsJsonObject().get("modelId").equals(p.get("modelId"))) out.add(e);
        }
        return out;
    }

    /** The other goods of a product's category. */
    private static List<JsonObject> recommended(JsonObject p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject q : search(null, null, null, null)) {
            if (q != p && q.get("classifyId").equals(p.get("classifyId"))) out.add(q);
        }
        return out;
    }

    /** The child of parent's "detailArray"/"list" whose field name has the value, added when missing. */
    private static JsonObject level(JsonObject parent, String name, JsonElement value) {
        JsonArray list = parent.getAsJsonArray(parent.has("detailArray") ? "detailArray" : "list");
        for (JsonElement e : list) {
            if (e.getAsJsonObject().get(name).equals(value)) return e.getAsJsonObject();
        }
        JsonObject o = new JsonObject();
        o.add(name, value);
        o.add("list", new JsonArray());
        list.add(o);
        return o;
    }

    private static JsonObject special(String id) {
        for (JsonElement e : SEED.getAsJsonArray("specialSale")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        }
        throw new Backend.Fail(500, "特卖商品不存在");
    }

    /** The product an order is for: a shop product, or (offerShowId) a special sale one at the sale's price, or a market SKU at its own. */
    private static JsonObject orderProduct(String productId, String offerShowId) {
        if (productId != null) return product(productId);
        for (JsonElement e : SEED.getAsJsonArray("specialSale")) {
            JsonObject s = e.getAsJsonObject();
            if (!s.get("id").getAsString().equals(offerShowId)) continue;
            if (s.get("buyStatus").getAsInt() == 0) throw new Backend.Fail(500, "商品已售罄");
            JsonObject p = product(s.get("productId").getAsString()).deepCopy();
            p.add("offerValue", s.get("price"));
            return p;
        }
        JsonObject sku = MarketRoutes.goods(offerShowId);
        return sku != null ? sku : product(offerShowId);
    }

    /** The goods an order may be switched to: the others of its category. */
    private static boolean alternative(JsonObject order, JsonElement id) {
        for (JsonObject q : recommended(product(order.get("productId").getAsString()))) {
            if (q.get("productId").equals(id)) return true;
        }
        return false;
    }

    /** A product's storage and colour, its first two spec values, as the goods beans read them. */
    private static void memoryAndColor(JsonObject p, JsonObject into) {
        JsonArray spec = p.getAsJsonArray("specificationValueList");
        into.add("memory", spec.get(0));
        into.addProperty("color", spec.size() > 1 ? spec.get(1).getAsString() : "");
    }

    private static JsonObject compareItem(JsonObject p, int buyType) {
        JsonObject m = new JsonObject();
        m.add("skuId", p.get("productId"));
        m.addProperty("businessType", buyType == 4 ? "sale" : "command");
        m.addProperty("buyTypeFlag", buyType);
        m.add("modelName", p.get("modelName"));
        memoryAndColor(p, m);
        m.add("infoItem", p.get("quantityName"));
        m.add("image", p.get("image"));
        m.add("price", p.get("offerValue"));
        return m;
    }

    /** A goods' coupons: those the user has received are usable, the rest wait to be received. */
    private static Object goodsCoupons(Backend.Call c) {
        State.User u = State.get().userByToken(c.token);
        JsonArray unclaimed = new JsonArray();
        JsonArray usable = new JsonArray();
        for (JsonElement e : SEED.getAsJsonArray("coupons")) {
            JsonObject t = e.getAsJsonObject();
            JsonObject got = u == null ? null : coupon(u, t.get("couponSourceTemplateId").getAsString());
            (got == null ? unclaimed : usable).add(got == null ? t : got);
        }
        JsonObject o = new JsonObject();
        o.add("unclaimedList", unclaimed);
        o.add("usableList", usable);
        o.add("couponEntranceList", SEED.get("coupons"));
        return o;
    }

    private static Object goodsPage(Backend.Call c) {
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject p : search(null, c.param("modelId"), c.param("minPrice"), c.param("maxPrice"))) {
            if (!p.get("classifyId").getAsString().equals(c.param("classifyId")) || !chosen(p, c)) continue;
            JsonObject g = new JsonObject();
            g.add("erpProductShelveId", p.get("productId"));
            g.add("name", p.get("showTitle"));
            g.add("infoItem", p.get("infoName"));
            g.add("image", p.get("image"));
            g.add("price", p.get("offerValue"));
            hits.add(g);
        }
        return page(hits, c.intParam("page", 1), c.intParam("pageSize", 10));
    }

    /** Products whose title or model holds the keyword, of the model and in the price range given. */
    private static List<JsonObject> search(String keyword, String modelId, String min, String max) {
        List<JsonObject> hits = new ArrayList<>();
        for (JsonElement e : SEED.getAsJsonArray("products")) {
            JsonObject p = e.getAsJsonObject();
            double price = p.get("offerValue").getAsDouble();
            String text = (p.get("showTitle").getAsString() + " " + p.get("modelName").getAsString()).toLowerCase();
            if (keyword != null && !text.contains(keyword.toLowerCase())) continue;
            if (modelId != null && !p.get("modelId").getAsString().equals(modelId)) continue;
            if (min != null && price < Double.parseDouble(min) || max != null && price > Double.parseDouble(max)) continue;
            hits.add(p);
        }
        return hits;
    }

    /** Checks the address and coupon, prices the order on the server side and stores it. */
    private static Object createOrder(Backend.Call c) {
        State.User u = c.user();
        JsonObject p = orderProduct(c.param("productId"), c.param("offerShowId"));
        JsonObject address = null;
        for (JsonObject a : u.addresses) {
            if (a.get("id").getAsString().equals(c.param("addrId"))) address = a;
        }
        if (address == null) throw new Backend.Fail(500, "收货地址不存在");
        double total = p.get("offerValue").getAsDouble();
        JsonObject coupon = null;
        if (c.param("couponId") != null) {
            for (JsonObject cp : u.coupons) {
                if (c.param("couponId").equals(cp.has("id") ? cp.get("id").getAsString() : null)) coupon = cp;
            }
            if (coupon == null || coupon.get("status").getAsInt() != 0 || coupon.get("priceLimit").getAsDouble() > total) {
                throw new Backend.Fail(500, "优惠券不可用");
            }
            total -= coupon.get("price").getAsDouble();
            coupon.addProperty("status", 1);
        }
        String id = String.valueOf(20000 + sNextId++);
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("type", "full");
        o.addProperty("status", "wait_pay");
        o.add("title", p.get("showTitle"));
        o.add("modelName", p.get("modelName"));
        o.add("brandName", p.get("brandName"));
        o.add("picThumbPath", p.get("image"));
        o.addProperty("offerValue", p.get("offerValue").getAsString());
        o.add("websitePrice", p.get("modelSalePrice"));
        o.addProperty("websiteSubPrice", p.get("offerValue").getAsDouble() - total);
        o.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        o.addProperty("orderTypeStatus", 1); // 1: a current-type order (after-sales open), as the order screens read it
        o.add("productId", p.get("productId"));
        o.add("classifyId", p.get("classifyId"));
        o.add("address", address.deepCopy());
        if (coupon != null) o.add("couponId", coupon.get("id"));
        JsonObject other = new JsonObject();
        // A deposit order pays the deposit first.
        other.addProperty("payment", "deposit".equals(c.param("payPattern")) ? SEED.get("deposit").getAsString() : String.valueOf(total));
        other.addProperty("remark", c.param("message"));
        o.add("otherInfo", other);
        u.orders.add(0, o);
        return id;
    }

    private static JsonObject product(String id) {
        for (JsonElement e : SEED.getAsJsonArray("products")) {
            if (e.getAsJsonObject().get("productId").getAsString().equals(id)) return e.getAsJsonObject();
        }
        throw new Backend.Fail(500, "商品不存在");
    }

    /** A goods order of the user's, by id; OrderRoutes reads them too. */
    static JsonObject order(State.User u, String id) {
        for (JsonObject o : u.orders) {
            if (o.get("id").getAsString().equals(id)) return o;
        }
        throw new Backend.Fail(500, "订单不存在");
    }

    static JsonObject coupon(State.User u, String templateId) {
        for (JsonObject cp : u.coupons) {
            if (cp.has("couponSourceTemplateId") && cp.get("couponSourceTemplateId").getAsString().equals(templateId)) return cp;
        }
        return null;
    }

    private static JsonObject favourite(State.User u, JsonObject p) {
        for (JsonObject f : FAVOURITES.getOrDefault(u.id, new ArrayList<>())) {
            if (f.get("id").equals(p.get("productId"))) return f;
        }
        return null;
    }

    /** The goods card shape shared by favourites and recommendations. */
    private static JsonObject shortGoods(JsonObject p, String idName) {
        JsonObject g = new JsonObject();
        g.add(idName, p.get("productId"));
        for (String k : new String[]{"image", "brandName", "modelName", "showTitle", "infoName", "quantityName"}) g.add(k, p.get(k));
        g.add("price", p.get("offerValue"));
        g.add("discountPrice", p.get("offerValue"));
        g.addProperty("categoryName", p.get("classifyId").getAsString().equals("c1") ? "手机" : "平板");
        g.addProperty("checkComment", "");
        return g;
    }

    private static String day(int plus) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() + plus * 86400000L));
    }
}
