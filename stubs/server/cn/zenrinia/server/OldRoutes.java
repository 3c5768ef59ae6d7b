/*
 * Backend stand-in endpoints (see Backend) for the older version's screens (cn.zenrinia.commonframe.ApiService):
 * the tabs of ui.activity.MainActivity that the current program's areas don't answer, and the
 * courier and tracking number of a sale order.
 */
package cn.zenrinia.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.HashSet;
import java.util.Set;

final class OldRoutes {
    private static final JsonObject SEED = Backend.seed("old");
    /** Recycle orders whose pending-send card the user closed. */
    private static final Set<String> CLOSED_TIPS = new HashSet<>();

    static {
        State.onReset(CLOSED_TIPS::clear);
    }

    private OldRoutes() {
    }

    static void register(Backend b) {
        b.on("GET", "v1/homeRecommend/article/classifyList", call -> SEED.get("infoTabs"));
        b.on("GET", "v1/homeRecommend/article/list", call -> page(SEED.getAsJsonArray("articles"),
                call.intParam("page", 1), call.intParam("pageSize", 10)));
        b.on("GET", "v0303/recovery/index", call -> SEED.get("recycleIndex"));
        b.on("GET", "v0303/recovery/other", call -> SEED.get("recycleOther"));
        b.on("GET", "v1/shop/getUserTips", call -> recoveryTips(call.user()));
        b.on("POST", "v1/shop/closeRecoveryOrderTips/{orderId}", call -> {
            call.user();
            CLOSED_TIPS.add(call.param("orderId"));
            return null;
        });
        b.on("PUT", "v1/appSale/submitExpressInfo", call -> {
            State.User user = call.user();
            String number = call.param("expressNum");
            if (number == null || number.trim().isEmpty()) throw new Backend.Fail(500, "请输入快递单号");
            for (JsonObject order : user.saleOrders) {
                if (!order.get("id").getAsString().equals(call.param("id"))) continue;
                order.addProperty("expressCompany", call.param("expressCompany"));
                order.addProperty("expressNum", number);
                return null;
            }
            throw new Backend.Fail(500, "订单不存在");
        });
    }

    /** The newest recycle order still to be sent by mail, with the send rewards of its first three days. */
    private static JsonObject recoveryTips(State.User user) {
        JsonObject tips = new JsonObject();
        for (JsonObject order : user.recycleOrders) {
            String id = order.get("id").getAsString();
            if (!"wait_send".equals(order.get("status").getAsString()) || CLOSED_TIPS.contains(id)) continue;
            JsonObject recovery = new JsonObject();
            recovery.addProperty("orderId", id);
            recovery.add("image", order.get("goodsImg"));
            recovery.add("createTime", order.get("createTime"));
            recovery.add("timeList", SEED.get("sendRewards"));
            tips.add("recoveryOrder", recovery);
            break;
        }
        return tips;
    }

    /** One page of a list in BaseListBean's shape. */
    private static JsonObject page(JsonArray all, int page, int size) {
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) list.add(all.get(i));
        JsonObject o = new JsonObject();
        o.add("list", list);
        o.addProperty("hasNextPage", page * size < all.size());
        return o;
    }
}
