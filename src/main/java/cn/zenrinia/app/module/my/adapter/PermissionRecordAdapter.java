/*
 * Lists usage records for one permission. The permissionId given at construction decides which
 * columns appear and how they are labelled, while each row fills info, usage time and extra from
 * its record.
 */
package cn.zenrinia.app.module.my.adapter;

import android.graphics.Color;
import android.text.TextUtils;

import cn.zenrinia.app.R;
import cn.zenrinia.app.module.my.bean.PermissionRecordBean;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class PermissionRecordAdapter extends BaseQuickAdapter<PermissionRecordBean, BaseViewHolder> {

    private final String permissionId;

    public PermissionRecordAdapter(String permissionId) {
        super(R.layout.item_permission_record);
        this.permissionId = permissionId;
    }

    @Override
    protected void convert(BaseViewHolder holder, PermissionRecordBean item) {
        holder.setText(R.id.info, item.getInfo());
        holder.setText(R.id.used_time, TimeUtils.millis2String(TimeUtils.string2Millis(item.getUsedTime(), "yyyy-MM-dd HH:mm:ss"), "yyyy-MM-dd HH:mm"));
        // "+" is prefixed only for permission 11 with a non-empty extra, so an extra of "3"
        // becomes "+3".
        holder.setText(R.id.extra, ("11".equals(permissionId) && !TextUtils.isEmpty(item.getExtra()) ? "+" : "") + item.getExtra());
        // Permission 8 shows the received marker and hides type and extra. Permission 10 labels
        // the order total, 11 labels days with red extra text, and other ids hide type and extra.
        // Because permissionId is the same for every row, recycled holders always take the same
        // branch.
        if ("8".equals(permissionId)) {
            holder.setVisible(R.id.received, true);
            holder.setVisible(R.id.type, false);
            holder.setVisible(R.id.extra, false);
        } else if ("10".equals(permissionId)) {
            holder.setText(R.id.type, "订单总金额");
        } else if ("11".equals(permissionId)) {
            holder.setText(R.id.type, "天数");
            holder.setTextColor(R.id.extra, Color.parseColor("#F74636"));
        } else {
            holder.setVisible(R.id.type, false);
            holder.setVisible(R.id.extra, false);
        }
        holder.setVisible(R.id.view_line, holder.getLayoutPosition() < getItemCount());
    }
}
