/*
 * Encodes images as Base64 JPEG strings and saves images to the device gallery. A URL-shaped
 * source is read through the content resolver, while anything else is decoded as a file path.
 * saveImage(String) first makes sure storage permission is granted on API 23–29. It then downloads
 * through Glide on an io thread, copies the bytes into a new MediaStore entry and reports the
 * result with a toast on the main thread. The deprecated overloads either delegate to
 * MediaStoreUtil or write a JPEG into Constant.DOWNLOAD_PATH.
 */
package cn.zenrinia.app.util;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;

import cn.zenrinia.app.config.App;
import cn.zenrinia.app.config.Constant;
import cn.zenrinia.app.permission.OnPermissionCallbackImpl;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.bumptech.glide.Glide;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

/**
 * 图片处理
 */
public class ImageUtil {

    /**
     * Uses quality 100, the top of the 0–100 range that Bitmap.compress takes.
     */
    public static String image2String(String src) {
        return image2String(src, 100);
    }

    /**
     * 图片转Base64字符串
     *
     * @param src     图片路径或Uri
     * @param quality 质量
     */
    public static String image2String(String src, int quality) {
        String str;
        if (TextUtils.isEmpty(src)) {
            return null;
        }
        // A URL-shaped source is opened as a content Uri in read mode. If opening or decoding
        // throws, the method returns null.
        if (RegexUtils.isURL(src)) {
            try {
                Bitmap bitmap;
                ParcelFileDescriptor parcelFileDescriptor = App.sContext.getContentResolver().openFileDescriptor(Uri.parse(src), "r");
                FileInputStream fileStream = new FileInputStream(parcelFileDescriptor.getFileDescriptor());
                bitmap = BitmapFactory.decodeStream(fileStream);
                str = image2String(bitmap, quality);
                parcelFileDescriptor.close();
            } catch (Exception e) {
                str = null;
                e.printStackTrace();
            }
        } else {
            // If decodeFile cannot read the path it yields null, and the Bitmap overload then
            // returns null.
            str = image2String(BitmapFactory.decodeFile(src), quality);
        }
        return str;
    }

    public static String image2String(Bitmap bitmap, int quality) {
        if (null == bitmap) {
            return null;
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // Re-encodes as JPEG whatever the source format was, so any transparency is not kept.
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bos);
        byte[] bytes = bos.toByteArray();
        // NO_WRAP gives one line with no newline breaks.
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    public static void saveImage(final String imageUrl) {
        Activity activity = ActivityUtils.getTopActivity();
        // Only API 23 through 29 check the storage group. Newer and older versions go straight to
        // the save.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q
                && !XXPermissions.isGranted(activity, Permission.Group.STORAGE)) {
            XXPermissions.with(activity).permission(Permission.Group.STORAGE).request(new OnPermissionCallbackImpl() {
                @Override
                public void onGranted(List<String> permissions, boolean all) {
                    // Once permission is granted, the method calls itself again. The check now
                    // passes, so the save runs. A denial does nothing and shows no message.
                    saveImage(imageUrl);
                }

                @Override
                public void onDenied(List<String> permissions, boolean never) {

                }
            });
            return;
        }

        Completable.fromAction(new Action() {
            @Override
            public void run() throws Throwable {
                // Runs on the io thread and blocks until Glide has downloaded the image to a local
                // file.
                File file = Glide.with(App.sContext).downloadOnly().load(imageUrl).submit().get();
                BitmapFactory.Options options = new BitmapFactory.Options();
                // Decodes only the bounds, so no pixels are allocated. This is done just to learn
                // outMimeType, which is written to the MIME_TYPE column.
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(file.getAbsolutePath(), options);
                ContentValues contentValues = new ContentValues();
                // The current time in milliseconds is the display name.
                contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, String.valueOf(System.currentTimeMillis()));
                contentValues.put(MediaStore.MediaColumns.MIME_TYPE, options.outMimeType);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // RELATIVE_PATH exists only from API 29, so older versions let MediaStore
                    // choose the folder.
                    contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DCIM + "/fenhao");
                }
                contentValues.put(MediaStore.MediaColumns.DATE_ADDED, System.currentTimeMillis());
                Uri uri = App.sContext.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                OutputStream os = App.sContext.getContentResolver().openOutputStream(uri);
                FileInputStream fi = new FileInputStream(file);
                // Copies the downloaded file into the MediaStore entry in 2048-byte chunks until
                // read returns -1.
                byte[] tmp = new byte[2048];
                while (true) {
                    int len = fi.read(tmp);
                    if (len == -1) {
                        break;
                    }
                    os.write(tmp, 0, len);
                }
                os.flush();
                fi.close();
                os.close();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action() {
                               @Override
                               public void run() throws Throwable {
                                   // observeOn puts this toast on the main thread after the copy
                                   // finishes without an exception.
                                   ToastUtil.showShort("图片保存成功");
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Throwable {
                                // Any exception in the chain ends here, whether from the download,
                                // the insert, the stream or the copy.
                                ToastUtil.showShort("图片保存失败");
                                LogUtil.i(throwable);
                            }
                        });
    }

    @Deprecated
    public static void saveImage(Bitmap bitmap) {
        // Delegates fully, so null handling and the permission flow are those of
        // MediaStoreUtil.insertImage.
        MediaStoreUtil.insertImage(bitmap);
    }

    @Deprecated
    public static void saveImage(final Bitmap bitmap, final String fileName) {
        // Asks for WRITE_EXTERNAL_STORAGE on every call, whatever the API level. The image is
        // written only on grant.
        XXPermissions.with(ActivityUtils.getTopActivity())
                .permission("android.permission.WRITE_EXTERNAL_STORAGE").request(new OnPermissionCallbackImpl() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                save(bitmap, fileName);
            }

            @Override
            public void onDenied(List<String> permissions, boolean never) {

            }
        });
    }

    @Deprecated
    private static void save(final Bitmap bitmap, String name) {
        // An empty name becomes a timestamp-based name. ".JPEG" is always appended, even if the
        // name already has an extension.
        name = (TextUtils.isEmpty(name) ? "fenhao_" + System.currentTimeMillis() : name) + ".JPEG";
        File file = new File(Constant.DOWNLOAD_PATH);
        if (!file.exists()) {
            file.mkdirs();
        }
        File f = new File(file, name);
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(f);
            boolean b = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();
            Uri uri = Uri.fromFile(f);
            // The media scanner is told about the file whether or not compress succeeded.
            App.sContext.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
            if (b) {
                ToastUtil.showLong("图片已保存至" + f.getAbsolutePath());
            } else {
                ToastUtil.showLong("图片保存失败");
            }
        } catch (IOException e) {
            // An IOException is only printed, and no toast is shown.
            e.printStackTrace();
        }
    }

}
