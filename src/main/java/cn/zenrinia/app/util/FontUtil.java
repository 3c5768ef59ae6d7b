/*
 * Applies bundled asset fonts and stroke effects to TextViews, reading the fonts through
 * App.sContext.
 */
package cn.zenrinia.app.util;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.widget.TextView;

import cn.zenrinia.app.config.App;

public class FontUtil {

    public static void setRobotoTypeface(TextView textView, boolean isBlack) {
        // Imitates bold with fake bold on the paint rather than a bold font file; passing false
        // clears it.
        setTypeface(textView, "fonts/Roboto-Regular.ttf");
        textView.getPaint().setFakeBoldText(isBlack);
    }

    public static void setLatoRegularTypeface(TextView textView) {
        setTypeface(textView, "fonts/Lato-Regular.ttf");
    }

    public static void setLatoBoldTypeface(TextView textView) {
        setTypeface(textView, "fonts/Lato-Bold.ttf");
    }

    public static void setLatoBlackTypeface(TextView textView) {
        setTypeface(textView, "fonts/Lato-Black.ttf");
    }

    public static void setTypeface(TextView textView, String typeface) {
        // Creates a new Typeface from the asset on every call; nothing is cached.
        textView.setTypeface(Typeface.createFromAsset(App.sContext.getAssets(), typeface));
    }

    public static void setStrokeWidth(TextView textView, float width) {
        TextPaint paint = textView.getPaint();
        // FILL_AND_STROKE thickens the glyph outlines by the width; the effect lasts for all of
        // the TextView's text until reset.
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setStrokeWidth(width);
        textView.invalidate();
    }

}
