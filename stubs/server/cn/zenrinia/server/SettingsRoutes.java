/*
 * Backend stand-in endpoints (see Backend) for settings, account security, web pages and customer
 * service: protocol texts (seed/settings.json), problem reports, and the phone change (the
 * code of the phone on record first, then the new phone's code). Logout, the version and account
 * deletion are answered by CommunityRoutes, SMS codes by StartRoutes and MyRoutes.
 */
package cn.zenrinia.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

final class SettingsRoutes {
    private static final JsonObject SEED = Backend.seed("settings");
    /** Problem reports ({userId, question, contact}), oldest first. */
    static final List<JsonObject> ISSUES = new ArrayList<>();
    /** Users who proved the phone on record and may bind a new one. */
    private static final Set<Long> VERIFIED = new HashSet<>();

    private SettingsRoutes() {
    }

    static void register(Backend b) {
        State.onReset(() -> {
            ISSUES.clear();
            VERIFIED.clear();
        });
        b.on("GET", "v1/appSale/getInstructions", call -> {
            JsonArray list = new JsonArray();
            JsonElement text = SEED.getAsJsonObject("instructions").get(String.valueOf(call.param("code")));
            if (text != null) {
                JsonObject o = new JsonObject();
                o.add("content", text);
                list.add(o);
            }
            return list;
        });
        b.on("POST", "v1/user/problem", call -> {
            State.User user = call.user();
            String question = call.param("question");
            if (question == null || question.trim().length() < 10) throw new Backend.Fail(500, "问题描述不少于10个字");
            JsonObject o = new JsonObject();
            o.addProperty("userId", user.id);
            o.addProperty("question", question);
            o.addProperty("contact", call.param("contact"));
            ISSUES.add(o);
            return null;
        });
        b.on("POST", "v1/auth/validation", call -> {
            State.User user = call.user();
            checkCode(user.phone, call.param("code"));
            VERIFIED.add(user.id);
            return null;
        });
        b.on("POST", "v1/user/changePhoneNum", call -> {
            State.User user = call.user();
            String tel = call.param("tel");
            if (!VERIFIED.contains(user.id)) throw new Backend.Fail(500, "请先验证原手机号");
            if (tel == null || !tel.matches("1\\d{10}")) throw new Backend.Fail(500, "手机号格式错误");
            checkCode(tel, call.param("code"));
            State.get().changePhone(user, tel);
            VERIFIED.remove(user.id);
            return user.loginRecord();
        });
    }

    private static void checkCode(String phone, String code) {
        String issued = State.get().codeFor(phone);
        if (issued == null || !issued.equals(code)) throw new Backend.Fail(500, "验证码错误");
    }
}
