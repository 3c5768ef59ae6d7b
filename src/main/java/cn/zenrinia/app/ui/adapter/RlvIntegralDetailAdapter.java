/*
 * Shows a list of point records, one row each with a description, a signed point amount and a
 * creation time. onCreateViewHolder inflates the row layout, and ViewHolder looks up its three
 * text views once per row. onBindViewHolder then fills those views from the bean at that position.
 * The type given to the constructor sets the sign for every row alike.
 */
package cn.zenrinia.app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.zenrinia.app.R;
import cn.zenrinia.beanlibrary.IntegralDetailBean;

import java.util.List;

public class RlvIntegralDetailAdapter extends RecyclerView.Adapter{
    /**
     * Held by reference to the caller's list; getItemCount calls size() on it directly, so it must
     * not be null.
     */
    public List<IntegralDetailBean> mList;
    /**
     * Chooses the sign for all rows: 1 gives a plus sign, any other value a minus sign.
     */
    public int type;

    public RlvIntegralDetailAdapter(List<IntegralDetailBean> list, int type) {
        this.mList = list;
        this.type = type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_inegral_detail, parent, false);
        return new RlvIntegralDetailAdapter.ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RlvIntegralDetailAdapter.ViewHolder viewHolder = (RlvIntegralDetailAdapter.ViewHolder) holder;
        IntegralDetailBean data = mList.get(position);

        viewHolder.content.setText(data.getContent());
        // For example, an integral of 20 shows "+20" when type is 1 and "-20" when type is 2 or 0.
        if (type == 1) {
            viewHolder.integral.setText("+" + data.getIntegral());
        } else {
            viewHolder.integral.setText("-" + data.getIntegral());
        }
        viewHolder.createTime.setText(data.getCreateTime());
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView content, createTime, integral;

        public ViewHolder(View itemView) {
            super(itemView);
            content = itemView.findViewById(R.id.content);
            createTime = itemView.findViewById(R.id.createTime);
            integral = itemView.findViewById(R.id.integral);
        }
    }
}
