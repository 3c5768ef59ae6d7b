/*
 * Builds a simple menu list from MyRlvBean items. Each row shows a title, an image loaded with
 * Glide, and a red dot that appears only when getRedDotFlag returns 1. Taps pass the row position
 * to onItemClickListener when one is set.
 */
package cn.zenrinia.app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.zenrinia.app.R;
import cn.zenrinia.beanlibrary.MyRlvBean;

import com.bumptech.glide.Glide;

import java.util.List;

public class RlvMyAdapter extends RecyclerView.Adapter {
    public List<MyRlvBean> mList;
    public Context mContext;
    public OnItemClickListener onItemClickListener;

    public RlvMyAdapter(List<MyRlvBean> list, Context context) {
        mList = list;
        mContext = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_my_rlv, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.title.setText(mList.get(position).title);
        // Glide loads the item's image into the row using the adapter's context.
        Glide.with(mContext).load(mList.get(position).image).into(viewHolder.image);
        // Any flag other than 1 hides the dot. INVISIBLE rather than GONE keeps its space, so
        // titles stay aligned either way.
        viewHolder.redDot.setVisibility(mList.get(position).getRedDotFlag() == 1 ? View.VISIBLE : View.INVISIBLE);
        viewHolder.itemView.setOnClickListener(v -> {
            // The listener is checked at click time, so a tap before it is assigned does nothing.
            if (onItemClickListener == null) {
                return;
            }
            onItemClickListener.clickListener(position);
        });
    }

    @Override
    public int getItemCount() {
        // mList must not be null, since its size is read directly.
        return mList.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView title;
        View redDot;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            title = itemView.findViewById(R.id.title);
            redDot = itemView.findViewById(R.id.redDot);
        }
    }
}
