package cn.zenrinia.utils;

import cn.zenrinia.commonframe.NetManger;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Text moderation before posting: an access token, then the text-censor request, both through
 * the old ApiService (getBaiDuToken, baiDuCheckText).
 */
public class BaiDuUtil {

    /**
     * The service keys are not part of the source tree.
     */
    private static final String API_KEY = "";
    private static final String SECRET_KEY = "";

    private static BaiDuUtil sInstance;
    private String mToken;

    public static BaiDuUtil getInstance() {
        if (sInstance == null) {
            sInstance = new BaiDuUtil();
        }
        return sInstance;
    }

    /**
     * Fetches and keeps an access token; onToken (may be null) runs once it is stored.
     */
    public void getToken(Runnable onToken) {
        NetManger net = NetManger.getInstance();
        net.doNetWork(null, net.getService().getBaiDuToken("client_credentials", API_KEY, SECRET_KEY), data -> {
            mToken = string((JsonObject) data, "access_token");
            if (onToken != null) {
                onToken.run();
            }
        });
    }

    /**
     * Answers success(conclusion, conclusionType) (1 = compliant) or fail(message).
     */
    public void checkText(String text, OnCheckResponse response) {
        NetManger net = NetManger.getInstance();
        net.doNetWork(null, net.getService().baiDuCheckText(mToken, text), new NetManger.OnResponse() {
            @Override
            public void success(Object data) {
                JsonObject json = (JsonObject) data;
                JsonElement type = json.get("conclusionType");
                if (type == null) {
                    response.fail(string(json, "error_msg"));
                } else {
                    response.success(string(json, "conclusion"), type.getAsInt());
                }
            }

            @Override
            public void error(String msg) {
                response.fail(msg);
            }
        });
    }

    private static String string(JsonObject json, String key) {
        JsonElement element = json.get(key);
        return element == null || element.isJsonNull() ? null : element.getAsString();
    }

    public interface OnCheckResponse {
        void success(String msg, int conclusionType);

        void fail(String msg);
    }
}
