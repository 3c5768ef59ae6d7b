/*
 * Backend stand-in endpoints (see Backend) for goods orders (recycle orders are in
 * RecycleRoutes), a won treasure order and the photo upload. Goods orders
 * are those ShopRoutes keeps in State.User.orders; this area reads and changes them (cancel, address,
 * receipt, coupon, review) and keeps their refunds and price differences. What the merchant does
 * (buying, shipping, answering a refund, a price difference paid) is no user's action: it shows in
 * the order's fields "status", "express" {expressCompany, expressNum}, "refund" (ARefundDetailBean
 * shape plus what was sent; its "status") and "replenish" {id, price, paid}. Seed: seed/order.json.
 */
package cn.zenrinia.server;

import static cn.zenrinia.server.ShopRoutes.order;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class OrderRoutes {
    private static final JsonObject SEED = Backend.seed("order");
    /** Won treasure orders per user id, copied from the seed at first read. */
    private static final Map<Long, List<JsonObject>> TREASURES = new HashMap<>();
    private static final List<String> REFUNDABLE = List.of("wait_buy", "wait_check", "wait_post", "wait_receive",
            "wait_comment", "finish_order");
    private static int sNextId = 1;

    private OrderRoutes() {
    }

    static void register(Backend b) {
        State.onReset(() -> {
            TREASURES.clear();
            sNextId = 1;
        });
        b.on("GET", "refactor/v1/order/myOrderStatistics", c -> {
            JsonArray out = new JsonArray();
            for (JsonObject o : c.user().orders) {
                JsonObject s = new JsonObject();
                s.addProperty("status", tab(o.get("status").getAsString()));
                if (!out.contains(s)) out.add(s);
            }
            return out;
        });
        b.on("GET", "refactor/v1/order/pageList", c -> {
            String status = c.param("status");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject o : c.user().orders) {
                if (status == null || status.isEmpty() || status.equals(tab(o.get("status").getAsString()))) list.add(row(o));
            }
            return Backend.page(list, c.intParam("page", 1), c.intParam("pageSize", 10));
        });
        b.on("GET", "refactor/v1/order/detail/{orderId}", c -> detail(c.user(), order(c.user(), c.param("orderId"))));
        b.on("GET", "v1/goodsTreasury/orderDetail/{orderId}", c -> detail(c.user(), treasure(c.user(), c.param("orderId"))));
        b.on("GET", "v1/order/detail/alternative/list/{orderId}", c -> new JsonArray());
        b.on("GET", "v1/productRecommend/orderDetail/{offerShowId}", c -> new JsonArray());
        b.on("GET", "v1/order/orderCancelReason", c -> SEED.getAsJsonObject("cancelReasons").get(c.param("type")));
        b.on("POST", "refactor/v1/order/cancelOrder", c -> {
            JsonObject o = order(c.user(), c.param("orderId"));
            String status = o.get("status").getAsString();
            if (!status.equals("wait_pay") && !status.equals("wait_pay_deposit")) throw new Backend.Fail(500, "订单当前状态不可取消");
            JsonObject reason = reason(SEED.getAsJsonObject("cancelReasons").getAsJsonArray("1"), c.param("cancelId"));
            o.addProperty("status", "cancel_order");
            o.add("cancelReason", reason.get("content"));
            JsonObject coupon = coupon(c.user(), o.has("couponId") ? o.get("couponId").getAsString() : null);
            if (coupon != null) coupon.addProperty("status", 0);
            return null;
        });
        b.on("PUT", "refactor/v1/order/orderAddr", c -> {
            JsonObject o = order(c.user(), c.param("orderId"));
            if (!List.of("wait_pay", "wait_buy", "wait_pay_deposit").contains(o.get("status").getAsString())) {
                throw new Backend.Fail(500, "订单已发货，不能修改地址");
            }
            JsonObject a = new JsonObject();
            for (String k : new String[]{"username", "phone", "province", "city", "area", "address"}) {
                if (c.param(k) == null || c.param(k).isEmpty()) throw new Backend.Fail(500, "收货地址不完整");
                a.addProperty(k, c.param(k));
            }
            a.addProperty("status", c.intParam("status", 0));
            o.add("address", a);
            return null;
        });
        b.on("PUT", "refactor/v1/order/orderStatus", c -> receive(order(c.user(), c.param("orderId"))));
        b.on("GET", "v1/goodsTreasury/finishOrder/{orderId}", c -> receive(treasure(c.user(), c.param("orderId"))));
        // Coupons can be switched while the balance is due: no ids puts the coupon back.
        b.on("POST", "v050300/order/use/coupon", c -> {
            State.User u = c.user();
            JsonObject o = order(u, c.param("orderId"));
            if (!"wait_balance_due".equals(o.get("status").getAsString())) throw new Backend.Fail(500, "当前订单不可更换优惠券");
            double price = o.get("offerValue").getAsDouble();
            JsonObject next = null;
            if (c.param("couponIdList") != null) {
                next = coupon(u, c.param("couponIdList"));
                if (next == null || next.get("status").getAsInt() != 0 || next.get("priceLimit").getAsDouble() > price) {
                    throw new Backend.Fail(500, "优惠券不可用");
                }
            }
            JsonObject old = coupon(u, o.has("couponId") ? o.get("couponId").getAsString() : null);
            if (old != null) old.addProperty("status", 0);
            o.remove("couponId");
            if (next != null) {
                next.addProperty("status", 1);
                o.add("couponId", next.get("id"));
                price -= next.get("price").getAsDouble();
            }
            o.getAsJsonObject("otherInfo").addProperty("payment", String.valueOf(price));
            return null;
        });
        b.on("POST", "common/base64Upload", c -> {
            String data = c.param("data");
            if (data == null || !data.startsWith("data:image/")) throw new Backend.Fail(500, "图片格式错误");
            return b.url() + "upload/u" + sNextId++ + ".png";
        });

        b.on("GET", "v020302/order/applyRefund/{orderId}", c -> {
            State.User u = c.user();
            JsonObject o = order(u, c.param("orderId"));
            JsonObject r = refundOf(o);
            boolean editing = r != null && List.of("wait_audit", "reject").contains(r.get("status").getAsString());
            JsonObject d = new JsonObject();
            d.addProperty("refundFlag", editing);
            d.addProperty("buyType", 2);
            d.add("title", o.get("title"));
            d.add("picThumbPath", o.get("picThumbPath"));
            d.add("refundPolicy", SEED.get("refundPolicy"));
            d.addProperty("refundPolicyUrl", b.url() + SEED.get("refundPolicyUrl").getAsString());
            d.addProperty("payPattern", "full");
            double payment = payment(o);
            double sub = replenishPaid(o);
            d.addProperty("payment", payment);
            d.addProperty("subPrice", sub);
            d.addProperty("totalPrice", payment + sub);
            d.add("refundReasonList", SEED.get("refundReasons"));
            d.add("changeReasonList", SEED.get("changeReasons"));
            d.addProperty("phone", u.phone);
            if (editing) {
                for (String k : new String[]{"type", "status", "reason", "supplementDesc", "images", "phone"}) {
                    if (r.has(k)) d.add(k, r.get(k));
                }
                d.add("orderRefundChangeId", r.get("id"));
            }
            return d;
        });
        b.on("POST", "v020302/order/applyRefund", c -> {
            JsonObject o = order(c.user(), c.param("orderId"));
            if (!REFUNDABLE.contains(o.get("status").getAsString())) throw new Backend.Fail(500, "订单当前状态不可申请售后");
            String type = c.param("type");
            if (!"refund".equals(type) && !"change".equals(type)) throw new Backend.Fail(500, "请选择服务类型");
            JsonObject reason = reason(SEED.getAsJsonArray("refund".equals(type) ? "refundReasons" : "changeReasons"),
                    c.param("reasonId"));
            JsonObject r = refundOf(o);
            String editId = c.param("orderRefundChangeId");
            if (editId != null) {
                if (r == null || !r.get("id").getAsString().equals(editId)) throw new Backend.Fail(500, "售后申请不存在");
            } else if (r != null && !"close".equals(r.get("status").getAsString())) {
                throw new Backend.Fail(500, "该订单已有售后申请");
            } else {
                r = new JsonObject();
                r.addProperty("id", "rf" + sNextId++);
                r.addProperty("refundOrderNo", "TK" + o.get("id").getAsString() + sNextId);
                r.add("title", o.get("title"));
                r.add("picThumbPath", o.get("picThumbPath"));
                r.addProperty("createTime", now("yyyy-MM-dd HH:mm:ss"));
                o.add("refund", r);
            }
            r.addProperty("type", type);
            r.addProperty("status", "wait_audit");
            r.addProperty("statusTime", now("yyyy-MM-dd HH:mm"));
            r.add("reason", reason.get("content"));
            r.addProperty("price", "refund".equals(type) ? payment(o) + replenishPaid(o) : 0);
            for (String k : new String[]{"phone", "supplementDesc", "images"}) {
                if (c.param(k) != null) r.addProperty(k, c.param(k));
                else r.remove(k);
            }
            return r.get("id").getAsString();
        });
        b.on("GET", "v020302/order/refund/detail/{id}", c -> {
            JsonObject r = refund(c.user(), c.param("id")).deepCopy();
            String status = r.get("status").getAsString();
            r.addProperty("editApplyFlag", "wait_audit".equals(status));
            r.addProperty("submitExpressFlag", "wait_post".equals(status));
            r.addProperty("autoCloseCountdownDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                    .format(new Date(System.currentTimeMillis() + 3 * 86400000L)));
            return r;
        });
        b.on("POST", "v020302/order/refund/withdraw/{id}", c -> {
            JsonObject r = refund(c.user(), c.param("id"));
            if (!List.of("wait_audit", "reject").contains(r.get("status").getAsString())) {
                throw new Backend.Fail(500, "当前售后状态不可撤销");
            }
            r.addProperty("status", "close");
            r.addProperty("statusTime", now("yyyy-MM-dd HH:mm"));
            return null;
        });
        b.on("POST", "v020302/order/refund/express", c -> {
            JsonObject r = refund(c.user(), c.param("orderRefundChangeId"));
            if (!"wait_post".equals(r.get("status").getAsString())) throw new Backend.Fail(500, "当前售后状态无需寄回");
            firm(c.param("expressCompany"));
            if (c.param("expressNo") == null || !c.param("expressNo").matches("[0-9a-zA-Z]+")) {
                throw new Backend.Fail(500, "快递单号格式错误");
            }
            r.addProperty("expressCompany", c.param("expressCompany"));
            r.addProperty("expressNo", c.param("expressNo"));
            r.addProperty("status", "wait_receive");
            r.addProperty("statusTime", now("yyyy-MM-dd HH:mm"));
            return null;
        });
        b.on("GET", "v1/recovery/order/expressCompanyList", c -> SEED.get("expressFirms"));

        b.on("GET", "refactor/v1/order/expressDetail/{orderId}", c -> express(order(c.user(), c.param("orderId"))));
        b.on("GET", "v1/goodsTreasury/getExpressDetail/{orderId}", c -> express(treasure(c.user(), c.param("orderId"))));

        b.on("GET", "refactor/v1/order/replenishSubPrice/pay/detail", c -> {
            JsonObject o = order(c.user(), c.param("orderId"));
            JsonObject r = replenish(o, c.param("replenishSubPriceId"));
            JsonObject d = new JsonObject();
            d.add("id", r.get("id"));
            d.add("picThumbPath", o.get("picThumbPath"));
            d.add("price", r.get("price"));
            d.addProperty("wxServiceChargeRate", 0);
            d.addProperty("aliServiceChargeRate", 0);
            return d;
        });
        // The payment services are stand-ins: this hands the app what it passes on; nothing marks it paid.
        b.on("POST", "refactor/v1/order/replenishSubPrice/unifiedOrder", c -> {
            JsonObject r = replenish(order(c.user(), c.param("orderId")), c.param("replenishSubPriceId"));
            if (r.has("paid") && r.get("paid").getAsBoolean()) throw new Backend.Fail(500, "差价已支付");
            if (Math.abs(Double.parseDouble(c.param("totalPrice")) - r.get("price").getAsDouble()) > 0.001) {
                throw new Backend.Fail(500, "支付金额有误");
            }
            JsonObject d = new JsonObject();
            if ("wx".equals(c.param("channel"))) {
                JsonObject w = new JsonObject();
                w.addProperty("prepayId", "wx" + r.get("id").getAsString());
                w.addProperty("packageValue", "Sign=WXPay");
                w.addProperty("nonceStr", Long.toHexString(System.nanoTime()));
                w.addProperty("timeStamp", String.valueOf(System.currentTimeMillis() / 1000));
                d.add("result", w);
            } else if ("ali".equals(c.param("channel"))) {
                d.addProperty("result", b.url() + "h5/alipay?out_trade_no=" + r.get("id").getAsString());
            } else {
                throw new Backend.Fail(500, "不支持的支付方式");
            }
            return d;
        });
        b.on("GET", "refactor/v1/order/replenishSubPrice/pay/status", c -> {
            JsonObject r = replenish(order(c.user(), c.param("orderId")), c.param("replenishSubPriceId"));
            return r.has("paid") && r.get("paid").getAsBoolean();
        });

        b.on("PUT", "refactor/v1/order/orderComment", c -> {
            JsonObject o = order(c.user(), c.param("orderId"));
            if (!"wait_comment".equals(o.get("status").getAsString())) throw new Backend.Fail(500, "订单当前状态不可评价");
            String content = c.param("content");
            if (content == null || content.trim().isEmpty() || content.length() > 250) throw new Backend.Fail(500, "评价内容应为 1-250 字");
            JsonObject m = new JsonObject();
            for (String k : new String[]{"allStar", "phoneStar", "buyStar", "qcStar", "type"}) {
                int v = c.intParam(k, 0);
                if (!k.equals("type") && (v < 1 || v > 5)) throw new Backend.Fail(500, "评分应为 1-5 星");
                m.addProperty(k, v);
            }
            m.addProperty("content", content);
            if (c.param("images") != null) m.add("images", com.google.gson.JsonParser.parseString(c.param("images")));
            o.add("comment", m);
            o.addProperty("status", "finish_order");
            return null;
        });
    }

    /** The list tab an order status is counted under ("finish_buy": bought, not yet sent). */
    private static String tab(String status) {
        return status.equals("wait_check") || status.equals("wait_post") ? "finish_buy" : status;
    }

    /** A list row (GoodsOrderListBean): the order with its refund and parcel state. */
    private static JsonObject row(JsonObject o) {
        JsonObject r = o.deepCopy();
        r.addProperty("showExpressDetailFlag", o.has("express") ? "Y" : "N");
        JsonObject refund = refundOf(o);
        if (refund != null) {
            r.add("refundType", refund.get("type"));
            r.addProperty("refundStatus", refundState(refund));
        }
        return r;
    }

    /** GoodsOrderDetailBean: the order flattened with its address, money rows, parcel, refund and price difference. */
    private static JsonObject detail(State.User u, JsonObject o) {
        JsonObject d = new JsonObject();
        for (String k : new String[]{"id", "status", "type", "title", "picThumbPath", "offerValue", "websitePrice",
                "websiteSubPrice", "productId", "couponId", "orderTypeStatus", "createTime"}) {
            if (o.has(k)) d.add(k, o.get(k));
        }
        d.add("orderNo", o.get("id"));
        d.add("offerShowId", o.get("productId"));
        d.addProperty("buyType", 2);
        JsonObject a = o.getAsJsonObject("address");
        for (String k : new String[]{"username", "phone", "province", "city", "area", "address"}) d.add(k, a.get(k));
        d.add("addrStatus", a.get("status"));
        double payment = payment(o);
        d.addProperty("payment", payment);
        JsonArray money = new JsonArray();
        money.add(moneyRow("商品金额", o.get("offerValue").getAsString()));
        JsonObject used = coupon(u, o.has("couponId") ? o.get("couponId").getAsString() : null);
        if (used != null) money.add(moneyRow("优惠券", "-" + used.get("price").getAsString()));
        d.addProperty("paymentInfo", money.toString());
        if (o.has("deposit")) {
            d.addProperty("payPattern", "deposit");
            d.addProperty("deposit", o.get("deposit").getAsString());
            d.addProperty("balanceDue", java.math.BigDecimal.valueOf(payment - o.get("deposit").getAsDouble())
                    .stripTrailingZeros().toPlainString());
        }
        JsonArray usable = new JsonArray();
        for (JsonObject cp : u.coupons) {
            if (cp.has("couponSourceTemplateId") && (cp.get("status").getAsInt() == 0 || cp == used)
                    && cp.get("priceLimit").getAsDouble() <= o.get("offerValue").getAsDouble()) {
                usable.add(cp);
            }
        }
        d.add("canUseCouponList", usable);
        if ("wait_pay".equals(o.get("status").getAsString())) {
            try {
                long created = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(o.get("createTime").getAsString()).getTime();
                d.addProperty("waitPayExpireTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(created + 1800000L)));
            } catch (java.text.ParseException e) {
                throw new IllegalStateException(e);
            }
        }
        if (o.has("express")) {
            d.addProperty("bak1Json", bak1(o).toString());
            d.addProperty("showExpressFlag", "Y");
            d.addProperty("showExpressDetailFlag", "Y");
            d.add("routeList", SEED.get("routes"));
        }
        JsonObject refund = refundOf(o);
        JsonObject rd = new JsonObject();
        rd.addProperty("status", refund == null ? "no" : refundState(refund));
        if (refund != null) {
            rd.add("id", refund.get("id"));
            rd.add("type", refund.get("type"));
        }
        d.add("refundDetail", rd);
        if (o.has("replenish")) {
            JsonObject r = o.getAsJsonObject("replenish");
            boolean paid = r.has("paid") && r.get("paid").getAsBoolean();
            d.addProperty("replenishFlag", !paid);
            d.add("replenishSubPriceId", r.get("id"));
            JsonObject sub = new JsonObject();
            sub.addProperty("subType", "replenish");
            sub.add("price", r.get("price"));
            JsonArray subs = new JsonArray();
            subs.add(sub);
            d.add("subPriceDetailList", subs);
        }
        return d;
    }

    /** ExpressDetailBean of a sent order. */
    private static JsonObject express(JsonObject o) {
        if (!o.has("express")) throw new Backend.Fail(500, "订单尚未发货");
        JsonObject d = new JsonObject();
        d.add("type", o.get("type"));
        d.add("orderNo", o.get("id"));
        JsonObject a = o.getAsJsonObject("address");
        for (String k : new String[]{"username", "phone", "province", "city", "area", "address"}) d.add(k, a.get(k));
        d.add("addrStatus", a.get("status"));
        d.addProperty("bak1Json", bak1(o).toString());
        d.add("routeDetailList", SEED.get("routes"));
        return d;
    }

    private static JsonObject bak1(JsonObject o) {
        JsonObject e = o.getAsJsonObject("express").deepCopy();
        e.addProperty("type", 1);
        return e;
    }

    private static Object receive(JsonObject o) {
        if (!"wait_receive".equals(o.get("status").getAsString())) throw new Backend.Fail(500, "订单当前状态不可确认收货");
        o.addProperty("status", "wait_comment");
        return null;
    }

    private static JsonObject moneyRow(String name, String value) {
        JsonObject m = new JsonObject();
        m.addProperty("name", name);
        m.addProperty("value", value);
        return m;
    }

    /** The refundDetail / refundStatus word of a request: running, done or none. */
    private static String refundState(JsonObject refund) {
        String s = refund.get("status").getAsString();
        return s.equals("success") ? "success" : s.equals("close") ? "no" : "ing";
    }

    private static double payment(JsonObject o) {
        return Double.parseDouble(o.getAsJsonObject("otherInfo").get("payment").getAsString());
    }

    private static double replenishPaid(JsonObject o) {
        JsonObject r = o.has("replenish") ? o.getAsJsonObject("replenish") : null;
        return r != null && r.has("paid") && r.get("paid").getAsBoolean() ? r.get("price").getAsDouble() : 0;
    }

    private static JsonObject replenish(JsonObject o, String id) {
        JsonObject r = o.has("replenish") ? o.getAsJsonObject("replenish") : null;
        if (r == null || !r.get("id").getAsString().equals(id)) throw new Backend.Fail(500, "差价单不存在");
        return r;
    }

    private static JsonObject refundOf(JsonObject o) {
        return o.has("refund") ? o.getAsJsonObject("refund") : null;
    }

    private static JsonObject refund(State.User u, String id) {
        for (JsonObject o : u.orders) {
            JsonObject r = refundOf(o);
            if (r != null && r.get("id").getAsString().equals(id)) return r;
        }
        throw new Backend.Fail(500, "售后申请不存在");
    }

    private static JsonObject reason(JsonArray list, String id) {
        for (JsonElement e : list) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        }
        throw new Backend.Fail(500, "请选择原因");
    }

    private static void firm(String code) {
        for (JsonElement e : SEED.getAsJsonArray("expressFirms")) {
            if (e.getAsJsonObject().get("cpCode").getAsString().equals(code)) return;
        }
        throw new Backend.Fail(500, "请选择快递公司");
    }

    private static JsonObject treasure(State.User u, String id) {
        List<JsonObject> list = TREASURES.computeIfAbsent(u.id, k -> {
            List<JsonObject> copy = new ArrayList<>();
            for (JsonElement e : SEED.getAsJsonArray("treasureOrders")) copy.add(e.getAsJsonObject().deepCopy());
            return copy;
        });
        for (JsonObject o : list) {
            if (o.get("id").getAsString().equals(id)) return o;
        }
        throw new Backend.Fail(500, "订单不存在");
    }

    private static JsonObject coupon(State.User u, String id) {
        if (id == null) return null;
        for (JsonObject cp : u.coupons) {
            if (cp.has("id") && cp.get("id").getAsString().equals(id)) return cp;
        }
        return null;
    }

    private static String now(String pattern) {
        return new SimpleDateFormat(pattern).format(new Date());
    }
}
