/*
 * Callbacks for an article detail screen: delivering the detail, and confirming a shield, a like
 * update or following a user by id.
 */
package cn.zenrinia.app.module.info.view;

import cn.zenrinia.app.base.IView;
import cn.zenrinia.app.module.info.bean.InfoHomeDetailBean;

/**
 * @Description 资讯详情
 */
public interface ArticleDetailView extends IView {
    
    void setDetailData(InfoHomeDetailBean data);
    
    void shieldSuccess();
    
    void likeResponse(InfoHomeDetailBean data);
    
    void focusUserSuccess(String userId);
}
