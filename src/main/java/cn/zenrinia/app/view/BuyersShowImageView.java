/*
 * Forces the round image view to be square, using the smaller of the width and height sizes the
 * parent offers as the side.
 */
package cn.zenrinia.app.view;

import android.content.Context;
import android.util.AttributeSet;

public class BuyersShowImageView extends RoundImageView {

    public BuyersShowImageView(Context context) {
        super(context);
        setType(1);
    }

    public BuyersShowImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setType(1);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // The spec sizes are used rather than the sizes super measured; for example, an offer of
        // 300 by 200 px gives a 200 by 200 view.
        int min = Math.min(widthSize, heightSize);
        setMeasuredDimension(min, min);
    }
}
