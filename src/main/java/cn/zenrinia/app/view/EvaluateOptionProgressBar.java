/*
 * Progress bar that draws text over the standard bar: a label on the left and a "current/max"
 * readout on the right. The overrides of setProgress and setMax copy the values into fields so
 * that onDraw can print them. setProgressText supplies the label. All three paints are bold, 12
 * sp, and set to black each time they are drawn.
 */
package cn.zenrinia.app.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import com.blankj.utilcode.util.SizeUtils;

public class EvaluateOptionProgressBar extends ProgressBar {

    private int mCurrentProgress;
    /**
     * The initializer runs only after the ProgressBar constructor returns, so the constructor
     * below re-reads the real max with getMax rather than trusting this 100.
     */
    private int mMaxProgress = 100;
    private String mProgressText = "";
    private Paint mTextPaint;
    private Paint mMaxProgressPaint;
    private Paint mCurProgressPaint;

    private Rect mTextRect;
    private Rect mMaxProgressTextRect;
    private Rect mCurProgressTextRect;

    public EvaluateOptionProgressBar(Context context) {
        this(context, null);
    }

    public EvaluateOptionProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Syncs mMaxProgress with whatever max the superclass holds once construction is done.
        mMaxProgress = getMax();
        mTextRect = new Rect();
        mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTextPaint.setFakeBoldText(true);
        mTextPaint.setTextSize(SizeUtils.sp2px(12));

        mMaxProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mMaxProgressPaint.setFakeBoldText(true);
        mMaxProgressPaint.setTextSize(SizeUtils.sp2px(12));
        mMaxProgressTextRect = new Rect();

        mCurProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mCurProgressPaint.setFakeBoldText(true);
        mCurProgressPaint.setTextSize(SizeUtils.sp2px(12));
        mCurProgressTextRect = new Rect();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawProgressText(canvas);
    }

    private void drawProgressText(Canvas canvas) {
        mTextPaint.setColor(Color.parseColor("#000000"));
        mMaxProgressPaint.setColor(Color.parseColor("#000000"));
        mCurProgressPaint.setColor(Color.parseColor("#000000"));
        // Only the label's measured height is used. startY puts the baseline so the text sits
        // centered: measured height 40 and text height 12 give (40 + 12) / 2 - 3 = 23.
        mTextPaint.getTextBounds(mProgressText, 0, mProgressText.length(), mTextRect);
        int textWidth = mTextRect.width();
        int textHeight = mTextRect.height();
        // The label always starts 35 dp from the left, whatever the bar's progress.
        int startX = SizeUtils.dp2px(35);
        float startY = (getMeasuredHeight() + textHeight) / 2f - 3;
        canvas.drawText(mProgressText, startX,  startY, mTextPaint);

        // The max is printed with a leading slash so that, placed after the current value, the
        // pair reads like "37/100".
        String maxProgress = "/" + mMaxProgress;
        mMaxProgressPaint.getTextBounds(maxProgress, 0, maxProgress.length(), mMaxProgressTextRect);
        // "/max" is right-aligned to end 15 dp before the right edge, and the current value is
        // placed 5 px to its left, measured with its own bounds.
        int maxProgressX = getWidth() - mMaxProgressTextRect.width() - SizeUtils.dp2px(15);
        canvas.drawText(maxProgress, maxProgressX,  startY, mMaxProgressPaint);

        String curProgress = String.valueOf(mCurrentProgress);
        mCurProgressPaint.getTextBounds(curProgress, 0, curProgress.length(), mCurProgressTextRect);
        int curProgressX = maxProgressX - mCurProgressTextRect.width() - 5;
        canvas.drawText(curProgress, curProgressX,  startY, mCurProgressPaint);
    }

    private void drawColorProgressText(Canvas canvas) {
        mTextPaint.setColor(Color.parseColor("#FFFFFF"));
        mMaxProgressPaint.setColor(Color.parseColor("#FFFFFF"));
        mCurProgressPaint.setColor(Color.parseColor("#FFFFFF"));
        int textWidth = mTextRect.width();
        int textHeight = mTextRect.height();
        int startX = SizeUtils.dp2px(15);
        float startY = (getMeasuredHeight() + textHeight) / 2f - 3;
        float dwidth = (float) (mCurrentProgress * 1.0 / mMaxProgress * getMeasuredWidth());
        if (dwidth > startX) {
            canvas.save();
            canvas.clipRect(startX, 0, dwidth, getMeasuredHeight());
            canvas.drawText(mProgressText, startX,  startY, mTextPaint);

            String maxProgress = "/" + mMaxProgress;
            int maxProgressX = getWidth() - mMaxProgressTextRect.width() - SizeUtils.dp2px(15);
            canvas.drawText(maxProgress, maxProgressX,  startY, mMaxProgressPaint);

            String curProgress = String.valueOf(mCurrentProgress);
            int curProgressX = maxProgressX - mCurProgressTextRect.width() - 5;
            canvas.drawText(curProgress, curProgressX,  startY, mCurProgressPaint);
            canvas.restore();
        }
    }

    public void setProgressText(String progressText) {
        // Only redraws with the new label; progress and max are left as they are.
        mProgressText = progressText;
        invalidate();
    }

    @Override
    public synchronized void setProgress(int progress) {
        // On API 24 and above, the two-argument overload animates the bar to the new value; on
        // older versions the bar jumps directly.
        mCurrentProgress = progress;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            super.setProgress(progress, true);
        } else {
            super.setProgress(progress);
        }
    }

    @Override
    public synchronized void setMax(int max) {
        // Keeps the printed max in step with the max the bar uses for its own drawing.
        this.mMaxProgress = max;
        super.setMax(max);
    }
}
