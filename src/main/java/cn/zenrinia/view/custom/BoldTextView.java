/*
 * Text view that can draw its text in fake bold through its paint, controlled by the Bold
 * attribute, which defaults to true. Only the two-argument (XML) constructor reads the attribute
 * and applies it; the other constructors leave the paint unchanged.
 */
package cn.zenrinia.view.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.weiweimiaolai.commonframe.R;

public class BoldTextView extends AppCompatTextView {
    private boolean isBold;

    public BoldTextView(Context context) {
        super(context);
    }

    public BoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BoldTextView);
        // If the attribute is missing, the default is true, so the text is bold unless Bold is set
        // to false.
        isBold = typedArray.getBoolean(R.styleable.BoldTextView_Bold, true);
        init();
    }

    public BoldTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Thickens the strokes through the paint instead of switching to a bold typeface.
     */
    private void init(){
        getPaint().setFakeBoldText(isBold);
    }
}
