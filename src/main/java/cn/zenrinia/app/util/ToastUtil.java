/*
 * Shows short or long toasts with one shared custom layout placed near the top of the screen,
 * replacing any toast still showing.
 */
package cn.zenrinia.app.util;

import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import cn.zenrinia.app.R;
import cn.zenrinia.app.config.App;

import com.blankj.utilcode.util.ScreenUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;

public class ToastUtil {

    private static Toast mToast;
    /**
     * Computed once at class load, so a 2400 px tall screen puts toasts 600 px below the top.
     */
    private static final int mYOffset = ScreenUtils.getScreenHeight() / 4;
    /**
     * Inflated once with App.sContext, which must already be set when this class first loads;
     * every toast reuses this view and its text field.
     */
    private static final View mView = LayoutInflater.from(App.sContext).inflate(R.layout.custom_toast_layout,null);
    private static final TextView mTvMsg = mView.findViewById(R.id.tv_msg);

    public static void showShort(CharSequence text) {
        show(text, Toast.LENGTH_SHORT);
    }

    public static void showLong(CharSequence text) {
        show(text, Toast.LENGTH_LONG);
    }

    private static void show(CharSequence text, int duration) {
        // Calls from other threads return without showing anything.
        if (Looper.getMainLooper() != Looper.myLooper()) {
            return;
        }
        if (TextUtils.isEmpty(text)) {
            return;
        }
        if (null != mToast) {
            mToast.cancel();
            mToast = null;
        }
        mToast = new Toast(App.sContext);
        mTvMsg.setText(text);
        mToast.setGravity(Gravity.TOP,0,mYOffset);
        mToast.setDuration(duration);
        mToast.setView(mView);
        mToast.show();
        VdsAgent.showToast(mToast);
    }

    public static void showDebugToast(Object content) {
    }
}
