/*
 * Renders growth-record rows: info, extra text, a creation time cut to minutes, and a signed
 * amount. A divider line is also shown per row.
 */
package cn.zenrinia.app.module.my.adapter;

import cn.zenrinia.app.R;
import cn.zenrinia.app.module.my.bean.GrowthDetailBean;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class GrowthDetailAdapter extends BaseQuickAdapter<GrowthDetailBean.ListBean, BaseViewHolder> {
    public GrowthDetailAdapter() {
        super(R.layout.item_growth_detail);
    }

    @Override
    protected void convert(BaseViewHolder helper, GrowthDetailBean.ListBean item) {
        helper.setText(R.id.info, item.getInfo());
        helper.setText(R.id.extra, item.getExtra());
        helper.setText(R.id.create_time,
                TimeUtils.millis2String(
                        TimeUtils.string2Millis(item.getCreateTime(), "yyyy-MM-dd HH:mm:ss"),
                        "yyyy-MM-dd HH:mm"));
        // The sign is written explicitly, so -5 shows "-5", 7 shows "+7" and 0 shows "+0".
        int num = item.getNum();
        if (num < 0) {
            helper.setText(R.id.num, "-" + Math.abs(num));
        } else {
            helper.setText(R.id.num, "+" + Math.abs(num));
        }
        // Shown while the layout position is below the item count.
        helper.setVisible(R.id.view_line, helper.getLayoutPosition() < getItemCount());
    }
}
