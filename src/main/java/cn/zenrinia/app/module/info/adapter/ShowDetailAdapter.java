/*
 * Binds reply rows: an avatar, a name, a time cut to minutes, and the content. When the reply
 * targets someone, the content is prefixed with a reply label and that person's nickname.
 */
package cn.zenrinia.app.module.info.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.widget.ImageView;

import cn.zenrinia.app.R;
import cn.zenrinia.app.module.info.bean.ReplyBean;
import cn.zenrinia.app.util.GlideUtil;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

public class ShowDetailAdapter extends BaseQuickAdapter<ReplyBean, BaseViewHolder> {

    public ShowDetailAdapter() {
        super(R.layout.item_show_detail_reply);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, ReplyBean item) {
        GlideUtil.loadHeader(getContext(), item.getAvatar(), (ImageView) holder.findView(R.id.img_header));
        holder.setText(R.id.tv_name, item.getNickname());
        // Converts a "yyyy-MM-dd HH:mm:ss" time into "yyyy-MM-dd HH:mm", dropping the seconds.
        holder.setText(R.id.tv_time, TimeUtils.millis2String(TimeUtils.string2Millis(item.getCreateTime(), "yyyy-MM-dd HH:mm:ss"),
                "yyyy-MM-dd HH:mm"));
        // No target nickname means a top-level reply, shown as plain text without HTML parsing.
        if (TextUtils.isEmpty(item.getBeNickname())) {
            holder.setText(R.id.tv_content, item.getContent());
        } else {
            String content = "";
            content += getContext().getString(R.string.show_detail_reply_content);
            content += "<font color='#000000'> " + item.getBeNickname() + " </font>";
            // The whole string goes through Html.fromHtml, so markup in the content is interpreted
            // here but not in the plain branch.
            holder.setText(R.id.tv_content, Html.fromHtml(content + item.getContent()));
        }
    }
}
