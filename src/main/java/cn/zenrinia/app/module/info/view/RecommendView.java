/*
 * Callbacks RecommendModel uses for the recommendation feed: list pages, like and vote updates at
 * a position, and an article detail to open.
 */
package cn.zenrinia.app.module.info.view;

import cn.zenrinia.app.base.BaseListBean;
import cn.zenrinia.app.base.IView;
import cn.zenrinia.app.module.info.bean.InfoHomeDetailBean;
import cn.zenrinia.app.module.info.bean.InfoHomeListBean;
import cn.zenrinia.app.module.info.bean.RecommendListBean;

/**
 * @Description 首页推荐
 */
public interface RecommendView extends IView {
    
    /**
     * RecommendModel passes a null list with false on any failure, and the processed page with
     * true on success.
     */
    void setList(BaseListBean<RecommendListBean> listBean, int type, boolean isRefresh);
    
    void likeResponse(InfoHomeListBean recommendListBean, int position);
    
    void go2InfoDetail(InfoHomeDetailBean data);
    
    void voteResp(InfoHomeListBean dataBean, int position);
}
