/*
 * Screen callbacks for a paged fans list, a follow result with user id and position, a loyal-fan
 * addition, and an error popup message.
 */
package cn.zenrinia.app.module.my.view;

import cn.zenrinia.app.base.BaseListBean;
import cn.zenrinia.app.base.IView;
import cn.zenrinia.app.module.my.bean.FansListBean;

public interface FansListView extends IView {
    void setList(int dataType, BaseListBean<FansListBean> data, boolean isLastPage);
    void focusUserSuccess(String userId, int position);
    void addLoyalFansSuccess();
    void showErrPopup(String popupMsg);
}
