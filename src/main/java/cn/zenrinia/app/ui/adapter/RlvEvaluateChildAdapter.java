/*
 * Renders a flat list of answer strings, marks the one equal to content as selected and reports
 * the tapped string through onSelectClick. The owning adapter changes mList and content directly
 * and then calls notifyDataSetChanged, so both fields are live state rather than values fixed by
 * the constructor.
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

import java.util.List;

public class RlvEvaluateChildAdapter extends RecyclerView.Adapter {

    public List<String> mList;
    Context context;
    /**
     * Answer to mark; a null value matches no row, because the comparison calls equals on the row
     * text.
     */
    public String content;
    public OnSelectClick onSelectClick;

    public RlvEvaluateChildAdapter(List<String> mList,String content) {
        this.mList = mList;
        this.content = content;
    }

    public interface OnSelectClick {
        void listener(String content);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_evaluate_child, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.name.setText(mList.get(position));
        // Only the image's selected state changes, so the look of a chosen row comes from the
        // image's state-based drawable.
        viewHolder.selectImage.setSelected(mList.get(position).equals(content));
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSelectClick != null) {
                    // Reports the text at the position captured when this row was bound; a null
                    // listener makes taps do nothing.
                    onSelectClick.listener(mList.get(position));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView selectImage;
        TextView name;

        public ViewHolder(View itemView) {
            super(itemView);
            selectImage = itemView.findViewById(R.id.selectImage);
            name = itemView.findViewById(R.id.name);
        }
    }
}
