/*
 * Chooses how to explain a permission request and then hands the request to XXPermissions'
 * PermissionFragment. In portrait with no ungranted special permission, it launches the request at
 * once and shows a top popup with the denied permissions' names 300 ms later. Otherwise it shows a
 * modal dialog first and launches only when the user taps the grant button. mRequestFlag and
 * mPermissionPopup are shared by launchPermissionRequest, the delayed task and
 * finishPermissionRequest. As a result, finishing a request stops a pending popup from appearing
 * and hides one already showing. Granted results are forwarded to the caller's callback.
 */
package cn.zenrinia.app.permission;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.zenrinia.app.R;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.hjq.permissions.IPermissionInterceptor;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.PermissionFragment;
import com.hjq.permissions.XXPermissions;

import java.util.ArrayList;
import java.util.List;

public final class PermissionInterceptor implements IPermissionInterceptor {

    /**
     * Main-looper handler, so the delayed popup task runs on the UI thread where views may be
     * touched.
     */
    public final static Handler HANDLER = new Handler(Looper.getMainLooper());

    /**
     * Set true when a request starts and false in finishPermissionRequest; the delayed task reads
     * it to learn whether the request already ended.
     */
    private boolean mRequestFlag;

    /**
     * Built on first show and then reused for later requests on this interceptor.
     */
    private PopupWindow mPermissionPopup;

    @Override
    public void launchPermissionRequest(@NonNull Activity activity, @NonNull List<String> allPermissions, @Nullable OnPermissionCallback callback) {
        mRequestFlag = true;
        List<String> deniedPermissions = XXPermissions.getDenied(activity, allPermissions);
        // Computed before any request is launched, so both the popup and the dialog describe the
        // permissions that were denied at launch time.
        String denyPermisStr = PermissionNameConvert.getPermissionString(activity, deniedPermissions);
        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        boolean isPortrait = activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
        boolean hasSpecialPermission = false;
        for (String permission : allPermissions) {
            if (XXPermissions.isSpecial(permission)) {
                // A special permission counts only if it is not granted yet;
                // MANAGE_EXTERNAL_STORAGE is ignored below API 30, so on those versions it never
                // forces the dialog path.
                if (!XXPermissions.isGranted(activity, permission) &&
                        (Build.VERSION.SDK_INT >= 30 ||
                                !TextUtils.equals(Permission.MANAGE_EXTERNAL_STORAGE, permission))) {
                    hasSpecialPermission = true;
                    break;
                }
            }
        }
        if (isPortrait && !hasSpecialPermission) {
            PermissionFragment.launch(activity, new ArrayList<>(allPermissions), this, callback);
            // 先发起权限申请，稍后再显示权限说明弹窗
            HANDLER.postDelayed(() -> {

                // 如果申请权限的 Fragment 已经结束了，就不用弹下面的权限描述弹窗了
                if (!mRequestFlag) {
                    return;
                }

                // 如果页面已经不在前台了，就不用弹下面的权限描述弹窗了
                if (activity.isFinishing() ||
                        (Build.VERSION.SDK_INT >= 17 && activity.isDestroyed())) {
                    return;
                }

                // 显示权限提示
                showPopupWindow(activity, decorView, denyPermisStr);
            }, 300);
        } else {
            // Used for landscape or a pending special permission. The dialog is not cancelable, so
            // it closes only through one of its two buttons.
            AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                    .setTitle("权限说明")
                    .setMessage(denyPermisStr)
                    .setCancelable(false)
                    .setPositiveButton("授予", (dialog, which) -> {
                        VdsAgent.lambdaOnDialogClick(dialog, which);
                        dialog.dismiss();
                        PermissionFragment.launch(activity, new ArrayList<>(allPermissions), this, callback);
                    })
                    .setNegativeButton("取消", (dialog, which) -> {
                        VdsAgent.lambdaOnDialogClick(dialog, which);
                        dialog.dismiss();
                        if (callback == null) {
                            return;
                        }
                        // Cancel never launches the request. It reports the permissions denied at
                        // launch with never=false, so a callback using OnPermissionCallbackImpl's
                        // default shows no toast.
                        callback.onDenied(deniedPermissions, false);
                    });
            AlertDialog alertDialog = builder.show();
            VdsAgent.showAlertDialogBuilder(builder, alertDialog);
        }
    }

    @Override
    public void grantedPermissionRequest(@NonNull Activity activity, @NonNull List<String> allPermissions, @NonNull List<String> grantedPermissions, boolean all, @Nullable OnPermissionCallback callback) {
        if (callback == null) {
            return;
        }
        // Passes only the granted subset and whether every requested permission was granted; with
        // a null callback nothing is reported.
        callback.onGranted(grantedPermissions, all);
    }

    @Override
    public void finishPermissionRequest(@NonNull Activity activity, @NonNull List<String> allPermissions, boolean skipRequest, @Nullable OnPermissionCallback callback) {
        // Clearing the flag makes a still-pending delayed task return without showing, and
        // dismissPopupWindow hides a popup that is already visible.
        mRequestFlag = false;
        dismissPopupWindow();
    }

    private void showPopupWindow(Activity activity, ViewGroup decorView, String message) {
        // Only the first call inflates and configures the window; later calls just replace the
        // message text and show it again.
        if (mPermissionPopup == null) {
            View contentView = LayoutInflater.from(activity).inflate(R.layout.permission_description_popup, decorView, false);
            mPermissionPopup = new PopupWindow(activity);
            mPermissionPopup.setContentView(contentView);
            mPermissionPopup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            mPermissionPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            mPermissionPopup.setAnimationStyle(android.R.style.Animation_Dialog);
            mPermissionPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            mPermissionPopup.setTouchable(true);
            // The transparent background drawable together with outside-touchable lets a touch
            // outside the popup dismiss it.
            mPermissionPopup.setOutsideTouchable(true);
        }
        TextView tvPermissionDescriptionMessage = mPermissionPopup.getContentView().findViewById(R.id.tv_permission_description_message);
        tvPermissionDescriptionMessage.setText(message);
        // Anchored to the top edge of the activity's decor view at offset (0, 0), full width.
        mPermissionPopup.showAtLocation(decorView, Gravity.TOP, 0, 0);
        VdsAgent.showAtLocation(mPermissionPopup, decorView, Gravity.TOP, 0, 0);
    }

    /**
     * Does nothing when the popup was never built or is already hidden, so finishPermissionRequest
     * can call it after either path.
     */
    private void dismissPopupWindow() {
        if (mPermissionPopup == null) {
            return;
        }
        if (!mPermissionPopup.isShowing()) {
            return;
        }
        mPermissionPopup.dismiss();
    }
}
