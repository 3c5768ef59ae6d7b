/*
 * Callbacks for the splash screen: whether an ad loaded, with its data, and the end of the
 * countdown.
 */
package cn.zenrinia.app.module.other.view;

import cn.zenrinia.app.base.IView;
import cn.zenrinia.app.module.other.bean.SplashAdBean;

public interface SplashView extends IView {

    void adLoadResp(boolean success, SplashAdBean splashAdBean);

    void countDownFinish();
}
