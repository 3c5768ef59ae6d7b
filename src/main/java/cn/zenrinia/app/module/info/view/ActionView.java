/*
 * Callbacks through which a presenter delivers action feed pages and the results of liking or
 * voting on an item at a list position.
 */
package cn.zenrinia.app.module.info.view;

import cn.zenrinia.app.base.BaseListBean;
import cn.zenrinia.app.base.IView;
import cn.zenrinia.app.module.info.bean.InfoHomeListBean;

/**
 * @Description 动态主页
 */
public interface ActionView extends IView {
    
    void setList(int type, BaseListBean<InfoHomeListBean> listBean, boolean isRefresh);
    
    void likeResponse(InfoHomeListBean dataBean, int position);
    
    void voteResp(InfoHomeListBean dataBean, int position);
}
