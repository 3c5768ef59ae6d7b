package cn.zenrinia.app.util;

import com.growingio.android.sdk.collection.GrowingIO;

import java.util.Map;

import org.json.JSONObject;

/**
 * The older screens' name for GIOUtil; adds the login report and the visitor variables they call.
 */
public class GIoUtil extends GIOUtil {

    public static void upLoginUser(String channelCode, int fromType, int inviteFlag, int type) {
        setPeopleVariable(channelCode, fromType, inviteFlag, type);
    }

    public static void setVisitor(Map<String, Object> variables) {
        GrowingIO.getInstance().setVisitor(new JSONObject(variables));
    }
}
