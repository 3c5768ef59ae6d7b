/*
 * Runs the shared setup of the older screens in a fixed order: content view, view binding, model
 * from setModel(), a presenter that forwards requests to that model and answers back to this
 * screen, then initView, initListener and initData. Subscriptions passed to addObserver collect in
 * one container that onDestroy disposes together with the loading dialog and the bindings.
 */
package cn.zenrinia.commonframe;

import android.app.Activity;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import cn.zenrinia.utils.LoadingDialog;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.ToastUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Base of the older screens: the layout of getLayout() bound with ButterKnife, a model from
 * setModel(), and mPresenter, which sends requests to the model and hands the answers to
 * onSuccess / onServiceFail / onFail.
 */
public abstract class BaseActivity<M extends ICommonModel> extends AppCompatActivity {

    protected M mModel;
    protected ICommonPresenter mPresenter;
    private Unbinder mUnbinder;
    private LoadingDialog mLoadingDialog;
    /**
     * Subscriptions of this screen, disposed in onDestroy.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Layout and binding come before setModel and the init hooks, so those can already use
        // bound views.
        setContentView(getLayout());
        mUnbinder = ButterKnife.bind(this);
        mModel = setModel();
        // The anonymous presenter holds this activity; disposing mDisposables in onDestroy cancels
        // the subscriptions it registered so their answers do not reach a destroyed screen.
        mPresenter = new ICommonPresenter() {
            @Override
            public void getData(int requestCode, int requestId, Object... params) {
                // Passes the presenter, not the activity, to the model, so the model registers
                // subscriptions and reports back only through the methods below.
                mModel.getData(this, requestCode, requestId, params);
            }

            @Override
            public void addObserver(Disposable disposable) {
                mDisposables.add(disposable);
            }

            @Override
            public void hideLoading() {
                BaseActivity.this.hideLoading();
            }

            @Override
            public void onSuccess(int requestCode, int requestId, Object data) {
                BaseActivity.this.onSuccess(requestCode, requestId, data);
            }

            @Override
            public void onServiceFail(int requestCode, String msg) {
                BaseActivity.this.onServiceFail(requestCode, msg);
            }

            @Override
            public void onFail(int requestCode, String msg) {
                BaseActivity.this.onFail(requestCode, msg);
            }
        };
        // The hooks run after the presenter exists, so initData may start requests at once.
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
        // Default for both failure kinds is a short toast of the message; subclasses override to
        // react per request code.
        showToast(msg);
    }

    public void onFail(int requestCode, String msg) {
        showToast(msg);
    }

    public void showLoading() {
        // The dialog is created on first use and reused afterwards.
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(this);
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

    /**
     * Text of an input, trimmed.
     */
    public String getEditContent(EditText editText) {
        return editText.getText().toString().trim();
    }

    public int getEditLength(EditText editText) {
        return getEditContent(editText).length();
    }

    public void copyContent(CharSequence text) {
        ClipboardUtils.copyText(text);
        showToast("复制成功");
    }

    public boolean isHasFocus() {
        return hasWindowFocus();
    }

    /**
     * Closes the screen on top (the newest one).
     */
    public void finishActivity() {
        // The top activity may be a different screen from this one, for example a screen started
        // above it; a null result is ignored by the overload below.
        finishActivity(ActivityUtils.getTopActivity());
    }

    public void finishActivity(Activity activity) {
        if (activity != null) {
            activity.finish();
        }
    }

    /**
     * Dims the screen behind a popup: 1 is no dimming.
     */
    public void setShadow(float alpha) {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // For example 0.5 makes this window half transparent and 1 restores it; setAttributes is
        // what applies the changed value to the window.
        params.alpha = alpha;
        getWindow().setAttributes(params);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The dialog is hidden first so it does not outlive the screen, then subscriptions are
        // disposed, and the bindings are released last.
        hideLoading();
        mDisposables.dispose();
        mUnbinder.unbind();
    }
}
