/*
 * Backend stand-in endpoints (see Backend) for recycling and recycle orders: catalogue from seed/recycle.json;
 * valuations are computed from the chosen condition answers and kept per user (history, home estimate);
 * confirmed orders go into State.User.recycleOrders in the shape of RecycleOrderDetailBean.
 */
package cn.zenrinia.server;

import static cn.zenrinia.server.Backend.page;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class RecycleRoutes {
    static final JsonObject SEED = Backend.seed("recycle");
    /** Valuations (RecoveryGoodCheckReportRespBean) per user id, newest first. */
    private static final Map<Long, List<JsonObject>> VALUATIONS = new HashMap<>();
    /** Chosen answers (EstimateChooseListBean) per estimateResultId. */
    private static final Map<String, JsonArray> CHOICES = new HashMap<>();
    /** Users who authorised Alipay for green energy. */
    private static final Set<Long> ALIPAY_AUTH = new HashSet<>();
    /** The last problem feedback per order id and status. */
    private static final Map<String, String> FEEDBACK = new HashMap<>();
    private static int sSeq;

    private RecycleRoutes() {
    }

    static void register(Backend b) {
        State.onReset(() -> {
            VALUATIONS.clear();
            CHOICES.clear();
            ALIPAY_AUTH.clear();
            FEEDBACK.clear();
        });
        b.on("GET", "v1/search/defaultKeyword/recovery", c -> {
            List<String> words = new ArrayList<>();
            for (JsonElement g : SEED.getAsJsonArray("goods")) {
                if (price(g.getAsJsonObject()) > 0) words.add(str(g, "name") + "," + maxPrice(g.getAsJsonObject()));
            }
            return words;
        });
        b.on("GET", "v1/recovery/index", c -> SEED.get("index"));
        b.on("GET", "v020900/recovery/other", c -> {
            JsonObject home = SEED.getAsJsonObject("home").deepCopy();
            home.addProperty("totalOrderNum", SEED.get("totalOrderNum").getAsInt() + sSeq);
            return home;
        });
        b.on("GET", "v030000/recovery/estimateUserPhone", RecycleRoutes::estimateUserPhone);
        b.on("GET", "v030000/recovery/classifyBrandIndex", c -> {
            JsonObject o = new JsonObject();
            o.add("charityDesc", SEED.get("charityDesc"));
            o.add("charityImage", SEED.get("charityImage"));
            o.add("categoryList", SEED.get("categoryList"));
            return o;
        });
        b.on("GET", "v1/recovery/shopGoodsList", c -> {
            String keyword = c.param("keyword");
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement e : SEED.getAsJsonArray("goods")) {
                JsonObject g = e.getAsJsonObject();
                boolean match = keyword != null
                        ? str(g, "name").toLowerCase().contains(keyword.trim().toLowerCase())
                        : str(g, "categoryId").equals(c.param("categoryId")) && str(g, "brandId").equals(c.param("brandId"));
                if (!match) continue;
                JsonObject item = new JsonObject();
                item.add("id", g.get("id"));
                item.add("name", g.get("name"));
                item.addProperty("maxPrice", maxPrice(g));
                item.add("totalOrderNum", g.get("totalOrderNum"));
                found.add(item);
            }
            return page(found, c.intParam("page", 1), c.intParam("pageSize", 20));
        });
        b.on("GET", "v030000/recovery/infoEstimate", c -> {
            JsonObject g = goods(c.param("goodsId"));
            JsonObject o = new JsonObject();
            o.add("addPriceRate", SEED.get("addPriceRate"));
            o.addProperty("estimatePrice", maxPrice(g));
            o.addProperty("goodsImg", image(g));
            o.add("goodsName", g.get("name"));
            o.add("totalOrderNum", g.get("totalOrderNum"));
            o.addProperty("brandRecycle", brandName(g));
            o.addProperty("categoryRecycle", categoryName(g));
            o.add("memoryPriceList", g.has("memoryPriceList") ? g.get("memoryPriceList") : new JsonArray());
            return o;
        });
        b.on("GET", "v1/recovery/goodsInfo/{goodsId}", c -> {
            JsonObject g = goods(c.param("goodsId"));
            JsonObject o = new JsonObject();
            o.add("goodsName", g.get("name"));
            o.addProperty("brandName", brandName(g));
            o.addProperty("categoryName", categoryName(g));
            return o;
        });
        // Goods marked "direct" are priced without the condition questions.
        b.on("GET", "v1/recovery/checkGoodsLimit/{goodsId}", c -> {
            JsonObject g = goods(c.param("goodsId"));
            JsonObject o = new JsonObject();
            o.addProperty("status", g.has("direct") && g.get("direct").getAsBoolean() ? "Y" : "N");
            o.add("goodsId", g.get("id"));
            return o;
        });
        b.on("GET", "v030000/recovery/directEstimate/{goodsId}",
                c -> valuate(c.user(), goods(c.param("goodsId")), 0, new JsonArray()));
        b.on("POST", "v030000/recovery/getGoodsEstimatePackage/directEstimate",
                c -> valuate(c.user(), goods(c.param("goodsId")), 0, new JsonArray()));
        b.on("GET", "v40101/recovery/getGoodsEstimatePackage/{goodsId}", c -> {
            JsonObject g = goods(c.param("goodsId"));
            JsonObject o = SEED.getAsJsonObject("package").deepCopy();
            o.add("totalOrderNum", g.get("totalOrderNum"));
            return o;
        });
        b.on("POST", "v40101/recovery/getGoodsEstimatePackage/submit", RecycleRoutes::submitOptions);
        b.on("GET", "v0303/recovery/userEstimateHistoryPageList", c -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject report : VALUATIONS.getOrDefault(c.user().id, new ArrayList<>())) {
                JsonObject h = new JsonObject();
                h.add("goodsId", report.get("goodsId"));
                h.add("goodsName", report.get("goodsName"));
                h.add("goodsImg", report.get("image"));
                h.addProperty("price", String.valueOf(report.get("totalPrice").getAsLong()));
                h.addProperty("localFlag", "N");
                h.add("recoveryGoodCheckReportResp", report);
                list.add(h);
            }
            return page(list, c.intParam("page", 1), c.intParam("pageSize", 10));
        });
        b.on("GET", "v1/orderInfo/getStatusAddress/{status}", c -> {
            List<JsonObject> addresses = c.user().addresses;
            for (JsonObject a : addresses) {
                if (a.has("status") && a.get("status").getAsInt() == 1) return a;
            }
            return addresses.isEmpty() ? null : addresses.get(0);
        });
        b.on("POST", "v1/recovery/order/getCollectTime", c -> {
            if ("door".equals(c.param("deliveryType")) && !contains(SEED.getAsJsonArray("doorCities"), c.param("city"))) {
                throw new Backend.Fail(500, "抱歉，您的地址不支持上门收件，请更换地址");
            }
            List<JsonObject> days = new ArrayList<>();
            String[] names = {"今天", "明天", "后天"};
            for (int i = 0; i < 3; i++) {
                JsonObject day = new JsonObject();
                day.addProperty("label", names[i]);
                day.addProperty("value", LocalDate.now().plusDays(i).toString());
                JsonArray children = new JsonArray();
                for (JsonElement slot : SEED.getAsJsonArray("timeSlots")) {
                    JsonObject t = new JsonObject();
                    t.add("label", slot);
                    children.add(t);
                }
                day.add("children", children);
                days.add(day);
            }
            return days;
        });
        b.on("GET", "v1/recovery/logisticsRefused", c -> SEED.get("firmInfo"));
        b.on("GET", "v1/recovery/platformPrompt", c -> {
            JsonObject o = new JsonObject();
            o.addProperty("infoType", c.intParam("type", 0));
            o.add("info", SEED.get("protocol"));
            return o;
        });
        b.on("GET", "v1/recovery/shareSetting", c -> {
            JsonObject o = new JsonObject();
            o.add("customerImageUrl", SEED.get("customerImageUrl"));
            return o;
        });
        // The user's recycle add-price coupons (type 4) whose threshold the price reaches.
        b.on("GET", "v050100/recovery/order/submit/useCouponList", c -> {
            JsonObject o = new JsonObject();
            o.add("couponList", addCoupons(c.user(), Double.parseDouble(c.param("evaluatePrice"))));
            o.add("pendingCouponList", new JsonArray());
            return o;
        });
        // The coupon center's add-price coupons (type 4) the user has not received yet and the price reaches.
        b.on("GET", "v050100/coupon/center/pageList", c -> {
            State.User u = c.user();
            double price = Double.parseDouble(c.param("evaluatePrice"));
            List<JsonObject> pending = new ArrayList<>();
            for (JsonElement e : SEED.getAsJsonArray("addCoupons")) {
                JsonObject t = e.getAsJsonObject();
                boolean received = ShopRoutes.coupon(u, str(t, "couponSourceTemplateId")) != null;
                if (!received && num(t, "type") == 4 && num(t, "priceLimit") <= price) pending.add(t);
            }
            return page(pending, c);
        });
        b.on("POST", "v040101/recovery/order/confirm", RecycleRoutes::confirmOrder);
        // Trade-in: the new phone's price list, and the pairing of an old phone's valuation with a new phone.
        b.on("GET", "v1/replace/classifyList", c -> SEED.getAsJsonObject("replace").get("classifyList"));
        b.on("GET", "v1/replace/classifyModelList/{classifyId}", c -> {
            JsonArray models = new JsonArray();
            for (JsonElement m : SEED.getAsJsonObject("replace").getAsJsonArray("models")) {
                if (!str(m, "classifyId").equals(c.param("classifyId"))) continue;
                JsonObject item = m.getAsJsonObject().deepCopy();
                item.remove("attributeOption");
                models.add(item);
            }
            return models;
        });
        b.on("GET", "v1/replace/specification/detail/{modelId}", c -> replaceModel(c.param("modelId")));
        b.on("POST", "v1/replace/postData", c -> {
            State.User u = c.user();
            boolean valued = false;
            for (JsonObject r : VALUATIONS.getOrDefault(u.id, new ArrayList<>())) {
                valued |= str(r, "estimateResultId").equals(c.param("evaluateInfoId"));
            }
            if (!valued || !SEED.getAsJsonObject("replace").toString().contains("\"skuId\":\"" + c.param("offerShowId") + "\"")) {
                throw new Backend.Fail(500, "换机信息无效");
            }
            return null;
        });
        b.on("GET", "v1/alipay/authStatus", c -> {
            State.User u = State.get().userByToken(c.token);
            JsonObject o = new JsonObject();
            o.addProperty("authStatus", u != null && ALIPAY_AUTH.contains(u.id) ? "Y" : "N");
            o.add("projectList", SEED.get("projectList"));
            return o;
        });
        b.on("GET", "v1/alipay/preAuthStatus", c -> {
            c.user();
            return SEED.get("alipayAuthInfo");
        });
        b.on("POST", "v1/alipay/auth", c -> {
            State.User u = c.user();
            if (c.param("authCode") == null || c.param("authCode").isEmpty()) throw new Backend.Fail(500, "授权码无效");
            ALIPAY_AUTH.add(u.id);
            return null;
        });
        b.on("GET", "v1/alipay/cancelAuth", c -> {
            ALIPAY_AUTH.remove(c.user().id);
            return null;
        });
        orders(b);
    }

    /** The user's recycle orders, as the platform would move them along. */
    private static void orders(Backend b) {
        b.on("POST", "v5/recovery/order/list", c -> {
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject o : c.user().recycleOrders) {
                boolean history = "deal_success".equals(str(o, "status")) || "cancel".equals(str(o, "status"))
                        || "return_success".equals(str(o, "returnStatus"));
                if (history == (c.intParam("timeType", 1) == 2)) found.add(o);
            }
            return page(found, c.intParam("page", 1), c.intParam("pageSize", 10));
        });
        // The detail carries the add-price coupons that fit the order's price.
        b.on("POST", "v5/recovery/order/detail", c -> {
            JsonObject o = order(c).deepCopy();
            o.add("addCouponList", addCoupons(c.user(), num(o, "checkPrice") + num(o, "addPrice")));
            return o;
        });
        b.on("POST", "v1/recovery/order/cancel", c -> {
            JsonObject o = order(c);
            if (!"wait_send".equals(str(o, "status")) && !"wait_door".equals(str(o, "status"))) {
                throw new Backend.Fail(500, "订单当前状态不可取消");
            }
            if (c.param("cancelReason") == null || c.param("cancelReason").isEmpty()) throw new Backend.Fail(500, "请选择取消原因");
            o.addProperty("status", "cancel");
            o.addProperty("cancelReason", c.param("cancelReason"));
            return null;
        });
        // Accepting the inspected price: the chosen add-price coupon (type 4) is used up and its price added.
        b.on("POST", "v5/recovery/order/acceptOrder", c -> {
            State.User u = c.user();
            JsonObject o = order(c);
            if (!"wait_deal".equals(str(o, "status"))) throw new Backend.Fail(500, "订单当前状态不可成交");
            double price = num(o, "checkPrice") + num(o, "addPrice");
            String couponId = c.param("addCouponId");
            if (couponId != null) {
                JsonObject coupon = null;
                for (JsonObject cp : u.coupons) {
                    if (str(cp, "id").equals(couponId) && num(cp, "type") == 4 && num(cp, "priceLimit") <= price) coupon = cp;
                }
                if (coupon == null) throw new Backend.Fail(500, "加价券不可用");
                u.coupons.remove(coupon);
                o.add("addCouponResp", coupon);
                price += num(coupon, "price");
            }
            o.addProperty("confirmPrice", price);
            o.addProperty("status", "deal_success");
            return null;
        });
        b.on("GET", "v1/recovery/order/detail/useCouponList/{orderId}", c -> {
            JsonObject o = order(c);
            JsonObject list = new JsonObject();
            list.add("couponList", addCoupons(c.user(), num(o, "checkPrice") + num(o, "addPrice")));
            list.add("deductionCouponList", new JsonArray());
            return list;
        });
        // Shop coupons offered after a recycle order; receiveFlag once the user holds one of the template.
        b.on("GET", "v1/recovery/order/detail/couponList/{orderId}", c -> {
            State.User u = c.user();
            order(c);
            JsonArray list = new JsonArray();
            for (JsonElement t : Backend.seed("shop").getAsJsonArray("coupons")) {
                JsonObject item = new JsonObject();
                item.add("couponSourceTemplateId", t.getAsJsonObject().get("couponSourceTemplateId"));
                item.addProperty("price", str(t, "price"));
                item.add("type", t.getAsJsonObject().get("type"));
                item.addProperty("receiveFlag", false);
                for (JsonObject cp : u.coupons) {
                    if (str(cp, "couponSourceTemplateId").equals(str(t, "couponSourceTemplateId"))) {
                        item.addProperty("receiveFlag", true);
                        item.add("couponId", cp.get("id"));
                    }
                }
                list.add(item);
            }
            return list;
        });
        b.on("GET", "v1/coupon/detail/{couponId}", c -> {
            for (JsonObject cp : c.user().coupons) {
                if (str(cp, "id").equals(c.param("couponId"))) return cp;
            }
            throw new Backend.Fail(500, "优惠券不存在");
        });
        b.on("GET", "v1/productRecommend/recovery/coupon", c -> {
            List<JsonObject> goods = new ArrayList<>();
            for (JsonElement e : Backend.seed("shop").getAsJsonArray("products")) {
                JsonObject p = e.getAsJsonObject();
                JsonObject g = new JsonObject();
                g.add("offerShowId", p.get("productId"));
                g.add("modelId", p.get("modelId"));
                g.add("title", p.get("showTitle"));
                g.add("img", p.get("image"));
                g.addProperty("offerValue", str(p, "offerValue"));
                goods.add(g);
            }
            return page(goods, c.intParam("page", 1), c.intParam("pageSize", 10));
        });
        // Self-sent orders: the tracking number moves the order on to wait_receive; it may be changed until received.
        b.on("POST", "v1/recovery/order/submitExpressInfo", c -> express(c, "wait_send"));
        b.on("POST", "v1/recovery/order/changeExpressInfo", c -> express(c, "wait_receive"));
        b.on("GET", "v1/recovery/order/editDeliveryType/info/{orderId}", c -> {
            JsonObject sender = order(c).getAsJsonObject("senderInfo").deepCopy();
            sender.remove("detailAddress");
            sender.remove("expressNo");
            return sender;
        });
        b.on("POST", "v1/recovery/order/editDeliveryType", c -> {
            JsonObject o = order(c);
            if (!"wait_send".equals(str(o, "status"))) throw new Backend.Fail(500, "订单当前状态不可修改发货方式");
            String type = c.param("deliveryType");
            JsonObject sender = new JsonObject();
            sender.addProperty("deliveryType", type);
            if ("collect".equals(type) || "door".equals(type)) {
                sender(c, "", sender);
                if ("door".equals(type) && !contains(SEED.getAsJsonArray("doorCities"), c.param("city"))) {
                    throw new Backend.Fail(500, "抱歉，您的地址不支持上门收件，请更换地址");
                }
                if ("collect".equals(type)) sender.addProperty("expressCompany", c.param("expressCompany"));
            } else if ("self".equals(type)) {
                if (c.param("senderName") == null || c.param("senderName").isEmpty()) throw new Backend.Fail(500, "请填写收款人");
                sender.addProperty("senderName", c.param("senderName"));
                sender.addProperty("senderPhone", c.param("senderPhone"));
            } else {
                throw new Backend.Fail(500, "请选择回收方式");
            }
            o.add("senderInfo", sender);
            o.add("warmPromptList", "collect".equals(type) ? SEED.getAsJsonArray("warmPromptList") : new JsonArray());
            if ("door".equals(type)) o.addProperty("status", "wait_door");
            return str(o, "id");
        });
        b.on("POST", "v1/recovery/order/changeCollectInfo", c -> {
            JsonObject o = order(c);
            JsonObject sender = o.getAsJsonObject("senderInfo");
            if (!"wait_send".equals(str(o, "status")) && !"wait_door".equals(str(o, "status"))) {
                throw new Backend.Fail(500, "订单当前状态不可修改上门信息");
            }
            sender(c, "collectInfo.", sender);
            return null;
        });
        // Returning the phone instead of accepting the inspected price; the address may change while under audit.
        b.on("POST", "v1/recovery/order/returnPost", c -> {
            JsonObject o = order(c);
            if (!"wait_deal".equals(str(o, "status")) || !"no_return".equals(str(o, "returnStatus"))) {
                throw new Backend.Fail(500, "订单当前状态不可申请退回");
            }
            o.add("returnInfo", returnInfo(c));
            o.addProperty("returnStatus", "return_audit");
            return null;
        });
        b.on("POST", "v1/recovery/order/updateReturn", c -> {
            JsonObject o = order(c);
            if (!"return_audit".equals(str(o, "returnStatus"))) throw new Backend.Fail(500, "退回申请已审核，不可修改");
            o.add("returnInfo", returnInfo(c));
            return null;
        });
        b.on("GET", "v1/recovery/order/findLastFeedback", c -> {
            c.user();
            return FEEDBACK.get(c.param("recoveryOrderId") + "/" + c.param("status"));
        });
        b.on("POST", "v1/recovery/order/feedback", c -> {
            String remark = c.param("remark");
            if (remark == null || remark.trim().isEmpty()) throw new Backend.Fail(500, "请填写反馈内容");
            order(c, c.param("recoveryOrderId"));
            FEEDBACK.put(c.param("recoveryOrderId") + "/" + c.param("status"), remark);
            return c.param("recoveryOrderId");
        });
    }

    /** The user's recycle add-price coupons (type 4) whose threshold the price reaches. */
    private static JsonArray addCoupons(State.User u, double price) {
        JsonArray usable = new JsonArray();
        for (JsonObject cp : u.coupons) {
            if (num(cp, "type") == 4 && num(cp, "priceLimit") <= price) usable.add(cp);
        }
        return usable;
    }

    private static JsonObject order(Backend.Call c) {
        return order(c, c.param("orderId"));
    }

    private static JsonObject order(Backend.Call c, String id) {
        for (JsonObject o : c.user().recycleOrders) {
            if (str(o, "id").equals(id)) return o;
        }
        throw new Backend.Fail(500, "订单不存在");
    }

    private static Object express(Backend.Call c, String status) {
        JsonObject o = order(c);
        JsonObject sender = o.getAsJsonObject("senderInfo");
        if (!"self".equals(str(sender, "deliveryType")) || !status.equals(str(o, "status"))) {
            throw new Backend.Fail(500, "订单当前状态不可填写单号");
        }
        String company = c.param("expressCompany");
        String no = c.param("expressNo");
        if (company == null || company.isEmpty()) throw new Backend.Fail(500, "请选择快递公司");
        if (no == null || !no.matches("[0-9A-Za-z]{8,20}")) throw new Backend.Fail(500, "快递单号格式有误");
        sender.addProperty("expressCompany", company);
        sender.addProperty("expressNo", no);
        o.addProperty("status", "wait_receive");
        return null;
    }

    /** Copies the pickup fields (with the form's prefix) into the sender info; all are needed. */
    private static void sender(Backend.Call c, String prefix, JsonObject sender) {
        for (String f : new String[]{"senderName", "senderPhone", "province", "city", "area", "address", "startTime", "endTime"}) {
            String v = c.param(prefix + f);
            if (v == null || v.isEmpty()) throw new Backend.Fail(500, "请完善取件信息");
            sender.addProperty(f, f.endsWith("Time") && v.length() == 16 ? v + ":00" : v);
        }
        sender.addProperty("detailAddress", str(sender, "province") + str(sender, "city") + str(sender, "area") + str(sender, "address"));
    }

    private static JsonObject returnInfo(Backend.Call c) {
        JsonObject r = new JsonObject();
        for (String f : new String[]{"receiverName", "receiverPhone", "province", "city", "area", "address"}) {
            String v = c.param("addressInfo." + f);
            if (v == null || v.isEmpty()) throw new Backend.Fail(500, "请选择退回地址");
            r.addProperty(f, v);
        }
        return r;
    }

    /** The home card: the user's latest valuation, else the device's own model, else the highest price. */
    private static Object estimateUserPhone(Backend.Call c) {
        State.User u = State.get().userByToken(c.token);
        List<JsonObject> history = u == null ? new ArrayList<>() : VALUATIONS.getOrDefault(u.id, new ArrayList<>());
        JsonObject o = new JsonObject();
        o.add("addPriceRate", SEED.get("addPriceRate"));
        o.addProperty("estimateHistoryFlag", history.isEmpty() ? "N" : "Y");
        o.addProperty("totalEvaluateNum", history.size());
        JsonObject own = null;
        for (JsonElement e : SEED.getAsJsonArray("goods")) {
            if (str(e, "name").equalsIgnoreCase(String.valueOf(c.param("phoneName")))) own = e.getAsJsonObject();
        }
        o.addProperty("localFlag", own != null && history.isEmpty() ? "Y" : "N");
        if (!history.isEmpty()) {
            JsonObject report = history.get(0);
            o.addProperty("estimateStatus", "Y");
            o.add("goodsId", report.get("goodsId"));
            o.add("goodsName", report.get("goodsName"));
            o.add("goodsImg", report.get("image"));
            o.add("estimatePrice", report.get("totalPrice"));
            o.add("addPrice", report.get("addPrice"));
            o.add("totalPrice", report.get("totalPrice"));
            o.add("recoveryGoodCheckReportResp", report);
        } else if (own != null) {
            o.addProperty("estimateStatus", "Y");
            o.add("goodsId", own.get("id"));
            o.add("goodsName", own.get("name"));
            o.addProperty("goodsImg", image(own));
            o.addProperty("estimatePrice", maxPrice(own));
        } else {
            long highest = 0;
            for (JsonElement e : SEED.getAsJsonArray("goods")) highest = Math.max(highest, maxPrice(e.getAsJsonObject()));
            o.addProperty("estimateStatus", "N");
            o.addProperty("goodsName", "");
            o.addProperty("estimatePrice", highest);
        }
        return o;
    }

    /** Prices the answers: every radio question answered once; each answer takes off its deduction. */
    private static Object submitOptions(Backend.Call c) {
        State.User u = c.user();
        JsonObject g = goods(c.param("goodsId"));
        Map<String, JsonObject> values = new HashMap<>();
        Map<String, String> keyNames = new HashMap<>();
        for (JsonElement k : SEED.getAsJsonObject("package").getAsJsonArray("keyList")) {
            keyNames.put(str(k, "id"), str(k, "name"));
            for (JsonElement v : k.getAsJsonObject().getAsJsonArray("valueList")) values.put(str(v, "id"), v.getAsJsonObject());
        }
        JsonObject deduct = SEED.getAsJsonObject("deduct");
        long off = 0;
        int radios = 0;
        JsonArray chosen = new JsonArray();
        for (JsonElement e : c.json.getAsJsonObject().getAsJsonArray("itemList")) {
            JsonObject item = e.getAsJsonObject();
            List<String> ids = new ArrayList<>();
            if (item.has("valueId")) ids.add(item.get("valueId").getAsString());
            if (item.has("valueList")) for (JsonElement id : item.getAsJsonArray("valueList")) ids.add(id.getAsString());
            if ("radio".equals(str(item, "style")) && item.has("valueId")) radios++;
            for (String id : ids) {
                JsonObject value = values.get(id);
                if (value == null || num(value, "errorStatus") == 1) throw new Backend.Fail(500, "选项无效");
                if (deduct.has(id)) off += deduct.get(id).getAsLong();
                JsonObject choice = new JsonObject();
                choice.addProperty("optionKeyName", keyNames.get(str(item, "keyId")));
                choice.add("optionValueName", value.get("valueText"));
                chosen.add(choice);
            }
        }
        int required = 0;
        for (JsonElement k : SEED.getAsJsonObject("package").getAsJsonArray("keyList")) {
            if ("radio".equals(str(k, "style"))) required++;
        }
        if (radios < required) throw new Backend.Fail(500, "请完成全部估价选项");
        return valuate(u, g, off, chosen);
    }

    /** A valuation report; goods without a quote (price 0) answer checkStatus "N". */
    private static JsonObject valuate(State.User u, JsonObject g, long off, JsonArray chosen) {
        long base = price(g);
        long price = Math.max(base - off, base > 0 ? 1 : 0);
        long add = Math.round(price * SEED.get("addPriceRate").getAsDouble() / 100);
        long doorAdd = add + SEED.get("doorAddPrice").getAsLong();
        String id = "E" + (10000 + CHOICES.size() + 1);
        JsonObject r = new JsonObject();
        r.addProperty("checkStatus", base > 0 ? "Y" : "N");
        r.addProperty("estimateResultId", id);
        r.add("goodsId", g.get("id"));
        r.add("goodsName", g.get("name"));
        r.addProperty("image", image(g));
        r.addProperty("userId", String.valueOf(u.id));
        r.addProperty("platformType", "android");
        r.addProperty("price", price);
        r.addProperty("evaluatePrice", price);
        r.addProperty("goodsEstimatePrice", price);
        r.addProperty("addPrice", add);
        r.addProperty("totalPrice", price + add);
        r.addProperty("doorGoodsEstimatePrice", price);
        r.addProperty("doorAddPrice", doorAdd);
        r.addProperty("doorTotalPrice", price + doorAdd);
        r.addProperty("doorOpen", "Y");
        r.addProperty("cashMoney", 0);
        r.addProperty("nextWeekDecrPrice", Math.round(price * 0.02));
        r.add("officalPrice", g.get("officalPrice"));
        r.addProperty("officalPriceStatus", num(g, "officalPrice") > 0 ? "Y" : "N");
        r.addProperty("recoveryMarkupContent", "限时加价" + SEED.get("addPriceRate").getAsInt() + "%");
        r.addProperty("recoveryValuationDay", 7);
        CHOICES.put(id, chosen);
        VALUATIONS.computeIfAbsent(u.id, k -> new ArrayList<>()).add(0, r);
        return r;
    }

    /** Confirms a recycle order for one of the user's valuations; pickup and door visits need an address and a slot. */
    private static Object confirmOrder(Backend.Call c) {
        State.User u = c.user();
        JsonObject report = null;
        for (JsonObject r : VALUATIONS.getOrDefault(u.id, new ArrayList<>())) {
            if (str(r, "estimateResultId").equals(c.param("estimateResultId"))) report = r;
        }
        if (report == null || !"Y".equals(str(report, "checkStatus"))) throw new Backend.Fail(500, "估价已失效，请重新估价");
        String type = c.param("senderInfo.deliveryType");
        JsonObject sender = new JsonObject();
        sender.addProperty("deliveryType", type);
        if ("collect".equals(type) || "door".equals(type)) {
            for (String f : new String[]{"senderName", "senderPhone", "province", "city", "area", "address", "startTime", "endTime"}) {
                String v = c.param("senderInfo." + f);
                if (v == null || v.isEmpty()) throw new Backend.Fail(500, "请完善取件信息");
                sender.addProperty(f, f.endsWith("Time") && v.length() == 16 ? v + ":00" : v);
            }
            sender.addProperty("detailAddress", c.param("senderInfo.province") + c.param("senderInfo.city")
                    + c.param("senderInfo.area") + c.param("senderInfo.address"));
            sender.addProperty("expressCompany", c.param("senderInfo.expressCompany"));
        } else if (!"self".equals(type)) {
            throw new Backend.Fail(500, "请选择回收方式");
        }
        boolean door = "door".equals(type);
        double coupon = 0;
        String couponText = c.param("fakeRecoveryCouponPrice");
        if (couponText != null) {
            coupon = Double.parseDouble(couponText);
            for (JsonObject cp : u.coupons) {
                if (num(cp, "type") == 4 && num(cp, "price") == coupon) {
                    u.coupons.remove(cp);
                    break;
                }
            }
        }
        sSeq++;
        JsonObject o = new JsonObject();
        o.addProperty("id", String.valueOf(7000 + sSeq));
        o.addProperty("orderNo", "HS" + LocalDate.now().toString().replace("-", "") + (7000 + sSeq));
        o.addProperty("status", door ? "wait_door" : "wait_send");
        o.addProperty("returnStatus", "no_return");
        o.addProperty("createTime", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        o.add("goodsId", report.get("goodsId"));
        o.add("goodsName", report.get("goodsName"));
        o.add("goodsImg", report.get("image"));
        o.add("doorOpen", report.get("doorOpen"));
        o.addProperty("reportStatus", "N");
        JsonArray chosen = CHOICES.getOrDefault(str(report, "estimateResultId"), new JsonArray());
        StringBuilder chooseStr = new StringBuilder();
        for (JsonElement e : chosen) chooseStr.append(chooseStr.length() > 0 ? "，" : "").append(str(e, "optionValueName"));
        o.addProperty("estimateChooseStr", chooseStr.toString());
        o.add("estimateChooseList", chosen);
        o.add("evaluatePrice", report.get(door ? "doorGoodsEstimatePrice" : "goodsEstimatePrice"));
        o.add("addPrice", report.get(door ? "doorAddPrice" : "addPrice"));
        o.addProperty("checkPrice", 0);
        o.addProperty("fakeRecoveryCouponPrice", coupon);
        o.add("senderInfo", sender);
        JsonArray prompts = "collect".equals(type) ? SEED.getAsJsonArray("warmPromptList") : new JsonArray();
        o.add("warmPromptList", prompts);
        u.recycleOrders.add(0, o);

        JsonObject answer = new JsonObject();
        answer.add("orderId", o.get("id"));
        answer.add("warmPromptList", prompts);
        return answer;
    }

    private static JsonObject replaceModel(String modelId) {
        for (JsonElement m : SEED.getAsJsonObject("replace").getAsJsonArray("models")) {
            if (str(m, "modelId").equals(modelId)) return m.getAsJsonObject();
        }
        throw new Backend.Fail(500, "机型不存在");
    }

    private static JsonObject goods(String id) {
        for (JsonElement e : SEED.getAsJsonArray("goods")) {
            if (str(e, "id").equals(id)) return e.getAsJsonObject();
        }
        throw new Backend.Fail(500, "机型不存在");
    }

    private static long price(JsonObject g) {
        return g.get("price").getAsLong();
    }

    private static long maxPrice(JsonObject g) {
        long max = price(g);
        if (g.has("memoryPriceList")) {
            for (JsonElement m : g.getAsJsonArray("memoryPriceList")) max = Math.max(max, m.getAsJsonObject().get("estimatePrice").getAsLong());
        }
        return max;
    }

    private static String image(JsonObject g) {
        return "recycle/goods_" + str(g, "id") + ".png";
    }

    private static String categoryName(JsonObject g) {
        for (JsonElement cat : SEED.getAsJsonArray("categoryList")) {
            if (str(cat, "id").equals(str(g, "categoryId"))) return str(cat, "name");
        }
        return "";
    }

    private static String brandName(JsonObject g) {
        for (JsonElement cat : SEED.getAsJsonArray("categoryList")) {
            for (JsonElement br : cat.getAsJsonObject().getAsJsonArray("brandList")) {
                if (str(br, "id").equals(str(g, "brandId"))) return str(br, "name");
            }
        }
        return "";
    }

    private static boolean contains(JsonArray array, String value) {
        for (JsonElement e : array) {
            if (e.getAsString().equals(value)) return true;
        }
        return false;
    }

    private static String str(JsonElement o, String name) {
        JsonElement e = o.getAsJsonObject().get(name);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static double num(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? 0 : e.getAsDouble();
    }
}
