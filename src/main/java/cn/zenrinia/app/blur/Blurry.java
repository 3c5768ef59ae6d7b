/*
 * Capture.get reads radius, sampling and colour from its Blurry when it runs, not when capture is
 * called, so a setting changed after capture still applies. Bitmap width, height and blur radius
 * are each divided by sampling and kept at 1 or more. into shows the same result that get returns.
 */
package cn.zenrinia.app.blur;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

/**
 * Blurs a snapshot of a view: Blurry.with(context).radius(r).sampling(s).color(c).capture(view)
 * then get() for the bitmap or into(imageView). The snapshot is scaled down by the sampling
 * factor, box-blurred with the radius and tinted with the colour.
 */
public class Blurry {

    private final Context mContext;
    /**
     * Defaults: a radius of 25 and no downscaling. A colour of 0 means no tint.
     */
    private int mRadius = 25;
    private int mSampling = 1;
    private int mColor;

    private Blurry(Context context) {
        mContext = context;
    }

    public static Blurry with(Context context) {
        return new Blurry(context);
    }

    public Blurry radius(int radius) {
        mRadius = radius;
        return this;
    }

    public Blurry sampling(int sampling) {
        mSampling = sampling;
        return this;
    }

    public Blurry color(int color) {
        mColor = color;
        return this;
    }

    public Capture capture(View view) {
        return new Capture(view);
    }

    public class Capture {
        private final View mView;

        private Capture(View view) {
            mView = view;
        }

        public Bitmap get() {
            // Example: a 1080x1920 view with sampling 4 gives a 270x480 bitmap, and radius 25
            // becomes 25 / 4 = 6 for the blur.
            int width = Math.max(1, mView.getWidth() / mSampling);
            int height = Math.max(1, mView.getHeight() / mSampling);
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // Shrinks the drawing by the same factor, so the whole view fits into the smaller
            // bitmap.
            canvas.scale(1f / mSampling, 1f / mSampling);
            mView.draw(canvas);
            boxBlur(bitmap, Math.max(1, mRadius / mSampling));
            if (mColor != 0) {
                // SRC_ATOP paints the colour only where the bitmap already has alpha and keeps
                // that alpha, so transparent areas stay transparent.
                new Canvas(bitmap).drawColor(mColor, PorterDuff.Mode.SRC_ATOP);
            }
            return bitmap;
        }

        public void into(ImageView imageView) {
            imageView.setImageDrawable(new BitmapDrawable(mContext.getResources(), get()));
        }
    }

    /**
     * One horizontal and one vertical running-sum pass of the given radius.
     */
    private static void boxBlur(Bitmap bitmap, int radius) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        // A second buffer is needed because the running sum reads input pixels ahead of the one
        // being written; blurring in place would feed blurred values back in.
        int[] temp = new int[w * h];
        blurPass(pixels, temp, w, h, radius, 1, w);
        // Same routine with length and lines swapped and steps exchanged: step w walks down a
        // column and lineStep 1 moves to the next column, writing back into pixels.
        blurPass(temp, pixels, h, w, radius, w, 1);
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
    }

    /**
     * Blurs each of the `lines` lines of `length` pixels; step walks along a line, lineStep from
     * one line to the next.
     */
    private static void blurPass(int[] in, int[] out, int length, int lines, int radius, int step, int lineStep) {
        for (int line = 0; line < lines; line++) {
            int start = line * lineStep;
            // Sums are longs, so per-channel totals of long lines cannot overflow.
            long a = 0, r = 0, g = 0, b = 0;
            int count = 0;
            // Seeds the window for pixel 0 with only the indices inside the line. Edge pixels are
            // therefore averaged over fewer neighbours instead of padded; with radius 1 the first
            // output averages indices 0 and 1 (count 2).
            for (int i = -radius; i <= radius; i++) {
                if (i >= 0 && i < length) {
                    int p = in[start + i * step];
                    // >>> keeps alpha unsigned; a signed shift would make alpha 255 come out as
                    // -1.
                    a += p >>> 24;
                    r += (p >> 16) & 0xFF;
                    g += (p >> 8) & 0xFF;
                    b += p & 0xFF;
                    count++;
                }
            }
            for (int i = 0; i < length; i++) {
                // The window always holds pixel i itself, so count is at least 1 here and the
                // division is safe.
                out[start + i * step] = (int) (a / count) << 24 | (int) (r / count) << 16
                        | (int) (g / count) << 8 | (int) (b / count);
                // Slides the window one step: drop the pixel leaving on the left, then add the one
                // entering on the right. With radius 1 and length 5, i = 1 then averages indices 0
                // to 2 (count 3).
                int outIndex = i - radius;
                if (outIndex >= 0) {
                    int p = in[start + outIndex * step];
                    a -= p >>> 24;
                    r -= (p >> 16) & 0xFF;
                    g -= (p >> 8) & 0xFF;
                    b -= p & 0xFF;
                    count--;
                }
                int inIndex = i + radius + 1;
                if (inIndex < length) {
                    int p = in[start + inIndex * step];
                    a += p >>> 24;
                    r += (p >> 16) & 0xFF;
                    g += (p >> 8) & 0xFF;
                    b += p & 0xFF;
                    count++;
                }
            }
        }
    }
}
