/*
 * Callbacks for the followed-models screen: a paged list with its page index and success flag,
 * plus the result of an unfollow.
 */
package cn.zenrinia.app.module.market.view;

import cn.zenrinia.app.base.BaseListBean;
import cn.zenrinia.app.base.IView;
import cn.zenrinia.app.module.market.bean.FocusModelBean;

public interface FocusModelView extends IView {
    
    void setFocusModelList(int pageIndex, BaseListBean<FocusModelBean> data, boolean isSuccess);

    // 取消关注成功后回调
    void cancelFocusResp(boolean isSuccess);
}
