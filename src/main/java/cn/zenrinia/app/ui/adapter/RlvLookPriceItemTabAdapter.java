/*
 * Binds each string of mList to a cell's text view by position, with one cell per list entry.
 */
package cn.zenrinia.app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.zenrinia.app.R;

import java.util.List;

/**
 * Column headers of a version's price grid, one cell per entry, drawn like the price cells below
 * them but without the rise/fall mark.
 */
public class RlvLookPriceItemTabAdapter extends RecyclerView.Adapter {
    /**
     * Must be non-null, because getItemCount reads its size without a check.
     */
    public List<String> mList;
    /**
     * Used to inflate each cell.
     */
    public Context mContext;

    public RlvLookPriceItemTabAdapter(List<String> list, Context context) {
        mList = list;
        mContext = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_look_price_item_info, parent, false);
        // Hidden once when the cell is created. Binding only sets text, so recycled cells stay
        // without the image.
        view.findViewById(R.id.fallRiseImage).setVisibility(View.GONE);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((ViewHolder) holder).itemInfo.setText(mList.get(position));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView itemInfo;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            itemInfo = itemView.findViewById(R.id.itemInfo);
        }
    }
}
