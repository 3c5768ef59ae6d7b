/*
 * Screen callbacks for a paged fans list; a follow success carries the user id and the list
 * position.
 */
package cn.zenrinia.app.module.my.view;

import cn.zenrinia.app.base.BaseListBean;
import cn.zenrinia.app.base.IView;
import cn.zenrinia.app.module.my.bean.AllIronFansBean;

public interface AllIronFansView extends IView {
    void setList(int dataType, BaseListBean<AllIronFansBean> data, boolean isLastPage);
    void focusUserSuccess(String userId, int position);
}
