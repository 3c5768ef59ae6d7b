/*
 * In-memory state of the backend stand-in (see Backend): the users who signed in by SMS code and
 * the codes it issued. Each area of Routes keeps its own state and registers a reset here.
 */
package cn.zenrinia.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class State {
    private static final State INSTANCE = new State();
    private static final List<Runnable> RESETS = new ArrayList<>();

    /** A user of the app, created at first sign-in. */
    public static final class User {
        public final long id;
        public String phone; // changed only through State.changePhone
        public final String token = UUID.randomUUID().toString().replace("-", "");
        public String nickName;
        /** What the user keeps, in the JSON shapes of the app's beans; owned by the area named. */
        public final List<com.google.gson.JsonObject> addresses = new ArrayList<>(); // MyRoutes
        public final List<com.google.gson.JsonObject> coupons = new ArrayList<>(); // MyRoutes (received in ShopRoutes)
        public final List<com.google.gson.JsonObject> orders = new ArrayList<>(); // ShopRoutes creates, OrderRoutes reads
        public final List<com.google.gson.JsonObject> recycleOrders = new ArrayList<>(); // RecycleRoutes creates
        public final List<com.google.gson.JsonObject> saleOrders = new ArrayList<>(); // no route creates them; OldRoutes takes their tracking numbers

        User(long id, String phone) {
            this.id = id;
            this.phone = phone;
            this.nickName = "用户" + phone.substring(phone.length() - 4);
        }

        /** The login record that sign-in answers and the app stores: the token and userInfo (id, phone). */
        public com.google.gson.JsonObject loginRecord() {
            com.google.gson.JsonObject info = new com.google.gson.JsonObject();
            info.addProperty("id", String.valueOf(id));
            info.addProperty("phone", phone);
            com.google.gson.JsonObject login = new com.google.gson.JsonObject();
            login.addProperty("token", token);
            login.add("userInfo", info);
            return login;
        }
    }

    private final Map<String, User> mByPhone = new HashMap<>();
    private final Map<String, String> mCodes = new HashMap<>();
    private long mNextId = 1000;

    public static State get() {
        return INSTANCE;
    }

    /** Runs at every Backend.start(), after the users are cleared. */
    public static void onReset(Runnable reset) {
        RESETS.add(reset);
    }

    static void reset() {
        synchronized (INSTANCE) {
            INSTANCE.mByPhone.clear();
            INSTANCE.mCodes.clear();
            for (Runnable r : RESETS) r.run();
        }
    }

    /** Issues a 4-digit SMS code (the login screen takes 4) for the phone number; tests read it back with codeFor. */
    public String issueCode(String phone) {
        String code = String.valueOf(1000 + (Math.abs(phone.hashCode() + mCodes.size() * 7919) % 9000));
        mCodes.put(phone, code);
        return code;
    }

    public String codeFor(String phone) {
        return mCodes.get(phone);
    }

    /** Signs in with an issued code: the same user for the same phone. */
    public User signIn(String phone, String code) {
        if (code == null || !code.equals(mCodes.get(phone))) {
            throw new Backend.Fail(500, "验证码错误");
        }
        mCodes.remove(phone);
        return mByPhone.computeIfAbsent(phone, p -> new User(mNextId++, p));
    }

    /** Deletes the account (its token stops working; the phone signs up afresh). */
    public void remove(User user) {
        mByPhone.remove(user.phone);
    }

    /** Moves the account to a new phone number (the user keeps id and token). */
    public void changePhone(User user, String phone) {
        if (mByPhone.containsKey(phone)) throw new Backend.Fail(500, "该手机号已注册");
        mByPhone.remove(user.phone);
        user.phone = phone;
        mByPhone.put(phone, user);
    }

    public User userByToken(String token) {
        if (token == null) return null;
        for (User u : mByPhone.values()) {
            if (u.token.equals(token)) return u;
        }
        return null;
    }
}
