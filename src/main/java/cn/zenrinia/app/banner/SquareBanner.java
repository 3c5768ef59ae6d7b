/*
 * A Banner whose measured height follows its width spec; for example, an exact 360px width gives a
 * 360px tall banner, and any height set in the layout is ignored.
 */
package cn.zenrinia.app.banner;

import android.content.Context;
import android.util.AttributeSet;

import com.youth.banner.Banner;

public class SquareBanner extends Banner {

    public SquareBanner(Context context) {
        super(context);
    }


    public SquareBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {//传入宽度作为高度，使banner为正方形
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
