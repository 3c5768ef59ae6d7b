/*
 * Callback that doNetWork uses to report a result; by default a server error code shows its
 * message as a short toast and a transport failure is ignored.
 */
package cn.zenrinia.app.net;

import cn.zenrinia.app.util.ToastUtil;

public interface OnNetResult<T> {
    void onSuccess(T value, String msg);

    default void onServiceFail(int code, String msg) {
        ToastUtil.showShort(msg);
    }

    default void onRequestFail(Throwable e) {
    }
}
