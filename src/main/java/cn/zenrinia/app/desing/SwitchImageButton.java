package cn.zenrinia.app.desing;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Two-state image button: its selected state is the switch, and the image follows it through a
 * state list (state_selected) given as src in the layout. Callers flip it with setSelected.
 */
public class SwitchImageButton extends AppCompatImageView {

    public SwitchImageButton(Context context) {
        super(context);
    }

    public SwitchImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
