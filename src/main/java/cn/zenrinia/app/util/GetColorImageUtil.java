/*
 * Fetches a model's colour list from the server through Retrofit and hands it to a caller's
 * callback. getColorList builds the call from the nested Api interface through NetManger's service
 * factory, lets NetManger run it, and passes on a non-null list. A null list or a null callback
 * ends silently, since OnResult has no failure method.
 */
package cn.zenrinia.app.util;

import cn.zenrinia.app.base.BaseBean;
import cn.zenrinia.app.net.NetManger;
import cn.zenrinia.app.net.OnNetResult;
import cn.zenrinia.beanlibrary.ColorImagesBean;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Loads a model's colour names with their images.
 */
public class GetColorImageUtil {

    /**
     * Holds no state, so one shared instance serves every caller.
     */
    private static final GetColorImageUtil INSTANCE = new GetColorImageUtil();

    public static GetColorImageUtil getInstance() {
        return INSTANCE;
    }

    /**
     * type tells the server which page asks: 1 goods detail, 2 price page.
     */
    public void getColorList(String modelId, int type, OnResult onResult) {
        NetManger netManger = NetManger.getInstance();
        // NetManger runs the request and gives onSuccess the list from inside the BaseBean reply;
        // the second argument is passed as null.
        netManger.doNetWork(netManger.getService(Api.class).getColorImages(modelId, type), null,
                new OnNetResult<List<ColorImagesBean>>() {
                    @Override
                    public void onSuccess(List<ColorImagesBean> value, String msg) {
                        if (value != null && onResult != null) {
                            onResult.success(value);
                        }
                    }
                });
    }

    /**
     * The path is relative to the base URL of the client NetManger builds: modelId fills the path
     * segment and type goes as a query parameter, e.g. modelId 12 and type 2 give
     * boot-app/api/v1/model/colorImages/12?type=2.
     */
    interface Api {
        @GET("boot-app/api/v1/model/colorImages/{modelId}")
        Observable<BaseBean<List<ColorImagesBean>>> getColorImages(@Path("modelId") String modelId,
                                                                  @Query("type") int type);
    }

    public interface OnResult {
        void success(List<ColorImagesBean> list);
    }
}
