/*
 * Renders the route entries under one timeline node, each with its remark and a time. The time is
 * parsed with the same two patterns and the same -1 fallbacks as the outer node adapter. The
 * parent adapter supplies the outer row index, so only one entry in the whole timeline can be
 * marked selected.
 */
package cn.zenrinia.app.module.my.adapter;

import cn.zenrinia.app.R;
import cn.zenrinia.app.module.my.bean.ExpressNodeBean;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class ExpressNodeChildAdapter extends BaseQuickAdapter<ExpressNodeBean.RoutesListBean, BaseViewHolder> {
    /**
     * Index of the parent node row. It is zero until the parent sets it.
     */
    private int outPosition;

    public ExpressNodeChildAdapter() {
        super(R.layout.item_express_node_child);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExpressNodeBean.RoutesListBean item) {
        helper.setText(R.id.content, item.getRemark());
        String acceptTime = item.getAcceptTime();
        if (item.getAcceptTime() != null) {
            long millis = TimeUtils.string2Millis(acceptTime, "yyyy/MM/dd HH:mm");
            // 尝试解析第二种时间格式
            if (millis == -1) {
                millis = TimeUtils.string2Millis(acceptTime, "yyyy-MM-dd HH:mm:ss");
            }

            if (millis != -1) {
                helper.setText(R.id.time, TimeUtils.millis2String(millis, "yyyy-MM-dd\nHH:mm"));
            } else {
                helper.setText(R.id.time, (String) null);
            }
        } else {
            helper.setText(R.id.time, (String) null);
        }

        // Selected only when both indexes are zero. For example, outer 0 with child 0 is selected,
        // outer 0 with child 1 is not, and outer 2 with child 0 is not.
        helper.itemView.setSelected(outPosition == 0 && helper.getLayoutPosition() == 0);
    }

    /**
     * Only stores the index. Rows bound earlier change only when they are bound again.
     */
    public void setOutPosition(int outPosition) {
        this.outPosition = outPosition;
    }
}
