/*
 * Base screen that sets its content either from a layout id or by reflectively inflating the
 * ViewBinding named as the first type argument. It then builds the loading popup and the model,
 * and calls initView, ViewClick.init and initData in that order. It implements IView so a model
 * can show and hide the single loading popup and show toasts from any thread, with work moved onto
 * the main thread. Clicks pass through a debounce before reaching onClickListener. onDestroy
 * dismisses the popup and disposes the model's requests.
 */
package cn.zenrinia.app.base;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import cn.zenrinia.app.R;
import cn.zenrinia.app.config.AppConfig;
import cn.zenrinia.app.popup.LoadingPopup;
import cn.zenrinia.app.util.ToastUtil;

import com.blankj.utilcode.util.BarUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lxj.xpopup.XPopup;
import com.noober.background.BackgroundLibrary;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 抽象Activity类
 */
public abstract class BaseActivity<VB extends ViewBinding, M extends BaseModel<? extends IView>>
        extends AppCompatActivity implements IView, View.OnClickListener {

    /**
     * Tag
     */
    public String TAG;

    /**
     * 布局View
     */
    protected VB mViewBinding;
    /**
     * Model对象
     */
    protected M mModel;

    /**
     * loading弹窗
     */
    private LoadingPopup mLoadingPopup;

    /**
     * Time of the last click that was let through; only accepted clicks update it.
     */
    private long mJitterTime;

    /**
     * 获取布局资源id
     *
     * @return 布局资源id
     */
    protected int getLayoutId() {
        // -1 means no layout id, which makes onCreate take the ViewBinding path.
        return -1;
    }

    /**
     * 创建Model对象并实例化
     *
     * @return Model对象
     */
    protected abstract M createModel();

    /**
     * 界面管理
     */
    @SuppressWarnings("AlibabaAvoidManuallyCreateThread")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TAG = getClass().getName();
        BackgroundLibrary.inject(this);
        // The order below matters: content must exist before initView, the popup before the model
        // can ask for loading, and views before ViewClick.init binds clicks to them, with initData
        // running last.
        if (getLayoutId() == -1) {
            initViewBinding();
        } else {
            setContentView(getLayoutId());
        }
        BarUtils.setStatusBarLightMode(this, true);
        createLoadingPopup();
        mModel = createModel();
        initView();
        ViewClick.init(this);
        initData();
    }

    /**
     * 不保存页面状态，传入空Bundle
     *
     * @param savedInstanceState Defines a mapping from String keys to values of various types.
     */
    @SuppressLint("MissingSuperCall")
    @Override
    protected void onSaveInstanceState(@NonNull Bundle savedInstanceState) {
        // An empty Bundle is passed, so nothing is written into the real state bundle and views
        // and fragments are not restored after the activity is recreated.
        super.onSaveInstanceState(new Bundle());
    }

    /**
     * 防抖处理
     *
     * @param v The view that was clicked.
     */
    @Override
    public final void onClick(View v) {
        VdsAgent.onClick(this, v);
        // A click less than JITTER_TIME ms after the last accepted click is dropped; because the
        // timestamp moves only on accepted clicks, rapid repeated taps never reach onClickListener
        // more than once per window.
        if (System.currentTimeMillis() - mJitterTime > AppConfig.JITTER_TIME) {
            mJitterTime = System.currentTimeMillis();
            onClickListener(v);
        }
    }

    @SuppressWarnings("unchecked")
    private void initViewBinding() {
        // This only works when the runtime class directly extends BaseActivity with concrete type
        // arguments; otherwise the cast to ParameterizedType or to Class fails.
        ParameterizedType type = (ParameterizedType) getClass().getGenericSuperclass();
        Type[] types = type.getActualTypeArguments();
        Class<VB> tClass = (Class<VB>) types[0];
        try {
            Method method = tClass.getDeclaredMethod("inflate", LayoutInflater.class);
            // inflate is the binding class's static factory, hence the null receiver; if it fails
            // the trace is printed and no content view is set.
            mViewBinding = (VB) method.invoke(null, getLayoutInflater());
            setContentView(mViewBinding.getRoot());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //===================================================
    //=========================loading
    //===================================================

    @Override
    public void showLoading() {
        loading(getString(R.string.base_loading_def_msg));
    }

    @Override
    public void showLoading(CharSequence msg) {
        loading(msg);
    }

    @Override
    public void hideLoading() {
        // The default hide waits 350 ms before dismissing.
        dismissLoading(350, null);
    }

    @Override
    public void hideLoading(long delay) {
        dismissLoading(delay, null);
    }

    @Override
    public void hideLoading(Runnable runnable) {
        // With a non-null runnable, dismissLoading takes the delayDismissWith branch even though
        // the delay is -1.
        dismissLoading(-1L, runnable);
    }

    @Override
    public void hideLoading(long delay, Runnable runnable) {
        dismissLoading(delay, runnable);
    }

    private void dismissLoading(long delay, Runnable runnable) {
        // Returns early when the popup is gone or already dismissed, so extra hide calls do
        // nothing.
        if (mLoadingPopup == null || mLoadingPopup.isDismiss()) {
            return;
        }
        if (Looper.getMainLooper() == Looper.myLooper()) {
            // smartDismiss is used only when no delay and no callback were asked for; any other
            // case goes through delayDismissWith.
            if (delay < 0 && runnable == null) {
                mLoadingPopup.smartDismiss();
            } else {
                mLoadingPopup.delayDismissWith(delay, runnable);
            }
        } else {
            runOnUiThread(() -> {
                if (delay < 0 && runnable == null) {
                    mLoadingPopup.smartDismiss();
                } else {
                    mLoadingPopup.delayDismissWith(delay, runnable);
                }
            });
        }
    }

    private void loading(CharSequence msg) {
        // The popup is created in onCreate; after onDestroy it is null and nothing is shown.
        // Calling this while the popup is showing only changes the title.
        if (mLoadingPopup == null) {
            return;
        }
        if (Looper.getMainLooper() != Looper.myLooper()) {
            // Re-enters itself on the main thread, which then runs the title update and show
            // below.
            runOnUiThread(() -> loading(msg));
            return;
        }
        mLoadingPopup.setTitle(msg);
        if (mLoadingPopup.isDismiss()) {
            mLoadingPopup.show();
        }
    }

    //===================================================
    //=========================toast
    //===================================================

    @Override
    public void showToast(CharSequence msg) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            ToastUtil.showShort(msg);
        } else {
            runOnUiThread(() -> ToastUtil.showShort(msg));
        }
    }

    @Override
    public void showToast(@StringRes int msg) {
        showToast(getString(msg));
    }

    private void createLoadingPopup() {
        if (mLoadingPopup != null) {
            return;
        }
        // Back press and outside touches cannot close it, so only the hideLoading calls dismiss
        // it.
        mLoadingPopup = (LoadingPopup) new XPopup.Builder(this)
                .animationDuration(150)
                .isLightStatusBar(true)
                .hasShadowBg(false)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(new LoadingPopup(this));
    }

    public void copyText(CharSequence text) {
        ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        // The clip is created without a label.
        ClipData data = ClipData.newPlainText(null, text);
        cmb.setPrimaryClip(data);
    }

    /**
     * 实现跳转功能
     *
     * @param clazz 要跳转的Activity的字节码文件
     */
    public void startActivity(Class<?> clazz) {
        startActivity(clazz, null);
    }

    /**
     * 实现带包裹的跳转
     *
     * @param clazz  Activity字节码文件
     * @param bundle 传入的包裹
     */
    public void startActivity(Class<?> clazz, @Nullable Bundle bundle) {
        Intent intent = new Intent(this, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    @Override
    public void finishCurrentPage() {
        finish();
    }

    /**
     * 获取颜色
     *
     * @param color 颜色资源id
     * @return 颜色
     */
    protected int color(@ColorRes int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // From API 23 the colour is resolved against the activity theme; earlier versions use
            // the theme-less overload.
            return getResources().getColor(color, getTheme());
        } else {
            return getResources().getColor(color);
        }
    }

    /**
     * 禁止系统字体大小、字体缩放比例影响
     *
     * @return Resources
     */
    @Override
    public Resources getResources() {
        // setToDefaults resets fontScale to 1 along with the other fields, and updateConfiguration
        // applies that on every call, so text sizes ignore the system font-size setting.
        Resources resources = super.getResources();
        Configuration configuration = new Configuration();
        configuration.setToDefaults();
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return resources;
    }

    /**
     * 点击监听，需要子类实现
     *
     * @param v The view that was clicked.
     */
    protected abstract void onClickListener(View v);

    /**
     * 初始化view对象
     */
    protected abstract void initView();

    /**
     * 初始化数据
     */
    protected abstract void initData();

    //===================================================
    //=========================销毁一些资源
    //===================================================

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After this, mLoadingPopup is null and showLoading does nothing. The model's requests are
        // disposed.
        if (mLoadingPopup != null && !mLoadingPopup.isDismiss()) {
            mLoadingPopup.dismiss();
        }
        mLoadingPopup = null;
        if (mModel != null) {
            mModel.onDestroy();
        }
    }

}
