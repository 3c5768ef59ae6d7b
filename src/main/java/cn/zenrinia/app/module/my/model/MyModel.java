/*
 * Loads the data shown on the personal page and hands each result to MyView: recommended images,
 * the WeChat service flag, profile info, the service policy id, two extra list sections and the
 * nearest offline store. Most requests go through mNetManger.doNetWork together with the inherited
 * mDisposableList. The hand-built Rx chains add their own Disposable to that same list. No method
 * depends on another having run first. The class also runs a repeating timer that swaps the
 * signature text and formats fan counts for display.
 */
package cn.zenrinia.app.module.my.model;

import android.location.Location;

import cn.zenrinia.app.R;
import cn.zenrinia.app.base.BaseBean;
import cn.zenrinia.app.base.BaseModel;
import cn.zenrinia.app.module.my.bean.MyInfoBean;
import cn.zenrinia.app.module.my.bean.MyRecommendImgBean;
import cn.zenrinia.app.module.my.bean.MyRlvOtherBean;
import cn.zenrinia.app.module.my.bean.OfflineStoreBean;
import cn.zenrinia.app.module.my.view.MyView;
import cn.zenrinia.app.net.OnNetResult;

import com.blankj.utilcode.util.CollectionUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class MyModel extends BaseModel<MyView> {
    public MyModel(MyView view) {
        super(view);
    }

    /**
     * 获取推荐图片
     */
    public void getRecommendImg() {
        Observable observable = mApiService.getMyRecommendImg();
        mNetManger.doNetWork(
                observable,
                mDisposableList,
                new OnNetResult<List<MyRecommendImgBean>>() {

                    // Reads at most the first two entries: the first always becomes the left
                    // image, and the second becomes the right image when it exists.
                    @Override
                    public void onSuccess(List<MyRecommendImgBean> myRecommendImgBeans, String msg) {
                        // A null or empty list returns early, so the view keeps whatever images it
                        // already shows.
                        if (CollectionUtils.isEmpty(myRecommendImgBeans)) return;
                        MyRecommendImgBean l = myRecommendImgBeans.get(0);
                        MyRecommendImgBean r;
                        if (myRecommendImgBeans.size() >= 2) {
                            r = myRecommendImgBeans.get(1);
                        } else {
                            r = new MyRecommendImgBean();
                        }
                        mView.setRecommendImg(l, r);
                    }
                }
        );
    }

    public void checkWxService() {
        Observable observable = mApiService.checkWxService();
        mNetManger.doNetWork(
                observable,
                mDisposableList,
                new OnNetResult<Boolean>() {

                    @Override
                    public void onSuccess(Boolean b, String msg) {
                        mView.setWxService(b);
                    }

                    // A service-side failure is ignored, so the view's WeChat service state stays
                    // unchanged.
                    @Override
                    public void onServiceFail(int code, String msg) {

                    }
                }
        );
    }

    /**
     * 获取个人信息
     */
    public void getMyInfo() {
        Observable observable = mApiService.getMyInfo();
        mNetManger.doNetWork(
                observable,
                mDisposableList,
                new OnNetResult<MyInfoBean>() {

                    @Override
                    public void onSuccess(MyInfoBean bean, String msg) {
                        mView.setMyInfo(bean);
                    }

                    @Override
                    public void onServiceFail(int code, String msg) {

                    }
                }
        );
    }

    public void getServicePolicyNavId() {
        // Every outcome below hides this loading state. On a service failure the message is also
        // toasted; on a request failure loading is hidden with no message.
        mView.showLoading();
        mNetManger.doNetWork(
                mApiService.getServicePolicyNavId(),
                mDisposableList,
                new OnNetResult<String>() {
                    @Override
                    public void onServiceFail(int code, String msg) {
                        mView.hideLoading();
                        mView.showToast(msg);
                    }

                    @Override
                    public void onRequestFail(Throwable throwable) {
                        mView.hideLoading();
                    }

                    @Override
                    public void onSuccess(String data, String msg) {
                        // Navigation is passed to hideLoading as a callback rather than called
                        // afterwards, so go2ServicePolicy runs from inside hideLoading.
                        mView.hideLoading(new Runnable() {
                            @Override
                            public void run() {
                                mView.go2ServicePolicy(data);
                            }
                        });
                    }
                }
        );

    }

    /**
     * 设置我的签名文本
     */
    public void setSignText() {
        // Ticks at 0, 1400, 2800 ms and so on. Each tick sets sign1 on the main thread, and the
        // same tick delayed 700 ms then sets sign2. The text therefore alternates every 700 ms:
        // sign1 at 0, sign2 at 700, sign1 at 1400, sign2 at 2100. The timer never completes by
        // itself, and each call starts another timer.
        Disposable disposable = Observable.interval(0, 1400, TimeUnit.MILLISECONDS, Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        mView.setSignText(R.string.my_tag_sign1);
                    }
                })
                .delay(700, TimeUnit.MILLISECONDS, Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object aLong) throws Exception {
                        mView.setSignText(R.string.my_tag_sign2);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
        // The endless timer is kept in the shared list so it can be disposed along with the
        // model's other requests.
        mDisposableList.add(disposable);
    }

    /**
     * 获取rlv other 数据
     */
    public void getRlvOtherData() {
        // concatMap requests the two section keys one after the other, so the MERCHANT_SERVICES
        // section always reaches addOtherData before ENTREPRENEURSHIP_TRAINING.
        Disposable disposable = Observable.just(
                "MERCHANT_SERVICES",
                "ENTREPRENEURSHIP_TRAINING"
        )
                .concatMap(new Function<String, ObservableSource<BaseBean<MyRlvOtherBean>>>() {

                    @Override
                    public ObservableSource<BaseBean<MyRlvOtherBean>> apply(String s) throws Throwable {
                        return mApiService.getMyRlvOtherData(s);
                    }
                })
                .map(new Function<BaseBean<MyRlvOtherBean>, MyRlvOtherBean>() {
                    @Override
                    public MyRlvOtherBean apply(BaseBean<MyRlvOtherBean> myRlvOtherBeanBaseBean) throws Throwable {
                        // Any non-200 code ends the whole stream in the empty error consumer, so
                        // if the first section fails, the second is never requested.
                        if (myRlvOtherBeanBaseBean.getCode() != 200) {
                            throw new Throwable();
                        }
                        return myRlvOtherBeanBaseBean.getData();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<MyRlvOtherBean>() {
                    @Override
                    public void accept(MyRlvOtherBean myRlvOtherBean) throws Throwable {
                        if (myRlvOtherBean == null) return;
                        mView.addOtherData(myRlvOtherBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {

                    }
                });
        mDisposableList.add(disposable);
    }

    /**
     * 获取offline store
     */
    public void getOfflineStoreRecent(Location location) {
        // Without a location, an empty string is sent. Otherwise the value is latitude and
        // longitude joined by a comma; for example, 31.23 and 121.47 give "31.23,121.47".
        String locationStr = "";
        if (location != null) {
            locationStr = location.getLatitude() + "," + location.getLongitude();
        }
        mNetManger.doNetWork(
                mApiService.getOfflineStoreRecent(locationStr),
                mDisposableList,
                new OnNetResult<OfflineStoreBean>() {
                    @Override
                    public void onSuccess(OfflineStoreBean data, String msg) {
                        mView.setOfflineStore(data);
                    }

                    @Override
                    public void onServiceFail(int code, String msg) {

                    }
                }
        );
    }

    /**
     * Shortens counts with one truncated decimal. For example, 999 stays "999". 2345 gives
     * 2345/1000=2 and 345/100=3, so "2.3k". 123456 gives 12 and 3456/1000=3, so "12.3w". Digits
     * are cut off, not rounded, and any value below 1000, negatives included, is returned
     * unchanged.
     */
    public String formatFansNum(int fansNum) {
        if (fansNum < 1000) return String.valueOf(fansNum);
        if (fansNum < 10000) {
            return (fansNum / 1000) + "." + (fansNum % 1000 / 100) + "k";
        }
        return (fansNum / 10000) + "." + (fansNum % 10000 / 1000) + "w";
    }
}
