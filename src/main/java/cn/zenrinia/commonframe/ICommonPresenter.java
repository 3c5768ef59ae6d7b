package cn.zenrinia.commonframe;

import io.reactivex.disposables.Disposable;

/**
 * Link between an older screen and its model: requests go to the model, answers come back to the
 * screen.
 */
public interface ICommonPresenter {

    void getData(int requestCode, int requestId, Object... params);

    /**
     * Keeps a subscription so that it is disposed with the screen.
     */
    void addObserver(Disposable disposable);

    void hideLoading();

    void onSuccess(int requestCode, int requestId, Object data);

    /**
     * The server answered with a code other than 200.
     */
    void onServiceFail(int requestCode, String msg);

    /**
     * The request itself failed.
     */
    void onFail(int requestCode, String msg);
}
