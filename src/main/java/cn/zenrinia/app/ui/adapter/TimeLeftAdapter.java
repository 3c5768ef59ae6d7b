/*
 * Lists VisitTimeBean labels as plain centered TextViews, 40dp tall, built in code. The row whose
 * layout position equals selectPosition gets the white color resource as its background; every
 * other row gets a fixed light color. setSelectPosition only stores the index, so the rows must be
 * redrawn for the highlight to move.
 */
package cn.zenrinia.app.ui.adapter;

import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.zenrinia.app.R;
import cn.zenrinia.app.module.recycle.bean.VisitTimeBean;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class TimeLeftAdapter extends BaseQuickAdapter<VisitTimeBean, BaseViewHolder> {
    /**
     * Starts at 0, so the first row is highlighted until another index is set.
     */
    private int selectPosition;

    public int getSelectPosition() {
        return selectPosition;
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;

    }

    public TimeLeftAdapter(List<VisitTimeBean> data) {
        // Layout id 0 is passed because onCreateDefViewHolder builds the row view itself instead
        // of inflating a layout.
        super(0,data);
    }

    @Override
    protected void convert(BaseViewHolder holder, VisitTimeBean item) {

        TextView textView = (TextView) holder.itemView;
        textView.setText(item.getLabel());
        // Both branches set a background, so a reused row loses an old highlight.
        if (holder.getLayoutPosition() == selectPosition){
            textView.setBackgroundColor(getContext().getResources().getColor(R.color.white));
        }else {
            textView.setBackgroundColor(Color.parseColor("#F7F8FA"));
        }
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        TextView textView = new TextView(getContext());
        textView.setTextSize(12);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(getContext().getResources().getColor(R.color.black));
        textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(40)));
        return new BaseViewHolder(textView);
    }
}
