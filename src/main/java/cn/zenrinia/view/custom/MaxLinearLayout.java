/*
 * A LinearLayout whose measured height can be capped by maxHeight, set from the layout attribute
 * or the setter; 0 means no cap.
 */
package cn.zenrinia.view.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.weiweimiaolai.commonframe.R;

public class MaxLinearLayout extends LinearLayout {

    private int maxHeight;

    public MaxLinearLayout(Context context) {
        super(context);
    }

    public MaxLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MaxLinearLayout);
        // Defaults to 0, meaning no cap, when the attribute is absent.
        maxHeight = typedArray.getDimensionPixelSize(R.styleable.MaxLinearLayout_maxHeight, 0);
    }

    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
    }

    /**
     * Only false has an effect, setting the cap to 0; true leaves the current value as it is.
     */
    public void isUseMaxHeight(boolean isUse){
        if (!isUse){
            this.maxHeight = 0;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 0 表示不限制高度
        if (maxHeight > 0) {
            try {
                // Replaces the parent's height spec entirely, e.g. maxHeight 400 under a parent's
                // exact 600 lets the children take at most 400.
                int measureSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
                heightMeasureSpec = measureSpec;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

}
