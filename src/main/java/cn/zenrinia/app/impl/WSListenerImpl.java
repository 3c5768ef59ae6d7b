/*
 * Handles WebSocket messages by showing reward popups on the top activity. Each text frame is
 * parsed with Gson into a type and a data string, and frames with empty text or empty data are
 * dropped. setShowPopup picks a popup by type, parses data where needed and posts the display to
 * the UI thread through ThreadUtils. Unknown types are ignored, and the open, binary, close and
 * failure callbacks only call the superclass.
 */
package cn.zenrinia.app.impl;

import android.app.Activity;
import android.text.TextUtils;

import cn.zenrinia.app.data.InviteFriendCouponData;
import cn.zenrinia.app.data.WebSocketData;
import cn.zenrinia.app.net.OkWebSocket;
import cn.zenrinia.app.popup.EvaluateRedPkgPopup;
import cn.zenrinia.app.popup.InviteFriendCouponPopup;
import cn.zenrinia.app.popup.MoneyRedPkgPopup;
import cn.zenrinia.app.popup.NewRegRedPkgPopup;
import cn.zenrinia.app.util.NumberUtil;
import cn.zenrinia.app.util.ToastUtil;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.hjq.gson.factory.GsonFactory;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okio.ByteString;

import org.json.JSONArray;
import org.json.JSONObject;

public class WSListenerImpl extends OkWebSocket.OnListener {

    @Override
    public void onOpen() {
        super.onOpen();
    }

    @Override
    public void onMessage(String text) {
        if (TextUtils.isEmpty(text))
            return;
        // fromJson is not inside a try, so an exception from a malformed frame leaves this method.
        WebSocketData webSocketData = GsonFactory.getSingletonGson().fromJson(text, WebSocketData.class);
        String type = webSocketData.getType();
        String data = webSocketData.getData();
        if (TextUtils.isEmpty(data))
            return;
        setShowPopup(type,data);
    }

    @Override
    public void onMessage(ByteString bytes) {
        super.onMessage(bytes);
    }

    @Override
    public void onClosed(int code, String reason) {
        super.onClosed(code, reason);
    }

    @Override
    public void onFailure(Throwable t) {
        super.onFailure(t);
    }

    private void setShowPopup(String type,String data){
        if ("recoveryEstimatePopUp".equals(type)) {
            //估价回收红包
            try {
                // The one-second sleep blocks the thread that delivered this message before the
                // top activity is checked.
                Thread.sleep(1000);
                Activity activity = ActivityUtils.getTopActivity();
                // The popup is shown only when the top activity implements OnExtractListener,
                // because that activity becomes the popup's listener; otherwise the message is
                // dropped.
                if (!(activity instanceof EvaluateRedPkgPopup.OnExtractListener))
                    return;
                JSONObject jsonObject = new JSONObject(data);
                double price = jsonObject.optDouble("price");
                String receiveStatus = jsonObject.optString("receiveStatus");
                String receiveFailMsg = jsonObject.optString("receiveFailMsg");
                ThreadUtils.runOnUiThread(()->{
                    // Only receiveStatus "Y" shows the red packet. Any other status shows
                    // receiveFailMsg as a toast, unless it is empty or the text "null", which
                    // optString returns for a JSON null.
                    if ("Y".equals(receiveStatus)) {
                        showEvaluateRedPkg((EvaluateRedPkgPopup.OnExtractListener) activity, NumberUtil.formatTo0decimal(price));
                    } else {
                        if (!TextUtils.isEmpty(receiveFailMsg) && !"null".equalsIgnoreCase(receiveFailMsg)) {
                            ToastUtil.showShort(receiveFailMsg);
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if ("newUserRegisteredEnvelopePopUp".equals(type)){
            //注册红包

            ThreadUtils.runOnUiThread(()->{
                // The raw data string is passed to the popup without parsing.
                showNewRegRedPkgPopup(data);
            });
        } else if ("inviteActivityEnvelopeCouponPopUp".equals(type)) {
            //邀请新人礼券
            try {
                JSONObject jsonObject = new JSONObject(data);
                JSONArray couponList = jsonObject.optJSONArray("couponList");
                // If couponList is missing, optJSONArray returns null and the toString call
                // throws; the catch below only prints the trace.
                InviteFriendCouponData[] inviteFriendCouponData = GsonFactory.getSingletonGson().fromJson(couponList.toString(), InviteFriendCouponData[].class);
                ThreadUtils.runOnUiThread(()->{
                    // Wrapping Arrays.asList in an ArrayList gives the popup a resizable list.
                    showInviteFriendCouponPopup(new ArrayList<>(Arrays.asList(inviteFriendCouponData)));
                });

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if ("redPacketPopUp".equals(type)) {
            //金额红包
            try {
                // Waits one second like the estimate packet, but this popup has no requirement on
                // the top activity's type.
                Thread.sleep(1000);
                JSONObject jsonObject = new JSONObject(data);
                // optString makes a missing price or appJumpPath an empty string.
                String price = jsonObject.optString("price");
                String appJumpPath = jsonObject.optString("appJumpPath");
                ThreadUtils.runOnUiThread(()->{
                    showMoneyRedPkgPopup(price,appJumpPath);
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    //显示邀请新人礼券弹窗
    private void showInviteFriendCouponPopup(List<InviteFriendCouponData> couponList){
        // Each show method builds its popup on whatever activity is on top when it runs.
        // isDestroyOnDismiss releases the popup after it closes, and dismissOnTouchOutside(false)
        // keeps an outside tap from closing it.
        Activity activity = ActivityUtils.getTopActivity();
        InviteFriendCouponPopup inviteFriendCouponPopup = new InviteFriendCouponPopup(activity, couponList);
        new XPopup.Builder(activity)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .asCustom(inviteFriendCouponPopup)
                .show();
    }

    private void showEvaluateRedPkg(EvaluateRedPkgPopup.OnExtractListener listener, String price){
        // The listener is the activity that was on top when the message was checked, while the
        // popup attaches to the activity on top after the hop to the UI thread.
        EvaluateRedPkgPopup evaluateRedPkgPopup = new EvaluateRedPkgPopup(ActivityUtils.getTopActivity(), price);
        evaluateRedPkgPopup.setOnListener(listener);
        new XPopup.Builder(ActivityUtils.getTopActivity())
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .asCustom(evaluateRedPkgPopup)
                .show();
    }

    //显示金额红包窗口
    private void showMoneyRedPkgPopup(String price,String appJumpPath){
        MoneyRedPkgPopup moneyRedPkgPopup = new MoneyRedPkgPopup(ActivityUtils.getTopActivity(), price,appJumpPath);
        new XPopup.Builder(ActivityUtils.getTopActivity())
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .asCustom(moneyRedPkgPopup)
                .show();
    }

    private void showNewRegRedPkgPopup(String data){
        NewRegRedPkgPopup newRegRedPkgPopup = new NewRegRedPkgPopup(ActivityUtils.getTopActivity(), data);
        new XPopup.Builder(ActivityUtils.getTopActivity())
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .asCustom(newRegRedPkgPopup)
                .show();
    }
}
