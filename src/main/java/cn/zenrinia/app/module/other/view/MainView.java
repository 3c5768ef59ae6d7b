/*
 * Callbacks for the main screen: three kinds of pending-order or task tips taken from
 * WaitOrderTips, a call that hides them, and three separate popups for a new version, home content
 * and recycling.
 */
package cn.zenrinia.app.module.other.view;

import cn.zenrinia.app.base.IView;
import cn.zenrinia.app.data.CommonPopupBean;
import cn.zenrinia.app.data.NewVersionBean;
import cn.zenrinia.app.module.other.bean.HomePopupBean;
import cn.zenrinia.app.module.other.bean.WaitOrderTips;

public interface MainView extends IView {

    void setWaitPayOrder(WaitOrderTips.ShopOrderBean shopOrder);

    void setWaitSendOrder(WaitOrderTips.RecoveryOrderBean recoveryOrder);

    void setInviteTask(WaitOrderTips.InviteCycleTaskBean inviteCycleTask);

    void hideOrderTips();

    void showNewVersionPopup(NewVersionBean data);

    void showHomePopup(HomePopupBean data);

    void showRecyclePopup(CommonPopupBean data);
}
