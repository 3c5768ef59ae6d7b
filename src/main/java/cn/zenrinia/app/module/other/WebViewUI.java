/*
 * Replaces AgentWeb's default UI prompts for one Activity. JavaScript alerts and messages become
 * toasts. The chooser list becomes a bottom popup that requests camera or media permission before
 * reporting the chosen item. Opening another app needs confirmation in a single reused dialog.
 * AgentWeb's Handler.Callback is answered with Message.what set to the item position or 1 on a
 * choice, and -1 on cancel or back.
 */
package cn.zenrinia.app.module.other;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import cn.zenrinia.app.R;
import cn.zenrinia.app.permission.OnPermissionCallbackImpl;
import cn.zenrinia.app.permission.PermissionInterceptor;
import cn.zenrinia.app.popup.BottomListPopup;
import cn.zenrinia.app.popup.ConfigBuilder;
import cn.zenrinia.app.popup.ConfirmPopup;
import cn.zenrinia.app.util.ToastUtil;

import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.just.agentweb.AgentWebUIControllerImplBase;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class WebViewUI extends AgentWebUIControllerImplBase {

    private final Activity mActivity;
    private BasePopupView mOpenAppPopup;
    private Handler.Callback mOpenAppCallback;

    public WebViewUI(Activity activity) {
        mActivity = activity;
    }

    @Override
    public void onJsAlert(WebView view, String url, String message) {
        // The alert text is shown as a short toast instead of a dialog.
        ToastUtil.showShort(message);
    }

    @Override
    public void onShowMessage(String message, String from) {
        // Messages whose origin contains "performDownload" are dropped; all others, including
        // those with an empty origin, are shown.
        if (!TextUtils.isEmpty(from) && from.contains("performDownload")) {
            return;
        }
        ToastUtil.showShort(message);
    }

    @Override
    public void onSelectItemsPrompt(WebView view, String title, String[] items, final Handler.Callback callback) {
        // With no callback or a finishing activity, no list is shown and the callback is never
        // answered.
        if (callback == null || mActivity == null || mActivity.isFinishing())
            return;

        // Copied into an ArrayList because Arrays.asList gives a fixed-size list.
        List<String> data = new ArrayList<>(Arrays.asList(items));
        new BottomListPopup.Builder(mActivity)
                .setListData(data)
                .setOnItemClickListener(new BottomListPopup.OnItemClickListener() {
                    @Override
                    public void onItemClick(BottomListPopup.PopupView popup, String content, int position) {
                        // Picking the camera item without camera permission opens the permission
                        // flow instead. The list stays open and the callback waits until
                        // permission is granted.
                        if (mActivity.getString(R.string.agentweb_camera).equals(content)
                                && !XXPermissions.isGranted(mActivity, Permission.CAMERA)) {
                            showPermisssionDescPopup(content, popup, callback, position);
                            return;
                        }
                        // The file item is checked against image-read permission only, although
                        // the request below also asks for video.
                        if (mActivity.getString(R.string.agentweb_file_chooser).equals(content)
                                && !XXPermissions.isGranted(mActivity, Permission.READ_MEDIA_IMAGES)) {
                            showPermisssionDescPopup(content, popup, callback, position);
                            return;
                        }
                        Message msg = Message.obtain();
                        // The item index becomes Message.what; for example, the second item sends
                        // 1.
                        msg.what = position;
                        callback.handleMessage(msg);
                        popup.dismiss();
                    }
                })
                .setCancelListener(new BottomListPopup.OnCancelListener() {
                    @Override
                    public void onCancel(BottomListPopup.PopupView popup) {
                        // Cancel is reported to AgentWeb as -1 before the popup closes.
                        callback.handleMessage(Message.obtain(null, -1));
                        popup.dismiss();
                    }
                })
                .configBuilder(new ConfigBuilder() {
                    @Override
                    public void onBuilder(XPopup.Builder builder) {
                        // Outside taps and back presses do not dismiss through the builder; a back
                        // press still reports -1 through the popup callback.
                        builder.dismissOnTouchOutside(false);
                        builder.dismissOnBackPressed(false);
                        builder.setPopupCallback(new SimpleCallback() {
                            @Override
                            public boolean onBackPressed(BasePopupView popupView) {
                                callback.handleMessage(Message.obtain(null, -1));
                                return super.onBackPressed(popupView);
                            }
                        });
                    }
                })
                .build()
                .show();
    }

    private void showPermisssionDescPopup(String content, BottomListPopup.PopupView popupView, final Handler.Callback callback, final int position) {
        // onAgree sends the pending position and closes the list. onRefuse does nothing, so after
        // a refusal the list stays open and the callback stays unanswered.
        Function0<Unit> onAgree = new Function0<Unit>() {
            @Override
            public Unit invoke() {
                Message msg = Message.obtain();
                msg.what = position;
                callback.handleMessage(msg);
                popupView.dismiss();
                return null;
            }
        };
        Function0<Unit> onRefuse = new Function0<Unit>() {
            @Override
            public Unit invoke() {
                return null;
            }
        };
        if (mActivity.getString(R.string.agentweb_camera).equals(content)) {
            // Only onGranted is overridden, so onAgree runs only when the library reports a grant.
            XXPermissions.with(mActivity)
                    // 申请单个权限
                    .permission(Permission.CAMERA)
                    .interceptor(new PermissionInterceptor())
                    .request(new OnPermissionCallbackImpl() {
                        @Override
                        public void onGranted(@NonNull List<String> permissions, boolean all) {
                            onAgree.invoke();
                        }
                    });
        } else if (mActivity.getString(R.string.agentweb_file_chooser).equals(content)) {
            // onAgree runs on any onGranted call, whatever the all flag says about partial grants.
            XXPermissions.with(mActivity)
                    .permission(Permission.READ_MEDIA_IMAGES)
                    .permission(Permission.READ_MEDIA_VIDEO)
                    .interceptor(new PermissionInterceptor())
                    .request(new OnPermissionCallbackImpl() {
                        @Override
                        public void onGranted(@NonNull List<String> permissions, boolean all) {
                            onAgree.invoke();
                        }
                    });
        }
    }

    @Override
    public void onOpenPagePrompt(WebView view, String url, final Handler.Callback callback) {
        // Without window focus the prompt is skipped and the callback is not answered.
        if (!mActivity.hasWindowFocus())
            return;
        // The newest callback is stored so that the one reused dialog answers the most recent
        // request.
        mOpenAppCallback = callback;
        // The dialog is built and shown only once; confirming sends what 1 to the stored callback.
        if (mOpenAppPopup == null) {
            mOpenAppPopup = new ConfirmPopup.Builder(mActivity)
                    .setContent(R.string.web_open_app_popup_content)
                    .setConfirmListener(new ConfirmPopup.OnConfirmListener() {
                        @Override
                        public void onConfirm(ConfirmPopup.PopupView popup) {
                            if (mOpenAppCallback != null)
                                mOpenAppCallback.handleMessage(Message.obtain(null, 1));
                            popup.dismiss();
                        }
                    })
                    .build()
                    .show();
        }
        // On later prompts the existing dialog is shown again if it was dismissed.
        if (mOpenAppPopup.isDismiss())
            mOpenAppPopup.show();
    }

}
