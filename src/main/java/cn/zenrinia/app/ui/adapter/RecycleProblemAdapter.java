/*
 * Shows question-and-answer rows whose answer expands and collapses in place. Tapping a row flips
 * the bean's selected flag and rebinds that position. convert then shows the answer and rotates
 * the arrow 180 degrees for selected items. setShowSerialNum switches the question prefix to one
 * that includes a 1-based number.
 */
package cn.zenrinia.app.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import cn.zenrinia.app.R;
import cn.zenrinia.app.data.ProblemListBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class RecycleProblemAdapter extends BaseQuickAdapter<ProblemListBean, BaseViewHolder> {

    private boolean isShowSerialNum;

    public RecycleProblemAdapter() {
        super(R.layout.item_recycle_problem);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, final ProblemListBean data) {
        if (isShowSerialNum) {
            // The number is the layout position plus one, so position 0 shows 1.
            baseViewHolder.setText(R.id.problem, baseViewHolder.getLayoutPosition() + 1 + ".问： " + data.getProblem());
        } else {
            baseViewHolder.setText(R.id.problem, "问：" + data.getProblem());
        }
        baseViewHolder.setText(R.id.answer, data.getAnswer());
        baseViewHolder.setGone(R.id.answer, !data.isSelected());
        ImageView arrow = baseViewHolder.findView(R.id.arrow);
        arrow.setRotation(data.isSelected() ? 180 : 0);
        baseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The state lives on the bean, so the expansion survives recycling; the listener
                // is replaced on each bind and refreshes the holder's current position.
                data.setSelected(!data.isSelected());
                notifyItemChanged(baseViewHolder.getLayoutPosition());
            }
        });
    }

    public boolean isShowSerialNum() {
        return isShowSerialNum;
    }

    public void setShowSerialNum(boolean showSerialNum) {
        isShowSerialNum = showSerialNum;
    }

}
