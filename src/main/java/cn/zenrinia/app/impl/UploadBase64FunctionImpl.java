/*
 * Turns a picked LocalMedia into a base64 data URI as an RxJava flatMap step and returns the
 * ApiService.base64Upload call tagged "app". A GIF is read as its raw file so its frames are kept.
 * Any other image is decoded to a bitmap and re-encoded as JPEG, with quality lowered until the
 * output is small enough. Both Glide loads block on submit().get(), so apply has to run off the
 * main thread.
 */
package cn.zenrinia.app.impl;

import android.graphics.Bitmap;
import android.util.Base64;

import cn.zenrinia.app.base.BaseBean;
import cn.zenrinia.app.config.App;
import cn.zenrinia.app.net.ApiService;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class UploadBase64FunctionImpl implements Function<LocalMedia, ObservableSource<BaseBean<String>>> {

    private final ApiService mApiService;

    public UploadBase64FunctionImpl(ApiService mApiService) {this.mApiService = mApiService;}

    @Override
    public ObservableSource<BaseBean<String>> apply(LocalMedia media) throws Throwable {
        //对图片进行压缩，然后base64
        String mimeType = media.getMimeType();
        boolean isGif = false;
        String str = "";
        // Only these two exact MIME spellings count as GIF; any other casing takes the JPEG path.
        if ("image/gif".equals(mimeType) || "image/GIF".equals(mimeType)) {
            //直接base64
            isGif = true;
        }
        if (isGif) {
            // downloadOnly() yields the file from Glide's disk cache, so the GIF bytes are encoded
            // without decoding the image.
            File file = Glide.with(App.sContext)
                    .downloadOnly()
                    .load(media.getAvailablePath())
                    .submit()
                    .get();
            str = "data:image/gif;base64," + getImageStr(file.getAbsolutePath());
        } else {
            //对图片进行压缩，然后base64
            Bitmap bitmap = Glide.with(App.sContext)
                    .asBitmap()
                    .load(media.getAvailablePath())
                    .submit()
                    .get();
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            //第一次以最高质量压缩
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
            //压缩后图片大于1M则继续降低质量
            int qc = 90;
            // Integer division means the loop runs while the output is at least 1025 × 1024 =
            // 1,049,600 bytes. Quality steps 100, 90, 80… until the output fits or quality 0 is done.
            while (baos.toByteArray().length / 1024 > 1024 && qc >= 0) {
                //清空baos
                baos.reset();
                //每次都减少10，压缩后存放到 ByteArrayOutputStream（字节数组输出流）中
                bitmap.compress(Bitmap.CompressFormat.JPEG, qc, baos);
                qc -= 10;
            }
            byte[] bytes = baos.toByteArray();

            // NO_WRAP keeps the base64 on one line with no newline characters.
            str = "data:image/png;base64," + Base64.encodeToString(bytes,Base64.NO_WRAP);
        }

        return mApiService.base64Upload(str, "app");
    }

    /**
     * Reads the whole file into memory and returns it as single-line base64, or null when opening
     * or reading throws; the stream is closed in the finally block either way.
     */
    private String getImageStr(String imagePath) {
        String imageStr = null;
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(imagePath);
            byte[] bytes = new byte[fis.available()];
            //读取字节到bytes数组
            fis.read(bytes);
            imageStr = Base64.encodeToString(bytes,Base64.NO_WRAP);
        } catch (IOException e) {
            //读取失败时返回 null
        } finally {
            try {
                if (fis != null) {
                    fis.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return imageStr;
    }


}
