/*
 * Shows a three-level check report. Each top row has a name, a description and a collapsible list
 * of value groups. Each group has an optional name and a list of name and value pairs. The top
 * adapter handles its own title taps: it flips the item's expand flag and rebinds that row, which
 * shows or hides the nested list and turns the arrow. Nested lists use layout managers that do not
 * scroll vertically, so they lay out in full inside the outer list.
 */
package cn.zenrinia.app.module.my.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.zenrinia.app.R;
import cn.zenrinia.app.module.my.bean.CheckReportListBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class CheckReportAdapter extends BaseQuickAdapter<CheckReportListBean, BaseViewHolder>
        implements OnItemChildClickListener {
    public CheckReportAdapter() {
        super(R.layout.item_check_report);
        addChildClickViewIds(R.id.ll_title);
        // The adapter registers itself as the child click listener; setting another one from
        // outside replaces this expand toggle.
        setOnItemChildClickListener(this);
    }

    @Override
    protected void convert(BaseViewHolder holder, CheckReportListBean item) {
        holder.setText(R.id.name, item.getName());
        holder.setText(R.id.desc, item.getDesc());
        RecyclerView rlvValue = holder.findView(R.id.rlv_value);
        // The nested layout manager and adapter are created only the first time a row's list is
        // bound; recycled rows reuse them and just get new data.
        if (rlvValue.getAdapter() == null) {
            rlvValue.setLayoutManager(new LinearLayoutManager(getContext()) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            rlvValue.setAdapter(new ValueAdapter());
        }
        ((ValueAdapter) rlvValue.getAdapter()).setList(item.getValue());
        // The expand state lives on the bean, so it survives recycling; an expanded row's arrow is
        // turned 180 degrees.
        holder.setGone(R.id.rlv_value, !item.isExpand());
        holder.findView(R.id.img_arrow).setRotation(item.isExpand() ? 180 : 0);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, @NonNull View view, int position) {
        if (view.getId() == R.id.ll_title) {
            CheckReportListBean item = getItem(position);
            // The flag is flipped first, so the rebind triggered next draws the new state.
            item.setExpand(!item.isExpand());
            notifyItemChanged(position);
        }
    }

    /**
     * Binds one value group; its name is hidden when empty, and its pairs go into a nested list.
     */
    public static class ValueAdapter extends BaseQuickAdapter<CheckReportListBean.ValueBean, BaseViewHolder> {
        public ValueAdapter() {
            super(R.layout.item_check_report_value);
        }

        @Override
        protected void convert(BaseViewHolder holder, CheckReportListBean.ValueBean item) {
            holder.setText(R.id.name, item.getName());
            holder.setGone(R.id.name, TextUtils.isEmpty(item.getName()));
            RecyclerView rlvItemValue = holder.findView(R.id.rlv_item_value);
            // Same lazy setup as the outer rows: create once, then only swap the data.
            if (rlvItemValue.getAdapter() == null) {
                rlvItemValue.setLayoutManager(new LinearLayoutManager(getContext()) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                });
                rlvItemValue.setAdapter(new ItemValueAdapter());
            }
            ((ItemValueAdapter) rlvItemValue.getAdapter()).setList(item.getValue());
        }
    }

    /**
     * Binds the innermost rows, each one name next to its value.
     */
    public static class ItemValueAdapter extends BaseQuickAdapter<CheckReportListBean.ValueBean.ItemValueBean, BaseViewHolder> {

        public ItemValueAdapter() {
            super(R.layout.item_check_report_item_value);
        }

        @Override
        protected void convert(BaseViewHolder holder, CheckReportListBean.ValueBean.ItemValueBean item) {
            holder.setText(R.id.name, item.getName());
            holder.setText(R.id.value, item.getValue());
        }
    }

}
