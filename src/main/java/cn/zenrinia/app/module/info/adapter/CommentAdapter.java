/*
 * Shows a list of top-level comments, each with its replies in a nested, non-scrolling list driven
 * by CommentChildAdapter. convert fills the author, certification badge, like count, text, image
 * and time. It then either shows all replies or only the first getDefShowNum of them plus an
 * expand button, and flips the bean's expand flag once nothing is left hidden. This adapter also
 * listens to every child adapter it builds. It shows tapped reply images itself and passes like,
 * avatar and row taps to one outer OnCommentChildClickListener, together with the child adapter
 * and position.
 */
package cn.zenrinia.app.module.info.adapter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.zenrinia.app.R;
import cn.zenrinia.app.module.info.bean.CommentListBean;
import cn.zenrinia.app.popup.CustomImageViewerPopup;
import cn.zenrinia.app.util.CertificationLabelUtil;
import cn.zenrinia.app.util.CommunityTimeUtil;
import cn.zenrinia.app.util.GlideUtil;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class CommentAdapter extends BaseQuickAdapter<CommentListBean, BaseViewHolder> implements OnItemClickListener, OnItemChildClickListener {

    public CommentAdapter() {
        super(R.layout.item_comment);
    }

    /**
     * Runs once per new holder rather than on each bind, so the expand button's touch area is
     * widened by dp_10 only one time per view.
     */
    @Override
    protected void onItemViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
        super.onItemViewHolderCreated(viewHolder, viewType);
        //展开按钮点击区域
        ClickUtils.expandClickArea(viewHolder.getView(R.id.btn_expand), getContext().getResources().getDimensionPixelOffset(R.dimen.dp_10));
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentListBean item) {
        helper.setText(R.id.name, item.getNickname());
        GlideUtil.loadHeader(getContext(), item.getAvatar(), (ImageView) helper.getView(R.id.img_header));

        //认证标志
        String communityAuthenticationFlag = item.getCommunityAuthenticationFlag();
        helper.setImageDrawable(R.id.img_certification_flag, CertificationLabelUtil.getLabelImgRes(communityAuthenticationFlag, item.getAuthenticationShowFlag()));
        // The badge is hidden only when the flag is exactly "N"; a null or any other value keeps
        // it visible.
        helper.setVisible(R.id.img_certification_flag, !"N".equals(communityAuthenticationFlag));

        // A count of 0 or less shows the placeholder text instead of a number.
        helper.setText(R.id.btn_like, item.getLikeNum() > 0 ? String.valueOf(item.getLikeNum()) : "赞");
        int likeImg = "Y".equals(item.getLikeFlag()) ? R.mipmap.ic_show_liked : R.mipmap.ic_show_like;
        Drawable drawable = ResourcesCompat.getDrawable(getContext().getResources(), likeImg, null);
        ((TextView) helper.getView(R.id.btn_like)).setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);

        helper.setText(R.id.content, item.getContent());
        helper.setGone(R.id.content, TextUtils.isEmpty(item.getContent()));
        // Both text and image are hidden when empty, so a comment can show text, an image, both or
        // neither.
        if (!TextUtils.isEmpty(item.getImage())) {
            helper.setGone(R.id.image, false);
            GlideUtil.load(getContext(), item.getImage(), (ImageView) helper.getView(R.id.image));
        } else {
            helper.setGone(R.id.image, true);
        }
        helper.setText(R.id.time, CommunityTimeUtil.timeFormat(item.getCreateTime()));

        List<CommentListBean> childList = item.getChildrenList();

        if (CollectionUtils.isNotEmpty(childList)) {
            helper.setGone(R.id.rlv_child, false);
            RecyclerView recyclerView = helper.getView(R.id.rlv_child);
            // The child adapter and layout manager are built only the first time this holder's
            // nested list is used. After that the same adapter is reused on rebinds, which is why
            // the parent data and listeners below are set again on every bind. Turning off
            // vertical scrolling lets the nested list lay out all its rows inside the outer list.
            if (recyclerView.getAdapter() == null) {
                recyclerView.setLayoutManager(new LinearLayoutManager(getContext()) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                });
                CommentChildAdapter commentChildAdapter = new CommentChildAdapter();
                commentChildAdapter.addChildClickViewIds(R.id.btn_like, R.id.img_header, R.id.image);
                recyclerView.setAdapter(commentChildAdapter);
            }

            CommentChildAdapter childAdapter = (CommentChildAdapter) recyclerView.getAdapter();
            childAdapter.setParentCommentData(item);
            // Routing child clicks back to this adapter is what makes the CommentChildAdapter
            // casts in the click callbacks hold.
            childAdapter.setOnItemClickListener(this);
            childAdapter.setOnItemChildClickListener(this);

            // Worked example: with 5 replies and getDefShowNum 3 while collapsed, the first 3
            // replies are shown and the button reads "展开2条评论回复". With 3 replies and getDefShowNum
            // 3, all are shown and the button text would say 0. The check below then marks the
            // item expanded, so the button is hidden.
            if (item.isExpand()) {
                childAdapter.setNewInstance(childList);
            } else {
                if (item.getDefShowNum() <= childList.size()) {
                    childAdapter.setNewInstance(childList.subList(0, item.getDefShowNum()));
                    helper.setText(R.id.btn_expand, "展开" + (childList.size() - item.getDefShowNum()) + "条评论回复");
                } else {
                    childAdapter.setNewInstance(childList);
                }
            }
            // Marks a comment expanded once the default count covers all replies, so the expand
            // button stays hidden on later binds too.
            if (item.getDefShowNum() >= childList.size()) {
                item.setExpand(true);
            }
        } else {
            helper.setGone(R.id.rlv_child, true);
        }

        // The expand button is shown only while some replies are still held back.
        helper.setGone(R.id.btn_expand, item.isExpand() || CollectionUtils.isEmpty(childList));
    }

    /**
     * Optional receiver for reply clicks; while it is null, like, avatar and row taps on replies
     * do nothing.
     */
    private OnCommentChildClickListener onCommentChildClickListener;

    public void setOnCommentChildClickListener(OnCommentChildClickListener onCommentChildClickListener) {
        this.onCommentChildClickListener = onCommentChildClickListener;
    }

    /**
     * The position refers to the child adapter's list, not to this adapter's list. Image taps open
     * the viewer here directly and do not depend on the outer listener.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        CommentListBean commentListBean = (CommentListBean) adapter.getItem(position);
        switch (view.getId()) {
            case R.id.btn_like:
                if (onCommentChildClickListener != null) {
                    onCommentChildClickListener.onLikeClick((CommentChildAdapter) adapter, position);
                }
                break;
            case R.id.img_header:
                if (onCommentChildClickListener != null) {
                    onCommentChildClickListener.onHeaderClick((CommentChildAdapter) adapter, position);
                }
                break;
            case R.id.image:
                CustomImageViewerPopup.start(getContext(), commentListBean.getImage(), (ImageView) view);
                break;
            default:
                break;
        }
    }

    /**
     * Forwards a tap on a whole reply row with its child adapter, so the receiver can read
     * getParentCommentData and the reply item.
     */
    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (onCommentChildClickListener != null) {
            onCommentChildClickListener.onItemClick((CommentChildAdapter) adapter, position);
        }
    }

    /**
     * Receives reply clicks together with the child adapter and the position within it.
     */
    public interface OnCommentChildClickListener {
        void onLikeClick(CommentChildAdapter adapter, int position);

        void onHeaderClick(CommentChildAdapter adapter, int position);

        void onItemClick(CommentChildAdapter adapter, int position);
    }

    /**
     * Comments with no id or no reply list use the default view type.
     */
    @Override
    protected int getDefItemViewType(int position) {
        CommentListBean commentListBean = getItem(position);
        String id = commentListBean.getId();
        List<CommentListBean> childList = commentListBean.getChildrenList();
        if (id == null || childList == null) {
            return super.getDefItemViewType(position);
        }

        // 超过指定数量的child，使用id作为 type
        if (childList.size() > 30) {
            return id.hashCode();
        }

        return super.getDefItemViewType(position);
    }
}
