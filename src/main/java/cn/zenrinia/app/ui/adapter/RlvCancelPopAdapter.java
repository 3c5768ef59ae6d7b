/*
 * Shows cancel-order reasons from CancelOrderBean as a single-choice list, with mPosition holding
 * the selected index. Binding marks a row's selectImage as selected when its index equals
 * mPosition. A row tap moves mPosition and redraws every row so that the old mark clears.
 * mPosition starts at 0, so the first reason is selected before any tap, and the caller reads
 * mPosition to learn the choice.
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
import cn.zenrinia.beanlibrary.CancelOrderBean;
import cn.zenrinia.utils.ClickUtil;

import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.List;

public class RlvCancelPopAdapter extends RecyclerView.Adapter {
    public List<CancelOrderBean> mList;
    public int mPosition;
    Context context;

    public RlvCancelPopAdapter(List<CancelOrderBean> list) {
        mList = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_cancel_order, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;

        CancelOrderBean listBean = mList.get(position);

        // Trimmed so that leading or trailing spaces in the data do not show.
        viewHolder.title.setText(listBean.getContent().trim());
        viewHolder.selectImage.setSelected(mPosition == position);

        ClickUtil.click(viewHolder.itemView, new ClickUtil.OnClick() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                mPosition = position;
                // A full refresh is used because two rows change: the newly tapped one and the one
                // that was selected before.
                notifyDataSetChanged();
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return mList == null ? 0 : mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView title;
        ImageView selectImage;

        public ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            selectImage = itemView.findViewById(R.id.selectImage);

        }
    }

}
