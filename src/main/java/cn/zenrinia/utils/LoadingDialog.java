/*
 * A loading dialog that uses the MyDialog style unless a theme is given. onCreate sets a light
 * status bar, turns off dimming behind the dialog and inflates the loading layout. showLoading
 * shows the dialog only if it is not already showing and reports the show to VdsAgent. hideLoading
 * dismisses it.
 */
package cn.zenrinia.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.weiweimiaolai.commonframe.R;

/**
 * loading弹窗
 */
public class LoadingDialog extends Dialog {
    public LoadingDialog(Context context) {
        super(context, R.style.MyDialog);
    }

    public LoadingDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected LoadingDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //浅色状态栏，去掉背景变暗
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        setContentView(R.layout.loading_dialog);

        // Back presses and outside touches cannot close it, so hideLoading is the only way to
        // remove it.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    public void showLoading() {
        // This guard keeps repeated calls from showing the dialog again or reporting the same show
        // twice.
        if(!isShowing()){
            show();
            VdsAgent.showDialog((Dialog) this);
        }
    }

    public void hideLoading() {
        dismiss();
    }
}
