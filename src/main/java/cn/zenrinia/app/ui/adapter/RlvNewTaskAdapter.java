/*
 * Fills each new-task row with its title and subtitle and styles the task button by the item's
 * flag. A set flag shows 已完成 with one color and background and disables the button. Otherwise the
 * button shows 做任务 with another color and background and stays enabled.
 */
package cn.zenrinia.app.ui.adapter;

import android.graphics.Color;

import cn.zenrinia.app.R;
import cn.zenrinia.app.module.my.bean.NewTaskBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class RlvNewTaskAdapter extends BaseQuickAdapter<NewTaskBean, BaseViewHolder> {

    public RlvNewTaskAdapter(){
        super(R.layout.item_new_task);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewTaskBean item) {

        helper.setText(R.id.title, item.getTitle())
                .setText(R.id.subtitle,item.getSubtitle());

            if (item.isFlag()) {
                helper.setText(R.id.makeTask, "已完成")
                        .setTextColor(R.id.makeTask, Color.parseColor("#BBC0CB"))
                        .setBackgroundResource(R.id.makeTask, R.drawable.shape_make_task);

            } else {
                helper.setText(R.id.makeTask, "做任务")
                        .setTextColor(R.id.makeTask, Color.parseColor("#00C3CE"))
                        .setBackgroundResource(R.id.makeTask, R.drawable.shape_not_make_task);

            }

        // The enabled state is set for both cases after the styling, so a row recycled from a
        // finished task is enabled again when it is bound to an unfinished one.
        helper.setEnabled(R.id.makeTask,!item.isFlag());

    }


}
