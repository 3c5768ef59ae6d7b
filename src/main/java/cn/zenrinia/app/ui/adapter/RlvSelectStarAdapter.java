/*
 * Shows a fixed row of five stars where every position up to selectCount is red, so selectCount is
 * the zero-based index of the last lit star. Tapping a star stores its position in selectCount and
 * redraws all five stars. The choice stays in that public field.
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

import org.jetbrains.annotations.NotNull;

/**
 * 选择星级适配器
 */
public class RlvSelectStarAdapter extends RecyclerView.Adapter {
    Context context;
    public int selectCount;

    public RlvSelectStarAdapter(Context context, int selectCount) {
        this.context = context;
        // A nonzero star count is converted to a zero-based index: 3 becomes 2 and lights
        // positions 0 to 2, while 0 is kept as 0.
        if (selectCount == 0) {
            this.selectCount = selectCount;
        } else {
            this.selectCount = selectCount - 1;
        }
    }

    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {

        // The layout is inflated with a null parent, so the item root's layout params are not
        // applied from a parent.
        View view = LayoutInflater.from(context).inflate(R.layout.item_select_star, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        if (position <= selectCount) {
            viewHolder.imageView.setImageResource(R.mipmap.ic_red_star);
        } else {
            viewHolder.imageView.setImageResource(R.mipmap.ic_star);
        }
        // The extra view is hidden on the first star and shown on the rest.
        if (position == 0) {
            viewHolder.view.setVisibility(View.GONE);
        } else {
            viewHolder.view.setVisibility(View.VISIBLE);
        }

        viewHolder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectCount = position;
                notifyDataSetChanged();
            }
        });
    }

    //判断有几个条目
    @Override
    public int getItemCount() {
        return 5;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        View view;

        public ViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.image);
            view = itemView.findViewById(R.id.view);
        }

    }

    public OnItemClickListener onItemClickListener;
}
