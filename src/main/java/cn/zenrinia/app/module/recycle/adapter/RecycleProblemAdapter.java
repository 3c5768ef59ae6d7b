/*
 * Binds question-and-answer rows into an expandable list. Each row shows its question, optionally
 * numbered, and shows the answer and turns the arrow 180 degrees only while the bean's selected
 * flag is set. A tap flips that flag on the bean and rebinds the row, so the open state lives in
 * the data and survives view recycling.
 */
package cn.zenrinia.app.module.recycle.adapter;

import android.view.View;
import android.widget.ImageView;

import cn.zenrinia.app.R;
import cn.zenrinia.app.data.ProblemListBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;

public class RecycleProblemAdapter extends BaseQuickAdapter<ProblemListBean, BaseViewHolder> {

    /**
     * Fixed at construction. When true, layout position 0 reads "1.问：…" and position 4 reads
     * "5.问：…".
     */
    private final boolean isShowSerialNumber;

    public RecycleProblemAdapter() {
        this(false);
    }

    public RecycleProblemAdapter(boolean isShowSerialNumber) {
        super(R.layout.item_recycle_problem);
        this.isShowSerialNumber = isShowSerialNumber;
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, ProblemListBean data) {
        int position = viewHolder.getLayoutPosition();
        if (isShowSerialNumber) {
            viewHolder.setText(R.id.problem, (position + 1) + ".问：" + data.getProblem());
        } else {
            viewHolder.setText(R.id.problem, "问：" + data.getProblem());
        }

        viewHolder.setText(R.id.tv_answer, data.getAnswer());
        viewHolder.setGone(R.id.tv_answer, !data.isSelected());
        // 展开折叠ui
        ImageView img_arrow = viewHolder.findView(R.id.img_arrow);
        img_arrow.setRotation(data.isSelected() ? 180f : 0f);

        // The listener is replaced on each bind and reads the layout position at tap time, so it
        // rebinds the row's current slot rather than the one it was bound at.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                data.setSelected(!data.isSelected());
                notifyItemChanged(viewHolder.getLayoutPosition());
            }
        });
    }
}
