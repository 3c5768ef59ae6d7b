/*
 * Image toggle that flips its selected state on each click, so a selector drawable can show
 * checked or unchecked, and then reports the new state to an optional listener. The clickable flag
 * and the drawable come from XML attributes. Only the inflation constructor exists.
 */
package cn.zenrinia.app.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import cn.zenrinia.app.R;

import com.growingio.android.sdk.autoburry.VdsAgent;

public class CheckButton extends AppCompatImageView implements View.OnClickListener {
    private OnCheckChangeListener onCheckChangeListener;
    private final int mSelDrawableId;

    public CheckButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CheckButton);
        // attribute indices: 0 clickable, 1 selector drawable
        boolean clickable = typedArray.getBoolean(0, true);
        // -1 means the attribute was not given, and init then falls back to the default selector
        // drawable.
        mSelDrawableId = typedArray.getResourceId(1, -1);
        init(clickable);
        typedArray.recycle();
    }

    private void init(boolean clickable) {
        setImageResource(mSelDrawableId == -1 ? R.drawable.sel_ck_image : mSelDrawableId);
        if (clickable) {
            // When clickable is false no click listener is set, so the state changes only through
            // outside calls to setSelected.
            setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        // The listener is called after the toggle, so it receives true when the button has just
        // become selected.
        setSelected(!isSelected());
        if (onCheckChangeListener != null) {
            onCheckChangeListener.onChange(this, isSelected());
        }
    }

    public void setOnCheckChangeListener(OnCheckChangeListener onCheckChangeListener) {
        this.onCheckChangeListener = onCheckChangeListener;
    }

    public interface OnCheckChangeListener {
        void onChange(View view, boolean check);
    }
}
