package cn.zenrinia.utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

/**
 * Styled text: one part of a string in another colour or size.
 */
public class SpanUtils {

    /**
     * Colours the first occurrence of key in text; text without key is returned unstyled.
     */
    public static SpannableString changeTextColor(String text, String key, int color) {
        SpannableString span = new SpannableString(text);
        int start = text.indexOf(key);
        if (start >= 0) {
            span.setSpan(new ForegroundColorSpan(color), start, start + key.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return span;
    }

    /**
     * Sets characters start..end (exclusive) to sizeDp dp.
     */
    public static SpannableString changeStringSize(String text, int sizeDp, int start, int end) {
        SpannableString span = new SpannableString(text);
        span.setSpan(new AbsoluteSizeSpan(sizeDp, true), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }
}
