/*
 * Binds each cooperation entry's title, comment, name, phone and tips strings into the text views
 * of one list row, with no other logic.
 */
package cn.zenrinia.app.module.my.adapter;

import cn.zenrinia.app.R;
import cn.zenrinia.app.module.my.bean.CooperationBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class CooperationAdapter extends BaseQuickAdapter<CooperationBean, BaseViewHolder> {

    public CooperationAdapter() {
        super(R.layout.item_cooperation);
    }

    @Override
    protected void convert(BaseViewHolder holder, CooperationBean item) {
        holder.setText(R.id.title, item.getTitle());
        holder.setText(R.id.comment, item.getComment());
        holder.setText(R.id.name, item.getName());
        holder.setText(R.id.phone, item.getPhone());
        holder.setText(R.id.tips, item.getTips());
    }
}
