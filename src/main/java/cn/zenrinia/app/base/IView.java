package cn.zenrinia.app.base;

import androidx.annotation.StringRes;

/**
 * Page contract used by models through mView. BaseActivity and BaseFragment accept loading and
 * toast calls from any thread and post them to the UI thread.
 */
public interface IView {

    /**
     * 显示Loading弹窗
     */
    void showLoading();

    /**
     * 显示Loading弹窗
     *
     * @param msg 文本内容
     */
    void showLoading(CharSequence msg);

    /**
     * 隐藏Loading弹窗
     */
    void hideLoading();

    /**
     * 隐藏Loading弹窗
     */
    void hideLoading(long delay);

    /**
     * 隐藏Loading弹窗
     */
    void hideLoading(Runnable runnable);

    /**
     * 隐藏Loading弹窗
     */
    void hideLoading(long delay, Runnable runnable);

    /**
     * 关闭当前页面
     */
    void finishCurrentPage();

    /**
     * 显示Toast
     *
     * @param msg 文本内容
     */
    void showToast(CharSequence msg);

    /**
     * 显示Toast
     *
     * @param msg 文本内容
     */
    void showToast(@StringRes int msg);

}
