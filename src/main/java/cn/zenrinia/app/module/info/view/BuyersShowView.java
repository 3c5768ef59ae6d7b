/*
 * Callbacks that deliver pages of a buyer-show list and report an updated item after a like at a
 * given position.
 */
package cn.zenrinia.app.module.info.view;

import cn.zenrinia.app.base.BaseListBean;
import cn.zenrinia.app.base.IView;
import cn.zenrinia.app.module.info.bean.InfoHomeListBean;

/**
 * @Description 买家秀列表
 */
public interface BuyersShowView extends IView {
    
    void setShowList(BaseListBean<InfoHomeListBean> listBean, int type, boolean isRefresh);
    
    void likeResponse(InfoHomeListBean dataBean, int position);
}
