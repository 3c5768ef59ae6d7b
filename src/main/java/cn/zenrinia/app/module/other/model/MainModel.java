/*
 * Drives the main screen. It sends requests through the base class's mNetManger and mApiService,
 * passes results to the MainView, and writes a few results into static fields on other classes.
 * getWaitPayOrder picks at most one order or task tip. The three countdown methods keep their
 * timers in fields, so that the next tip result, or onDestroy, can cancel them. checkNewVersion
 * either shows an update popup or falls through to getPopupData. getPopupData then chooses between
 * the ad path and the home and recycle popups.
 */
package cn.zenrinia.app.module.other.model;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import cn.zenrinia.app.base.BaseModel;
import cn.zenrinia.app.config.App;
import cn.zenrinia.app.config.BeiziAdConfig;
import cn.zenrinia.app.config.Constant;
import cn.zenrinia.app.config.UrlConfig;
import cn.zenrinia.app.data.BeiziAdBean;
import cn.zenrinia.app.data.CommonPopupBean;
import cn.zenrinia.app.data.NewVersionBean;
import cn.zenrinia.app.manager.UnicornManager;
import cn.zenrinia.app.module.my.bean.MyInfoBean;
import cn.zenrinia.app.module.other.activity.MainActivity;
import cn.zenrinia.app.module.other.bean.HomePopupBean;
import cn.zenrinia.app.module.other.bean.UserRegBean;
import cn.zenrinia.app.module.other.bean.WaitOrderTips;
import cn.zenrinia.app.module.other.view.MainView;
import cn.zenrinia.app.net.OnNetResult;
import cn.zenrinia.app.util.GIOUtil;
import cn.zenrinia.app.util.LoginUtil;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.github.gzuliyujiang.oaid.DeviceIdentifier;

import java.util.HashMap;
import java.util.Map;

public class MainModel extends BaseModel<MainView> {

    /**
     * Each field holds the running timer made by its countdown method. getWaitPayOrder and
     * onDestroy cancel and null all three, so an older timer never keeps writing into a TextView
     * after a refresh.
     */
    private CountDownTimer mWaitPayCountdown, mWaitSendCountdown, mInviterTaskCountdown;

    public MainModel(MainView view) {
        super(view);
    }

    /**
     * Does nothing when logged out. No result callback is given, so the response is not inspected
     * here.
     */
    public void checkToken() {
        if(LoginUtil.isLogout()) return;

        mNetManger.doNetWork(mApiService.checkToken(), mDisposableList, null);
    }

    /**
     * Stores the FQL_SHOW dictionary value in MainActivity.sFqNumber. Integer.parseInt accepts
     * only a decimal integer string, so any other value throws inside onSuccess.
     */
    public void getFqNumber() {
        getDictData("FQL_SHOW", new OnNetResult<String>() {
            @Override
            public void onSuccess(String s, String msg) {
                MainActivity.sFqNumber = Integer.parseInt(s);
            }

            // Service failures are ignored, which leaves sFqNumber at whatever it held before.
            @Override
            public void onServiceFail(int code, String msg) {

            }
        });
    }

    /**
     * Skipped when logged out, so any tip already on screen stays as it is.
     */
    public void getWaitPayOrder() {
        if(LoginUtil.isLogout()) return;

        mNetManger.doNetWork(mApiService.getWaitOrderTips(), mDisposableList, new OnNetResult<WaitOrderTips>() {
            @Override
            public void onSuccess(WaitOrderTips waitOrderTips, String msg) {
                // Old timers are stopped before a new tip is chosen, because a refresh can arrive
                // while an earlier countdown is still ticking.
                if(mWaitPayCountdown != null) {
                    mWaitPayCountdown.cancel();
                    mWaitPayCountdown = null;
                }
                if(mWaitSendCountdown != null) {
                    mWaitSendCountdown.cancel();
                    mWaitSendCountdown = null;
                }
                if(mInviterTaskCountdown != null) {
                    mInviterTaskCountdown.cancel();
                    mInviterTaskCountdown = null;
                }
                WaitOrderTips.ShopOrderBean shopOrder = waitOrderTips.getShopOrder();
                WaitOrderTips.RecoveryOrderBean recoveryOrder = waitOrderTips.getRecoveryOrder();
                WaitOrderTips.InviteCycleTaskBean inviteCycleTask = waitOrderTips.getInviteCycleTask();
                // Only one tip is shown, chosen in priority order. A shop order wins. A recovery
                // order needs a non-empty time list. The invite task also needs
                // MainActivity.sShowInviteTask. If none of them qualifies, the tip area is hidden.
                if(shopOrder != null) {
                    mView.setWaitPayOrder(shopOrder);
                }else if(recoveryOrder != null && CollectionUtils.isNotEmpty(recoveryOrder.getTimeList())) {
                    mView.setWaitSendOrder(recoveryOrder);
                }else if(inviteCycleTask != null && MainActivity.sShowInviteTask) {
                    mView.setInviteTask(inviteCycleTask);
                }else {
                    mView.hideOrderTips();
                }
            }
        });
    }

