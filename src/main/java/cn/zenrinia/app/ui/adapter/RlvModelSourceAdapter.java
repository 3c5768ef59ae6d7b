/*
 * Binds each string of mList to a row title and reports a tap on a row to onItemClickListener as
 * its position. A null list shows no rows.
 */
package cn.zenrinia.app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.zenrinia.app.R;

import java.util.List;

/**
 * List of where the phone came from; a tap reports the row to onItemClickListener.
 */
public class RlvModelSourceAdapter extends RecyclerView.Adapter {
    public List<String> mList;
    /**
     * Read when a row is tapped, not when it is bound, so it can be set after the list is shown.
     * While it is null, taps are ignored.
     */
    public OnItemClickListener onItemClickListener;

    public RlvModelSourceAdapter(List<String> list) {
        mList = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_model_source, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.title.setText(mList.get(position));
        // Captures the position the row had when bound. Each bind of a recycled row replaces its
        // earlier listener.
        viewHolder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.clickListener(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView title;

        public ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
        }
    }
}
