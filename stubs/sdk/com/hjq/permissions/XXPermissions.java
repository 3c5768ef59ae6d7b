/*
 * Small working replacement for the XXPermissions library, written from this app's calls: requests runtime permissions
 * through the platform API (Activity/Fragment requestPermissions); permissions already held are
 * reported granted at once.
 */
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ActivityUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class XXPermissions {
    private static final IPermissionInterceptor DEFAULT_INTERCEPTOR = new IPermissionInterceptor() {
    };

    private final Context mContext;
    private final List<String> mPermissions = new ArrayList<>();
    private IPermissionInterceptor mInterceptor = DEFAULT_INTERCEPTOR;

    private XXPermissions(Context context) {
        mContext = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public static XXPermissions with(Fragment fragment) {
        return new XXPermissions(fragment.getActivity());
    }

    public XXPermissions permission(String... permissions) {
        return permission(Arrays.asList(permissions));
    }

    public XXPermissions permission(List<String> permissions) {
        for (String permission : permissions) {
            if (!mPermissions.contains(permission)) {
                mPermissions.add(permission);
            }
        }
        return this;
    }

    public XXPermissions interceptor(IPermissionInterceptor interceptor) {
        mInterceptor = interceptor;
        return this;
    }

    public void request(OnPermissionCallback callback) {
        Activity activity = findActivity(mContext);
        List<String> all = new ArrayList<>(mPermissions);
        if (isGranted(activity, all)) {
            mInterceptor.grantedPermissionRequest(activity, all, all, true, callback);
            mInterceptor.finishPermissionRequest(activity, all, true, callback);
            return;
        }
        mInterceptor.launchPermissionRequest(activity, all, callback);
    }

    /**
     * Only MANAGE_EXTERNAL_STORAGE counts as special here. XXPermissions also treats other
     * settings-page permissions, such as the overlay and install-packages ones, as special.
     */
    public static boolean isSpecial(String permission) {
        return Permission.MANAGE_EXTERNAL_STORAGE.equals(permission);
    }

    public static boolean isGranted(Context context, String... permissions) {
        return isGranted(context, Arrays.asList(permissions));
    }

    public static boolean isGranted(Context context, List<String> permissions) {
        for (String permission : permissions) {
            if (!isGranted(context, permission)) {
                return false;
            }
        }
        return true;
    }

    public static List<String> getDenied(Context context, List<String> permissions) {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (!isGranted(context, permission)) {
                denied.add(permission);
            }
        }
        return denied;
    }

    /** Opens the app's page in the system settings, where the permissions can be switched on. */
    public static void startPermissionActivity(Activity activity, List<String> permissions) {
        // The permissions argument is ignored, so the app details page always opens. XXPermissions
        // picks a settings page to match the given permissions, such as the all-files-access page
        // for MANAGE_EXTERNAL_STORAGE.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:" + activity.getPackageName()));
        activity.startActivity(intent);
    }

    private static boolean isGranted(Context context, String permission) {
        int sdk = Build.VERSION.SDK_INT;
        if (Permission.MANAGE_EXTERNAL_STORAGE.equals(permission) && sdk >= Build.VERSION_CODES.R) {
            return Environment.isExternalStorageManager();
        }
        // Before Android 13 the media permissions are covered by READ_EXTERNAL_STORAGE.
        if (sdk < Build.VERSION_CODES.TIRAMISU && (Permission.READ_MEDIA_IMAGES.equals(permission)
                || Permission.READ_MEDIA_VIDEO.equals(permission))) {
            permission = Permission.READ_EXTERNAL_STORAGE;
        }
        if (Permission.MANAGE_EXTERNAL_STORAGE.equals(permission)) {
            permission = Permission.WRITE_EXTERNAL_STORAGE;
        }
        if (sdk < Build.VERSION_CODES.M) {
            return true;
        }
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** The activity behind the context; the top activity for a context without one. */
    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : ActivityUtils.getTopActivity();
    }
}
