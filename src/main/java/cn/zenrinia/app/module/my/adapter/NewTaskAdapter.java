/*
 * Binds onboarding tasks to rows with a title, subtitle and an action button that turns into a
 * disabled "done" label once the task's flag is set.
 */
package cn.zenrinia.app.module.my.adapter;

import cn.zenrinia.app.R;
import cn.zenrinia.app.module.my.bean.NewTaskBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class NewTaskAdapter extends BaseQuickAdapter<NewTaskBean, BaseViewHolder> {

    public NewTaskAdapter() {
        super(R.layout.item_new_task);
    }

    @Override
    protected void convert(BaseViewHolder holder, NewTaskBean item) {
        holder.setText(R.id.title, item.getTitle());
        holder.setText(R.id.subtitle, item.getSubtitle());
        // A true flag means the task is completed, so the button text changes and the button is
        // disabled to block further taps.
        holder.setText(R.id.btn_make_task, item.isFlag()?"已完成":"做任务");
        holder.setEnabled(R.id.btn_make_task, !item.isFlag());
    }
}
