/*
 * Text view that always draws its text struck through, because both constructors OR the
 * strike-through flag into the paint flags.
 */
package cn.zenrinia.app.view;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class DeleteTextView extends AppCompatTextView {
    public DeleteTextView(Context context) {
        super(context);
        // OR-ing keeps any paint flags already set instead of replacing them.
        setPaintFlags(getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    public DeleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setPaintFlags(getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }
}
