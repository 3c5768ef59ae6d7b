package cn.zenrinia.utils;

import android.view.View;

/**
 * Click listener with debouncing: a click within the interval after the last handled click on
 * the same view is dropped.
 */
public class ClickUtil {

    private static final long DEFAULT_INTERVAL = 500;

    public static void click(View view, OnClick onClick) {
        click(view, onClick, DEFAULT_INTERVAL);
    }

    /**
     * @param interval in ms
     */
    public static void click(View view, OnClick onClick, long interval) {
        view.setOnClickListener(new View.OnClickListener() {
            private long lastClickTime;

            @Override
            public void onClick(View v) {
                long now = System.currentTimeMillis();
                if (now - lastClickTime < interval) {
                    return;
                }
                lastClickTime = now;
                onClick.onClick(v);
            }
        });
    }

    public interface OnClick {
        void onClick(View view);
    }
}
