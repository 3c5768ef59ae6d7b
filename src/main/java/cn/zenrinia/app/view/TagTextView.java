/*
 * Shows a tag followed by content as one spanned text, with TagSpan drawing the tag's characters.
 * The span measures the tag at three quarters of the line's text size and reserves its width plus
 * padding in getSize. In draw it paints a red rounded box with smaller white text, centred on the
 * line's glyphs. Both methods change the shared Paint only for a moment and put back its size,
 * colour and bold flag, because the same Paint draws the rest of the line.
 */
package cn.zenrinia.app.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Spanned;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ReplacementSpan;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text that starts with a small tag label: the tag is drawn as white text on a red rounded box.
 */
public class TagTextView extends AppCompatTextView {

    public TagTextView(Context context) {
        super(context);
    }

    public TagTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * An empty or null tag shows only the content.
     */
    public void setContentAndTag(CharSequence content, String tag) {
        if (TextUtils.isEmpty(tag)) {
            setText(content);
            return;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(tag);
        // EXCLUSIVE_EXCLUSIVE keeps the appended content outside the span, so the content draws as
        // normal text.
        builder.setSpan(new TagSpan(), 0, tag.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (content != null) {
            builder.append(content);
        }
        setText(builder);
    }

    private class TagSpan extends ReplacementSpan {
        private static final float TEXT_SCALE = 0.75f;

        private float padding() {
            // Padding follows the view's text size, e.g. 40 px text gives 10 px.
            return getTextSize() * 0.25f;
        }

        @Override
        public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            float textSize = paint.getTextSize();
            paint.setTextSize(textSize * TEXT_SCALE);
            // fm is left untouched, so the line height stays that of the normal text. Example: a
            // tag 60 px wide with 10 px padding reserves 90 px.
            float width = paint.measureText(text, start, end);
            paint.setTextSize(textSize);
            // Box padding on both sides plus the same gap before the content.
            return Math.round(width + padding() * 3);
        }

        @Override
        public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y,
                         int bottom, @NonNull Paint paint) {
            float textSize = paint.getTextSize();
            int color = paint.getColor();
            boolean fakeBold = paint.isFakeBoldText();
            // Metrics of the full-size font are taken before shrinking, so the box is centred on
            // the line's text.
            Paint.FontMetrics lineMetrics = paint.getFontMetrics();
            paint.setTextSize(textSize * TEXT_SCALE);
            paint.setFakeBoldText(false);
            float width = paint.measureText(text, start, end);
            Paint.FontMetrics tagMetrics = paint.getFontMetrics();
            // The box is centred on the line's text, not on its spacing.
            float centerY = y + (lineMetrics.ascent + lineMetrics.descent) / 2;
            // Example: an ascent of -30, a descent of 8 and 10 px padding give 19 + 5 = 24.
            float halfHeight = (tagMetrics.descent - tagMetrics.ascent) / 2 + padding() / 2;
            // The box covers the tag text plus padding on both sides; the third padding counted in
            // getSize stays empty as the gap before the content.
            RectF box = new RectF(x, centerY - halfHeight, x + width + padding() * 2, centerY + halfHeight);
            paint.setColor(Color.parseColor("#F23030"));
            canvas.drawRoundRect(box, halfHeight / 2, halfHeight / 2, paint);
            paint.setColor(Color.WHITE);
            // The baseline is placed so the midpoint of the tag font's ascent and descent lands on
            // centerY.
            canvas.drawText(text, start, end, x + padding(),
                    centerY - (tagMetrics.ascent + tagMetrics.descent) / 2, paint);
            paint.setTextSize(textSize);
            paint.setColor(color);
            paint.setFakeBoldText(fakeBold);
        }
    }
}
