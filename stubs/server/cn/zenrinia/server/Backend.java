/*
 * Stand-in for the app's backend, a server that can't be had here. It runs in-process on a free
 * loopback port (okhttp's MockWebServer), answers the endpoints that the app's jobs call at the
 * paths of cn.zenrinia.app.net.ApiService in the shapes of the app's beans ({code, message, data};
 * 200 = success, 406 = token invalid), keeps what users do in memory, serves a placeholder image for
 * image URLs and a placeholder file for the new version's package, and accepts the app's web socket.
 * The app finds it through the "zenrinia.server" system property that UrlConfig reads.
 */
package cn.zenrinia.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.imageio.ImageIO;

import okhttp3.HttpUrl;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;
import okio.Buffer;

public final class Backend {
    public static final String API = "/boot-app/api/";
    public static final Gson GSON = new Gson();

    /** Answers one endpoint: returns the bean's data, or throws Fail for a non-200 answer. */
    public interface Handler {
        Object handle(Call call) throws Exception;
    }

    /** One page of a list in BaseListBean's shape. */
    static JsonObject page(List<?> all, int page, int size) {
        JsonObject o = new JsonObject();
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) {
            list.add(GSON.toJsonTree(all.get(i)));
        }
        o.addProperty("currentPage", page);
        o.addProperty("size", size);
        o.addProperty("totalCount", all.size());
        o.addProperty("totalPages", (all.size() + size - 1) / size);
        o.addProperty("hasNextPage", page * size < all.size());
        o.add("list", list);
        return o;
    }

    /** The page and pageSize (default 10) the call asks for. */
    static JsonObject page(List<?> all, Call call) {
        return page(all, call.intParam("page", 1), call.intParam("pageSize", 10));
    }

    /** A non-200 answer with the server's message. */
    public static final class Fail extends RuntimeException {
        final int code;

        public Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** One request: path variables, query and form fields, JSON body and the caller's token. */
    public static final class Call {
        public final String method;
        public final String path;
        public final Map<String, String> vars = new LinkedHashMap<>();
        public final Map<String, String> params = new LinkedHashMap<>();
        public JsonElement json;
        public String token;

        Call(String method, String path) {
            this.method = method;
            this.path = path;
        }

        /** A query, form, path or top-level JSON field, or null. */
        public String param(String name) {
            if (vars.containsKey(name)) return vars.get(name);
            if (params.containsKey(name)) return params.get(name);
            if (json != null && json.isJsonObject()) {
                JsonElement e = json.getAsJsonObject().get(name);
                if (e != null && !e.isJsonNull()) return e.isJsonPrimitive() ? e.getAsString() : e.toString();
            }
            return null;
        }

        public int intParam(String name, int def) {
            String v = param(name);
            try {
                return v == null || v.isEmpty() ? def : (int) Double.parseDouble(v);
            } catch (NumberFormatException e) {
                return def;
            }
        }

        /** The signed-in user for this token; 406 when there is none. */
        public State.User user() {
            State.User u = State.get().userByToken(token);
            if (u == null) throw new Fail(406, "登录已失效，请重新登录");
            return u;
        }
    }

    private static final class Route {
        final String method;
        final String[] parts;
        final Handler handler;

        Route(String method, String pattern, Handler handler) {
            this.method = method;
            this.parts = pattern.split("/");
            this.handler = handler;
        }

        boolean match(Call call, String[] path) {
            if (!method.equals("*") && !method.equals(call.method)) return false;
            if (path.length != parts.length) return false;
            Map<String, String> vars = new LinkedHashMap<>();
            for (int i = 0; i < parts.length; i++) {
                if (parts[i].startsWith("{")) vars.put(parts[i].substring(1, parts[i].length() - 1), path[i]);
                else if (!parts[i].equals(path[i])) return false;
            }
            call.vars.putAll(vars);
            return true;
        }
    }

    private static Backend sRunning;
    private final MockWebServer mServer = new MockWebServer();
    private final List<Route> mRoutes = new ArrayList<>();
    /** Texts the app sent over its web socket. */
    public final List<String> socketMessages = new ArrayList<>();
    /** Paths (as given to on()) whose requests get no answer, as with the server unreachable; cleared at start(). */
    public final Set<String> unreachable = ConcurrentHashMap.newKeySet();

    /** Starts the stand-in once per process, with fresh state, and points the app at it. */
    public static synchronized Backend start() {
        if (sRunning == null) {
            sRunning = new Backend();
            try {
                sRunning.mServer.setDispatcher(sRunning.new Router());
                sRunning.mServer.start(java.net.InetAddress.getLoopbackAddress(), 0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            Routes.registerAll(sRunning);
            System.setProperty("zenrinia.server", sRunning.mServer.url("/").toString());
        }
        State.reset();
        sRunning.unreachable.clear();
        return sRunning;
    }

    public String url() {
        return mServer.url("/").toString();
    }

    /** Registers a handler; pattern is the ApiService path without "boot-app/api/", {x} a variable. */
    public Backend on(String method, String pattern, Handler handler) {
        mRoutes.add(new Route(method, API.substring(1) + pattern, handler));
        return this;
    }

    /** Loads a seed data file (a JSON resource beside this class, under seed/). */
    public static JsonObject seed(String name) {
        try (InputStreamReader in = new InputStreamReader(
                Backend.class.getResourceAsStream("seed/" + name + ".json"), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonObject();
        } catch (IOException | NullPointerException e) {
            throw new IllegalStateException("seed " + name, e);
        }
    }

    private final class Router extends Dispatcher {
        @Override
        public MockResponse dispatch(RecordedRequest request) {
            HttpUrl url = request.getRequestUrl();
            String path = url.encodedPath();
            if (path.matches(".*\\.(png|jpg|jpeg|gif|webp)$")) {
                return new MockResponse().setHeader("Content-Type", "image/png").setBody(new Buffer().write(image(path)));
            }
            if (path.endsWith(".apk")) {
                // A placeholder for the new version's package.
                return new MockResponse().setHeader("Content-Type", "application/vnd.android.package-archive")
                        .setBody(new Buffer().writeUtf8(path));
            }
            if ("websocket".equalsIgnoreCase(request.getHeader("Upgrade"))) {
                return new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
                    @Override
                    public void onMessage(WebSocket webSocket, String text) {
                        synchronized (socketMessages) {
                            socketMessages.add(text);
                        }
                    }

                    @Override
                    public void onOpen(WebSocket webSocket, Response response) {
                    }

                    /** Answers the app's close frame, as a server does, so its onClosed runs. */
                    @Override
                    public void onClosing(WebSocket webSocket, int code, String reason) {
                        webSocket.close(code, reason);
                    }
                });
            }
            if (path.startsWith(API) && unreachable.contains(path.substring(API.length()))) {
                return new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AFTER_REQUEST);
            }
            Call call = new Call(request.getMethod(), path);
            for (String name : url.queryParameterNames()) call.params.put(name, url.queryParameter(name));
            String body = request.getBody().readUtf8();
            String type = request.getHeader("Content-Type");
            if (type != null && type.contains("json") && !body.isEmpty()) {
                call.json = JsonParser.parseString(body);
            } else if (type != null && type.contains("form") && !body.isEmpty()) {
                for (String pair : body.split("&")) {
                    String[] kv = pair.split("=", 2);
                    call.params.put(decode(kv[0]), kv.length > 1 ? decode(kv[1]) : "");
                }
            }
            String auth = request.getHeader("X-Authorization-Token");
            call.token = auth == null ? null : auth.replaceFirst("^Bearer-", "");
            String[] parts = path.substring(1).split("/");
            for (Route route : mRoutes) {
                if (route.match(call, parts)) {
                    return answer(call, route.handler);
                }
            }
            return envelope(404, "not found: " + path, null);
        }
    }

    private static MockResponse answer(Call call, Handler handler) {
        try {
            Object data;
            synchronized (State.get()) {
                data = handler.handle(call);
            }
            return envelope(200, "success", data);
        } catch (Fail f) {
            return envelope(f.code, f.getMessage(), null);
        } catch (Exception e) {
            return envelope(500, String.valueOf(e), null);
        }
    }

    private static MockResponse envelope(int code, String message, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        // No data goes out as no field: "data": null fails the app's BaseBean<JsonObject> parse.
        if (data != null) o.add("data", GSON.toJsonTree(data));
        return new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8").setBody(o.toString());
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            return s;
        }
    }

    /** A solid placeholder whose colour follows the image's name. */
    private static byte[] image(String path) {
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Color c = Color.getHSBColor((path.hashCode() & 0xff) / 255f, 0.45f, 0.85f);
        for (int x = 0; x < 64; x++) for (int y = 0; y < 64; y++) img.setRGB(x, y, c.getRGB());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }
}
