package cn.zenrinia.app.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cn.zenrinia.app.util.BusUtil;
import cn.zenrinia.app.util.WeChatUtil;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * Screen the WeChat app returns to after a payment. The result code (0 paid, -1 failed, -2
 * cancelled) goes to onPayListener, set by the older screens; a paid result is also BusUtil event
 * 19 for the current ones.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    public static OnPayListener onPayListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WeChatUtil.getInstance().getApi().handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        WeChatUtil.getInstance().getApi().handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            if (onPayListener != null) {
                onPayListener.onPay(resp.errCode);
            }
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                BusUtil.post(19);
            }
        }
        finish();
    }

    public interface OnPayListener {
        void onPay(int errCode);
    }
}
