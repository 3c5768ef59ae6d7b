/*
 * Binds the numbered question list of an evaluation form, with each question row hosting a nested
 * EvaluateOptionValueAdapter list for its answers. Taps on an answer are passed out through
 * OnValueItemClickListener with both the question position and the answer position. A question row
 * either shows its answer list or collapses to the selected answer text plus a change button. The
 * last row is stretched to the list's measured height.
 */
package cn.zenrinia.app.module.recycle.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.zenrinia.app.R;
import cn.zenrinia.app.module.recycle.bean.EvaluateOptionBean.KeyListBean;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class EvaluateOptionKeyAdapter extends BaseQuickAdapter<KeyListBean, BaseViewHolder> {
    private OnValueItemClickListener onValueItemClickListener;
    /**
     * Captured when the adapter attaches, because convert needs the list's measured height for the
     * last row.
     */
    private RecyclerView mRecyclerView;

    public EvaluateOptionKeyAdapter() {
        super(R.layout.item_evaluate_option_key);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mRecyclerView = recyclerView;
    }

    @Override
    protected void convert(BaseViewHolder helper, KeyListBean item) {
        int position = helper.getLayoutPosition();
        // Numbering is 1-based from the layout position, so position 0 shows "1.Name".
        helper.setText(R.id.key_name, TextUtils.concat((position + 1) + "." + item.getName()));
        helper.setGone(R.id.checkbox_desc, !"checkbox".equals(item.getStyle()));
        LinearLayout linearLayout = (LinearLayout) helper.findView(R.id.ll_item);
        // The last row's minimum height equals the whole list's height, which lets that question
        // scroll to the top. Other rows reset it to 0 because recycled holders keep their old
        // minimum.
        if (position == getData().size() - 1) {
            linearLayout.setMinimumHeight(mRecyclerView.getMeasuredHeight());
        } else {
            linearLayout.setMinimumHeight(0);
        }
        RecyclerView recyclerView = helper.findView(R.id.rlv_value);
        // The inner list and its adapter are created once per recycled holder and reused on later
        // binds. Its layout manager disables vertical scrolling so the outer list handles all
        // scrolling.
        if (recyclerView.getAdapter() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            recyclerView.setAdapter(new EvaluateOptionValueAdapter());
        }
        // 设置value数据
        EvaluateOptionValueAdapter adapter = (EvaluateOptionValueAdapter) recyclerView.getAdapter();
        // The listener is set again on every bind because it captures this bind's key position,
        // which changes when the holder is reused.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position1) {
                if (onValueItemClickListener != null) {
                    onValueItemClickListener.onValueItemClick(position, position1, adapter);
                }
            }
        });
        adapter.setKeyData(item);
        // The selected text shows the first answer, in value-list order, whose id is in the
        // question's ids.
        if (CollectionUtils.isNotEmpty(item.getIds())) {
            for (KeyListBean.ValueListBean valueListBean : item.getValueList()) {
                if (item.getIds().contains(valueListBean.getId())) {
                    helper.setText(R.id.selected_value, valueListBean.getValueText());
                    break;
                }
            }
        }
        // Checkbox questions, the last question and questions flagged to show values keep their
        // answer list open. Every other question collapses to its selected answer and change
        // button.
        if (item.isShowValueRlv() || "checkbox".equals(item.getStyle()) || position == getData().size() - 1) {
            helper.setGone(R.id.rlv_value, false);
            helper.setGone(R.id.selected_value, true);
            helper.setGone(R.id.btn_change, true);
        } else {
            helper.setGone(R.id.rlv_value, true);
            helper.setGone(R.id.selected_value, false);
            helper.setGone(R.id.btn_change, false);
        }
    }

    public void setOnValueItemClickListener(OnValueItemClickListener onValueItemClickListener) {
        this.onValueItemClickListener = onValueItemClickListener;
    }

    public interface OnValueItemClickListener {
        /**
         * 评估详情项列表点击
         *
         * @param keyPosition   Key列表的位置
         * @param valuePosition Value列表的位置
         */
        void onValueItemClick(int keyPosition, int valuePosition, EvaluateOptionValueAdapter evaluateOptionValueAdapter);
    }
}
