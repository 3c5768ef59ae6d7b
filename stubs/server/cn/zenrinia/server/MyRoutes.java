/*
 * Backend stand-in endpoints (see Backend) for the my tab: the hub, addresses
 * (State.User.addresses, UserAddressData shape), coupons (State.User.coupons, MyCouponBean shape plus
 * "status": 1 once used), wallet and withdrawals, real-name certification, points, profile and
 * devices, membership (levels, permissions, battery, warranty, members orders),
 * promoter, merchant application and offline stores. Catalogue data is in seed/my.json.
 */
package cn.zenrinia.server;

import static cn.zenrinia.server.Backend.page;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;

public final class MyRoutes {
    private static final JsonObject SEED = Backend.seed("my");
    /** What a user keeps in this area besides State.User's lists, by user id. */
    private static final Map<Long, Mine> MINE = new HashMap<>();
    private static long sNextId = 1;

    static {
        State.onReset(() -> {
            MINE.clear();
            sNextId = 1;
        });
    }

    private MyRoutes() {
    }

    private static final class Mine {
        State.User user;
        BigDecimal balance = BigDecimal.ZERO;
        final List<JsonObject> trades = new ArrayList<>(); // available account, newest first
        final List<JsonObject> waitTrades = new ArrayList<>(); // not yet in the account
        String realName;
        String identityNo;
        int integral;
        final List<JsonObject> integralLog = new ArrayList<>(); // FbDetailBean plus "type" 1 added, 2 used
        final List<String> signDays = new ArrayList<>(); // yyyy-MM-dd, oldest first
        final List<String> tasksDone = new ArrayList<>();
        String referrerCode; // this user's own promoter code
        State.User referrer; // the promoter this user bound
        String referrerBindTime;
        final List<State.User> fans = new ArrayList<>(); // users who bound this user's code
        int growth = SEED.getAsJsonObject("members").get("startGrowth").getAsInt();
        final List<JsonObject> growthLog = new ArrayList<>(); // GrowthDetailBean.ListBean, newest first
        final Map<String, Integer> permissionNum = new HashMap<>(); // received and not yet used, by permission id
        final List<JsonObject> effectLog = new ArrayList<>(); // PermissionRecordBean plus "permissionId"
        final List<JsonObject> membersOrders = new ArrayList<>(); // GoodsOrderListBean shape
    }

    private static Mine mine(State.User user) {
        return MINE.computeIfAbsent(user.id, id -> {
            Mine m = new Mine();
            m.user = user;
            for (JsonElement e : SEED.getAsJsonArray("trades")) {
                JsonObject t = e.getAsJsonObject().deepCopy();
                t.addProperty("id", nextId());
                m.balance = m.balance.add(new BigDecimal(t.get("moneyStr").getAsString()));
                t.addProperty("afterMoneyStr", m.balance.toPlainString());
                m.trades.add(0, t);
            }
            for (JsonElement e : SEED.getAsJsonArray("waitTrades")) {
                JsonObject t = e.getAsJsonObject().deepCopy();
                t.addProperty("id", nextId());
                m.waitTrades.add(t);
            }
            JsonObject g = new JsonObject();
            g.addProperty("detailId", 1);
            g.addProperty("info", "新用户成长值");
            g.addProperty("num", m.growth);
            g.addProperty("createTime", now());
            m.growthLog.add(g);
            return m;
        });
    }

