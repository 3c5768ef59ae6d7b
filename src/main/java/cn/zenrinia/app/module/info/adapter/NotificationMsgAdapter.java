/*
 * Binds system notification rows with an image, title, content and a relative time label.
 */
package cn.zenrinia.app.module.info.adapter;

import android.widget.ImageView;

import cn.zenrinia.app.R;
import cn.zenrinia.app.module.info.bean.NotificationMsgBean;
import cn.zenrinia.app.util.GlideUtil;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

public class NotificationMsgAdapter extends BaseQuickAdapter<NotificationMsgBean, BaseViewHolder> {
    public NotificationMsgAdapter() {
        super(R.layout.item_notification_msg);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, NotificationMsgBean item) {
        GlideUtil.load(getContext(), item.getImage(), (ImageView) holder.findView(R.id.image));
        holder.setText(R.id.title, item.getTitle());
        holder.setText(R.id.content, item.getContent());
        // Create time must match "yyyy-MM-dd HH:mm:ss" for the time label to be right.
        long time = TimeUtils.string2Millis(item.getCreateTime(), "yyyy-MM-dd HH:mm:ss");
        boolean isToday = TimeUtils.isToday(time);
        // Adding one day's milliseconds and asking whether that lands today detects yesterday.
        boolean isYesterday = TimeUtils.isToday(time + 1000 * 60 * 60 * 24);
        if (isToday) {
            // Today shows just the hour and minute, e.g. "2024-05-01 09:30" → "09:30". Older dates
            // show as "yyyy/MM/dd".
            holder.setText(R.id.time, TimeUtils.millis2String(time, "yyyy-MM-dd HH:mm").split(" ")[1]);
        } else if (isYesterday) {
            holder.setText(R.id.time, "昨天");
        } else {
            holder.setText(R.id.time, TimeUtils.millis2String(time, "yyyy/MM/dd"));
        }
    }
}
