package cn.zenrinia.commonframe;

/**
 * Model of an older screen: turns a request code and its arguments into a service call.
 *
 * @param <T> type of the request arguments
 */
public interface ICommonModel<T> {

    /**
     * @param presenter   receives the answer
     * @param requestCode which request
     * @param requestId   passed back unchanged with the answer
     * @param params      the request's arguments, by position
     */
    void getData(ICommonPresenter presenter, int requestCode, int requestId, T... params);

    default NetManger getManager() {
        return NetManger.getInstance();
    }
}
