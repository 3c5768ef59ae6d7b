/*
 * Callbacks for a buyer-show detail screen: the loaded detail, confirmation of shielding,
 * following a user by id, and updated like or vote data.
 */
package cn.zenrinia.app.module.info.view;

import cn.zenrinia.app.base.IView;
import cn.zenrinia.app.module.info.bean.InfoHomeDetailBean;
import cn.zenrinia.app.module.info.bean.InfoHomeListBean;

/**
 * @Description 晒单详情
 */
public interface BuyerShowDetailView extends IView {
    
    void setDetailData(InfoHomeDetailBean data);
    
    void shieldSuccess();
    
    void likeResponse(InfoHomeDetailBean data);
    
    void focusUserSuccess(String userId);
    
    void voteResp(InfoHomeListBean data);
}
