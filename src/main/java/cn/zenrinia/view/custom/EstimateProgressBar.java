/*
 * Draws a label and a "current/max" counter on top of the standard progress bar, in two passes.
 * The first pass draws the text in dark colours across the whole width. The second repaints the
 * same text in white, clipped to the part of the bar that is already filled. The fields behind the
 * counter are kept in step by the setProgress and setMax overrides. The second pass reuses text
 * bounds measured by the first, so onDraw must run them in this order.
 */
package cn.zenrinia.view.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import cn.zenrinia.utils.CalcUtils;

import com.blankj.utilcode.util.SizeUtils;

import java.math.BigDecimal;

public class EstimateProgressBar extends ProgressBar{

    /**
     * Label drawn at the left; it starts empty so getTextBounds and drawText work before
     * setProgressText is called.
     */
    private String mProgressText = "";

    /**
     * Copy of the progress, written by the setProgress override, read to size the filled region
     * and to print the counter.
     */
    private int mCurrentProgress;

    /**
     * Copy of the maximum, written by the setMax override; it is the divisor for the fill width.
     */
    private int mMaxProgress;

    private int mBackColor;

    private int mProgressColor;

    private Paint mBackgroundPaint;

    private Paint mProgressPaint;

    private RectF ProgressRect;

    private Paint mTextPaint;

    private Paint mMaxProgressPaint;

    private Paint mCurProgressPaint;

    /**
     * Text bounds filled in drawProgressText and reused by drawColorProgressText, so both passes
     * place text at identical positions.
     */
    private Rect mTextRect;
    private Rect mMaxProgressTextRect;
    private Rect mCurProgressTextRect;

    public EstimateProgressBar(Context context) {
        this(context, null);
    }