    private static String nextId() {
        return String.valueOf(sNextId++);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    static <T> List<T> filter(List<T> all, Predicate<T> keep) {
        List<T> out = new ArrayList<>();
        for (T t : all) if (keep.test(t)) out.add(t);
        return out;
    }

    private static String need(Backend.Call call, String name, String message) {
        String v = call.param(name);
        if (v == null || v.trim().isEmpty()) throw new Backend.Fail(500, message);
        return v.trim();
    }

    static void register(Backend b) {
        hub(b);
        addresses(b);
        coupons(b);
        wallet(b);
        points(b);
        promoter(b);
        stores(b);
        profile(b);
        members(b);
    }

    // The my hub.
    private static void hub(Backend b) {
        b.on("GET", "v1/user/getMyInfo", call -> {
            State.User u = call.user();
            Mine m = mine(u);
            JsonObject o = new JsonObject();
            o.addProperty("nickname", u.nickName);
            o.addProperty("balance", m.balance.setScale(2).toPlainString());
            o.addProperty("couponNum", filter(u.coupons, c -> couponState(c) == 0).size());
            o.addProperty("buyNum", u.orders.size());
            o.addProperty("recoveryNum", u.recycleOrders.size());
            o.addProperty("total", m.integral);
            o.addProperty("loyalFansNum", m.fans.size());
            o.addProperty("fansNum", CommunityRoutes.fansNum(String.valueOf(u.id)));
            o.addProperty("likeNum", CommunityRoutes.likeNum(call, String.valueOf(u.id)));
            o.addProperty("productCollectionCount", ShopRoutes.FAVOURITES.getOrDefault(u.id, new ArrayList<>()).size());
            // The newest order received and not yet reviewed.
            for (JsonObject order : u.orders) {
                if (!"wait_comment".equals(order.get("status").getAsString())) continue;
                JsonObject wait = new JsonObject();
                wait.add("orderId", order.get("id"));
                wait.add("title", order.get("title"));
                wait.add("goodsImage", order.get("picThumbPath"));
                o.add("waitCommentOrderDetail", wait);
                break;
            }
            o.addProperty("inviteStatus", m.referrer != null ? "Y" : "N");
            if (m.referrer != null) o.addProperty("inviteUserName", m.referrer.nickName);
            o.addProperty("levelSort", 1);
            o.addProperty("levelImg", "img/level1.png");
            return o;
        });
        b.on("GET", "v1/user/followWxService", call -> false);
        b.on("GET", "v1/recommended/management", call -> SEED.get("recommended"));
        b.on("GET", "v1/common/commonModule/{itemValue}", call -> {
            for (JsonElement e : SEED.getAsJsonArray("modules")) {
                if (e.getAsJsonObject().get("moduleType").getAsString().equals(call.param("itemValue"))) return e;
            }
            throw new Backend.Fail(500, "模块不存在");
        });
        b.on("GET", "v1/my/servicePolicy", call -> SEED.get("servicePolicyNavId").getAsString());
    }

    // Addresses; status 1 is the one default address.
    private static void addresses(Backend b) {
        b.on("GET", "v1/v20302/orderInfo/addrPageList", call -> page(call.user().addresses, call));
        b.on("GET", "v1/orderInfo/getStatusAddress/{status}", call -> {
            for (JsonObject a : call.user().addresses) {
                if (a.get("status").getAsString().equals(call.param("status"))) return a;
            }
            return null;
        });
        Backend.Handler save = call -> {
            State.User u = call.user();
            JsonObject a = null;
            if (call.param("id") != null) {
                for (JsonObject x : u.addresses) if (x.get("id").getAsString().equals(call.param("id"))) a = x;
                if (a == null) throw new Backend.Fail(500, "地址不存在");
            } else {
                a = new JsonObject();
                a.addProperty("id", nextId());
                u.addresses.add(a);
            }
            a.addProperty("username", need(call, "username", "请输入收货人"));
            a.addProperty("phone", need(call, "phone", "请输入手机号"));
            a.addProperty("province", need(call, "province", "请选择地区"));
            a.addProperty("city", need(call, "city", "请选择地区"));
            a.addProperty("area", need(call, "area", "请选择地区"));
            a.addProperty("address", need(call, "address", "请输入详细地址"));
            a.addProperty("detailAddress", call.param("province") + call.param("city") + call.param("area")
                    + call.param("address"));
            int status = call.intParam("status", 0);
            if (status == 1) {
                for (JsonObject x : u.addresses) x.addProperty("status", 0);
                u.addresses.remove(a);
                u.addresses.add(0, a);
            }
            a.addProperty("status", status);
            JsonObject r = new JsonObject();
            r.addProperty("finisTask", false);
            return r;
        };
        b.on("POST", "v1/orderInfo/saveAddress", save);
        b.on("PUT", "v1/orderInfo/changeAddress", save);
        b.on("DELETE", "v1/orderInfo/deleteAddress/{id}", call -> {
            if (!call.user().addresses.removeIf(a -> a.get("id").getAsString().equals(call.param("id")))) {
                throw new Backend.Fail(500, "地址不存在");
            }
            return null;
        });
    }

    /** 0 usable, 1 used, 2 expired. */
    static int couponState(JsonObject c) {
        if (c.has("status") && c.get("status").getAsInt() == 1) return 1;
        return c.get("useEndTime").getAsString().compareTo(now()) < 0 ? 2 : 0;
    }

    // Coupons. Tab type 0 holds coupon types 0 and 2, tab 1 types 1 and 3, tab 2 type 4;
    // flag 0 lists usable ones, flag 1 the history (status 0 both, 1 used, 2 expired).
    private static void coupons(Backend b) {
        b.on("GET", "v050100/coupon/list", call -> {
            int tab = call.intParam("type", 0);
            int flag = call.intParam("flag", 0);
            int status = call.intParam("status", 0);
            return page(filter(call.user().coupons, c -> {
                int type = c.get("type").getAsInt();
                boolean inTab = tab == 0 ? type == 0 || type == 2 : tab == 1 ? type == 1 || type == 3 : type == 4;
                int state = couponState(c);
                boolean inList = flag == 0 ? state == 0 : status == 0 ? state != 0 : state == status;
                return inTab && inList;
            }), call);
        });
    }

    // Wallet, withdrawal, real-name certification.
    private static void wallet(Backend b) {
        b.on("GET", "v1/wallet/detail", call -> {
            Mine m = mine(call.user());
            BigDecimal wait = BigDecimal.ZERO;
            for (JsonObject t : m.waitTrades) wait = wait.add(new BigDecimal(t.get("moneyStr").getAsString()));
            JsonObject o = new JsonObject();
            o.addProperty("balance", m.balance.setScale(2).toPlainString());
            o.addProperty("beAccountBalance", wait.setScale(2).toPlainString());
            o.addProperty("identityCertificationFlag", m.identityNo != null);
            return o;
        });
        b.on("GET", "v1/wallet/account/pageList", call -> page(mine(call.user()).trades, call));
        b.on("GET", "v1/wallet/beAccount/pageList", call -> page(mine(call.user()).waitTrades, call));
        b.on("GET", "v1/wallet/account/detail/{id}", call -> trade(mine(call.user()).trades, call.param("id")));
        b.on("GET", "v1/wallet/beAccount/detail/{id}", call -> trade(mine(call.user()).waitTrades, call.param("id")));
        b.on("POST", "v1/common/sendSmsCode", call -> {
            State.get().issueCode(need(call, "phone", "请输入手机号"));
            return null;
        });
        b.on("POST", "v1/common/checkSmsCode", call -> {
            String code = State.get().codeFor(call.param("phone"));
            if (code == null || !code.equals(call.param("code"))) throw new Backend.Fail(500, "验证码错误");
            return null;
        });
        b.on("GET", "v3/wallet/withdrawSetting", call -> {
            JsonObject o = SEED.getAsJsonObject("withdrawSetting").deepCopy();
            o.addProperty("canWithdrawMoney", mine(call.user()).balance);
            return o;
        });
        b.on("POST", "v3/wallet/withdraw", call -> {
            Mine m = mine(call.user());
            if (m.identityNo == null) throw new Backend.Fail(500, "请先完成实名认证");
            BigDecimal money;
            try {
                money = new BigDecimal(need(call, "money", "请输入提现金额"));
            } catch (NumberFormatException e) {
                throw new Backend.Fail(500, "请输入正确的提现金额");
            }
            String type = need(call, "type", "请选择提现方式");
            JsonObject setting = SEED.getAsJsonObject("withdrawSetting");
            String limitKey = type.equals("alipay") ? "withdrawDayAlipayLimit"
                    : type.equals("bank_card") ? "withdrawDayBankLimit" : "withdrawDayWechatLimit";
            if (money.signum() <= 0) throw new Backend.Fail(500, "提现金额需大于0");
            if (money.compareTo(m.balance) > 0) throw new Backend.Fail(500, "可提现余额不足");
            if (money.compareTo(setting.get(limitKey).getAsBigDecimal()) > 0) throw new Backend.Fail(500, "超出单日提现限额");
            need(call, "account", "请输入提现账号");
            m.balance = m.balance.subtract(money);
            JsonObject t = new JsonObject();
            t.addProperty("id", nextId());
            t.addProperty("type", "OUT");
            t.addProperty("changeType", "sub");
            t.addProperty("businessType", "WITHDRAW");
            t.addProperty("status", "ing");
            t.addProperty("moneyStr", money.setScale(2).toPlainString());
            t.addProperty("afterMoneyStr", m.balance.setScale(2).toPlainString());
            t.addProperty("remark", "提现到" + call.param("account"));
            t.addProperty("createTime", now());
            m.trades.add(0, t);
            return "提现申请已提交，预计1-3个工作日到账";
        });
        b.on("GET", "v1/user/identityCertification/detail", call -> {
            Mine m = mine(call.user());
            JsonObject o = new JsonObject();
            o.addProperty("flag", m.identityNo != null);
            if (m.identityNo != null) {
                o.addProperty("realName", m.realName.charAt(0) + "*".repeat(m.realName.length() - 1));
                o.addProperty("identityNo", m.identityNo.substring(0, 4) + "**********" + m.identityNo.substring(14));
            }
            return o;
        });
        b.on("GET", "v1/appProtocolDict/{code}", call -> {
            JsonElement url = SEED.getAsJsonObject("protocols").get(call.param("code"));
            if (url == null) throw new Backend.Fail(500, "协议不存在");
            return url.getAsString();
        });
        b.on("POST", "v1/wallet/realNameCertification", call -> {
            Mine m = mine(call.user());
            String name = need(call, "realName", "真实姓名不能为空");
            String no = need(call, "identityNo", "身份证号不能为空").toUpperCase(Locale.ROOT);
            if (!idNumberValid(no)) throw new Backend.Fail(500, "身份证号有误");
            if (m.identityNo != null) throw new Backend.Fail(500, "已完成实名认证");
            m.realName = name;
            m.identityNo = no;
            return null;
        });
    }

    private static JsonObject trade(List<JsonObject> trades, String id) {
        for (JsonObject t : trades) if (t.get("id").getAsString().equals(id)) return t;
        throw new Backend.Fail(500, "记录不存在");
    }

    /** An 18-digit resident ID number with its ISO 7064 check character. */
    static boolean idNumberValid(String no) {
        if (!no.matches("\\d{17}[\\dX]")) return false;
        int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (no.charAt(i) - '0') * w[i];
        return "10X98765432".charAt(sum % 11) == no.charAt(17);
    }

    private static String today(int plusDays) {
        return java.time.LocalDate.now().plusDays(plusDays).toString();
    }

    private static void addIntegral(Mine m, int integral, String content) {
        m.integral += integral;
        JsonObject log = new JsonObject();
        log.addProperty("type", integral >= 0 ? 1 : 2);
        log.addProperty("content", content);
        log.addProperty("integral", integral);
        log.addProperty("createTime", now());
        m.integralLog.add(0, log);
    }

    /** Days signed in a row up to today (or yesterday when today is not signed yet). */
    static int signStreak(List<String> days) {
        int streak = 0;
        int back = days.contains(today(0)) ? 0 : -1;
        while (days.contains(today(back - streak))) streak++;
        return streak;
    }

    /** The user's sign-in days (yyyy-MM-dd, oldest first), so a test can set earlier ones. */
    public static List<String> signDays(State.User u) {
        return mine(u).signDays;
    }

    // Points (FB) store, daily sign-in on a 7-day cycle, tasks.
    private static void points(Backend b) {
        JsonArray signRewards = SEED.getAsJsonArray("signRewards");
        b.on("GET", "v1/integral/get", call -> {
            JsonObject o = new JsonObject();
            o.addProperty("total", mine(call.user()).integral);
            o.addProperty("expire", 0);
            return o;
        });
        b.on("GET", "v1/integral/rule", call -> SEED.get("integralRule").getAsString());
        b.on("GET", "v020600/integral/signInfo", call -> {
            Mine m = mine(call.user());
            int streak = signStreak(m.signDays);
            boolean signed = m.signDays.contains(today(0));
            // The cycle restarts after 7 days; the days done in this cycle show as signed.
            int done = streak == 0 ? 0 : (streak - 1) % 7 + 1;
            if (!signed && done == 7) done = 0;
            JsonArray days = new JsonArray();
            for (int i = 0; i < 7; i++) {
                JsonObject d = new JsonObject();
                d.addProperty("integral", signRewards.get(i).getAsInt());
                d.addProperty("signFlag", i < done);
                days.add(d);
            }
            JsonObject o = new JsonObject();
            o.addProperty("signTimes", streak);
            o.addProperty("signFlag", signed);
            o.add("signDayList", days);
            return o;
        });
        b.on("POST", "v020600/integral/sign", call -> {
            Mine m = mine(call.user());
            if (m.signDays.contains(today(0))) throw new Backend.Fail(500, "今天已经签到过了");
            m.signDays.add(today(0));
            int reward = signRewards.get((signStreak(m.signDays) - 1) % 7).getAsInt();
            addIntegral(m, reward, "每日签到");
            return (long) reward;
        });
        b.on("GET", "v020702/dTaskLog/list", call -> {
            Mine m = mine(call.user());
            JsonArray out = new JsonArray();
            for (JsonElement e : SEED.getAsJsonArray("tasks")) {
                JsonObject t = e.getAsJsonObject().deepCopy();
                t.addProperty("flag", m.tasksDone.contains(t.get("code").getAsString()));
                out.add(t);
            }
            return out;
        });
        b.on("POST", "v020301/dTaskLog/taskSuccess", call -> {
            finishTask(mine(call.user()), need(call, "code", "任务不存在"));
            return null;
        });
        b.on("GET", "v020301/dTaskLog/getBusinessId", call -> {
            JsonElement id = SEED.getAsJsonObject("taskBusinessIds").get(call.param("code"));
            if (id == null) throw new Backend.Fail(500, "任务不存在");
            return id.getAsString();
        });
        b.on("GET", "v1/integralLog/list", call -> {
            int type = call.intParam("type", 1);
            return page(filter(mine(call.user()).integralLog, l -> l.get("type").getAsInt() == type), call);
        });
    }

    /** Marks a task done once and pays its points. */
    private static void finishTask(Mine m, String code) {
        for (JsonElement e : SEED.getAsJsonArray("tasks")) {
            JsonObject t = e.getAsJsonObject();
            if (t.get("code").getAsString().equals(code)) {
                if (m.tasksDone.contains(code)) return;
                m.tasksDone.add(code);
                addIntegral(m, t.get("integral").getAsInt(), t.get("title").getAsString());
                return;
            }
        }
        throw new Backend.Fail(500, "任务不存在");
    }

    private static State.User byReferrerCode(String code) {
        for (Mine m : MINE.values()) if (code.equals(m.referrerCode)) return m.user;
        throw new Backend.Fail(500, "推荐码不存在");
    }

    // Promoter codes and loyal fans.
    private static void promoter(Backend b) {
        b.on("GET", "v1/referrer/detail", call -> {
            State.User u = call.user();
            Mine m = mine(u);
            JsonObject o = new JsonObject();
            o.addProperty("identityCertificationFlag", m.identityNo != null);
            o.addProperty("referrerCodeFlag", m.referrerCode != null);
            if (m.referrerCode != null) o.addProperty("referrerCode", m.referrerCode);
            o.addProperty("bindingReferrerFlag", m.referrer != null);
            if (m.referrer != null) {
                o.addProperty("referrerNickname", m.referrer.nickName);
                o.addProperty("referrerUserId", String.valueOf(m.referrer.id));
                o.addProperty("bindingDays", 1 + (int) java.time.temporal.ChronoUnit.DAYS.between(
                        java.time.LocalDate.parse(m.referrerBindTime), java.time.LocalDate.now()));
            }
            o.addProperty("rule", SEED.get("referrerRule").toString());
            JsonArray records = new JsonArray();
            for (State.User f : m.fans) {
                JsonObject r = new JsonObject();
                r.addProperty("nickname", f.nickName);
                r.addProperty("date", mine(f).referrerBindTime);
                r.addProperty("label", "已绑定");
                records.add(r);
            }
            o.add("recommendRecordList", records);
            return o;
        });
        b.on("POST", "v1/referrer/createCode", call -> {
            State.User u = call.user();
            Mine m = mine(u);
            if (m.identityNo == null) throw new Backend.Fail(500, "请先完成实名认证");
            if (m.referrerCode == null) m.referrerCode = "R" + (u.id * 7 + 100000);
            return null;
        });
        b.on("GET", "v1/referrer/userDetailByReferrerCode/{referrerCode}", call -> {
            State.User r = byReferrerCode(call.param("referrerCode"));
            JsonObject o = new JsonObject();
            o.addProperty("referrerNickname", r.nickName);
            o.addProperty("referrerUserId", String.valueOf(r.id));
            return o;
        });
        b.on("POST", "v1/referrer/binding", call -> {
            State.User u = call.user();
            Mine m = mine(u);
            State.User r = byReferrerCode(need(call, "referrerCode", "请输入推荐码"));
            if (r == u) throw new Backend.Fail(500, "不能绑定自己的推荐码");
            if (m.referrer != null) throw new Backend.Fail(500, "已绑定推荐人");
            m.referrer = r;
            m.referrerBindTime = today(0);
            mine(r).fans.add(u);
            return null;
        });
        b.on("POST", "v1/referrer/getShareWxQrCode", call -> {
            Mine m = mine(call.user());
            if (m.referrerCode == null) throw new Backend.Fail(500, "请先生成推荐码");
            return "img/qrcode-" + m.referrerCode + ".png";
        });
        b.on("GET", "v1/referrer/loyalFans/pageList", call -> {
            List<JsonObject> fans = new ArrayList<>();
            for (State.User f : mine(call.user()).fans) {
                JsonObject o = new JsonObject();
                o.addProperty("id", String.valueOf(f.id));
                o.addProperty("nickname", f.nickName);
                o.addProperty("createTime", mine(f).referrerBindTime + " 00:00:00");
                fans.add(o);
            }
            return page(fans, call);
        });
        // A commission on each order of the fans (IronFansCommissionBean): "wait" until the order is done, then "success".
        b.on("GET", "v1/referrer/loyalFansCommission/pageList", call -> {
            boolean done = "success".equals(call.param("type"));
            BigDecimal rate = SEED.get("fansCommissionRate").getAsBigDecimal();
            List<JsonObject> rows = new ArrayList<>();
            for (State.User f : mine(call.user()).fans) {
                List<JsonObject> orders = new ArrayList<>(f.orders);
                orders.addAll(f.recycleOrders);
                for (JsonObject o : orders) {
                    boolean recovery = f.recycleOrders.contains(o);
                    String status = o.get("status").getAsString();
                    if (status.equals("wait_pay") || status.startsWith("cancel")) continue;
                    if (done != (status.equals("wait_comment") || status.equals("finish_order") || status.equals("deal_success"))) continue;
                    JsonObject r = new JsonObject();
                    r.addProperty("type", 1);
                    r.addProperty("orderBusinessType", recovery ? "recovery" : "shop");
                    r.addProperty("nickname", f.nickName);
                    BigDecimal value = o.get(recovery ? "evaluatePrice" : "offerValue").getAsBigDecimal();
                    r.addProperty("commission", value.multiply(rate).setScale(2, java.math.RoundingMode.HALF_UP));
                    r.add("createTime", o.get("createTime"));
                    rows.add(r);
                }
            }
            return page(rows, call);
        });
    }

    /** Metres between the caller's "lat,lng" and a store. */
    private static double distance(String from, JsonObject store) {
        String[] p = from.split(",");
        double lat1 = Math.toRadians(Double.parseDouble(p[0]));
        double lat2 = Math.toRadians(store.get("addrDimensionality").getAsDouble());
        double dLng = Math.toRadians(store.get("addrPrecision").getAsDouble() - Double.parseDouble(p[1]));
        double a = Math.pow(Math.sin((lat2 - lat1) / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLng / 2), 2);
        return Math.round(2 * 6371000 * Math.asin(Math.sqrt(a)));
    }

    private static List<JsonObject> storesFrom(String location) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : SEED.getAsJsonArray("stores")) {
            JsonObject s = e.getAsJsonObject().deepCopy();
            if (location != null && location.contains(",")) s.addProperty("distance", distance(location, s));
            out.add(s);
        }
        return out;
    }

    // Merchant application and offline stores.
    private static void stores(Backend b) {
        List<JsonObject> applications = new ArrayList<>();
        State.onReset(applications::clear);
        b.on("GET", "v1/user/collaborate", call -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : SEED.getAsJsonArray("cooperation")) list.add(e.getAsJsonObject());
            return page(list, call);
        });
        b.on("POST", "v1/user/investment", call -> {
            call.user();
            JsonObject a = new JsonObject();
            a.addProperty("merchantsId", need(call, "merchantsId", "请选择合作类型"));
            a.addProperty("realName", need(call, "realName", "请输入姓名"));
            String phone = need(call, "phone", "请输入手机号");
            if (!phone.matches("1\\d{10}")) throw new Backend.Fail(500, "手机号格式不正确");
            a.addProperty("phone", phone);
            a.addProperty("business", call.param("business"));
            applications.add(a);
            return null;
        });
        b.on("GET", "v1/storeProfile/findNearlyStore", call -> {
            List<JsonObject> list = storesFrom(call.param("userDisTance"));
            list.sort((x, y) -> Double.compare(x.get("distance").getAsDouble(), y.get("distance").getAsDouble()));
            return list.get(0);
        });
        b.on("GET", "v1/storeProfile/storeList", call -> {
            List<JsonObject> list = storesFrom(call.param("userDisTance"));
            if ("distance".equals(call.param("column"))) {
                list.sort((x, y) -> Double.compare(x.get("distance").getAsDouble(), y.get("distance").getAsDouble()));
            }
            return page(list, call);
        });
        b.on("GET", "v1/storeProfile/storeDetail", call -> {
            for (JsonObject s : storesFrom(call.param("userDisTance"))) {
                if (s.get("id").getAsString().equals(call.param("storeId"))) return s;
            }
            throw new Backend.Fail(500, "门店不存在");
        });
    }

    // Profile and devices. The profile fields live in CommunityRoutes' profile, which its
    // POST v1/user/personal/info fills (occupation and deviceArrStr included).
    private static void profile(Backend b) {
        b.on("GET", "v1/user/personal/info", call -> {
            State.User u = call.user();
            JsonObject p = CommunityRoutes.mine(u);
            JsonObject o = new JsonObject();
            o.addProperty("nickname", u.nickName);
            for (String key : new String[]{"avatar", "sex", "birthday", "occupation"}) if (p.has(key)) o.add(key, p.get(key));
            int devices = devices(u).size();
            o.addProperty("deviceNum", devices);
            if (!u.addresses.isEmpty()) o.add("defaultAddress", u.addresses.get(0));
            int done = (p.has("sex") ? 1 : 0) + (p.has("birthday") ? 1 : 0) + (p.has("occupation") ? 1 : 0)
                    + (devices > 0 ? 1 : 0) + (u.addresses.isEmpty() ? 0 : 1);
            // The profile task pays once all five rows are filled.
            if (done == 5) finishTask(mine(u), "IMPROVE_INFORMATION");
            o.addProperty("finishNum", done);
            for (JsonElement t : SEED.getAsJsonArray("tasks")) {
                if (t.getAsJsonObject().get("code").getAsString().equals("IMPROVE_INFORMATION")) o.add("integral", t.getAsJsonObject().get("integral"));
            }
            return o;
        });
        b.on("GET", "v1/user/device/list", call -> devices(call.user()));
        b.on("GET", "v1/recovery/classifyBrandList", call -> Backend.seed("recycle").get("categoryList"));
    }

    /** The user's devices: MyDeviceBean objects saved as one JSON string. */
    private static JsonArray devices(State.User u) {
        JsonObject p = CommunityRoutes.mine(u);
        return p.has("deviceArrStr") ? com.google.gson.JsonParser.parseString(p.get("deviceArrStr").getAsString())
                .getAsJsonArray() : new JsonArray();
    }

    /** Index of the user's level: the last whose start growth is reached. */
    private static int level(JsonArray levels, int growth) {
        int at = 0;
        for (int i = 0; i < levels.size(); i++) {
            if (growth >= levels.get(i).getAsJsonObject().get("startGrowth").getAsInt()) at = i;
        }
        return at;
    }

    private static JsonObject permission(String id) {
        JsonElement p = SEED.getAsJsonObject("members").getAsJsonObject("permissions").get(id);
        if (p == null) throw new Backend.Fail(500, "权益不存在");
        return p.getAsJsonObject();
    }

    /** Whether the user's level has the permission in effect. */
    private static boolean lit(Mine m, String id) {
        JsonArray levels = SEED.getAsJsonObject("members").getAsJsonArray("levels");
        JsonObject level = levels.get(level(levels, m.growth)).getAsJsonObject();
        JsonArray ids = level.getAsJsonArray("permissionIds");
        for (int i = 0; i < level.get("lightNum").getAsInt(); i++) if (ids.get(i).getAsString().equals(id)) return true;
        return false;
    }

    // Membership levels by growth, permissions received and used, members orders.
    private static void members(Backend b) {
        JsonObject seed = SEED.getAsJsonObject("members");
        b.on("GET", "v1/members/user/personal/info", call -> {
            Mine m = mine(call.user());
            JsonArray levels = seed.getAsJsonArray("levels");
            int current = level(levels, m.growth);
            JsonArray out = new JsonArray();
            for (int i = 0; i < levels.size(); i++) {
                JsonObject l = levels.get(i).getAsJsonObject();
                JsonObject o = new JsonObject();
                o.add("levelName", l.get("levelName"));
                o.add("background", l.get("background"));
                o.add("lightNum", l.get("lightNum"));
                o.addProperty("arriveGrowth", m.growth);
                o.add("endGrowth", l.get("endGrowth"));
                o.addProperty("currentLevelFlag", i == current ? "Y" : "N");
                // The app adds the one that reaches the next level, and takes each level's gap from the one before.
                o.addProperty("subGrowth", Math.max(0, l.get("endGrowth").getAsInt() - m.growth));
                JsonArray permissions = new JsonArray();
                JsonArray ids = l.getAsJsonArray("permissionIds");
                for (int k = 0; k < ids.size(); k++) {
                    String id = ids.get(k).getAsString();
                    JsonObject p = permission(id).deepCopy();
                    p.addProperty("permissionId", id);
                    p.addProperty("num", m.permissionNum.getOrDefault(id, 0));
                    p.addProperty("clickFlag", i == current && k < l.get("lightNum").getAsInt() ? "Y" : "N");
                    p.addProperty("receiveFlag", m.permissionNum.containsKey(id) ? "Y" : "N");
                    permissions.add(p);
                }
                o.add("permissionList", permissions);
                out.add(o);
            }
            JsonObject o = new JsonObject();
            o.add("levelDetailList", out);
            o.add("swiperList", seed.get("swiperList"));
            o.add("recommendPositionList", seed.get("recommendPositionList"));
            o.add("ruleInfo", seed.get("ruleInfo"));
            return o;
        });
        b.on("GET", "v1/members/getUserGrowthDetail", call -> {
            Mine m = mine(call.user());
            JsonObject o = new JsonObject();
            o.add("userGrowthDetailList", page(m.growthLog, call));
            o.add("ruleInfo", seed.get("ruleInfo"));
            return o;
        });
        b.on("GET", "v1/members/receivePermissionNum", call -> {
            Mine m = mine(call.user());
            String id = need(call, "permissionId", "权益不存在");
            permission(id);
            if (!lit(m, id)) throw new Backend.Fail(500, "当前等级暂无该权益");
            if (m.permissionNum.containsKey(id)) throw new Backend.Fail(500, "本月已领取");
            m.permissionNum.put(id, 1);
            return null;
        });
        b.on("GET", "v1/members/getEffectLog", call ->
                filter(mine(call.user()).effectLog, l -> l.get("permissionId").getAsString().equals(call.param("permissionId"))));
        b.on("GET", "v1/members/getBatteryList", call -> seed.get("batteryClasses"));
        b.on("POST", "v1/members/getBatterySkuList", call -> {
            List<JsonObject> skus = new ArrayList<>();
            for (JsonElement e : seed.getAsJsonArray("batterySkus")) {
                if (e.getAsJsonObject().get("modelId").getAsString().equals(call.param("modelId"))) skus.add(e.getAsJsonObject());
            }
            return page(skus, call);
        });
        b.on("POST", "v1/members/effectMembersOrder", call -> {
            State.User u = call.user();
            Mine m = mine(u);
            String id = need(call, "permissionId", "权益不存在");
            if (m.permissionNum.getOrDefault(id, 0) <= 0) throw new Backend.Fail(500, "您当前没有可用次数");
            JsonObject log = new JsonObject();
            log.addProperty("permissionId", id);
            log.addProperty("usedTime", now());
            if ("11".equals(id)) {
                JsonObject order = null;
                for (JsonObject o : u.orders) if (o.get("id").getAsString().equals(call.param("orderId"))) order = o;
                if (order == null) throw new Backend.Fail(500, "订单不存在");
                order.addProperty("warrantyExtended", true);
                log.add("info", order.get("title"));
                log.addProperty("extra", seed.get("warrantyExtendDays").getAsString()); // days added
            } else {
                JsonObject address = null;
                for (JsonObject a : u.addresses) if (a.get("id").getAsString().equals(call.param("addrId"))) address = a;
                if (address == null) throw new Backend.Fail(500, "地址不存在");
                JsonObject sku = null;
                for (JsonElement e : seed.getAsJsonArray("batterySkus")) {
                    if (e.getAsJsonObject().get("id").getAsString().equals(call.param("offerShowId"))) sku = e.getAsJsonObject();
                }
                if ("9".equals(id) && sku == null) throw new Backend.Fail(500, "商品不存在");
                JsonObject o = new JsonObject();
                o.addProperty("id", "M" + nextId());
                o.addProperty("type", "members");
                o.addProperty("status", "wait_post");
                o.add("title", sku != null ? sku.get("name") : permission(id).get("title"));
                if (sku != null) o.add("picThumbPath", sku.get("image"));
                o.addProperty("offerValue", "0");
                o.addProperty("createTime", now());
                o.add("address", address.deepCopy());
                m.membersOrders.add(0, o);
                log.add("info", o.get("title"));
                log.add("extra", address.get("detailAddress"));
            }
            m.permissionNum.put(id, m.permissionNum.get(id) - 1);
            m.effectLog.add(0, log);
            return null;
        });
        b.on("GET", "refactor/v1/user/list", call -> {
            State.User u = call.user();
            Mine m = mine(call.user());
            List<JsonObject> cards = new ArrayList<>();
            for (JsonObject o : u.orders) {
                String status = o.get("status").getAsString();
                if (status.equals("wait_pay") || status.equals("cancel")) continue;
                JsonObject c = new JsonObject();
                c.add("orderId", o.get("id"));
                c.add("title", o.get("title"));
                c.addProperty("imei", o.has("imei") ? o.get("imei").getAsString() : "");
                int days = seed.get("warrantyDays").getAsInt()
                        + (o.has("warrantyExtended") ? seed.get("warrantyExtendDays").getAsInt() : 0);
                c.addProperty("remainingDays", days);
                c.addProperty("validity", java.time.LocalDate.now().plusDays(days).toString());
                c.addProperty("warrantyService", days + "天质保");
                cards.add(c);
            }
            JsonObject o = new JsonObject();
            o.addProperty("warrantyFlag", m.permissionNum.getOrDefault("11", 0) > 0 ? "Y" : "N");
            o.add("link", seed.get("warrantyLink"));
            o.add("respPageInfo", page(cards, call));
            return o;
        });
        b.on("POST", "v1/members/orderPageList", call -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject o : mine(call.user()).membersOrders) rows.add(shown(o));
            return page(rows, call);
        });
        b.on("GET", "v1/members/getOrderDetail/{orderId}", call -> shown(membersOrder(call)));
        b.on("GET", "v1/members/getExpressDetail/{orderId}", call -> {
            JsonObject o = membersOrder(call);
            if (!o.has("express")) throw new Backend.Fail(500, "订单尚未发货");
            return shown(o);
        });
        b.on("GET", "v1/members/finishOrder/{orderId}", call -> {
            for (JsonObject o : mine(call.user()).membersOrders) {
                if (!o.get("id").getAsString().equals(call.param("orderId"))) continue;
                if (!"wait_receive".equals(o.get("status").getAsString())) throw new Backend.Fail(500, "订单未发货");
                o.addProperty("status", "finish_order");
                return null;
            }
            throw new Backend.Fail(500, "订单不存在");
        });
    }

    /** The user's members orders; sending one is the merchant's part: "status" wait_receive and "express". */
    public static List<JsonObject> membersOrders(State.User u) {
        return mine(u).membersOrders;
    }

    private static JsonObject membersOrder(Backend.Call call) {
        for (JsonObject o : mine(call.user()).membersOrders) {
            if (o.get("id").getAsString().equals(call.param("orderId"))) return o;
        }
        throw new Backend.Fail(500, "订单不存在");
    }

    /** A members order as list row, GoodsOrderDetailBean and ExpressDetailBean: address flattened, parcel once sent. */
    private static JsonObject shown(JsonObject o) {
        JsonObject d = o.deepCopy();
        d.add("orderNo", o.get("id"));
        JsonObject a = o.getAsJsonObject("address");
        for (String k : new String[]{"username", "phone", "province", "city", "area", "address"}) d.add(k, a.get(k));
        d.add("addrStatus", a.get("status"));
        d.remove("express");
        d.addProperty("showExpressDetailFlag", o.has("express") ? "Y" : "N");
        if (o.has("express")) {
            JsonObject e = o.getAsJsonObject("express").deepCopy();
            e.addProperty("type", 1);
            d.addProperty("bak1Json", e.toString());
            d.addProperty("showExpressFlag", "Y");
            d.add("routeList", Backend.seed("order").get("routes"));
            d.add("routeDetailList", d.get("routeList"));
        }
        return d;
    }
}
