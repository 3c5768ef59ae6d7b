/*
 * Shows a bottom notice card for a posted dynamic, with an image, a topic, text, a button that
 * opens the user home page and a close button. show() stores the activity, builds the window when
 * none is held, binds the bean and then calls showPopupWindow(). showPopupWindow() places the
 * window and posts a delayed dismiss on a main-looper handler. onDismiss() cancels that pending
 * dismiss and drops the activity, window and binding, so the next show() rebuilds them from its
 * own activity.
 */
package cn.zenrinia.app.popup;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import cn.zenrinia.app.R;
import cn.zenrinia.app.data.DynamicSuccessBean;
import cn.zenrinia.app.databinding.PopupDynamicSuccessBinding;
import cn.zenrinia.app.module.my.activity.UserHomePageActivity;
import cn.zenrinia.app.util.GlideUtil;

import com.blankj.utilcode.util.ScreenUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;

/**
 * Singleton bottom popup that reuses one window until it is dismissed and closes itself 5 seconds
 * after it appears. It holds the activity passed to show() only until the next dismissal.
 */
public class DynamicSuccessPopup implements PopupWindow.OnDismissListener, View.OnClickListener {

    private static DynamicSuccessPopup mDynamicSuccessPopup;
    private Activity mActivity;
    private PopupWindow mPopupWindow;
    private PopupDynamicSuccessBinding mViewBinding;
    /**
     * Bound to the main looper, so the delayed dismiss runs on the UI thread.
     */
    private final Handler HANDLER = new Handler(Looper.getMainLooper());
    /**
     * The pending auto-dismiss task, kept so it can be removed when a new one is posted or the
     * window is dismissed.
     */
    private Runnable mRunnable;

    private DynamicSuccessPopup() {
        //单例
    }

    public static DynamicSuccessPopup getInstance() {
        if (mDynamicSuccessPopup == null) {
            synchronized (DynamicSuccessPopup.class) {
                mDynamicSuccessPopup = new DynamicSuccessPopup();
            }
        }
        return mDynamicSuccessPopup;
    }

    public void show(Activity activity, DynamicSuccessBean dynamicSuccessBean) {
        mActivity = activity;

        // The window and binding are built when none is held and kept until the next dismissal.
        // Calls in between only rebind the content.
        if (mPopupWindow == null) {
            mViewBinding = PopupDynamicSuccessBinding.inflate(LayoutInflater.from(activity));
            // Screen width less dp_15 on each side; for example, a 1080 px screen with dp_15 at 45
            // px gives 1080 - 90 = 990 px.
            int width = ScreenUtils.getScreenWidth() - activity.getResources().getDimensionPixelOffset(R.dimen.dp_15) * 2;
            int height = activity.getResources().getDimensionPixelOffset(R.dimen.dp_69);
            mPopupWindow = new PopupWindow(mViewBinding.getRoot(), width, height);
            //可触
            mPopupWindow.setTouchable(true);
            //可聚焦
            mPopupWindow.setFocusable(true);
            //外部可点击
            mPopupWindow.setOutsideTouchable(true);
            //关闭事件
            mPopupWindow.setOnDismissListener(this);
            mViewBinding.btnToLook.setOnClickListener(this);
            mViewBinding.btnClose.setOnClickListener(this);
        }
        GlideUtil.load(activity, GlideUtil.addSize(dynamicSuccessBean.getImage(), R.dimen.dp_50), mViewBinding.img);
        mViewBinding.title.setText(dynamicSuccessBean.getTopic());
        mViewBinding.content.setText(dynamicSuccessBean.getContent());
        // The image load above runs even when the image is empty; only the view is hidden then.
        mViewBinding.img.setVisibility(TextUtils.isEmpty(dynamicSuccessBean.getImage()) ? View.GONE : View.VISIBLE);
        showPopupWindow(activity);
    }

    private void showPopupWindow(Activity activity) {
        // When the window is already showing, this returns before the timer is touched, so the new
        // content appears in place but the first countdown keeps running.
        if (mPopupWindow == null || mPopupWindow.isShowing()) {
            return;
        }

        // With Gravity.BOTTOM, this offset lifts the card dp_70 above the bottom edge.
        int offsetY = activity.getResources().getDimensionPixelOffset(R.dimen.dp_70);
        // Clears any leftover task so that at most one auto-dismiss is queued.
        if (mRunnable != null) {
            HANDLER.removeCallbacks(mRunnable);
        }
        View decorView = activity.getWindow().getDecorView();
        mPopupWindow.showAtLocation(decorView, Gravity.BOTTOM, 0, offsetY);
        VdsAgent.showAtLocation(mPopupWindow, decorView, Gravity.BOTTOM, 0, offsetY);
        mRunnable = new Runnable() {
            @Override
            public void run() {
                // Reads the field when it fires; onDismiss removes this task before it clears the
                // field.
                mPopupWindow.dismiss();
            }
        };
        // Dismisses 5000 ms after the window is shown.
        HANDLER.postDelayed(mRunnable, 5000);
    }

    @Override
    public void onDismiss() {
        // Drops the activity so the singleton does not hold it after the window closes.
        mActivity = null;
        if (mRunnable != null) {
            HANDLER.removeCallbacks(mRunnable);
        }
        // The window and binding belong to that activity's context, so they are released too.
        mPopupWindow = null;
        mViewBinding = null;
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.btn_to_look://查看
                // The home page is started before dismissing, because dismissal runs onDismiss,
                // which nulls mActivity.
                UserHomePageActivity.start(mActivity, null);
                mPopupWindow.dismiss();
                break;
            case R.id.btn_close://关闭
                mPopupWindow.dismiss();
                break;
        }
    }
}
