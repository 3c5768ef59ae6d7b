/*
 * Callbacks for a comment section: delivering comment pages, confirming a sent comment and
 * refreshing a liked row in an adapter.
 */
package cn.zenrinia.app.module.info.view;

import cn.zenrinia.app.base.BaseListBean;
import cn.zenrinia.app.base.IView;
import cn.zenrinia.app.module.info.bean.CommentListBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * @Description 评论区
 */
public interface CommentView extends IView {
    
    void addListData(int pageAction, BaseListBean<CommentListBean> listBean, boolean isRefresh);
    
    void sendCommentSuccess(CommentListBean data, BaseQuickAdapter<CommentListBean, BaseViewHolder> adapter, int oldTotalSize);
    
    /**
     * Accepts an adapter of any item type, so one callback serves lists with differing items.
     */
    void likeResponse(BaseQuickAdapter<?, ?> adapter, int position);
}
