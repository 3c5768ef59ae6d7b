/*
 * Gives fragments the same model, presenter and callback wiring as BaseActivity, split over the
 * view lifecycle: onCreateView inflates and binds the layout, and onViewCreated creates the model
 * and presenter, then runs initView, initListener and initData. onDestroyView clears subscriptions
 * but keeps the container usable, and onDestroy disposes it for good.
 */
package cn.zenrinia.commonframe;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import cn.zenrinia.utils.LoadingDialog;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ToastUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Fragment base of the older screens, the counterpart of BaseActivity.
 */
public abstract class BaseFragment<M extends ICommonModel> extends Fragment {

    protected M mModel;
    protected ICommonPresenter mPresenter;
    /**
     * Root view of getLayout().
     */
    protected View mView;
    private Unbinder mUnbinder;
    private LoadingDialog mLoadingDialog;
    /**
     * Subscriptions of this fragment, disposed in onDestroy.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        mView = inflater.inflate(getLayout(), container, false);
        mUnbinder = ButterKnife.bind(this, mView);
        return mView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Model and presenter are rebuilt each time a view is created, so a fragment coming back
        // from the back stack gets fresh ones.
        mModel = setModel();
        mPresenter = new ICommonPresenter() {
            @Override
            public void getData(int requestCode, int requestId, Object... params) {
                mModel.getData(this, requestCode, requestId, params);
            }

            @Override
            public void addObserver(Disposable disposable) {
                mDisposables.add(disposable);
            }

            @Override
            public void hideLoading() {
                BaseFragment.this.hideLoading();
            }

            @Override
            public void onSuccess(int requestCode, int requestId, Object data) {
                BaseFragment.this.onSuccess(requestCode, requestId, data);
            }

            @Override
            public void onServiceFail(int requestCode, String msg) {
                BaseFragment.this.onServiceFail(requestCode, msg);
            }

            @Override
            public void onFail(int requestCode, String msg) {
                BaseFragment.this.onFail(requestCode, msg);
            }
        };
        initView();
        initListener();
        initData();
    }

    protected abstract int getLayout();

    protected abstract M setModel();

    protected void initView() {
    }

    protected void initListener() {
    }

    protected void initData() {
    }

    /**
     * Answer of request requestCode; data is the payload of a BaseBean answer, else the answer.
     */
    public abstract void onSuccess(int requestCode, int requestId, Object data);

    public void onServiceFail(int requestCode, String msg) {
        showToast(msg);
    }

    public void onFail(int requestCode, String msg) {
        showToast(msg);
    }

    public void showLoading() {
        if (mLoadingDialog == null) {
            // requireContext throws IllegalStateException when the fragment is not attached, so
            // showLoading must be called only while attached.
            mLoadingDialog = new LoadingDialog(requireContext());
        }
        mLoadingDialog.showLoading();
    }

    public void hideLoading() {
        if (mLoadingDialog != null) {
            mLoadingDialog.hideLoading();
        }
    }

    public void showToast(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // clear, not dispose: clear cancels current subscriptions but still accepts new ones when
        // the view is recreated, whereas a disposed container would dispose every later add at
        // once.
        mDisposables.clear();
        // Bindings are released with the view because they point into mView.
        mUnbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The dialog can outlive a single view, so it is hidden only when the fragment itself is
        // destroyed.
        hideLoading();
        mDisposables.dispose();
    }
}
