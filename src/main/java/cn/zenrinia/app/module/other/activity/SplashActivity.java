/*
 * Launch screen that gates startup on a stored privacy agreement. If the user agreed earlier,
 * initView starts the countdown and initData sends the startup requests. If not, a popup waits for
 * the user: agreeing runs those same steps, and declining closes the app. When the model's
 * countdown ends, go2Main opens MainActivity with any forwarded deep-link path, plus
 * AdvertActivity on top if the model delivered ad data. Back and home keys are swallowed while
 * this screen is shown.
 */
package cn.zenrinia.app.module.other.activity;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import cn.zenrinia.app.base.BaseActivity;
import cn.zenrinia.app.config.App;
import cn.zenrinia.app.config.BeiziAdConfig;
import cn.zenrinia.app.data.BeiziAdBean;
import cn.zenrinia.app.databinding.ActivitySplashBinding;
import cn.zenrinia.app.module.other.bean.SplashAdBean;
import cn.zenrinia.app.module.other.model.SplashModel;
import cn.zenrinia.app.module.other.view.SplashView;
import cn.zenrinia.app.popup.PrivacyProtocolPopup;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SPUtils;
import com.lxj.xpopup.XPopup;

/**
 * 启动页
 */
public class SplashActivity extends BaseActivity<ActivitySplashBinding, SplashModel> implements SplashView {
    public static final String SCHEME_DATA = "scheme_data";
    /**
     * SPUtils key that records agreement, so the popup shows only until the user first agrees.
     */
    private final String IS_AGREED_PRIVACY = "isAgreedPrivacy";
    private boolean mCanJumpImmediately;
    private boolean mBeiziAdLoadSuccess;
    private String mSchemeData;
    private SplashAdBean mAdData;

    @Override
    protected SplashModel createModel() {
        return new SplashModel(this);
    }

    @Override
    protected void initView() {
        //状态栏透明
        BarUtils.transparentStatusBar(this);
        mSchemeData = getIntent().getStringExtra(SCHEME_DATA);
        // initData checks the same flag, so without agreement no request is sent until onAgree
        // runs.
        if (SPUtils.getInstance().getBoolean(IS_AGREED_PRIVACY, false)) {
            getBeiziAd();
            mModel.startCountDown();
        } else {
            showPrivacyPopup();
        }
    }

    private void showPrivacyPopup() {
        PrivacyProtocolPopup popup = new PrivacyProtocolPopup(this);
        popup.setOnBtnClickListener(new PrivacyProtocolPopup.OnBtnClickListener() {
            @Override
            public void onCancel() {
                popup.dismiss();
                finish();
            }

            @Override
            public void onAgree() {
                // The flag is stored first so later launches skip the popup. The SDKs are
                // initialised before realInitData sends its requests.
                SPUtils.getInstance().put(IS_AGREED_PRIVACY, true);
                App.sApplication.initSDKs();
                realInitData();
                getBeiziAd();
                mModel.startCountDown();
                popup.dismiss();
            }
        });
        // Outside taps and back presses cannot close this popup, so the user must choose one of
        // its two buttons.
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(popup)
                .show();
    }

    @Override
    protected void initData() {
        if (SPUtils.getInstance().getBoolean(IS_AGREED_PRIVACY, false)) {
            realInitData();
        }
    }

    private void realInitData() {
        mModel.appStoreStatus();
        BeiziAdConfig.INSTANCE.requestConfig();
        mModel.getAdData();
        mModel.getShopThemeColor();
    }

    @Override
    protected void onClickListener(View v) {
    }

    @Override
    public void countDownFinish() {
        BeiziAdBean beiziAdBean = BeiziAdConfig.INSTANCE.getData();
        if (beiziAdBean != null) {
            BeiziAdBean.AppStartLoadArea appStartLoadArea = beiziAdBean.getAppStartLoadArea();
            if (appStartLoadArea != null) {
                appStartLoadArea.isDisplay();
            }
        }
        // Navigation happens on every countdown finish, whether or not the ad config is present.
        go2Main();
    }

    @Override
    public void adLoadResp(boolean resp, SplashAdBean adData) {
        // Only the ad data is kept. When it stays null, go2Main opens MainActivity alone.
        mAdData = adData;
    }

    private void go2Main() {
        Intent intent = new Intent(this, MainActivity.class);
        // This carries the deep-link path from SchemeHandlerActivity on a cold start; on a normal
        // launch it is null.
        intent.putExtra(SCHEME_DATA, mSchemeData);
        startActivity(intent);
        if (mAdData != null) {
            // AdvertActivity is started after MainActivity so it sits above it, and closing the
            // advert reveals the main screen.
            Intent i = new Intent(this, AdvertActivity.class);
            i.putExtra("ad_data", mAdData);
            ActivityUtils.startActivity(i, android.R.anim.fade_in, android.R.anim.fade_out);
        }
        finish();
    }

    /**
     * The first call only sets the flag; a call made while the flag is already true navigates.
     */
    private void jumpWhenCanClick() {
        if (mCanJumpImmediately) {
            go2Main();
        } else {
            mCanJumpImmediately = true;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
            //禁用android底部返回键
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mCanJumpImmediately) {
            jumpWhenCanClick();
        }
        // The flag is true while the screen is in the foreground and reset in onPause.
        mCanJumpImmediately = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        mCanJumpImmediately = false;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void getBeiziAd() {

    }

}
