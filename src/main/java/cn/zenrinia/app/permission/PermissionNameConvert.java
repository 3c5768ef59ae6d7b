package cn.zenrinia.app.permission;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the explanation PermissionInterceptor shows for a request: the names of the permissions
 * still denied.
 */
public final class PermissionNameConvert {

    public static String getPermissionString(Context context, List<String> permissions) {
        List<String> names = new ArrayList<>();
        for (String permission : permissions) {
            String name = PermissionUtils.INSTANCE.getPermissionName(permission);
            if (!names.contains(name)) {
                names.add(name);
            }
        }
        return "需要获取以下权限：" + TextUtils.join("、", names);
    }
}
