/*
 * Saves a Bitmap as a JPEG entry in the device's MediaStore images collection and confirms the
 * result with a toast. On API 23–29 it first checks the storage permission group. If it is
 * missing, it requests the group and calls itself again once granted. The insert and compress run
 * on an io thread. The result is observed on the main thread, where a boolean from compress or any
 * thrown error chooses the message.
 */
package cn.zenrinia.app.util;

import android.app.Activity;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import cn.zenrinia.app.config.App;
import cn.zenrinia.app.permission.OnPermissionCallbackImpl;

import com.blankj.utilcode.util.ActivityUtils;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

public class MediaStoreUtil {

    public static void insertImage(final Bitmap bitmap) {
        // A null bitmap returns at once, with no permission request and no toast.
        if (bitmap == null) {
            return;
        }
        Activity activity = ActivityUtils.getTopActivity();
        // The permission check covers only API 23 through 29. Other versions skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q
                && !XXPermissions.isGranted(activity, new ArrayList<>(Arrays.asList(Permission.Group.STORAGE)))) {
            XXPermissions.with(activity).permission(Permission.Group.STORAGE).request(new OnPermissionCallbackImpl() {
                @Override
                public void onGranted(List<String> permissions, boolean all) {
                    // This re-entry after a grant passes the check and goes on to the save. A
                    // denial ends silently.
                    insertImage(bitmap);
                }

                @Override
                public void onDenied(List<String> permissions, boolean never) {

                }
            });
            return;
        }
        Observable.fromCallable(new Callable<Boolean>() {
                    @Override
                    public Boolean call() throws Exception {
                        ContentValues contentValues = new ContentValues();
                        // Milliseconds since the epoch serve as the display name, so two saves in
                        // the same millisecond get the same name.
                        contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, String.valueOf(System.currentTimeMillis()));
                        contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            // RELATIVE_PATH is set only on API 29 and up, placing the file in a
                            // subfolder of DCIM.
                            contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DCIM + "/fenhao");
                        }
                        contentValues.put(MediaStore.MediaColumns.DATE_ADDED, System.currentTimeMillis());
                        Uri uri = App.sContext.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                        OutputStream outputStream = App.sContext.getContentResolver().openOutputStream(uri);
                        // Compresses at quality 100 straight into the MediaStore stream. The
                        // returned flag, not an exception, is what chooses the success or failure
                        // toast.
                        boolean result = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                        outputStream.close();
                        return result;
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                               @Override
                               public void accept(Boolean aBoolean) throws Throwable {
                                   ToastUtil.showShort(aBoolean ? "图片保存成功" : "图片保存失败");
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Throwable {
                                // Runs if the insert, the stream opening or the compress throws,
                                // for example when insert returns no Uri.
                                ToastUtil.showShort("图片保存失败");
                                LogUtil.i(throwable);
                            }
                        });
    }
}
