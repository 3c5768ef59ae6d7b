/*
 * Binds each OptionalListBean of mList by position to a row with its title and price. A null list
 * shows no rows.
 */
package cn.zenrinia.app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.zenrinia.app.R;
import cn.zenrinia.beanlibrary.CommitOrderBean;
import cn.zenrinia.utils.NumUtil;

import java.util.List;

/**
 * Read-only list of the services chosen for an order: title and price.
 */
public class RlvSelectedServiceAdapter extends RecyclerView.Adapter {
    /**
     * Read on every bind and count, so changes to it show only after a notify call.
     */
    public List<CommitOrderBean.OptionalListBean> mList;

    public RlvSelectedServiceAdapter(List<CommitOrderBean.OptionalListBean> list) {
        mList = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_selected_service, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        CommitOrderBean.OptionalListBean bean = mList.get(position);
        viewHolder.title.setText(bean.getTitle());
        // The yuan sign is added here, in front of the text NumUtil.doubleTrans makes from the
        // bean's price.
        viewHolder.price.setText("¥" + NumUtil.doubleTrans(bean.getPrice()));
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        TextView price;

        public ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            price = itemView.findViewById(R.id.price);
        }
    }
}
