/*
 * View callbacks for a countdown screen: the remaining seconds, then a move to the main page.
 */
package cn.zenrinia.app.module.other.view;

import cn.zenrinia.app.base.IView;

public interface AdvertView extends IView {

    void setCountdown(int second);

    void go2Main();
}
