/*
 * A list of plain text options, such as a buy dialog's model choices, where exactly one option is
 * shown as selected. The highlighted row is selectPosition, which starts at 0, so the first option
 * is selected before any tap. A tap stores the new index, rebinds all rows and forwards the index
 * to onItemClickListener. A null list is shown as empty.
 */
package cn.zenrinia.app.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.zenrinia.app.R;
import cn.zenrinia.beanlibrary.BuyDialogBean;
import cn.zenrinia.view.roundview.RoundTextView;
import cn.zenrinia.view.roundview.RoundViewDelegate;

import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.List;

public class BuySelectModelItmAdapter extends RecyclerView.Adapter {
    Context context;
    /**
     * Defaults to 0, so with a non-empty list the first row is highlighted from the start.
     */
    public int selectPosition;
    public List<BuyDialogBean.ItemData> mList;
    public OnItemClickListener onItemClickListener;

    public BuySelectModelItmAdapter(List<BuyDialogBean.ItemData> list) {
        mList = list;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_market_pop_info, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final ViewHolder holder_ = (ViewHolder) holder;
        holder_.info.setText(mList.get(position).getName());

        RoundViewDelegate delegate = holder_.info.getDelegate();
        // The stroke colour is fixed; the selected state only changes the stroke width, 1 versus
        // 0, so unselected rows show no border.
        delegate.setStrokeColor(Color.parseColor("#00C3CE"));
        if (position == selectPosition) {
            delegate.setStrokeWidth(1);
            delegate.setBackgroundColor(Color.parseColor("#EBFBFA"));
            holder_.info.setTextColor(Color.parseColor("#00C3CE"));
        } else {
            delegate.setStrokeWidth(0);
            delegate.setBackgroundColor(Color.parseColor("#F6F6F6"));
            holder_.info.setTextColor(Color.BLACK);

        }

        holder_.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Set before the refresh so the rebinding pass sees the new index and moves the
                // highlight.
                selectPosition = position;
                notifyDataSetChanged();
                if (onItemClickListener != null) {
                    onItemClickListener.clickListener(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Treats a null list as zero rows, so the adapter can be attached before data arrives.
        return mList == null ? 0 : mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        RoundTextView info;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            info = itemView.findViewById(R.id.info);
        }
    }
}
