/*
 * Binds one reply row inside a comment's nested list, the same way CommentAdapter binds a
 * top-level row. When the reply names someone it answers, the text is built as styled HTML: a grey
 * "回复" label, the bold nickname in black, then the content in black. CommentAdapter stores the
 * parent comment here on every bind, so click handlers that get this adapter can reach both the
 * reply and its parent.
 */
package cn.zenrinia.app.module.info.adapter;

import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import cn.zenrinia.app.R;
import cn.zenrinia.app.module.info.bean.CommentListBean;
import cn.zenrinia.app.util.CertificationLabelUtil;
import cn.zenrinia.app.util.CommunityTimeUtil;
import cn.zenrinia.app.util.GlideUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class CommentChildAdapter extends BaseQuickAdapter<CommentListBean, BaseViewHolder> {

    public CommentChildAdapter() {
        super(R.layout.item_comment_child);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentListBean item) {
        GlideUtil.loadHeader(getContext(), item.getAvatar(), (ImageView) helper.getView(R.id.img_header));
        helper.setText(R.id.name, item.getNickname());

        //认证标志
        String communityAuthenticationFlag = item.getCommunityAuthenticationFlag();
        helper.setImageDrawable(R.id.img_certification_flag, CertificationLabelUtil.getLabelImgRes(communityAuthenticationFlag, item.getAuthenticationShowFlag()));
        // The badge is hidden only when the flag is exactly "N"; other values, including null,
        // keep it visible.
        helper.setVisible(R.id.img_certification_flag, !"N".equals(communityAuthenticationFlag));

        helper.setText(R.id.btn_like, item.getLikeNum() > 0 ? String.valueOf(item.getLikeNum()) : "赞");
        int likeImg = "Y".equals(item.getLikeFlag()) ? R.mipmap.ic_show_liked : R.mipmap.ic_show_like;
        Drawable drawable = ResourcesCompat.getDrawable(getContext().getResources(), likeImg, null);
        ((TextView) helper.getView(R.id.btn_like)).setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);

        String replyNickname = item.getReplyNickname();
        // When a reply target is set, the content view is always shown, even with empty content,
        // because the "回复 nickname" prefix still has text.
        if (!TextUtils.isEmpty(replyNickname)) {
            // 用户输入的文本先转义，避免被当作 HTML 解析
            String escapedContent = item.getContent() == null ? "" : TextUtils.htmlEncode(item.getContent());
            String nickname = "<strong color='#000000'> " + TextUtils.htmlEncode(replyNickname) + " </strong>";
            String content = "<font color='#000000'>" + escapedContent + "</font>";
            helper.setText(R.id.content, Html.fromHtml("<font color='#666666'>回复</font>" + nickname + content));
            helper.setGone(R.id.content, false);
        } else {
            // A plain reply with no target shows its content as is and hides the view when the
            // content is empty.
            helper.setText(R.id.content, item.getContent());
            helper.setGone(R.id.content, TextUtils.isEmpty(item.getContent()));
        }

        if (!TextUtils.isEmpty(item.getImage())) {
            helper.setGone(R.id.image, false);
            GlideUtil.load(getContext(), item.getImage(), (ImageView) helper.getView(R.id.image));
        } else {
            helper.setGone(R.id.image, true);
        }
        helper.setText(R.id.time, CommunityTimeUtil.timeFormat(item.getCreateTime()));
    }

    /**
     * Stays null until CommentAdapter binds the parent row, and is replaced each time a different
     * comment rebinds this reused adapter.
     */
    private CommentListBean mParentCommentData;

    public CommentListBean getParentCommentData() {
        return mParentCommentData;
    }

    public void setParentCommentData(CommentListBean parentCommentData) {
        mParentCommentData = parentCommentData;
    }
}
