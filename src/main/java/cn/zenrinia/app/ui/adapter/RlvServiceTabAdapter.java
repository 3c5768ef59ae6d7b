/*
 * Draws a row of service tab titles and tracks one selected index, shown in bold black while the
 * others are grey. Tapping a tab stores its position and rebinds every row so both the old and the
 * new tab repaint, then reports the position to the optional ItemClickListener. setSelectPosition
 * changes only the field, so a caller must notify the adapter for the rows to update.
 */
package cn.zenrinia.app.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.zenrinia.app.R;
import cn.zenrinia.beanlibrary.ServiceTabBean;

import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.List;

public class RlvServiceTabAdapter extends RecyclerView.Adapter {

    public List<ServiceTabBean> mList;
    public Context mContext;


    public ItemClickListener itemClickListener;

    /**
     * Starts at 0, so the first tab is highlighted until another is chosen. An index outside the
     * list highlights nothing.
     */
    private int selectPosition;

    public RlvServiceTabAdapter(List<ServiceTabBean> list, Context context) {
        mList = list;
        mContext = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the Context given to the constructor, not the parent's.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_rlv_service_tab, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;

        viewHolder.title.setText(mList.get(position).getTitle());

        if (selectPosition == position) {
            viewHolder.title.setTextColor(0xff000000);
            viewHolder.title.getPaint().setFakeBoldText(true);
        } else {
            viewHolder.title.setTextColor(Color.parseColor("#666666"));
            viewHolder.title.getPaint().setFakeBoldText(false);
        }

        viewHolder.itemView.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);

            selectPosition = position;
            // A full refresh is needed because the previously selected row must also lose its
            // highlight.
            notifyDataSetChanged();

            if (itemClickListener == null) {
                return;
            }

            itemClickListener.itemClick(position);
        });


        // Changing the Paint's fake-bold flag does not redraw the TextView by itself, so a redraw
        // is requested here.
        viewHolder.title.postInvalidate();

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView title;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
        }
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }

    public interface ItemClickListener {
        void itemClick(int position);
    }
}
