/*
 * Backend stand-in endpoints (see Backend) for start-up, sign-in and the main shell:
 * dictionaries, the splash advert, popups, token check, device info, the pending-order card and
 * SMS sign-in. Seed data: seed/start.json (dictionaries: "dicts" / "dictItems" in any area's seed).
 */
package cn.zenrinia.server;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

final class StartRoutes {
    private static final JsonObject SEED = Backend.seed("start");
    /** Device info last uploaded, by token ("nil" before sign-in). */
    static final Map<String, JsonObject> DEVICES = new HashMap<>();
    /** Phones that signed in before (newbieFlag) and order tips the users closed. */
    private static final Set<String> KNOWN = new HashSet<>();
    private static final Set<String> CLOSED_TIPS = new HashSet<>();

    private StartRoutes() {
    }

    static void register(Backend b) {
        State.onReset(() -> {
            DEVICES.clear();
            KNOWN.clear();
            CLOSED_TIPS.clear();
        });
        b.on("GET", "v1/buy/dictByCode/{dictCode}", call -> dict("dicts", call.param("dictCode")));
        b.on("GET", "v1/common/sys/getDictCode/{dictCode}/{itemValue}",
                call -> dict("dictItems", call.param("dictCode") + "/" + call.param("itemValue")));
        b.on("GET", "v1/advert/getAdvertDetail", call -> SEED.get("advert"));
        b.on("GET", "v1/appMarket/popup", call -> SEED.get("homePopup"));
        b.on("GET", "v1/common/popup", call -> {
            JsonObject popup = SEED.getAsJsonObject("commonPopups").getAsJsonObject(call.param("businessType"));
            return popup == null ? new JsonObject() : popup;
        });
        b.on("POST", "v1/auth/checkToken", call -> {
            call.user();
            return null;
        });
        b.on("GET", "v1/common/uploadDeviceInfo", call -> {
            JsonObject device = new JsonObject();
            call.params.forEach(device::addProperty);
            DEVICES.put(call.token == null ? "nil" : call.token, device);
            return null;
        });
        b.on("GET", "v1/user/reportData", call -> {
            call.user();
            JsonObject reg = new JsonObject();
            reg.addProperty("channelCode", "official");
            reg.addProperty("fromType", 4);
            reg.addProperty("inviteFlag", 0);
            reg.addProperty("type", 1);
            return reg;
        });
        b.on("GET", "refactor/v1/shop/getUserTips", call -> userTips(call.user()));
        b.on("POST", "v1/appService/closeWaitPayOrderTips/{orderId}", call -> {
            call.user();
            CLOSED_TIPS.add(call.param("orderId"));
            return null;
        });
        b.on("POST", "refactor/v2/auth/sendCode", call -> {
            String phone = call.param("phone");
            if (phone == null || !phone.matches("1\\d{10}")) throw new Backend.Fail(500, "手机号格式错误");
            if (isEmpty(call.param("ticket")) || isEmpty(call.param("randStr"))) {
                throw new Backend.Fail(500, "人机验证失败");
            }
            State.get().issueCode(phone);
            return null;
        });
        b.on("POST", "v010600/auth/phoneLogin", call -> {
            String phone = call.param("username");
            State.User user = State.get().signIn(phone, call.param("msgCode"));
            JsonObject login = user.loginRecord();
            JsonObject info = login.getAsJsonObject("userInfo");
            info.addProperty("channelCode", call.param("channelCode"));
            info.addProperty("fromType", 4);
            login.addProperty("newbieFlag", KNOWN.add(phone));
            return login;
        });
    }

    /** Dictionaries: the "dicts" / "dictItems" tables of every area's seed file, so each area keeps its own. */
    private static String dict(String table, String key) {
        for (String area : new String[]{"start", "shop", "market", "recycle", "order", "my", "community", "old"}) {
            JsonObject dicts;
            try {
                dicts = Backend.seed(area).getAsJsonObject(table);
            } catch (IllegalStateException noSeed) {
                continue;
            }
            if (dicts != null && dicts.has(key)) return dicts.get(key).getAsString();
        }
        throw new Backend.Fail(500, "字典不存在: " + key);
    }

    /** The card for the user's first unpaid shop order (ShopRoutes' orders), unless closed. */
    private static JsonObject userTips(State.User user) throws java.text.ParseException {
        JsonObject tips = new JsonObject();
        for (JsonObject order : user.orders) {
            String status = order.has("status") ? order.get("status").getAsString() : "";
            String id = order.get("id").getAsString();
            if (!status.startsWith("wait_pay") || CLOSED_TIPS.contains(id)) continue;
            JsonObject shop = new JsonObject();
            shop.addProperty("orderId", id);
            shop.add("image", order.get("picThumbPath"));
            shop.addProperty("payPattern", "wait_pay_deposit".equals(status) ? "deposit" : "all");
            shop.addProperty("payment", order.has("deposit") && "wait_pay_deposit".equals(status)
                    ? order.get("deposit").getAsString() : order.getAsJsonObject("otherInfo").get("payment").getAsString());
            shop.addProperty("expireTime", payBefore(order.get("createTime").getAsString()));
            tips.add("shopOrder", shop);
            break;
        }
        return tips;
    }

    /** Unpaid orders close 30 minutes after creation. */
    private static String payBefore(String createTime) throws java.text.ParseException {
        java.text.SimpleDateFormat f = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return f.format(new java.util.Date(f.parse(createTime).getTime() + 30 * 60_000L));
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
