/*
 * Small working replacement for the MNScan scanner library, written from this app's calls: a
 * full-screen dialog showing the camera preview; each frame is turned upright and decoded with the
 * served zxing core (MultiFormatReader) on a background thread until a code is found.
 */
package com.google.zxing.client.android;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.hardware.Camera;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Vibrator;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.client.android.model.MNScanConfig;
import com.google.zxing.client.android.other.MNScanCallback;
import com.google.zxing.common.HybridBinarizer;

import java.util.EnumMap;
import java.util.Map;

/**
 * Unlike the MNScan library, which opens its own scanner activity, this stub shows a full-screen
 * dialog over the calling activity and calls the callback straight from finish, with no activity
 * result in between.
 */
@SuppressWarnings("deprecation")
final class MNScanDialog extends Dialog implements SurfaceHolder.Callback, Camera.PreviewCallback {
    private final MNScanConfig mConfig;
    private final MNScanCallback mCallback;
    private final MultiFormatReader mReader = new MultiFormatReader();
    private final Handler mMain = new Handler(Looper.getMainLooper());
    private final HandlerThread mDecodeThread = new HandlerThread("MNScanDecode");
    private final Handler mDecodeHandler;
    private Camera mCamera;
    private int mPreviewWidth;
    private int mPreviewHeight;
    private boolean mLightOn;
    private boolean mDone;
    private volatile boolean mDecoding;

    MNScanDialog(Activity activity, MNScanConfig config, MNScanCallback callback) {
        super(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        mConfig = config;
        mCallback = callback;
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        mReader.setHints(hints);
        mDecodeThread.start();
        mDecodeHandler = new Handler(mDecodeThread.getLooper());

        int color = Color.parseColor(config.getScanColor());
        float density = activity.getResources().getDisplayMetrics().density;
        FrameLayout root = new FrameLayout(activity);
        SurfaceView preview = new SurfaceView(activity);
        preview.getHolder().addCallback(this);
        root.addView(preview, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        root.addView(new FrameView(activity, color, density));
        TextView hint = new TextView(activity);
        hint.setText(config.getScanHintText());
        hint.setTextColor(Color.WHITE);
        FrameLayout.LayoutParams hintParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
        hintParams.bottomMargin = (int) (120 * density);
        root.addView(hint, hintParams);
        if (config.isShowLightController()) {
            TextView light = new TextView(activity);
            light.setText("打开手电筒");
            light.setTextColor(color);
            int padding = (int) (12 * density);
            light.setPadding(padding, padding, padding, padding);
            light.setOnClickListener(v -> {
                toggleLight();
                light.setText(mLightOn ? "关闭手电筒" : "打开手电筒");
            });
            FrameLayout.LayoutParams lightParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
            lightParams.bottomMargin = (int) (60 * density);
            root.addView(light, lightParams);
        }
        setContentView(root);
        setOnCancelListener(dialog -> finish(MNScanManager.RESULT_CANCLE, new Intent()));
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            mCamera = Camera.open();
            mCamera.setDisplayOrientation(90);
            Camera.Parameters parameters = mCamera.getParameters();
            if (parameters.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                mCamera.setParameters(parameters);
            }
            Camera.Size size = mCamera.getParameters().getPreviewSize();
            mPreviewWidth = size.width;
            mPreviewHeight = size.height;
            mCamera.setPreviewDisplay(holder);
            mCamera.setPreviewCallback(this);
            mCamera.startPreview();
        } catch (Exception e) {
            finish(MNScanManager.RESULT_FAIL,
                    new Intent().putExtra(MNScanManager.INTENT_KEY_RESULT_ERROR, "无法打开相机"));
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        releaseCamera();
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        if (mDecoding || mDone || data == null) {
            return;
        }
        mDecoding = true;
        int width = mPreviewWidth;
        int height = mPreviewHeight;
        mDecodeHandler.post(() -> decode(data, width, height));
    }

    /** Rotates the luminance plane to portrait (the preview is shown turned by 90 degrees) and decodes it. */
    private void decode(byte[] data, int width, int height) {
        byte[] rotated = new byte[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                rotated[x * height + height - y - 1] = data[y * width + x];
            }
        }
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(rotated, height, width, 0, 0, height, width,
                false);
        try {
            Result result = mReader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
            mMain.post(() -> onDecoded(result.getText()));
        } catch (ReaderException e) {
            // No code in this frame.
        } finally {
            mReader.reset();
            mDecoding = false;
        }
    }

    private void onDecoded(String text) {
        if (mDone) {
            return;
        }
        Context context = getContext();
        if (mConfig.isShowVibrate() && context.checkCallingOrSelfPermission(Manifest.permission.VIBRATE)
                == PackageManager.PERMISSION_GRANTED) {
            Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            if (vibrator != null) {
                vibrator.vibrate(200);
            }
        }
        finish(MNScanManager.RESULT_SUCCESS, new Intent().putExtra(MNScanManager.INTENT_KEY_RESULT_SUCCESS, text));
    }

    private void toggleLight() {
        if (mCamera == null) {
            return;
        }
        mLightOn = !mLightOn;
        Camera.Parameters parameters = mCamera.getParameters();
        parameters.setFlashMode(mLightOn ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
        mCamera.setParameters(parameters);
    }

    private void releaseCamera() {
        if (mCamera != null) {
            mCamera.setPreviewCallback(null);
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
    }

    private void finish(int resultCode, Intent data) {
        if (mDone) {
            return;
        }
        mDone = true;
        releaseCamera();
        mDecodeThread.quitSafely();
        dismiss();
        if (mCallback != null) {
            mCallback.onActivityResult(resultCode, data);
        }
    }

    /** The scan window: a square frame in the scan colour with a line across its middle. */
    private static final class FrameView extends View {
        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        FrameView(Context context, int color, float density) {
            super(context);
            mPaint.setColor(color);
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(2 * density);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float side = Math.min(getWidth(), getHeight()) * 0.7f;
            float left = (getWidth() - side) / 2f;
            float top = (getHeight() - side) / 2f;
            canvas.drawRect(left, top, left + side, top + side, mPaint);
            canvas.drawLine(left, top + side / 2f, left + side, top + side / 2f, mPaint);
        }
    }
}
