/*
 * Backend stand-in endpoints (see Backend) for the market and price board: classifies,
 * brands and models with their quotes, a model's price page, price trends, price alerts and what a
 * user follows (models) or keeps in "my optional" (one SKU each). Catalogue data is in
 * seed/market.json; a model's SKUs are every version x info x infoItem x memory x colour, priced
 * memory price plus the other options' deltas; "changes" [[d, delta], ...] says the price was delta
 * higher from d days ago back (cumulative), which gives the history the trends read.
 */
package cn.zenrinia.server;

import static cn.zenrinia.server.Backend.page;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class MarketRoutes {
    private static final JsonObject SEED = Backend.seed("market");
    private static final String[] OPTIONS = {"versions", "infos", "infoItems", "memorys", "colors"};
    private static final Map<String, Sku> SKUS = new LinkedHashMap<>();
    /** What each user follows and sets, by user id. */
    private static final Map<Long, Mine> MINE = new HashMap<>();
    /** Followers users added to each model, by model id. */
    private static final Map<String, Integer> FOLLOWERS = new HashMap<>();
    private static int sNextId = 1;

    static {
        for (JsonElement m : SEED.getAsJsonArray("models")) addSkus(m.getAsJsonObject(), new String[5], 0);
        State.onReset(() -> {
            MINE.clear();
            FOLLOWERS.clear();
            sNextId = 1;
        });
    }

    private MarketRoutes() {
    }

    private static final class Mine {
        final Set<String> models = new LinkedHashSet<>(); // followed model ids
        final Map<String, JsonObject> optional = new LinkedHashMap<>(); // offerShowId -> {id, price}
        final Map<String, JsonObject> alerts = new HashMap<>(); // offerShowId -> {id, price}
        final Map<String, Integer> switches = new HashMap<>(); // page -> option switches
        boolean faved;
    }

    /** One SKU: a model and one value of each option; its id is the offerShowId. */
    private static final class Sku {
        final JsonObject model;
        final String[] values;
        final String id;

        Sku(JsonObject model, String[] values, String id) {
            this.model = model;
            this.values = values;
            this.id = id;
        }

        String get(int option) {
            return values[option];
        }

        /** The price days ago, with the province's delta when one is given. */
        double price(int daysAgo, String provinceCode) {
            double p = 0;
            for (int i = 0; i < 5; i++) p += model.getAsJsonObject(OPTIONS[i]).get(values[i]).getAsDouble();
            for (JsonElement c : model.getAsJsonArray("changes")) {
                if (c.getAsJsonArray().get(0).getAsInt() <= daysAgo) p += c.getAsJsonArray().get(1).getAsDouble();
            }
            for (JsonElement e : SEED.getAsJsonArray("provinces")) {
                if (e.getAsJsonObject().get("code").getAsString().equals(provinceCode)) p += e.getAsJsonObject().get("delta").getAsDouble();
            }
            return p;
        }

        String title() {
            return model.get("name").getAsString() + " " + String.join(" ", values);
        }
    }

    private static void addSkus(JsonObject model, String[] values, int option) {
        if (option == 5) {
            StringBuilder id = new StringBuilder(model.get("id").getAsString());
            for (int i = 0; i < 5; i++) id.append('-').append(index(model, i, values[i]));
            SKUS.put(id.toString(), new Sku(model, values.clone(), id.toString()));
            return;
        }
        for (String v : model.getAsJsonObject(OPTIONS[option]).keySet()) {
            values[option] = v;
            addSkus(model, values, option + 1);
        }
    }

    private static int index(JsonObject model, int option, String value) {
        return new ArrayList<>(model.getAsJsonObject(OPTIONS[option]).keySet()).indexOf(value);
    }

    private static Mine mine(State.User user) {
        return MINE.computeIfAbsent(user.id, id -> new Mine());
    }

    private static String nextId() {
        return String.valueOf(sNextId++);
    }

    private static List<JsonObject> all(String array) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : SEED.getAsJsonArray(array)) out.add(e.getAsJsonObject());
        return out;
    }

    private static JsonObject model(String id) {
        for (JsonObject m : all("models")) {
            if (m.get("id").getAsString().equals(id) || m.get("offerId").getAsString().equals(id)) return m;
        }
        throw new Backend.Fail(500, "机型不存在");
    }

    private static Sku sku(String id) {
        Sku s = id == null ? null : SKUS.get(id);
        if (s == null) throw new Backend.Fail(500, "商品不存在");
        return s;
    }

    /** A listed SKU as a goods to order (ShopRoutes' product shape), at its price; null when the id is none. */
    static JsonObject goods(String offerShowId) {
        Sku s = offerShowId == null ? null : SKUS.get(offerShowId);
        if (s == null) return null;
        JsonObject g = new JsonObject();
        g.addProperty("productId", s.id);
        g.addProperty("showTitle", s.title());
        g.add("modelName", s.model.get("name"));
        g.addProperty("brandName", brandName(s.model));
        g.add("classifyId", classify(s.model).get("id"));
        g.addProperty("image", "img/" + s.model.get("id").getAsString() + ".png");
        g.addProperty("offerValue", Math.round(s.price(0, null)));
        return g;
    }

    /** The SKU of the same model and options with the other colour, when one is asked for. */
    private static Sku withColor(Sku s, String color) {
        if (color == null || color.isEmpty() || !s.model.getAsJsonObject("colors").has(color)) return s;
        return SKUS.get(s.id.substring(0, s.id.lastIndexOf('-') + 1) + index(s.model, 4, color));
    }

    private static List<Sku> skus(JsonObject model) {
        List<Sku> out = new ArrayList<>();
        for (Sku s : SKUS.values()) if (s.model == model) out.add(s);
        return out;
    }

    private static double minPrice(JsonObject model, int daysAgo) {
        double min = Double.MAX_VALUE;
        for (Sku s : skus(model)) min = Math.min(min, s.price(daysAgo, null));
        return min;
    }

    private static int followers(JsonObject model) {
        return model.get("follow").getAsInt() + FOLLOWERS.getOrDefault(model.get("id").getAsString(), 0);
    }

    private static String brandName(JsonObject model) {
        for (JsonObject c : all("classifies")) {
            for (JsonElement b : c.getAsJsonArray("brands")) {
                if (b.getAsJsonObject().get("id").equals(model.get("brand"))) return b.getAsJsonObject().get("name").getAsString();
            }
        }
        return "";
    }

    private static JsonObject classify(JsonObject model) {
        for (JsonObject c : all("classifies")) {
            for (JsonElement b : c.getAsJsonArray("brands")) {
                if (b.getAsJsonObject().get("id").equals(model.get("brand"))) return c;
            }
        }
        throw new Backend.Fail(500, "分类不存在");
    }

    private static String date(int daysAgo) {
        return LocalDate.now().minusDays(daysAgo).toString();
    }

    private static String percent(double now, double then) {
        return String.format("%.1f", then == 0 ? 0 : (now - then) * 100 / then);
    }

    static void register(Backend b) {
        quotes(b);
        pricePage(b);
        trend(b);
        alerts(b);
        followed(b);
    }

    // Classifies, brands, goods and the follow toggle.
    private static void quotes(Backend b) {
        // The market's search hints: the most followed models first.
        b.on("GET", "v1/search/defaultKeyword/buy", call -> {
            List<JsonObject> models = all("models");
            models.sort(Comparator.comparingInt(m -> -followers(m)));
            List<String> out = new ArrayList<>();
            for (JsonObject m : models.subList(0, 3)) out.add(m.get("name").getAsString());
            return out;
        });
        b.on("GET", "v1/appMarket/marketClassifyList", call -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : all("classifies")) {
                if (c.get("type").getAsInt() == call.intParam("type", 0)) out.add(idName(c));
            }
            return page(out, call);
        });
        b.on("GET", "v1/appMarket/marketClassifyBrandList", call -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : all("classifies")) {
                if (!c.get("id").getAsString().equals(call.param("classifyId"))) continue;
                for (JsonElement e : c.getAsJsonArray("brands")) out.add(idName(e.getAsJsonObject()));
            }
            return page(out, call);
        });
        b.on("GET", "v1/appMarket/marketGoodsList", call -> {
            State.User user = State.get().userByToken(call.token);
            // The search sends keywords (models whose name holds them), the quotes a brandId.
            String keywords = call.param("keywords");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject m : all("models")) {
                boolean match = keywords != null
                        ? m.get("name").getAsString().toLowerCase().contains(keywords.trim().toLowerCase())
                        : m.get("brand").getAsString().equals(call.param("brandId"));
                if (!match) continue;
                JsonObject g = new JsonObject();
                g.add("id", m.get("offerId"));
                g.add("modelId", m.get("id"));
                g.add("modelName", m.get("name"));
                g.add("label", m.get("label"));
                g.addProperty("icon", "img/" + m.get("id").getAsString() + ".png");
                g.add("subNameArr", m.get("subName"));
                g.addProperty("minOfferValue", minPrice(m, 0));
                g.addProperty("subOffer", minPrice(m, 0) - minPrice(m, 1));
                g.addProperty("allFollowCount", followers(m));
                g.addProperty("myFollowCount", user != null && mine(user).models.contains(m.get("id").getAsString()) ? 1 : 0);
                out.add(g);
            }
            return page(out, call);
        });
        b.on("PUT", "v1/follow/toggle", call -> {
            Mine mine = mine(call.user());
            JsonObject m = model(call.param("offerId"));
            String id = m.get("id").getAsString();
            boolean follow = call.intParam("status", 0) == 1;
            JsonObject o = new JsonObject();
            if (follow && mine.models.add(id)) {
                FOLLOWERS.merge(id, 1, Integer::sum);
                if (!mine.faved) o.addProperty("flag", "firstFav:yes");
                mine.faved = true;
            } else if (!follow && mine.models.remove(id)) {
                FOLLOWERS.merge(id, -1, Integer::sum);
            }
            o.addProperty("allFollowCount", followers(m));
            o.addProperty("status", mine.models.contains(id) ? 1 : 0);
            return o;
        });
        b.on("GET", "v1/market/followStatus/{modelId}", call -> {
            JsonObject o = new JsonObject();
            o.addProperty("myFollowCount", mine(call.user()).models.contains(model(call.param("modelId")).get("id").getAsString()) ? 1 : 0);
            return o;
        });
    }

    private static JsonObject idName(JsonObject from) {
        JsonObject o = new JsonObject();
        o.add("id", from.get("id"));
        o.add("name", from.get("name"));
        return o;
    }

    // A model's price page with its buy popup, parameters, buyer shows and up/down list.
    private static void pricePage(Backend b) {
        b.on("GET", "v1/common/location", call -> {
            JsonObject first = SEED.getAsJsonArray("provinces").get(0).getAsJsonObject();
            JsonObject o = new JsonObject();
            o.add("province", first.get("name"));
            o.add("provinceCode", first.get("code"));
            JsonArray list = new JsonArray();
            for (JsonObject p : all("provinces")) {
                JsonObject e = new JsonObject();
                e.add("name", p.get("name"));
                e.add("code", p.get("code"));
                list.add(e);
            }
            o.add("provincesList", list);
            return o;
        });
        b.on("GET", "v030600/market/detail", call -> {
            JsonObject m = model(call.param("modelId"));
            String province = call.param("provinceCode");
            JsonObject o = new JsonObject();
            o.add("offerId", m.get("offerId"));
            o.add("modelName", m.get("name"));
            o.addProperty("brand", brandName(m));
            o.add("classify", classify(m).get("name"));
            o.add("classifyType", classify(m).get("type"));
            o.addProperty("followNum", followers(m));
            o.addProperty("versionsSwitchNum", mine(call.user()).switches.getOrDefault("price", 0));
            // versions > infos > infoItems > memorys > colors, in the seed's option order.
            JsonArray versions = new JsonArray();
            for (Sku s : skus(m)) {
                JsonObject info = child(child(versions, "version", s.get(0), "infos").getAsJsonArray("infos"),
                        "info", s.get(1), "infoItems");
                info.addProperty("begFlag", "N");
                info.addProperty("infoBuyFlag", true);
                JsonObject memory = child(child(info.getAsJsonArray("infoItems"), "infoItem", s.get(2), "memorys")
                        .getAsJsonArray("memorys"), "memory", s.get(3), "colors");
                JsonObject color = new JsonObject();
                color.addProperty("skuId", s.id);
                color.addProperty("color", s.get(4));
                color.addProperty("price", s.price(0, province));
                color.addProperty("status", (int) Math.signum(s.price(0, null) - s.price(1, null)));
                color.addProperty("skuBuyFlag", true);
                memory.getAsJsonArray("colors").add(color);
            }
            JsonObject detail = new JsonObject();
            detail.add("versions", versions);
            o.add("detail", detail);
            return o;
        });
        b.on("GET", "v1/model/colorImages/{modelId}", call -> {
            JsonObject m = model(call.param("modelId"));
            JsonArray out = new JsonArray();
            for (String c : m.getAsJsonObject("colors").keySet()) {
                JsonObject o = new JsonObject();
                o.addProperty("name", c);
                o.addProperty("value", "img/" + m.get("id").getAsString() + "-" + index(m, 4, c) + ".png");
                out.add(o);
            }
            return out;
        });
        b.on("GET", "v020501/market/detail/buyChoice", call -> {
            JsonObject m = model(call.param("modelId"));
            String province = call.param("provinceCode");
            JsonArray full = new JsonArray();
            for (Sku s : skus(m)) {
                if (!s.get(0).equals(call.param("version")) || !s.get(1).equals(call.param("info"))) continue;
                JsonObject d = new JsonObject();
                d.addProperty("offerShowId", s.id);
                d.addProperty("areaOfferId", province == null ? s.id : s.id + "@" + province);
                d.addProperty("memory", s.get(3));
                d.addProperty("color", s.get(4));
                d.addProperty("price", String.valueOf(Math.round(s.price(0, province))));
                child(full, "name", s.get(2), "detail").getAsJsonArray("detail").add(d);
            }
            if (full.size() == 0) throw new Backend.Fail(500, "该配置暂无报价");
            JsonObject o = new JsonObject();
            o.add("modelName", m.get("name"));
            o.addProperty("versions", call.param("version"));
            o.addProperty("info", call.param("info"));
            o.addProperty("productImg", "img/" + m.get("id").getAsString() + ".png");
            o.add("fullBuy", full);
            o.add("depositBuy", new JsonArray());
            return o;
        });
        b.on("POST", "v1/common/user/behavior", call -> {
            int n = mine(call.user()).switches.merge(call.param("frontPage"), 1, Integer::sum);
            JsonObject o = new JsonObject();
            // The switching task of a page is done at its first switch, worth 10 points.
            o.addProperty("taskFinishFlag", n == 1);
            o.addProperty("integral", n == 1 ? 10 : 0);
            return o;
        });
        b.on("GET", "v1/trend/detail", call -> {
            JsonObject m = model(call.param("modelId"));
            JsonObject o = new JsonObject();
            JsonArray icons = new JsonArray();
            icons.add("img/" + m.get("id").getAsString() + ".png");
            o.addProperty("icon", icons.toString());
            for (Map.Entry<String, JsonElement> e : m.getAsJsonObject("params").entrySet()) {
                o.addProperty(e.getKey(), e.getValue().toString());
            }
            return o;
        });
        b.on("GET", "v2/appBuyShow/buyShowList", call -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject s : all("buyerShows")) if (s.get("modelId").getAsString().equals(call.param("modelId"))) out.add(s);
            return page(out, call);
        });
        b.on("GET", "v1/market/upDown", call -> {
            List<Sku> sorted = new ArrayList<>(SKUS.values());
            Comparator<Sku> bySub = Comparator.comparingDouble(s -> s.price(0, null) - s.price(1, null));
            sorted.sort("asc".equals(call.param("order")) ? bySub : bySub.reversed());
            List<JsonObject> out = new ArrayList<>();
            for (Sku s : sorted) {
                JsonObject o = new JsonObject();
                o.add("modelId", s.model.get("id"));
                o.add("modelName", s.model.get("name"));
                o.addProperty("brandName", brandName(s.model));
                o.addProperty("icon", "img/" + s.model.get("id").getAsString() + ".png");
                o.addProperty("versions", s.get(0));
                o.addProperty("info", s.get(1));
                o.addProperty("infoItem", s.get(2));
                o.addProperty("memory", s.get(3));
                o.addProperty("color", s.get(4));
                o.addProperty("offerValue", s.price(0, null));
                o.addProperty("subValue", s.price(0, null) - s.price(1, null));
                o.addProperty("allFollowCount", followers(s.model));
                out.add(o);
            }
            JsonObject o = new JsonObject();
            o.addProperty("finalUpdateTime", String.valueOf(LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toEpochSecond()));
            o.add("respPageInfo", page(out, call));
            return o;
        });
        b.on("GET", "v1/offerShowId", call -> {
            for (Sku s : SKUS.values()) {
                if (s.model.get("id").getAsString().equals(call.param("modelId")) && s.get(0).equals(call.param("versions"))
                        && s.get(1).equals(call.param("info")) && s.get(2).equals(call.param("infoItem"))
                        && s.get(3).equals(call.param("memory")) && s.get(4).equals(call.param("color"))) return s.id;
            }
            throw new Backend.Fail(500, "商品不存在");
        });
    }

    /** The element of the array whose key is value, added with an empty list under children when missing. */
    private static JsonObject child(JsonArray array, String key, String value, String children) {
        for (JsonElement e : array) if (e.getAsJsonObject().get(key).getAsString().equals(value)) return e.getAsJsonObject();
        JsonObject o = new JsonObject();
        o.addProperty(key, value);
        o.add(children, new JsonArray());
        array.add(o);
        return o;
    }

    // The trend of one SKU, its daily price list and "my optional".
    private static void trend(Backend b) {
        b.on("GET", "v050200/trend/get", call -> {
            Mine mine = mine(call.user());
            Sku s = withColor(sku(call.param("offerShowId")), call.param("color"));
            String province = call.param("provinceCode");
            Map<String, Integer> periods = Map.of("oneWeek", 7, "oneMonth", 30, "threeMonth", 90,
                    "sixMonth", 180, "oneYear", 365, "twoYear", 730);
            int days = periods.getOrDefault(call.param("timeStr"), 90);
            // Daily points up to a month, about 30 points for longer periods.
            int step = days <= 30 ? 1 : days / 30;
            JsonArray chart = new JsonArray();
            double min = Double.MAX_VALUE;
            double max = 0;
            for (int i = days / step; i >= 0; i--) {
                int d = i * step;
                double p = s.price(d, province);
                min = Math.min(min, p);
                max = Math.max(max, p);
                JsonObject point = new JsonObject();
                point.addProperty("date", date(d));
                point.addProperty("price", p);
                chart.add(point);
            }
            double now = s.price(0, province);
            int changed = Integer.MAX_VALUE;
            for (JsonElement c : s.model.getAsJsonArray("changes")) changed = Math.min(changed, c.getAsJsonArray().get(0).getAsInt());
            JsonObject o = new JsonObject();
            o.addProperty("offerShowId", s.id);
            o.add("modelId", s.model.get("id"));
            o.add("modelName", s.model.get("name"));
            o.addProperty("brandName", brandName(s.model));
            o.add("Classify", classify(s.model).get("name"));
            o.addProperty("version", s.get(0));
            o.addProperty("info", s.get(1));
            o.addProperty("infoItem", s.get(2));
            o.addProperty("memory", s.get(3));
            o.addProperty("color", s.get(4));
            JsonArray colors = new JsonArray();
            for (String c : s.model.getAsJsonObject("colors").keySet()) colors.add(c);
            o.add("colorArr", colors);
            o.addProperty("nowPrice", now);
            o.addProperty("lastPrice", s.price(1, province));
            o.addProperty("miniPrice", min);
            o.addProperty("maxPrice", max);
            o.addProperty("weekPrice", String.valueOf(Math.round(now - s.price(7, province))));
            o.addProperty("monthPrice", String.valueOf(Math.round(now - s.price(30, province))));
            o.addProperty("weekPercent", percent(now, s.price(7, province)));
            o.addProperty("monthPercent", percent(now, s.price(30, province)));
            o.addProperty("timeDesc", "价格更新于 " + date(changed - 1));
            o.add("trendDataList", chart);
            o.addProperty("skuCount", mine.optional.containsKey(s.id) ? 1 : 0);
            o.addProperty("isSkuAttention", mine.optional.containsKey(s.id));
            o.addProperty("buyFlag", 1);
            o.addProperty("saleFlag", 1);
            o.addProperty("begFlag", "N");
            o.addProperty("areaOfferId", province == null ? s.id : s.id + "@" + province);
            o.addProperty("colorOrDateSwtichNum", mine.switches.getOrDefault("trend", 0));
            return o;
        });
        b.on("GET", "v1/trend/getList", call -> {
            Sku s = withColor(sku(call.param("offerShowId")), call.param("color"));
            String province = call.param("provinceCode");
            List<JsonObject> out = new ArrayList<>();
            for (int d = 0; d < 60; d++) {
                double p = s.price(d, province);
                double before = s.price(d + 1, province);
                JsonObject o = new JsonObject();
                o.addProperty("createTime", date(d));
                o.addProperty("offerValue", p);
                o.addProperty("subValue", p - before);
                o.addProperty("subRange", Double.parseDouble(percent(p, before)));
                out.add(o);
            }
            return page(out, call);
        });
        b.on("POST", "v1/trend/myOptional", call -> {
            Mine mine = mine(call.user());
            Sku s = sku(call.param("offerShowId"));
            if (call.intParam("status", 0) == 1) {
                if (!mine.optional.containsKey(s.id)) {
                    JsonObject kept = new JsonObject();
                    kept.addProperty("id", nextId());
                    kept.addProperty("price", s.price(0, null));
                    mine.optional.put(s.id, kept);
                }
            } else {
                mine.optional.remove(s.id);
            }
            JsonObject o = new JsonObject();
            o.addProperty("wxServiceFlag", false);
            return o;
        });
        // The uploaded screenshot is served back as an image of the stand-in, at a full URL.
        b.on("POST", "v1/trend/screenshotShare", call -> {
            if (call.param("base64Img") == null || !call.param("base64Img").startsWith("data:image/")) {
                throw new Backend.Fail(500, "图片格式错误");
            }
            return b.url() + "img/share-" + call.param("page") + "-" + call.param("id") + "-" + nextId() + ".png";
        });
    }

    // Price alerts on one SKU.
    private static void alerts(Backend b) {
        b.on("GET", "v1/offerNotifyNew/attributeOption", call -> {
            JsonObject m = model(call.param("modelId"));
            JsonArray versions = new JsonArray();
            for (Sku s : skus(m)) {
                JsonObject memory = child(child(child(child(versions, "version", s.get(0), "infos").getAsJsonArray("infos"),
                        "info", s.get(1), "infoItems").getAsJsonArray("infoItems"), "infoItem", s.get(2), "memorys")
                        .getAsJsonArray("memorys"), "memory", s.get(3), "colors");
                double p = s.price(0, null);
                memory.addProperty("minPrice", memory.has("minPrice") ? Math.min(p, memory.get("minPrice").getAsDouble()) : p);
                memory.addProperty("maxPrice", Math.max(p, memory.has("maxPrice") ? memory.get("maxPrice").getAsDouble() : 0));
                JsonObject color = new JsonObject();
                color.addProperty("skuId", s.id);
                color.addProperty("color", s.get(4));
                color.addProperty("image", "img/" + m.get("id").getAsString() + "-" + index(m, 4, s.get(4)) + ".png");
                color.addProperty("price", p);
                memory.getAsJsonArray("colors").add(color);
            }
            JsonObject option = new JsonObject();
            option.add("versions", versions);
            JsonObject o = new JsonObject();
            o.add("name", m.get("name"));
            o.add("attributeOption", option);
            return o;
        });
        b.on("GET", "v1/offerNotifyNew/{offerShowId}", call -> remind(call.user(), sku(call.param("offerShowId"))));
        b.on("POST", "v020301/offerNotifyNew", call -> {
            State.User user = call.user();
            Sku s = sku(call.param("offerShowId"));
            double now = s.price(0, null);
            int price = call.intParam("price", 0);
            if (price > now) throw new Backend.Fail(500, "提醒价格不能高于当前价格");
            if (price < now * 0.25) throw new Backend.Fail(500, "提醒价格不能低于当前价格的25%");
            JsonObject alert = mine(user).alerts.computeIfAbsent(s.id, k -> new JsonObject());
            if (!alert.has("id")) alert.addProperty("id", nextId());
            alert.addProperty("price", price);
            return remind(user, s);
        });
    }

    /** The user's alert on the SKU in PriceRemindBean's shape (price 0 when none is set). */
    private static JsonObject remind(State.User user, Sku s) {
        Mine mine = mine(user);
        JsonObject alert = mine.alerts.get(s.id);
        JsonObject o = new JsonObject();
        o.addProperty("id", alert == null ? "" : alert.get("id").getAsString());
        o.addProperty("offerShowId", s.id);
        o.addProperty("offerValue", s.price(0, null));
        o.addProperty("price", alert == null ? 0 : alert.get("price").getAsDouble());
        o.addProperty("flag", alert != null);
        o.addProperty("phone", user.phone);
        o.addProperty("validity", 1);
        o.addProperty("skuFollowFlag", mine.optional.containsKey(s.id));
        o.addProperty("wxServiceFlag", false);
        return o;
    }

    // Followed models and the SKUs in "my optional".
    private static void followed(Backend b) {
        b.on("GET", "v1/myOptional/model", call -> {
            List<JsonObject> out = new ArrayList<>();
            for (String id : mine(call.user()).models) {
                JsonObject m = model(id);
                JsonObject o = new JsonObject();
                o.add("id", m.get("offerId"));
                o.add("modelId", m.get("id"));
                o.add("modelName", m.get("name"));
                o.add("label", m.get("label"));
                o.addProperty("icon", "img/" + id + ".png");
                o.addProperty("allFollowCount", followers(m));
                o.addProperty("minOffer", minPrice(m, 0));
                o.addProperty("subOffer", minPrice(m, 0) - minPrice(m, 1));
                o.addProperty("subName", String.join("  |  ", Backend.GSON.fromJson(m.get("subName"), String[].class)));
                out.add(0, o);
            }
            return page(out, call);
        });
        b.on("POST", "v1/follow/batchDelete", call -> {
            Mine mine = mine(call.user());
            for (String id : call.param("ids").split(",")) {
                String modelId = model(id).get("id").getAsString();
                if (mine.models.remove(modelId)) FOLLOWERS.merge(modelId, -1, Integer::sum);
            }
            return null;
        });
        b.on("GET", "v020501/myOptional/list", call -> {
            Mine mine = mine(call.user());
            List<JsonObject> out = new ArrayList<>();
            for (Map.Entry<String, JsonObject> e : mine.optional.entrySet()) {
                Sku s = sku(e.getKey());
                JsonObject alert = mine.alerts.get(s.id);
                JsonObject o = new JsonObject();
                o.add("id", e.getValue().get("id"));
                o.addProperty("offerShowId", s.id);
                o.add("modelId", s.model.get("id"));
                o.addProperty("title", s.title());
                o.addProperty("image", "img/" + s.model.get("id").getAsString() + "-" + index(s.model, 4, s.get(4)) + ".png");
                o.addProperty("currPrice", s.price(0, null));
                o.add("price", e.getValue().get("price"));
                o.addProperty("subscribePrice", alert == null ? 0 : alert.get("price").getAsDouble());
                o.addProperty("buyFlag", 1);
                out.add(0, o);
            }
            return page(out, call);
        });
        b.on("POST", "v1/myOptional/batchDelete", call -> {
            Mine mine = mine(call.user());
            List<String> ids = List.of(call.param("ids").split(","));
            mine.optional.values().removeIf(kept -> ids.contains(kept.get("id").getAsString()));
            return null;
        });
    }
}
