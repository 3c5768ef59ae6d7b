package cn.zenrinia.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

/**
 * Sets a font from the assets folder on a TextView.
 */
public class FontUtil {

    /**
     * @param path font path inside assets, e.g. "fonts/Roboto-Bold.ttf"
     */
    public static void replaceFont(Context context, TextView textView, String path) {
        textView.setTypeface(Typeface.createFromAsset(context.getAssets(), path));
    }
}
