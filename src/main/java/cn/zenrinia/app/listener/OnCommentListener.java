/*
 * Callbacks from a comment list to its host: item clicks with the adapter and position, a picked
 * image, and vertical scroll deltas. Only onCommentSuccess has an empty default, so implementers
 * may skip it.
 */
package cn.zenrinia.app.listener;

import androidx.recyclerview.widget.RecyclerView;

import cn.zenrinia.app.module.info.bean.CommentListBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.luck.picture.lib.entity.LocalMedia;

public interface OnCommentListener {

    void onCommentClickListener(BaseQuickAdapter<CommentListBean, BaseViewHolder> adapter, int position);

    /**
     * 图片选择结果回调
     */
    void onImageSelResp(LocalMedia localMedia);

    /**
     * 垂直上下滑动监听
     */
    void onVerticalScrollListener(RecyclerView recyclerView, int dy);

    default void onCommentSuccess(BaseQuickAdapter<CommentListBean, BaseViewHolder> adapter, int position) {

    }
}
