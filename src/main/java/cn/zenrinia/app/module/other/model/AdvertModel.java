/*
 * Runs the advert screen's countdown. countdown starts a one-second CountDownTimer that reports
 * the seconds left to the view and sends it to the main screen when time runs out. onDestroy
 * cancels that timer.
 */
package cn.zenrinia.app.module.other.model;

import android.os.CountDownTimer;

import cn.zenrinia.app.base.BaseModel;
import cn.zenrinia.app.module.other.view.AdvertView;

/**
 * @describe 广告presenter
 */
public class AdvertModel extends BaseModel<AdvertView> {
    private CountDownTimer mAdCountdown;

    public AdvertModel(AdvertView view) {
        super(view);
    }

    public void countdown(int seconds) {
        mAdCountdown = new CountDownTimer(seconds * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division drops the fraction, so adding 1 rounds up; for example, 2400 ms
                // left gives 2 + 1 = 3.
                int secondsLeft = (int) (millisUntilFinished / 1000) + 1;
                mView.setCountdown(secondsLeft);
            }

            @Override
            public void onFinish() {
                mView.go2Main();
            }
        }.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling here stops onFinish from calling go2Main after the owner has been destroyed.
        if (mAdCountdown != null) {
            mAdCountdown.cancel();
            mAdCountdown = null;
        }
    }
}
