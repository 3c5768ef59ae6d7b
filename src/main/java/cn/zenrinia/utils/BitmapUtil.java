package cn.zenrinia.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import cn.zenrinia.commonframe.NetManger;

import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.ImageUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import okhttp3.Request;
import okhttp3.Response;

/**
 * Snapshots of views, Base64 of image files, downloads and saving into the gallery.
 */
public class BitmapUtil {

    public static Bitmap view2Bitmap(View view) {
        return ImageUtils.view2Bitmap(view);
    }

    /**
     * Base64 (no line breaks) of the file's bytes, without a "data:" header.
     */
    public static String fileToBase64(String path) {
        return EncodeUtils.base64Encode2String(FileIOUtils.readFile2BytesByStream(path));
    }

    /**
     * Downloads url synchronously; call it off the main thread.
     */
    public static byte[] getFile(String url) throws IOException {
        Request request = new Request.Builder().url(url).build();
        try (Response response = NetManger.getInstance().getOkhttp().newCall(request).execute()) {
            return response.body().bytes();
        }
    }

    public static String saveImageToGallery(Context context, Bitmap bitmap, String name) {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
        return saveImageToGallery(context, bos.toByteArray(), name);
    }

    /**
     * Stores the image as name.jpg in the gallery and returns the message to show.
     */
    public static String saveImageToGallery(Context context, byte[] data, String name) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, name + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        ContentResolver resolver = context.getContentResolver();
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) {
            return "保存失败";
        }
        try (OutputStream os = resolver.openOutputStream(uri)) {
            os.write(data);
            return "图片已保存到相册";
        } catch (IOException e) {
            resolver.delete(uri, null, null);
            return "保存失败";
        }
    }
}
