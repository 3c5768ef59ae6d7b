/*
 * Builds each interaction message row: the avatar, an HTML-styled action line, the time, an
 * optional preview of the related post, and the reply text. The business type decides follow and
 * fan messages and which preview prefix is used. The numeric type decides like, comment or reply
 * wording, and whether the reply button appears.
 */
package cn.zenrinia.app.module.info.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.widget.ImageView;

import cn.zenrinia.app.R;
import cn.zenrinia.app.module.info.bean.InteractionMsgBean;
import cn.zenrinia.app.util.CommunityTimeUtil;
import cn.zenrinia.app.util.GlideUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

public class InteractionMsgAdapter extends BaseQuickAdapter<InteractionMsgBean, BaseViewHolder> {
    public InteractionMsgAdapter() {
        super(R.layout.item_intercation_article);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, InteractionMsgBean item) {
        GlideUtil.loadHeader(getContext(), item.getInteractionUserAvatar(), (ImageView) helper.findView(R.id.img_header));
        String title = "<font>" + item.getInteractionUserNickname() + "</font>";
        String businessType = item.getBusinessType();
        int type = item.getType();
        String content = item.getReplyContent();
        // Follow and loyal-fan messages are checked first, so for them the numeric type never
        // affects the title.
        if ("follow".equals(businessType)) {
            title += "<strong> 关注</strong><font>了你</font>";
        } else if ("loyal_fans".equals(businessType)) {
            title += "<strong> 成为</strong><font>你的铁粉</font>";
        } else if (type == 1) {
            title += " ❤️<strong>赞</strong><font>了你</font>";
            // A like that carries reply content adds a "comment" suffix, so the line reads as a
            // like on the user's comment.
            if (!TextUtils.isEmpty(content)) {
                title += "<font>的评论</font>";
            }
        } else if (type == 2) {
            title += "<strong> 评论</strong><font>了你</font>";
        } else if (type == 3) {
            title += "<strong> 回复</strong><font>了你</font>";
        }
        helper.setText(R.id.title, Html.fromHtml(title));
        helper.setText(R.id.time, CommunityTimeUtil.timeFormat(item.getCreateTime()));
        String mainPre = null;
        // Only these four business types get a preview. Any other type, follow messages included,
        // hides the preview block.
        if ("article".equals(businessType)) {
            mainPre = "文章：";
        } else if ("dynamic".equals(businessType)) {
            mainPre = "动态：";
        } else if ("buyer_show".equals(businessType)) {
            mainPre = "买家秀：";
        } else if ("game".equals(businessType)) {
            mainPre = "游戏圈：";
        }
        if (mainPre != null) {
            GlideUtil.load(getContext(), item.getImage(), (ImageView) helper.findView(R.id.img_main));
            // Image load is still requested, but the view is removed when no image URL exists.
            helper.setGone(R.id.img_main, TextUtils.isEmpty(item.getImage()));
            helper.setGone(R.id.ll_content, false);
            helper.setText(R.id.content, Html.fromHtml("<font color='#000000'>" + mainPre + "</font><font color='#666666'>" + item.getContent() + "</font>"));
        } else {
            helper.setGone(R.id.ll_content, true);
        }
        helper.setText(R.id.message, content);
        helper.setGone(R.id.message, TextUtils.isEmpty(content));
        // The reply button appears only for comment (2) and reply (3) messages.
        helper.setGone(R.id.btn_reply, !(type == 2 || type == 3));
    }
}