    /**
     * Ticks once a second and writes hours, minutes and seconds, each padded to two digits.
     * Example: 3,725,000 ms gives h=1, m=2, s=5, so the text reads 01 : 02 : 05 after the prefix.
     * Hours are not capped, so 100 hours or more shows three digits.
     */
    public void waitPayCountdown(long millisInFuture, TextView textView) {
        mWaitPayCountdown = new CountDownTimer(millisInFuture, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                long hms = millisUntilFinished;
                long h = hms / (1000 * 60 * 60);
                long m = (hms % (1000 * 60 * 60)) / (1000 * 60);
                long s = (hms % (1000 * 60)) / 1000;
                String hh = h < 10 ? "0" + h : String.valueOf(h);
                String mm = m < 10 ? "0" + m : String.valueOf(m);
                String ss = s < 10 ? "0" + s : String.valueOf(s);

                textView.setText("还剩 " + hh + " : " + mm + " : " + ss);
            }

            @Override
            public void onFinish() {
                // When the pay window runs out, the tip is removed rather than left showing zeros.
                mView.hideOrderTips();
            }
        }.start();
    }

    /**
     * Ticks every 100 ms so that a tenths digit can be shown alongside hours, minutes and seconds.
     */
    public void waitSendCountdown(long millisInFuture, TextView textView) {
        mWaitSendCountdown = new CountDownTimer(millisInFuture, 100) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Ticks under one second are skipped. The last text drawn is therefore 00:00:01.x
                // until onFinish hides the tip.
                if(millisUntilFinished < 1000) return;
                long hms = millisUntilFinished;
                long h = hms / (1000 * 60 * 60);
                long m = (hms % (1000 * 60 * 60)) / (1000 * 60);
                long s = (hms % (1000 * 60)) / 1000;
                // The remainder under one second, divided by 100, gives the tenths digit. Example:
                // 3,725,460 ms gives 460 / 100 = 4, and s = 5,460 / 1000 = 5, so the text reads
                // 01:02:05.4.
                long l = (hms % 1000) / 100;
                String hh = h < 10 ? "0" + h : String.valueOf(h);
                String mm = m < 10 ? "0" + m : String.valueOf(m);
                String ss = s < 10 ? "0" + s : String.valueOf(s);
                String ll = String.valueOf(l);

                textView.setText(hh + ":" + mm + ":" + ss + "." + ll);
            }

            @Override
            public void onFinish() {
                mView.hideOrderTips();
            }
        }.start();
    }

    /**
     * Each second, puts the formatted time into the task subtitle. At the end it swaps in the
     * buff-end subtitle instead of hiding the tip.
     */
    public void inviteTaskCountdown(long millisInFuture, WaitOrderTips.InviteCycleTaskBean inviteCycleTask, TextView textView) {
        mInviterTaskCountdown = new CountDownTimer(millisInFuture, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // As in waitSendCountdown, the final sub-second tick is skipped, so 00:00:00 is
                // never written before onFinish.
                if(millisUntilFinished < 1000) return;
                long hms = millisUntilFinished;
                long h = hms / (1000 * 60 * 60);
                long m = (hms % (1000 * 60 * 60)) / (1000 * 60);
                long s = (hms % (1000 * 60)) / 1000;
                String hh = h < 10 ? "0" + h : String.valueOf(h);
                String mm = m < 10 ? "0" + m : String.valueOf(m);
                String ss = s < 10 ? "0" + s : String.valueOf(s);

                String countDown = hh + ":" + mm + ":" + ss;
                // The subtitle is read again from the bean on every tick, and only the {countDown}
                // token is replaced. A subtitle without that token is shown unchanged.
                textView.setText(inviteCycleTask.getSubTitle().replace("{countDown}", countDown));
            }

            @Override
            public void onFinish() {
                textView.setText(inviteCycleTask.getBuffEndSubTitle());
            }
        }.start();
    }

    /**
     * Loading is shown before the request and hidden on every outcome. Only success removes the
     * tip. A service failure shows the server's message, while a request failure only hides the
     * loading.
     */
    public void closeWaitPayOrder(String shopOrderId) {
        mView.showLoading();
        mNetManger.doNetWork(mApiService.closeWaitPayOrderTips(shopOrderId), mDisposableList, new OnNetResult<Object>() {
            @Override
            public void onSuccess(Object o, String msg) {
                mView.hideLoading();
                mView.hideOrderTips();
            }

            @Override
            public void onServiceFail(int code, String msg) {
                mView.hideLoading();
                mView.showToast(msg);
            }

            @Override
            public void onRequestFail(Throwable t) {
                mView.hideLoading();
            }
        });
    }

    /**
     * Same flow as closeWaitPayOrder, but keyed by the recovery order id and sent to the send-tip
     * endpoint.
     */
    public void closeWaitSendOrder(String recoveryOrderId) {
        mView.showLoading();
        mNetManger.doNetWork(mApiService.closeWaitSendOrderTips(recoveryOrderId), mDisposableList, new OnNetResult<Object>() {
            @Override
            public void onSuccess(Object o, String msg) {
                mView.hideLoading();
                mView.hideOrderTips();
            }

            @Override
            public void onServiceFail(int code, String msg) {
                mView.hideLoading();
                mView.showToast(msg);
            }

            @Override
            public void onRequestFail(Throwable t) {
                mView.hideLoading();
            }
        });
    }

    /**
     * Any APK left at Constant.NEW_APK_PATH is deleted before the check starts.
     */
    public void checkNewVersion(Activity activity) {
        mView.showLoading();
        FileUtils.delete(Constant.NEW_APK_PATH);
        // The literal 2650 is sent with the platform string and reused below as the threshold.
        // Both places must change together.
        mNetManger.doNetWork(mApiService.checkNewVersion("android", 2650), mDisposableList, new OnNetResult<NewVersionBean>() {
            @Override
            public void onSuccess(NewVersionBean newVersionBean, String msg) {
                // The decision runs as a Runnable handed to hideLoading together with 1000, not
                // directly in onSuccess.
                mView.hideLoading(1000, new Runnable() {
                    @Override
                    public void run() {
                        // The popup needs the server version to be above 2650 and above the stored
                        // new_version_code, which reads as 0 when absent. Example: server 2700
                        // with 2700 stored is skipped, and the normal popups load instead.
                        int jumpVersion = SPUtils.getInstance().getInt("new_version_code", 0);
                        if(newVersionBean.getVersion() > 2650 && jumpVersion < newVersionBean.getVersion()) {
                            mView.showNewVersionPopup(newVersionBean);
                        }else {
                            getPopupData(activity);
                        }
                    }
                });
            }

            @Override
            public void onServiceFail(int code, String msg) {
                // A failed version check still loads the normal popups, so it never blocks them.
                mView.hideLoading();
                getPopupData(activity);
            }

            @Override
            public void onRequestFail(Throwable t) {
                mView.hideLoading();
                getPopupData(activity);
            }
        });
    }

    public void getPopupData(Activity activity) {
        boolean isShowMainAd = false;
        BeiziAdBean beiziAdBean = BeiziAdConfig.INSTANCE.getData();
        if(beiziAdBean != null) {
            BeiziAdBean.AppMallHomePopupArea area = beiziAdBean.getAppMallHomePopupArea();
            if(area != null && area.isDisplay() == 1) {
                isShowMainAd = true;
            }
        }

        // The ad path runs only when the ad config reports display == 1 and
        // MainActivity.sAppStoreStatus is false. Otherwise both popup requests are sent one after
        // the other, with no ordering between their results.
        if(isShowMainAd && !MainActivity.sAppStoreStatus) {
            showMainAdData(activity);
        }else {
            getHomePopup();
            getRecyclePopup();
        }
    }

    public void showMainAdData(Activity activity) {

    }

    public void getHomePopup() {
        mNetManger.doNetWork(mApiService.getHomePopupData(), mDisposableList, new OnNetResult<HomePopupBean>() {
            @Override
            public void onSuccess(HomePopupBean data, String msg) {
                // Empty content means there is nothing to show, so no popup appears.
                if(TextUtils.isEmpty(data.getContent())) return;

                // Type 1 treats the content as an image path appended to UrlConfig.sImgUrl. The
                // image is loaded first, and the popup is shown once it is ready or when the load
                // is cleared. onLoadFailed is not overridden here, so a failed image load shows no
                // popup.
                if(data.getPopupType() == 1) {
                    Glide.with(App.sContext).load(UrlConfig.sImgUrl + data.getContent()).into(new CustomTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            mView.showHomePopup(data);
                        }

                        @Override
                        public void onLoadCleared(Drawable placeholder) {
                            mView.showHomePopup(data);
                        }
                    });
                }else {
                    mView.showHomePopup(data);
                }
            }
        });
    }

    public void getRecyclePopup() {
        // Same flow as getHomePopup, using the common popup endpoint with the "recoveryIndex" key
        // and showRecyclePopup.
        mNetManger.doNetWork(mApiService.getCommonPopupData("recoveryIndex"), mDisposableList, new OnNetResult<CommonPopupBean>() {
            @Override
            public void onSuccess(CommonPopupBean data, String msg) {
                if(TextUtils.isEmpty(data.getContent())) return;

                if(data.getPopupType() == 1) {
                    Glide.with(App.sContext).load(UrlConfig.sImgUrl + data.getContent()).into(new CustomTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            mView.showRecyclePopup(data);
                        }

                        @Override
                        public void onLoadCleared(Drawable placeholder) {
                            mView.showRecyclePopup(data);
                        }
                    });
                }else {
                    mView.showRecyclePopup(data);
                }
            }
        });
    }

    /**
     * Only non-empty identifiers go into the map, so missing ones are left out rather than sent
     * blank.
     */
    public void uploadDeviceInfo() {
        Map<String, Object> map = new HashMap<>();
        String mac = DeviceUtils.getMacAddress();
        String androidId = DeviceUtils.getAndroidID();
        String oaid = DeviceIdentifier.getOAID(App.sContext);
        String imei = null;
        // The IMEI is read only when READ_PHONE_STATE is granted. Otherwise it stays null, and the
        // empty check below drops it.
        if (ActivityCompat.checkSelfPermission(App.sContext, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            imei = DeviceIdentifier.getIMEI(App.sContext);
        }
        if(!TextUtils.isEmpty(mac)) map.put("mac", mac);
        if(!TextUtils.isEmpty(androidId)) map.put("androidId", androidId);
        if(!TextUtils.isEmpty(oaid)) map.put("oaid", oaid);
        if(!TextUtils.isEmpty(imei)) map.put("imei", imei);
        // No callback is passed, so the upload result is not handled here.
        mNetManger.doNetWork(mApiService.uploadDeviceInfo(map), mDisposableList, null);
    }

    /**
     * Skipped when logged out. On success, the channel code, from type, invite flag and type are
     * passed to GIOUtil.setPeopleVariable.
     */
    public void uploadUserLogin() {
        if(LoginUtil.isLogout()) return;

        mNetManger.doNetWork(mApiService.getUserRegData(), mDisposableList, new OnNetResult<UserRegBean>() {
            @Override
            public void onSuccess(UserRegBean userRegBean, String msg) {
                GIOUtil.setPeopleVariable(userRegBean.getChannelCode(), userRegBean.getFromType(), userRegBean.getInviteFlag(), userRegBean.getType());
            }

            // Failures are ignored, so nothing is passed to GIOUtil for this call.
            @Override
            public void onServiceFail(int code, String msg) {

            }
        });
    }

    /**
     * Skipped when logged out. Stores the user's level sort in the static
     * UnicornManager.sVipLevel, which stays unchanged on a service failure.
     */
    public void getVipLevel() {
        if(LoginUtil.isLogout()) return;

        mNetManger.doNetWork(mApiService.getMyInfo(), mDisposableList, new OnNetResult<MyInfoBean>() {
            @Override
            public void onSuccess(MyInfoBean myInfoBean, String msg) {
                UnicornManager.sVipLevel = myInfoBean.getLevelSort();
            }

            @Override
            public void onServiceFail(int code, String msg) {

            }
        });
    }

    /**
     * Base cleanup runs first. Then all three timers are cancelled, so no tick or finish callback
     * touches a TextView or the view after the screen is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if(mWaitPayCountdown != null) {
            mWaitPayCountdown.cancel();
            mWaitPayCountdown = null;
        }
        if(mWaitSendCountdown != null) {
            mWaitSendCountdown.cancel();
            mWaitSendCountdown = null;
        }
        if(mInviterTaskCountdown != null) {
            mInviterTaskCountdown.cancel();
            mInviterTaskCountdown = null;
        }
    }
}
