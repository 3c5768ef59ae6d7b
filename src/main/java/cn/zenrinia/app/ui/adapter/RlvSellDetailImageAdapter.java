/*
 * Shows a list of image URL strings as rounded images in a RecyclerView, one row per string.
 * onCreateViewHolder inflates each row and records the parent's Context, which onBindViewHolder
 * passes to GlideUtil.loadRoundImage along with the string at the bound position.
 */
package cn.zenrinia.app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.zenrinia.app.R;
import cn.zenrinia.utils.GlideUtil;

import java.util.List;

public class RlvSellDetailImageAdapter extends RecyclerView.Adapter {

    public List<String> mList;
    /**
     * Taken from the parent in onCreateViewHolder. RecyclerView creates a holder before binding
     * one, so this is set before onBindViewHolder reads it.
     */
    Context context;

    public RlvSellDetailImageAdapter(List<String> list) {
        mList = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_sell_detail_image, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;

        GlideUtil.loadRoundImage(context, mList.get(position), viewHolder.image, 5.0f);
    }

    @Override
    public int getItemCount() {
        // Reads the list live, so a caller that changes mList must notify the adapter itself.
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
        }
    }
}
