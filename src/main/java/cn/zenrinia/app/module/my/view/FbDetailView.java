/*
 * Delivers a paged Fb detail list, the current Fb number as an int, and description text for a
 * popup.
 */
package cn.zenrinia.app.module.my.view;

import cn.zenrinia.app.base.BaseListBean;
import cn.zenrinia.app.base.IView;
import cn.zenrinia.app.module.my.bean.FbDetailBean;

public interface FbDetailView extends IView {
    void setList(int dataType, BaseListBean<FbDetailBean> data, boolean isLastPage);
    void setFbNumber(int fbNumber);
    void showFbDescPopup(String desc);
}
