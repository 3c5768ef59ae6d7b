/*
 * Checks and requests Android runtime permissions for one Activity, through a shared static
 * instance. Each getInstance call replaces the activity that instance holds. checkPermission calls
 * the listener at once when a single permission is already granted, or when the device runs below
 * Android 6.0. Otherwise it starts a request with PERMISSION_REQUEST_CODE and does not call the
 * listener, so the Activity's onRequestPermissionsResult must handle the outcome.
 * requestPermission asks only for the items of a list that are not yet granted, and it has no
 * callback.
 */
package cn.zenrinia.utils;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class PermissionUtil {
    public Activity activity;
    public static PermissionUtil permissionUtil;

    private OnHasPermissionListener onHasPermissionListener;

    /**
     * The Activity's onRequestPermissionsResult must match this code to pick out results from
     * these requests.
     */
    public final static int PERMISSION_REQUEST_CODE = 10086;

    private PermissionUtil(Activity activity) {
        this.activity = activity;
    }

    /**
     * The Activity passed in each call replaces the one held by the shared instance.
     */
    public static PermissionUtil getInstance(Activity activity) {
        if (permissionUtil == null) {
            synchronized (PermissionUtil.class) {
                permissionUtil = new PermissionUtil(activity);
            }
        }
        permissionUtil.activity = activity;
        return permissionUtil;
    }

    /**
     * 请求单个权限
     *
     * @param permission 需请求的权限
     * @param listener   回调
     */
    public void checkPermission(String permission, OnHasPermissionListener listener) {
        // Below Android 6.0 permissions are granted at install, so the listener is called
        // directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //检查权限
            int checkSelfPermission = ContextCompat.checkSelfPermission(activity, permission);
            if (checkSelfPermission == PackageManager.PERMISSION_GRANTED) {
                if (listener != null)
                    listener.hasPermission();
            } else {
                // The listener is not called on this path, even if the user later grants the
                // permission.
                ActivityCompat.requestPermissions(activity, new String[]{permission}, PERMISSION_REQUEST_CODE);
            }
        } else {
            if (listener != null)
                listener.hasPermission();
        }
    }

    /**
     * 批量申请权限
     *
     * @param permission_list 需请求的权限列表
     */
    public void requestPermission(List<String> permission_list) {

        // A null list is ignored; an empty list falls through and requests nothing.
        if (permission_list == null) return;

        List<String> unRequestPermissions = new ArrayList<>();

        //添加未授权的权限
        for (int i = 0; i < permission_list.size(); i++) {
            String permission = permission_list.get(i);
            int checkSelfPermission = ContextCompat.checkSelfPermission(activity, permission);
            if (checkSelfPermission != PackageManager.PERMISSION_GRANTED) {
                unRequestPermissions.add(permission);
            }
        }
        //申请权限
        if (CollectionUtils.isNotEmpty(unRequestPermissions)) {
            ActivityCompat.requestPermissions(activity, unRequestPermissions.toArray(new String[unRequestPermissions.size()]), PERMISSION_REQUEST_CODE);
        }

    }

    //已拥有权限时回调
    public interface OnHasPermissionListener {
        /**
         * Called only when the permission was already held when checkPermission ran.
         */
        void hasPermission();
    }
}
