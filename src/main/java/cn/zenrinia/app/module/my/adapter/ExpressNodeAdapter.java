/*
 * Draws a delivery-tracking timeline, one row per node, each with its own nested list of route
 * entries. The first node's circle is marked selected, and the last node hides its connecting line
 * and its child list. Each node's time is parsed from one of two string formats and shown as date
 * and time on two lines. The child list's adapter is created once per row view and reused when the
 * row is recycled.
 */
package cn.zenrinia.app.module.my.adapter;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.zenrinia.app.R;
import cn.zenrinia.app.module.my.bean.ExpressNodeBean;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;

public class ExpressNodeAdapter extends BaseQuickAdapter<ExpressNodeBean, BaseViewHolder> {
    public ExpressNodeAdapter() {
        super(R.layout.item_express_node);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExpressNodeBean item) {
        int position = helper.getLayoutPosition();
        helper.setText(R.id.node_name, item.getRemark());
        // The last node gets no connecting line below it.
        int lastPosition = getItemCount() - 1;
        helper.setGone(R.id.node_line, position == lastPosition);
        // Selected state on the circle lets the layout style the newest, topmost node differently.
        helper.getView(R.id.node_circle).setSelected(position == 0);

        String acceptTime = item.getAcceptTime();
        if (acceptTime != null) {
            // TimeUtils returns -1 when the string does not match the pattern, so the -1 checks
            // below detect a failed parse. A slash-separated value matches here; a dash-separated
            // value with seconds fails here and is retried with the second pattern.
            long millis = TimeUtils.string2Millis(acceptTime, "yyyy/MM/dd HH:mm");
            // 尝试解析第二种时间格式
            if (millis == -1) {
                millis = TimeUtils.string2Millis(acceptTime, "yyyy-MM-dd HH:mm:ss");
            }

            if (millis != -1) {
                helper.setText(R.id.node_time, TimeUtils.millis2String(millis, "yyyy-MM-dd\nHH:mm"));
            } else {
                // Text is cleared when neither pattern matches, so a recycled row never keeps an
                // old time.
                helper.setText(R.id.node_time, (String) null);
            }
        } else {
            helper.setText(R.id.node_time, (String) null);
        }

        // 子节点列表
        RecyclerView rlvNodeChild = helper.getView(R.id.rlv_node_child);
        // Only a freshly inflated row has no adapter. Recycled rows keep theirs, and only the data
        // and outer position are replaced.
        if (rlvNodeChild.getAdapter() == null) {
            rlvNodeChild.setLayoutManager(new LinearLayoutManager(getContext()));
            rlvNodeChild.setAdapter(new ExpressNodeChildAdapter());
        }
        ExpressNodeChildAdapter childAdapter = (ExpressNodeChildAdapter) rlvNodeChild.getAdapter();
        childAdapter.setList(item.getRoutesList());
        // The child adapter needs the outer index so that only the first route under the first
        // node is highlighted.
        childAdapter.setOutPosition(position);
        int visible = position != getItemCount() - 1 ? View.VISIBLE : View.GONE;
        rlvNodeChild.setVisibility(visible);
        // Reports the visibility change to the VdsAgent tracking hook, alongside the plain
        // setVisibility call.
        VdsAgent.onSetViewVisibility(rlvNodeChild,visible);
    }
}
