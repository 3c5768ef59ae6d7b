/*
 * Loading overlay built on XPopup's LoadingPopupView with a custom layout. It hides the soft
 * keyboard before each show and stops the indicator animation on destroy. The context must be an
 * Activity, because beforeShow casts it.
 */
package cn.zenrinia.app.popup;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import cn.zenrinia.app.R;

import com.blankj.utilcode.util.KeyboardUtils;
import com.loading.view.LoadingIndicatorView;
import com.lxj.xpopup.impl.LoadingPopupView;

public class LoadingPopup extends LoadingPopupView {

    private Context mContext;
    private LoadingIndicatorView mLoadingView;

    public LoadingPopup(@NonNull Context context) {
        super(context, R.layout.popup_loading);
        mContext = context;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mLoadingView = findViewById(R.id.view_loading);
    }

    @Override
    protected void beforeShow() {
        super.beforeShow();
        KeyboardUtils.hideSoftInput((Activity) mContext);
    }

    @Override
    public void onDestroy() {
        mLoadingView.cancelAnim();
        super.onDestroy();
    }
}
