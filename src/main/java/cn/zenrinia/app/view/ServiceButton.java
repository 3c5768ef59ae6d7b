/*
 * Inflates its layout into itself and makes the whole frame one click target that opens the
 * customer service chat through UnicornManager. Taps on the inflated children reach this listener
 * only if those children do not handle clicks themselves.
 */
package cn.zenrinia.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import cn.zenrinia.app.databinding.ServiceButtonLayoutBinding;
import cn.zenrinia.app.manager.UnicornManager;

/**
 * Customer service button (service_button_layout); a tap opens the customer service chat.
 */
public class ServiceButton extends FrameLayout {

    public ServiceButton(Context context) {
        this(context, null);
    }

    public ServiceButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Passing true attaches the inflated views as children of this frame, so the binding
        // object does not need to be kept.
        ServiceButtonLayoutBinding.inflate(LayoutInflater.from(context), this, true);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                UnicornManager.openService(getContext());
            }
        });
    }
}
