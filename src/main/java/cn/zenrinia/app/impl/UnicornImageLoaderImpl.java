/*
 * Implements the qiyukf Unicorn image loader on top of Glide, using the application context that
 * App.sContext holds when the loader is built. loadImageSync blocks the calling thread until Glide
 * returns a bitmap. loadImage hands the bitmap to the given listener asynchronously.
 */
package cn.zenrinia.app.impl;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import cn.zenrinia.app.config.App;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.qiyukf.unicorn.api.ImageLoaderListener;
import com.qiyukf.unicorn.api.UnicornImageLoader;

import java.util.concurrent.ExecutionException;

public class UnicornImageLoaderImpl implements UnicornImageLoader {

    private final Context context;

    public UnicornImageLoaderImpl() {
        this.context = App.sContext;
    }

    @Override
    public Bitmap loadImageSync(String uri, int width, int height) {
        Bitmap bitmap = null;
        try {
            RequestBuilder<Bitmap> requestBuilder = Glide.with(context)
                    .asBitmap().load(uri);
            // submit().get() waits for the full load, and the width and height arguments are not
            // applied to this request. If the load fails or the thread is interrupted, the stack
            // trace is printed and null is returned.
            bitmap = requestBuilder.submit().get();
        } catch (ExecutionException | InterruptedException e) {
            e.printStackTrace();
        }

        return bitmap;
    }

    @Override
    public void loadImage(String uri, int width, int height, ImageLoaderListener listener) {
        // A width or height of zero or less asks Glide for the image's original size in that
        // dimension.
        int w = width <= 0 ? Target.SIZE_ORIGINAL : width;
        int h = height <= 0 ? Target.SIZE_ORIGINAL : height;
        RequestBuilder<Bitmap> requestBuilder = Glide.with(context)
                .asBitmap().load(uri);
        requestBuilder.into(new CustomTarget<Bitmap>(w, h) {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                if (listener != null) {
                    listener.onLoadComplete(resource);
                }
            }

            // Clear, failure and start events are ignored, so after a failed load the listener is
            // never called.
            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {

            }

            @Override
            public void onLoadStarted(@Nullable Drawable placeholder) {

            }
        });
    }
}
