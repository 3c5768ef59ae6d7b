/*
 * Adds shared headers to every OkHttp request whose URL starts with the app's base URL, and passes
 * other requests through untouched. For each request it reads the current token and a second-based
 * timestamp and builds an MD5 signature from both. It then sends the token, signature, timestamp,
 * platform, app version, channel and a sanitised User-Agent as headers. The User-Agent is worked
 * out once, when the class loads, and reused.
 */
package cn.zenrinia.app.net;

import android.os.Build;
import android.text.TextUtils;
import android.webkit.WebSettings;

import cn.zenrinia.app.config.App;
import cn.zenrinia.app.config.UrlConfig;
import cn.zenrinia.app.manager.UserManager;
import cn.zenrinia.app.util.ChannelUtil;

import com.blankj.utilcode.util.EncryptUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class CommonHeadersInterceptor implements Interceptor {

    /**
     * Computed once at class load, so every request shares the same string without querying
     * WebSettings again.
     */
    private static final String USER_AGENT = getUserAgent();

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // Other hosts, such as third-party APIs, receive neither the token nor the signature.
        if (!request.url().toString().startsWith(UrlConfig.sBaseUrl)) { // 基于目前服务器
            return chain.proceed(request);
        }
        // 每次调用接口实时获取最新值
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        // Read on every call rather than cached, so a login or logout takes effect on the next
        // request; an empty token is sent as "nil".
        String token = UserManager.getInstance().getToken();
        // protocol 为加盐后的 MD5 签名
        String protocol = "YOUR_PROTOCOL_SALT[" + (TextUtils.isEmpty(token) ? "nil" : token) + timestamp + "]YOUR_PROTOCOL_SALT";
        // The salt-wrapped token plus timestamp is hashed and lower-cased. The server can only
        // match it if it uses the same salt and the same timestamp value sent in the header.
        protocol = EncryptUtils.encryptMD5ToString(protocol).toLowerCase();
        // User-Agent is removed first because addHeader appends and would otherwise leave OkHttp's
        // default alongside ours; header() replaces any existing value for the other fields.
        return chain.proceed(request.newBuilder()
                .removeHeader("User-Agent")
                .addHeader("User-Agent", USER_AGENT)
                .header("X-Authorization-Token", "Bearer-" + (TextUtils.isEmpty(token) ? "nil" : token))
                .header("protocol", protocol)
                .header("timestamp", timestamp)
                .header("platform", "android")
                .header("version", "2.6.5")
                .header("channel", ChannelUtil.getChannel())
                .build());
    }

    private static String getUserAgent() {
        String userAgent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            try {
                userAgent = WebSettings.getDefaultUserAgent(App.sContext);
            } catch (Exception e) {
                userAgent = System.getProperty("http.agent");
            }
        } else {
            userAgent = System.getProperty("http.agent");
        }
        // A missing agent becomes an empty string, so the header is still sent.
        if (userAgent == null) return "";

        StringBuilder sb = new StringBuilder();
        for (int i = 0, length = userAgent.length(); i < length; i++) {
            char c = userAgent.charAt(i);
            if (c <= '\u001f' || c >= '\u007f') {
                sb.append(String.format("\\u%04x", (int) c));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

}
