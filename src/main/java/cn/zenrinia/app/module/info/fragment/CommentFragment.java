/*
 * Shows a paged list of comments for the id and type it was created with, and turns taps into
 * model calls whose results come back through the CommentView callbacks. initView builds the
 * adapter and initData asks for the first page. onLoadMore and refreshList ask for more pages, and
 * addListData appends or replaces rows while keeping mPage in step. Replies and likes can come
 * from the top-level CommentAdapter or a nested CommentChildAdapter, and top-level positions are
 * shifted by the header count before rows are redrawn. The host supplies the refresh layout, an
 * extra header view and an OnCommentListener, which receives scroll offsets, comment taps, picked
 * images and send results.
 */
package cn.zenrinia.app.module.info.fragment;

import android.Manifest;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.zenrinia.app.R;
import cn.zenrinia.app.base.BaseFragment;
import cn.zenrinia.app.base.BaseListBean;
import cn.zenrinia.app.databinding.FragmentCommentBinding;
import cn.zenrinia.app.impl.PictureSelectorGlideEngine;
import cn.zenrinia.app.listener.OnCommentListener;
import cn.zenrinia.app.module.info.adapter.CommentAdapter;
import cn.zenrinia.app.module.info.adapter.CommentChildAdapter;
import cn.zenrinia.app.module.info.bean.CommentListBean;
import cn.zenrinia.app.module.info.model.CommentModel;
import cn.zenrinia.app.module.info.view.CommentView;
import cn.zenrinia.app.module.my.activity.UserHomePageActivity;
import cn.zenrinia.app.permission.OnPermissionCallbackImpl;
import cn.zenrinia.app.permission.PermissionInterceptor;
import cn.zenrinia.app.popup.CustomImageViewerPopup;
import cn.zenrinia.app.util.LoginUtil;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CommentFragment extends BaseFragment<FragmentCommentBinding, CommentModel>
        implements CommentView, OnLoadMoreListener, OnItemChildClickListener,
        OnItemClickListener, CommentAdapter.OnCommentChildClickListener {

    public static final String ID = "id";
    public static final String TYPE = "type";

    /**
     * Supplied by the host through setRefreshLayout and may stay null, so each use checks it
     * first.
     */
    private RefreshLayout mRefreshLayout;
    private CommentAdapter mCommentAdapter;

    private LinearLayoutManager mLayoutManager;

    /**
     * Last page loaded successfully; requests ask for mPage + 1 and only addListData moves it, so
     * a failed load more retries the same page.
     */
    private int mPage = 1;

    private String mId;
    private String mType;

    /**
     * Host header inserted above the built-in one; scrollToComment scrolls by its height and
     * returns early while it is null.
     */
    private View mHeaderView;

    /**
     * May be null; every use checks it before calling.
     */
    private OnCommentListener onCommentListener;

    /**
     * The id and type go into the arguments under ID and TYPE, and initView reads them back before
     * initData makes the first request.
     */
    public static CommentFragment getInstance(String id, String type) {
        CommentFragment commentFragment = new CommentFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ID, id);
        bundle.putString(TYPE, type);
        commentFragment.setArguments(bundle);
        return commentFragment;
    }

    @Override
    protected CommentModel createModel() {
        return new CommentModel(this);
    }

    @Override
    protected void onClickListener(View view) {
    }

    @Override
    protected void initView(View view) {
        mId = mArgument.getString(ID);
        mType = mArgument.getString(TYPE);

        mLayoutManager = new LinearLayoutManager(requireActivity());
        mViewBinding.rlv.setLayoutManager(mLayoutManager);
        mCommentAdapter = new CommentAdapter();
        // Only taps on these four child views reach onItemChildClick.
        mCommentAdapter.addChildClickViewIds(R.id.btn_expand, R.id.btn_like, R.id.img_header, R.id.image);
        mViewBinding.rlv.setAdapter(mCommentAdapter);
        // With these flags the header and footer stay visible while the empty view shows, so the
        // empty state appears below the all-comments header.
        mCommentAdapter.setHeaderWithEmptyEnable(true);
        mCommentAdapter.setFooterWithEmptyEnable(true);
        mCommentAdapter.setEmptyView(R.layout.empty_comment_list);
        mCommentAdapter.addHeaderView(LayoutInflater.from(requireActivity()).inflate(R.layout.header_comment_all_comment, mViewBinding.rlv, false));


        mCommentAdapter.setOnItemClickListener(this);
        mCommentAdapter.setOnItemChildClickListener(this);
        mCommentAdapter.setOnCommentChildClickListener(this);

        mViewBinding.rlv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (onCommentListener != null) {
                    // Reports the absolute vertical offset on every scroll, not the per-scroll
                    // delta dy.
                    onCommentListener.onVerticalScrollListener(recyclerView, recyclerView.computeVerticalScrollOffset());
                }
            }
        });
    }

    @Override
    protected void initData() {
        // Type -1 marks a full load; addListData replaces the list for any type other than -2.
        mModel.getList(-1, mPage, mId, mType);
    }

    @Override
    public void addListData(int type, BaseListBean<CommentListBean> data, boolean success) {
        // The refresh layout is finished before the success check so loading stops even on
        // failure, and load more is enabled again for the next try.
        if (mRefreshLayout != null) {
            mRefreshLayout.finishLoadMore(success);
            mRefreshLayout.setEnableLoadMore(true);
        }
        if (!success) {
            return;
        }
        // Example: with mPage at 2, load more asks for page 3; on success mPage becomes 3 and rows
        // are appended. A full load sets mPage back to 1 and replaces the rows.
        if (type == -2) {
            mPage++;
            mCommentAdapter.addData(data.getList());
        } else {
            mPage = 1;
            mCommentAdapter.setList(data.getList());
        }
        if (mRefreshLayout != null) {
            // Load more is shut off when the response says there is no next page.
            mRefreshLayout.setNoMoreData(!data.isHasNextPage());
        }
    }

    @Override
    public void likeResponse(BaseQuickAdapter<?, ?> adapter, int position) {
        if (adapter instanceof CommentAdapter) {
            // CommentAdapter positions count data rows only, so the header count is added to get
            // the row to redraw; child adapter positions are used as they are.
            adapter.notifyItemChanged(position + mCommentAdapter.getHeaderLayoutCount());
        } else {
            adapter.notifyItemChanged(position);
        }
    }

    @Override
    public void sendCommentSuccess(CommentListBean comment,
                                   BaseQuickAdapter<CommentListBean, BaseViewHolder> adapter, int position) {
        // A null adapter or position -1 means a new top-level comment, which goes first in the
        // list; otherwise position names the comment being replied to.
        if (adapter != null && position != -1) {
            if (adapter instanceof CommentAdapter) {
                CommentAdapter commentAdapter = (CommentAdapter) adapter;
                CommentListBean data = commentAdapter.getItem(position);
                // A parent with no children list gets an empty one and keeps its show count; one
                // that already has replies has its show count raised by one for the reply inserted
                // at the head.
                if (data.getChildrenList() == null) {
                    data.setChildrenList(new ArrayList<>());
                } else {
                    data.setDefShowNum(data.getDefShowNum() + 1);
                }
                data.getChildrenList().add(0, comment);
                commentAdapter.notifyItemChanged(position + mCommentAdapter.getHeaderLayoutCount());
            } else if (adapter instanceof CommentChildAdapter) {
                CommentChildAdapter commentChildAdapter = (CommentChildAdapter) adapter;
                // A reply to a reply goes right after it in the child list, and the parent's show
                // count grows by one.
                CommentListBean parentData = commentChildAdapter.getParentCommentData();
                parentData.setDefShowNum(parentData.getDefShowNum() + 1);
                adapter.addData(position + 1, comment);
            }
        } else {
            mCommentAdapter.addData(0, comment);
            scrollToComment();
        }
        // getActivity can be null once the fragment is detached, so the keyboard is only hidden
        // when it is attached.
        if (getActivity() != null) {
            KeyboardUtils.hideSoftInput(getActivity());
        }
        if (onCommentListener != null) {
            onCommentListener.onCommentSuccess(adapter, position);
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Asks for the next page without touching mPage; addListData advances it only on success.
        mModel.getList(-2, mPage + 1, mId, mType);
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        // Position is a data index in mCommentAdapter, the only adapter this listener is set on.
        CommentListBean commentListBean = mCommentAdapter.getItem(position);
        switch (view.getId()) {
            case R.id.btn_expand:
                commentListBean.setExpand(true);
                mCommentAdapter.notifyItemChanged(position + mCommentAdapter.getHeaderLayoutCount());
                break;
            case R.id.btn_like:
                //点赞
                mModel.toLike(commentListBean.getId(), commentListBean.getLikeFlag(), mCommentAdapter, position);
                break;
            case R.id.image:
                CustomImageViewerPopup.start(requireActivity(), commentListBean.getImage(), (ImageView) view);
                break;
            case R.id.img_header:
                UserHomePageActivity.start(requireActivity(), commentListBean.getUserId());
                break;
        }
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Signed-out users are sent to login instead of reaching the listener.
        if (LoginUtil.isLogout()) {
            LoginUtil.login();
            return;
        }
        if (onCommentListener != null) {
            onCommentListener.onCommentClickListener(mCommentAdapter, position);
        }
    }

    /**
     * 二级评论的点击事件
     */
    @Override
    public void onItemClick(CommentChildAdapter adapter, int position) {
        // Same login gate as top-level taps, but the child adapter and its own position go to the
        // listener.
        if (LoginUtil.isLogout()) {
            LoginUtil.login();
            return;
        }
        if (onCommentListener != null) {
            onCommentListener.onCommentClickListener(adapter, position);
        }
    }

    /**
     * 二级评论的点赞事件
     */
    @Override
    public void onLikeClick(CommentChildAdapter adapter, int position) {
        // The child adapter, not mCommentAdapter, is handed to toLike; likeResponse redraws such
        // adapters at the raw position.
        CommentListBean commentListBean = adapter.getItem(position);
        //点赞
        mModel.toLike(commentListBean.getId(), commentListBean.getLikeFlag(), adapter, position);
    }

    /**
     * 二级评论的点击头像事件
     */
    @Override
    public void onHeaderClick(CommentChildAdapter adapter, int position) {
        CommentListBean commentListBean = adapter.getItem(position);
        //打开用户信息界面
        UserHomePageActivity.start(requireActivity(), commentListBean.getUserId());
    }

    /**
     * Jumps to the first row and pulls it up by the host header's height, so that header is just
     * scrolled off. Example: with a 600 px header, item 0's top is placed 600 px above the list's
     * top edge.
     */
    public void scrollToComment() {
        if (mHeaderView == null) {
            return;
        }
        mLayoutManager.scrollToPositionWithOffset(0, -mHeaderView.getHeight());
        //手动滚动后再回调一次滚动距离
        mViewBinding.rlv.post(new Runnable() {
            @Override
            public void run() {
                // Posted because the jump takes effect on the next layout pass; reading the offset
                // right away would give the old value.
                if (onCommentListener != null) {
                    onCommentListener.onVerticalScrollListener(mViewBinding.rlv, mViewBinding.rlv.computeVerticalScrollOffset());
                }
            }
        });
    }

    public void selectorImage() {
        //未授权时先申请权限, 授权后重新进入
        if (!XXPermissions.isGranted(requireActivity(), Manifest.permission.READ_MEDIA_IMAGES)) {
            XXPermissions.with(requireActivity())
                    .permission(Manifest.permission.READ_MEDIA_IMAGES)
                    .permission(Manifest.permission.READ_MEDIA_VIDEO)
                    .interceptor(new PermissionInterceptor())
                    .request(new OnPermissionCallbackImpl() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            // Re-entering repeats the check, which now passes, and goes on to open
                            // the picker.
                            selectorImage();
                        }
                    });
            // Returns so the picker doesn't open before the permission result.
            return;
        }
        //去选择图片
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .isGif(true)// 是否显示gif
                .isDisplayCamera(false)
                .setMaxSelectNum(1)
                .setImageEngine(PictureSelectorGlideEngine.createGlideEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // Only the first item is used, since at most one can be selected; it is
                        // tagged with custom data "image" and sent to the listener after a 300 ms
                        // delay on the main thread.
                        if (CollectionUtils.isEmpty(result)) {
                            return;
                        }
                        if (onCommentListener == null) {
                            return;
                        }
                        ThreadUtils.getMainHandler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                //图片则设置image
                                LocalMedia localMedia = result.get(0);
                                localMedia.setCustomData("image");
                                onCommentListener.onImageSelResp(localMedia);
                            }
                        }, 300);
                    }

                    @Override
                    public void onCancel() {
                        // Cancelling still notifies the host, with null, after the same 300 ms
                        // delay.
                        if (onCommentListener == null) {
                            return;
                        }
                        ThreadUtils.getMainHandler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                onCommentListener.onImageSelResp(null);
                            }
                        }, 300);
                    }
                });

    }

    //发表评论
    public void sendComment(Map<String, Object> params, BaseQuickAdapter<CommentListBean, BaseViewHolder> adapter, int position) {
        // The adapter and position follow the convention sendCommentSuccess reads: a null adapter
        // or position -1 for a top-level comment.
        mModel.sendComment(params, adapter, position);
    }

    public void setHeaderView(View headerView) {
        this.mHeaderView = headerView;
        // Inserted at index 0, above the built-in header; if called before initView the view is
        // only stored, because the adapter doesn't exist yet.
        if (mHeaderView != null && mCommentAdapter != null) {
            mCommentAdapter.addHeaderView(mHeaderView, 0);
        }
    }

    public void setRefreshLayout(RefreshLayout mRefreshLayout) {
        // Only stored; addListData finishes and configures it after each response.
        this.mRefreshLayout = mRefreshLayout;
    }

    //刷新数据
    public void refreshList() {
        // Requests page 1 as a full load; addListData then replaces the rows and resets mPage.
        mModel.getList(-1, 1, mId, mType);
    }

    public void setOnCommentListener(OnCommentListener onCommentListener) {
        // Replaces any earlier listener; null turns all callbacks off.
        this.onCommentListener = onCommentListener;
    }

}
