/*
 * Full-screen splash advertisement. It reads a SplashAdBean from the launching intent, loads its
 * image and asks AdvertModel to count down the ad's show time; the model reports back through
 * setCountdown and go2Main. Tapping the countdown label skips the ad, tapping the image opens the
 * ad target and closes the screen, and the back key is swallowed.
 */
package cn.zenrinia.app.module.other.activity;

import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import cn.zenrinia.app.R;
import cn.zenrinia.app.base.BaseActivity;
import cn.zenrinia.app.base.BindClick;
import cn.zenrinia.app.config.App;
import cn.zenrinia.app.databinding.ActivityAdvertBinding;
import cn.zenrinia.app.module.other.bean.SplashAdBean;
import cn.zenrinia.app.module.other.model.AdvertModel;
import cn.zenrinia.app.module.other.view.AdvertView;
import cn.zenrinia.app.util.GlideUtil;
import cn.zenrinia.app.util.PagePathUtil;

import com.blankj.utilcode.util.BarUtils;

public class AdvertActivity extends BaseActivity<ActivityAdvertBinding, AdvertModel> implements AdvertView {

    /**
     * Intent extra key under which the caller passes the SplashAdBean as a Serializable.
     */
    public static final String AD_DATA = "ad_data";

    private SplashAdBean mAdData;

    @Override
    protected AdvertModel createModel() {
        return new AdvertModel(this);
    }

    @Override
    protected void initView() {
        BarUtils.setNavBarVisibility(this, false);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Pushes the skip label below the status bar: the top margin is the status bar height plus
        // 15dp and the right margin is 21dp.
        FrameLayout.LayoutParams countdownTimeLp = (FrameLayout.LayoutParams) mViewBinding.countdownTime.getLayoutParams();
        countdownTimeLp.setMargins(0, App.sStatusBarHeight + getResources().getDimensionPixelSize(R.dimen.dp_15), getResources().getDimensionPixelSize(R.dimen.dp_21), 0);
        mViewBinding.countdownTime.setLayoutParams(countdownTimeLp);
        mAdData = (SplashAdBean) getIntent().getSerializableExtra(AD_DATA);
        // Without ad data no image loads and no countdown starts, so only tapping the skip label
        // closes the screen.
        if (mAdData != null) {
            GlideUtil.load(this, mAdData.getImgUrl(), mViewBinding.imgAd);
            mModel.countdown(mAdData.getShowTime());
        }
    }

    @Override
    protected void initData() {

    }

    @BindClick({R.id.countdown_time, R.id.img_ad})
    @Override
    protected void onClickListener(View v) {
        switch (v.getId()) {
            case R.id.countdown_time:
                finish();
                break;
            case R.id.img_ad:
                goAdDetail();
                break;
        }
    }

    private void goAdDetail() {
        if (mAdData == null) {
            return;
        }
        String operationType = mAdData.getOperationType();
        String operationInfo = mAdData.getOperationInfo();
        // out_url opens operationInfo in WebActivity as a web address, and page_path hands it to
        // PagePathUtil as an in-app route. Any other type opens nothing, but the screen still
        // finishes.
        if ("out_url".equals(operationType)) {
            WebActivity.start(this, operationInfo);
        } else if ("page_path".equals(operationType)) {
            PagePathUtil.starPagePath(this, operationInfo);
        }
        finish();
    }

    @Override
    public void setCountdown(int second) {
        // Shows the skip text followed by the remaining seconds, so a value of 3 appends 3 to the
        // label.
        mViewBinding.countdownTime.setText("跳过" + second);
    }

    @Override
    public void go2Main() {
        finish();
    }

    /**
     * Left empty so the system back key does nothing while the ad is showing.
     */
    @Override
    public void onBackPressed() {

    }
}
