/*
 * Wraps the GrowingIO analytics SDK, sending user id binding, custom events, conversion and
 * visitor variables, page names and user properties to GrowingIO.getInstance(). The Map and
 * user-property helpers build JSONObjects first and print JSON errors rather than rethrowing them.
 */
package cn.zenrinia.app.util;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.growingio.android.sdk.collection.GrowingIO;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class GIOUtil {

    public static void setUserId(String userId) {
        GrowingIO.getInstance().setUserId(userId);
    }

    public static void clearUserId() {
        GrowingIO.getInstance().clearUserId();
    }

    public static void track(@NonNull String eventName) {
        GrowingIO.getInstance().track(eventName);
    }

    /**
     * If the map cannot be converted to JSON, the error is printed and the event is not sent.
     */
    public static void track(@NonNull String eventName, @NonNull Map<String, Object> variableParams) {
        try {
            JSONObject variable = new JSONObject(variableParams);
            track(eventName, variable);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void track(@NonNull String eventName, @NonNull JSONObject variableJson) {
        GrowingIO.getInstance().track(eventName, variableJson);
    }

    public static void setEvar(@NonNull String key, @NonNull String value) {
        GrowingIO.getInstance().setEvar(key, value);
    }

    public static void setPageName(@NonNull Fragment fragment, @NonNull String pageName) {
        GrowingIO instance = GrowingIO.getInstance();
        // The fragment is tracked against its host activity before the page name is set;
        // getActivity() is null for a detached fragment.
        instance.trackFragmentX(fragment.getActivity(), fragment);
        instance.setPageName(fragment, pageName);
    }

    public static void setPageName(@NonNull Activity activity, @NonNull String pageName) {
        GrowingIO.getInstance().setPageName(activity, pageName);
    }

    public static void setVisitor() {
        JSONObject object = new JSONObject();
        try {
            object.put("channel_code", ChannelUtil.getChannel());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The visitor object is sent even if putting the channel code failed.
        GrowingIO.getInstance().setVisitor(object);
    }

    public static void setPeopleVariable(String channelCode, int fromType, int inviteMark, int lastPlatform) {
        // Logged-out users get no user properties.
        if (LoginUtil.isLogout()) {
            return;
        }
        JSONObject object = new JSONObject();
        try {
            String fromTypeStr = getPlatFrom(fromType);
            String lastPlatformStr = getPlatFrom(lastPlatform);
            // Any nonzero inviteMark counts as invited: 0 maps to 否 and every other value to 是.
            object.put("invite_mark", inviteMark == 0 ? "否" : "是");
            // Empty or unknown values are left out of the object rather than sent as blanks, e.g.
            // fromType 4 adds from_type Android while fromType 9 adds no from_type key.
            if (!TextUtils.isEmpty(channelCode)) {
                object.put("channel_code", channelCode);
            }
            if (!TextUtils.isEmpty(fromTypeStr)) {
                object.put("from_type", fromTypeStr);
            }
            if (!TextUtils.isEmpty(lastPlatformStr)) {
                object.put("last_platform", lastPlatformStr);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        GrowingIO.getInstance().setPeopleVariable(object);
    }

    /**
     * Maps platform codes 1 through 8 to display names; any other code returns null, which the
     * caller treats as absent.
     */
    private static String getPlatFrom(int fromType) {
        String fromTypeStr = null;
        switch (fromType) {
            case 1:
                fromTypeStr = "微信小程序";
                break;
            case 2:
                fromTypeStr = "头条小程序";
                break;
            case 3:
                fromTypeStr = "IOS";
                break;
            case 4:
                fromTypeStr = "Android";
                break;
            case 5:
                fromTypeStr = "H5";
                break;
            case 6:
                fromTypeStr = "百度小程序";
                break;
            case 7:
                fromTypeStr = "微信服务号";
                break;
            case 8:
                fromTypeStr = "支付宝小程序";
                break;
        }
        return fromTypeStr;
    }

}
