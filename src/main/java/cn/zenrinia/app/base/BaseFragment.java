/*
 * Fragment counterpart of the base screen: onCreateView inflates from a layout id or from the
 * ViewBinding's three-argument inflate, and onViewCreated sets up the popup, model and arguments
 * before calling initView, ViewClick.init and initData. Work from background threads is posted
 * through the host activity and is skipped when the fragment is detached. The binding is dropped
 * in onDestroyView, while the popup and the model live until onDestroy. Visibility and lifecycle
 * changes are forwarded to VdsAgent.
 */
package cn.zenrinia.app.base;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import cn.zenrinia.app.R;
import cn.zenrinia.app.config.App;
import cn.zenrinia.app.config.AppConfig;
import cn.zenrinia.app.popup.LoadingPopup;
import cn.zenrinia.app.util.LogUtil;
import cn.zenrinia.app.util.ToastUtil;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lxj.xpopup.XPopup;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 抽象Fragment类
 */
public abstract class BaseFragment<VB extends ViewBinding, M extends BaseModel<? extends IView>>
        extends Fragment implements IView, View.OnClickListener {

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
     * Fragment间传递参数
     */
    protected Bundle mArgument;
    /**
     * loading弹窗
     */
    private LoadingPopup mLoadingPopup;

    /**
     * Time of the last click that was let through by onClick.
     */
    private long mJitterTime;

    /**
     * 获取布局资源id
     *
     * @return 布局资源id
     */
    protected int getLayoutId() {
        // -1 means no layout id, which makes onCreateView use the ViewBinding path.
        return -1;
    }

    /**
     * 创建Model对象并实例化
     *
     * @return Model对象
     */
    protected abstract M createModel();

    /**
     * 初始化布局配置
     *
     * @param inflater  The LayoutInflater object that can be used to inflate
     *                  any views in the fragment,
     * @param container If non-null, this is the parent view that the fragment's
     *                  UI should be attached to.  The fragment should not add the view itself,
     *                  but this can be used to generate the LayoutParams of the view.
     * @param bundle    If non-null, this fragment is being re-constructed
     *                  from a previous saved state as given here.
     * @return 布局View
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle bundle) {
        // TAG is set here, so it is still null before the first view is created.
        TAG = getClass().getName();
        if (getLayoutId() == -1) {
            return initViewBinding(inflater, container);
        } else {
            return inflater.inflate(getLayoutId(), container, false);
        }
    }

    /**
     * onCreateView执行后立即执行
     *
     * @param view               onCreateView方法返回的View对象
     * @param savedInstanceState Defines a mapping from String keys to values of various types.
     */
    @SuppressWarnings("AlibabaAvoidManuallyCreateThread")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The popup is built only once per fragment instance and survives view recreation, because
        // createLoadingPopup returns early once it exists.
        createLoadingPopup();
        // When the view is recreated, for example on return from the back stack, the previous
        // model's requests are disposed before a new model replaces it.
        if (mModel != null) {
            mModel.onDestroy();
        }
        mModel = createModel();
        // mArgument is never null afterwards; without arguments it is an empty Bundle.
        if (getArguments() != null) {
            mArgument = getArguments();
        } else {
            mArgument = new Bundle();
        }
        initView(view);
        ViewClick.init(this, view);
        initData();
    }

    /**
     * 防抖处理
     *
     * @param v The view that was clicked.
     */
    @Override
    public final void onClick(View v) {
        VdsAgent.onClick(this, v);
        if (System.currentTimeMillis() - mJitterTime > AppConfig.JITTER_TIME) {
            mJitterTime = System.currentTimeMillis();
            onClickListener(v);
        }
    }

    @SuppressWarnings("unchecked")
    private View initViewBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        ParameterizedType type = (ParameterizedType) getClass().getGenericSuperclass();
        Type[] types = type.getActualTypeArguments();
        Class<VB> tClass = (Class<VB>) types[0];
        try {
            // The binding class must declare a static inflate(LayoutInflater, ViewGroup, boolean),
            // as generated bindings do; false leaves attaching the view to the fragment manager.
            Method method = tClass.getDeclaredMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            mViewBinding = (VB) method.invoke(null, inflater, container, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mViewBinding.getRoot();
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
        // A non-null runnable sends this through delayDismissWith with a delay of -1 rather than
        // through smartDismiss.
        dismissLoading(-1L, runnable);
    }

    @Override
    public void hideLoading(long delay, Runnable runnable) {
        dismissLoading(delay, runnable);
    }

    private void dismissLoading(long delay, Runnable runnable) {
        if (mLoadingPopup == null || mLoadingPopup.isDismiss()) {
            return;
        }
        if (Looper.getMainLooper() == Looper.myLooper()) {
            if (delay < 0 && runnable == null) {
                mLoadingPopup.smartDismiss();
            } else {
                mLoadingPopup.delayDismissWith(delay, runnable);
            }
        } else {
            // Off the main thread, the dismiss is posted through the host activity, and the branch
            // choice matches the main-thread path.
            requireActivity().runOnUiThread(() -> {
                if (delay < 0 && runnable == null) {
                    mLoadingPopup.smartDismiss();
                } else {
                    mLoadingPopup.delayDismissWith(delay, runnable);
                }
            });
        }
    }

    private void loading(CharSequence msg) {
        if (mLoadingPopup == null) {
            return;
        }
        if (Looper.getMainLooper() != Looper.myLooper()) {
            // When the fragment is detached, a background request to show loading is dropped.
            if (getActivity() != null) {
                getActivity().runOnUiThread(() -> loading(msg));
            }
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
            // Off the main thread with no activity, the toast is logged and skipped rather than
            // posted.
            if (getActivity() == null) {
                LogUtil.e("Toast失败:当前Fragment所依赖的Activity已销毁");
                return;
            }
            getActivity().runOnUiThread(() -> ToastUtil.showShort(msg));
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
        // requireContext and requireActivity throw if the fragment is not attached, which holds
        // during onViewCreated.
        mLoadingPopup = (LoadingPopup) new XPopup.Builder(requireContext())
                .animationDuration(150)
                .isLightStatusBar(true)
                .hasShadowBg(false)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(new LoadingPopup(requireActivity()));
    }

    public void copyText(CharSequence text) {
        // Uses the application context, so copying works without the fragment's activity.
        ClipboardManager cmb = (ClipboardManager) App.sContext.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData data = ClipData.newPlainText(null, text);
        cmb.setPrimaryClip(data);
    }

    /**
     * 实现跳转功能
     *
     * @param clazz 要跳转的Activity的字节码文件
     */
    public void startActivity(@NonNull Class<?> clazz) {
        startActivity(clazz, null);
    }

    /**
     * 实现带包裹的跳转
     *
     * @param clazz  Activity字节码文件
     * @param bundle 传入的包裹
     */
    public void startActivity(@NonNull Class<?> clazz, @Nullable Bundle bundle) {
        // Does nothing while the fragment is detached.
        if (getActivity() == null) {
            return;
        }
        Intent intent = new Intent(getActivity(), clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    @Override
    public void finishCurrentPage() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    /**
     * 获取颜色
     *
     * @param color 颜色资源id
     * @return 颜色
     */
    protected int color(@ColorRes int color) {
        // Falls back to the theme-less lookup below API 23 or when there is no host activity.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (getActivity() != null) {
                return getResources().getColor(color, getActivity().getTheme());
            }
        }
        return getResources().getColor(color);
    }

    /**
     * 点击监听，需要子类实现
     *
     * @param v The view that was clicked.
     */
    protected abstract void onClickListener(View v);

    /**
     * 初始化view对象
     *
     * @param view onCreateView创建的View对象
     */
    protected abstract void initView(@NonNull View view);

    /**
     * 初始化数据
     */
    protected abstract void initData();

    //===================================================
    //=========================销毁一些资源
    //===================================================

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Released with the view, so mViewBinding is null between onDestroyView and the next
        // onCreateView.
        mViewBinding = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unlike the binding, the popup and the model are released only when the fragment itself
        // is destroyed.
        if (mLoadingPopup != null && !mLoadingPopup.isDismiss()) {
            mLoadingPopup.dismiss();
        }
        mLoadingPopup = null;
        if (mModel != null) {
            mModel.onDestroy();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // These overrides call super and then report the visibility or lifecycle change to
        // VdsAgent.
        VdsAgent.onFragmentHiddenChanged(this, hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        VdsAgent.onFragmentPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        VdsAgent.onFragmentResume(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        VdsAgent.setFragmentUserVisibleHint(this, isVisibleToUser);
    }
}
