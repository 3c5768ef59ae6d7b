package cn.zenrinia.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class GradeUtil {
    /**
     * Holds one AppInfo per name returned by the latest getFilterInstallMarkets call, at the same
     * index.
     */
    public static ArrayList<AppInfo> appInfos = new ArrayList<>();

    /**
     * 过滤有效的应用市场
     */
    public static ArrayList<String> getFilterInstallMarkets(Context context, ArrayList<String> list) {
        // Cleared before the input checks, so even a call with null or empty input leaves the list
        // empty.
        appInfos.clear();

        ArrayList<String> apkList = new ArrayList<>();
        if (context == null || list == null || list.size() == 0) {
            return apkList;
        }

        // Flags 0 asks only for basic package data; the label and icon are loaded later, just for
        // matches.
        List<PackageInfo> packageInfos = context.getPackageManager().getInstalledPackages(0);
        int packageInfoSize = packageInfos.size();

        int listSize = list.size();
        // The outer loop runs over the requested names, so results keep the caller's order. A name
        // listed twice, such as ["a","a"] with "a" installed, is returned twice.
        for (int i = 0; i < listSize; i++) {
            for (int i1 = 0; i1 < packageInfoSize; i1++) {
                String string = list.get(i);//传入的应用市场包名
                PackageInfo packageInfo = packageInfos.get(i1);
                String name = "";
                try {
                    name = packageInfo.packageName;//本地应用包名
                } catch (Exception e) {
                    e.printStackTrace();
                }
                //相同的应用市场，并且为用户安装的，返回对应数据
                if (!TextUtils.isEmpty(name) && name.equals(string)) {
                    // A match that is a system app is dropped. The break below still ends the
                    // search for that name.
                    if ((packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) { //过滤系统应用
                        AppInfo appInfo = new AppInfo();
                        appInfo.setAppName(packageInfo.applicationInfo.loadLabel(context.getPackageManager()).toString());
                        appInfo.setAppIcon(packageInfo.applicationInfo.loadIcon(context.getPackageManager()));
                        appInfo.setPackageName(packageInfo.packageName);
                        appInfo.setVersionCode(packageInfo.versionCode);
                        appInfo.setVersionName(packageInfo.versionName);
                        appInfos.add(appInfo);
                        apkList.add(name);
                    }
                    // Package names are unique, so the search for this name stops at the first
                    // match.
                    break;
                }
            }
        }
        return apkList;
    }

    public static void launchAppDetail(Context context, String appPkg, String marketPkg) {
        try {
            if (TextUtils.isEmpty(appPkg)) return;
            Uri uri = Uri.parse("market://details?id=" + appPkg);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // Only the given market may handle the intent; if it is not installed, startActivity
            // throws and the catch below absorbs it.
            intent.setPackage(marketPkg);
            // NEW_TASK lets this start from a non-Activity context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void launchAppDetail(Context context, String appPkg) {
        try {
            if (TextUtils.isEmpty(appPkg)) return;
            Uri uri = Uri.parse("market://details?id=" + appPkg);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Plain holder filled by getFilterInstallMarkets for each user-installed market it finds.
     */
    public static class AppInfo {

        private String appName;

        private Drawable appIcon;

        private String packageName;

        private int versionCode;

        private String versionName;

        public String getAppName() {
            return appName;
        }

        public void setAppName(String appName) {
            this.appName = appName;
        }

        public Drawable getAppIcon() {
            return appIcon;
        }

        public void setAppIcon(Drawable appIcon) {
            this.appIcon = appIcon;
        }

        public String getPackageName() {
            return packageName;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
        }

        public int getVersionCode() {
            return versionCode;
        }

        public void setVersionCode(int versionCode) {
            this.versionCode = versionCode;
        }

        public String getVersionName() {
            return versionName;
        }

        public void setVersionName(String versionName) {
            this.versionName = versionName;
        }

    }
}
