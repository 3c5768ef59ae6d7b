/*
 * Permission callback base that runs the library's default denial handling and then, for permanent
 * denials, shows a toast pointing to settings; implementers must still supply onGranted.
 */
package cn.zenrinia.app.permission;

import cn.zenrinia.app.util.ToastUtil;

import com.blankj.utilcode.util.CollectionUtils;
import com.hjq.permissions.OnPermissionCallback;

import java.util.List;

public interface OnPermissionCallbackImpl extends OnPermissionCallback {
    @Override
    default void onDenied(List<String> permissions, boolean never) {
        OnPermissionCallback.super.onDenied(permissions, never);
        if (CollectionUtils.isEmpty(permissions)) {
            return;
        }
        if (never) {
            // Only the first permission in the list is named, so three permanent denials still
            // produce one name in the toast.
            ToastUtil.showShort("您已永久拒绝" + PermissionUtils.INSTANCE.getPermissionName(permissions.get(0)) + "，请前往设置手动开启。");
        }
    }

    @Override
    void onGranted(List<String> permissions, boolean all);
}