    public EstimateProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);//抗锯齿并防抖动
        mProgressPaint = new Paint();
        //文字文本的边界
        mTextRect = new Rect();
        ProgressRect = new RectF();
        //绘制文字
        mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);//设置抗锯齿。
        mTextPaint.setTextSize(SizeUtils.sp2px(12));

        mMaxProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mMaxProgressPaint.setTextSize(SizeUtils.sp2px(12));
        mMaxProgressTextRect = new Rect();

        mCurProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mCurProgressPaint.setTextSize(SizeUtils.sp2px(12));
        mCurProgressTextRect = new Rect();

        //back
        mBackColor = Color.parseColor("#FFF4E9");

        // progress
        mProgressColor = Color.parseColor("#FF3333");
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The parent draws the normal progress drawable first; both text passes paint over it.
        super.onDraw(canvas);
        // Must run before drawColorProgressText, which reads the bounds rectangles this call
        // fills.
        drawProgressText(canvas);
        drawColorProgressText(canvas);
    }

    private void drawProgress(Canvas canvas){
        mProgressPaint.setColor(mProgressColor);
        // Fill width is progress/max of the view width, e.g. 30 of 100 on a 300px view gives 90px.
        float proNumber = (float) (mCurrentProgress * 1.0 / mMaxProgress * getWidth());
        ProgressRect.set(0, 0, proNumber, getHeight());
        //绘制进度条
        canvas.drawRect(ProgressRect, mProgressPaint);
    }

    /**
     * 绘制背景颜色
     * @param canvas
     */
    private void drawBackground(Canvas canvas) {
        canvas.drawColor(mBackColor);

    }

    /**
     * 绘制textView提示文本
     * @param canvas
     */
    private void drawProgressText(Canvas canvas){

        // paint text origin
        mTextPaint.setColor(Color.parseColor("#000000"));


        // max paint text
        mMaxProgressPaint.setColor(Color.parseColor("#000000"));

        // cur paint text
        mCurProgressPaint.setColor(Color.parseColor(mCurrentProgress == 0 ? "#666666" : "#FF3333"));

        // Only the label's height is used, to centre the shared baseline vertically.
        mTextPaint.getTextBounds(mProgressText, 0, mProgressText.length(), mTextRect);

        int curpTextHeight = mTextRect.height();

        //draw text
        int curpTextX = SizeUtils.dp2px(15);
        // Baseline y = (text height + view height) / 2 - 3, e.g. text 24px in a 60px view gives 42
        // - 3 = 39, which roughly centres the glyphs.
        double v = curpTextHeight + getMeasuredHeight() * 1.0;
        double divide = CalcUtils.divide(v, 2d);
        float curpTextY = BigDecimal.valueOf(divide).floatValue() - 3;
        canvas.drawText(mProgressText, curpTextX, curpTextY, mTextPaint);

        // draw max text
        String maxText = "/" + mMaxProgress;
        mMaxProgressPaint.getTextBounds(maxText, 0, maxText.length(), mMaxProgressTextRect);

        // Right-aligned "/max" with a 15dp inset from the right edge.
        int maxTextX = getWidth() - mMaxProgressTextRect.width() - SizeUtils.dp2px(15);
        canvas.drawText(maxText, maxTextX, curpTextY, mMaxProgressPaint);

        // draw cur text
        String curText = String.valueOf(mCurrentProgress);

        mCurProgressPaint.getTextBounds(curText, 0, curText.length(), mCurProgressTextRect);

        // The current value sits 5px to the left of "/max", so the pair reads like "30/100".
        int curTextX = maxTextX - mCurProgressTextRect.width() - 5;
        canvas.drawText(curText, curTextX, curpTextY, mCurProgressPaint);
    }

    /**
     * Repaints all three texts in white, only over the filled part of the bar, so text on the
     * coloured fill stays readable.
     */
    private void drawColorProgressText(Canvas canvas){
        // paint text origin
        mTextPaint.setColor(Color.parseColor("#FFFFFF"));

        // max paint text
        mMaxProgressPaint.setColor(Color.parseColor("#FFFFFF"));

        // cur paint text
        mCurProgressPaint.setColor(Color.parseColor("#FFFFFF"));

        // Relies on mTextRect measured in drawProgressText during the same onDraw.
        int curpTextHeight = mTextRect.height();

        //draw text
        int curpTextX = SizeUtils.dp2px(15);
        double v = curpTextHeight + getMeasuredHeight() * 1.0;
        double divide = CalcUtils.divide(v, 2d);
        float curpTextY = BigDecimal.valueOf(divide).floatValue() - 3;

        // Despite the name, this is the x pixel where the fill ends, e.g. 30/100 of 300px gives
        // 90.
        float sweepAngle = (float) (mCurrentProgress * 1.0 / mMaxProgress * getMeasuredWidth());

        // 只在已完成的进度区域内用白色重绘文字
        if(sweepAngle > curpTextX){
            // Save and restore keep the clip from leaking into later drawing on this canvas; with
            // the fill ending at 90 and a 45px inset, only x 45..90 turns white.
            canvas.save();
            canvas.clipRect(curpTextX, 0, sweepAngle, getMeasuredHeight());

            //draw origin text
            canvas.drawText(mProgressText, curpTextX, curpTextY, mTextPaint);
            // draw max text
            String maxText = "/" + mMaxProgress;
            // Same position formula as the first pass, using the stored max-text bounds so the
            // white glyphs land exactly on the dark ones.
            int maxTextX = getWidth() - mMaxProgressTextRect.width() - SizeUtils.dp2px(15);
            canvas.drawText(maxText, maxTextX, curpTextY, mMaxProgressPaint);
            // draw cur text
            String curText = String.valueOf(mCurrentProgress);
            int curTextX = maxTextX - mCurProgressTextRect.width() - 5;
            canvas.drawText(curText, curTextX, curpTextY, mCurProgressPaint);
            canvas.restore();
        }

    }

    public void setProgressText(String progressText){
        this.mProgressText = progressText;
        // Triggers onDraw so the new label appears.
        invalidate();
    }

    /**
     * 设置当前进度
     * @param progress
     */
    @Override
    public synchronized void setProgress(int progress) {
        this.mCurrentProgress = progress;
        // The two-argument setProgress(int, boolean), which can animate the change, exists only
        // from API 24; older versions use the plain call.
        if (Build.VERSION.SDK_INT >= 24) {
            super.setProgress(progress,true);
        } else {
            super.setProgress(progress);
        }
    }

    /**
     * 设置最大进度
     * @param max
     */
    @Override
    public synchronized void setMax(int max) {
        this.mMaxProgress = max;
        super.setMax(max);
    }



}
