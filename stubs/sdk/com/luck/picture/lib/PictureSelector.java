/*
 * Small working replacement for the PictureSelector v2 API the older screens use, written from this
 * app's calls: each v2 call is handed on to the served v3 library (com.luck.picture.lib.basic). v2's
 * isCompress is done with a small compress engine writing JPEG copies into the cache folder.
 */
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.luck.picture.lib.basic.PictureSelectionModel;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public final class PictureSelector {
    private final Activity mActivity;

    private PictureSelector(Activity activity) {
        mActivity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    public Model openGallery(int chooseMode) {
        return new Model(com.luck.picture.lib.basic.PictureSelector.create(mActivity).openGallery(chooseMode));
    }

    /** The v2 selection settings, set on the v3 model. */
    public static final class Model {
        private final PictureSelectionModel mModel;

        Model(PictureSelectionModel model) {
            mModel = model;
        }

        /** v2 mode 1 is single choice; any other value multiple. */
        public Model selectionMode(int mode) {
            mModel.setSelectionMode(mode == SelectModeConfig.SINGLE ? SelectModeConfig.SINGLE : SelectModeConfig.MULTIPLE);
            return this;
        }

        public Model maxSelectNum(int max) {
            mModel.setMaxSelectNum(max);
            return this;
        }

        public Model isCompress(boolean compress) {
            mModel.setCompressEngine(compress ? new JpegCompressEngine() : null);
            return this;
        }

        public Model imageEngine(ImageEngine engine) {
            mModel.setImageEngine(engine);
            return this;
        }

        public Model loadImageEngine(ImageEngine engine) {
            return imageEngine(engine);
        }

        public void forResult(OnResultCallbackListener<LocalMedia> listener) {
            mModel.forResult(new com.luck.picture.lib.interfaces.OnResultCallbackListener<LocalMedia>() {
                @Override
                public void onResult(ArrayList<LocalMedia> result) {
                    listener.onResult(result);
                }

                @Override
                public void onCancel() {
                    listener.onCancel();
                }
            });
        }
    }

    /**
     * Writes each picked image as a JPEG (quality 80, longest side at most 1920 px) into the cache
     * folder on a background thread; a failed image keeps no compressed path.
     */
    private static final class JpegCompressEngine implements CompressFileEngine {
        private static final int MAX_SIDE = 1920;

        @Override
        public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
            Handler main = new Handler(Looper.getMainLooper());
            // One background thread works through the list in order and posts each result to the
            // main looper, so the v3 library gets one callback per source Uri, on the main thread
            // and in source order.
            new Thread(() -> {
                for (Uri uri : source) {
                    String path = compress(context, uri);
                    main.post(() -> call.onCallback(uri.toString(), path));
                }
            }).start();
        }

        private static String compress(Context context, Uri uri) {
            try {
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                    BitmapFactory.decodeStream(in, null, options);
                }
                options.inSampleSize = 1;
                // Only powers of two are tried, so the decoded image can end up well under
                // MAX_SIDE: a 4000x3000 image passes 4000 at 1 and 2000 at 2, then stops at 4 and
                // decodes to 1000x750.
                while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > MAX_SIDE) {
                    options.inSampleSize *= 2;
                }
                options.inJustDecodeBounds = false;
                Bitmap bitmap;
                try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                    bitmap = BitmapFactory.decodeStream(in, null, options);
                }
                if (bitmap == null) {
                    return null;
                }
                File file = new File(context.getCacheDir(), "compress_" + System.nanoTime() + ".jpg");
                try (OutputStream out = new FileOutputStream(file)) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
                }
                bitmap.recycle();
                return file.getAbsolutePath();
            } catch (Exception e) {
                return null;
            }
        }
    }
}
