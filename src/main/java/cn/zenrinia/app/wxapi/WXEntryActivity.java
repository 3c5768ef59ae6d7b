/*
 * Receives WeChat's callback intent and hands it to the SDK api from WeChatUtil, which calls back
 * onReq or onResp on this activity; both end in finish. A successful sign-in reaches the static
 * listener first and then the bus, both from the same response object.
 */
package cn.zenrinia.app.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cn.zenrinia.app.util.BusUtil;
import cn.zenrinia.app.util.WeChatUtil;

import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * Screen the WeChat app returns to after a sign-in request. A successful SendAuth answer goes to
 * the listener set by the older screens and, as JSON, to BusUtil event 3 for the current ones.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * Static, so it outlives each activity instance and stays set until it is replaced or set to
     * null.
     */
    private static OnWeChatResult sOnWeChatResult;

    public static void setOnWeChatLoginResultListener(OnWeChatResult listener) {
        sOnWeChatResult = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WeChatUtil.getInstance().getApi().handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stored so that later getIntent calls see the newest intent rather than the one that
        // started the activity.
        setIntent(intent);
        WeChatUtil.getInstance().getApi().handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // Failed or cancelled sign-ins and other response types notify no one; the screen just
        // closes.
        if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            SendAuth.Resp authResp = (SendAuth.Resp) resp;
            if (sOnWeChatResult != null) {
                sOnWeChatResult.weChatResult(authResp);
            }
            // Subscribers get a JSON string built by a fresh Gson and must parse it back into
            // SendAuth.Resp.
            BusUtil.post(3, new Gson().toJson(authResp));
        }
        finish();
    }

    public interface OnWeChatResult {
        void weChatResult(SendAuth.Resp resp);
    }
}
