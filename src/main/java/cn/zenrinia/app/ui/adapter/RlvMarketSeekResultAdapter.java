/*
 * Shows search results as rows with the model name, the code and one of two follow controls,
 * chosen by follow state. Taps on the row, the add control and the cancel control are all reported
 * through the single OnFocusClick listener, by position only, so the listener must look up the
 * item in mList itself. The context is taken from the parent when each holder is created.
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
import cn.zenrinia.beanlibrary.MarketListBean;

import java.util.List;

public class RlvMarketSeekResultAdapter extends RecyclerView.Adapter {
    Context context;
    public List<MarketListBean.DataBean.ListBean> mList;
    public OnFocusClick onFocusClick;
    public RlvMarketSeekResultAdapter(List<MarketListBean.DataBean.ListBean> mList){
        this.mList = mList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_market_seek_result, parent, false);
        return new viewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        viewHolder viewHolder = (viewHolder) holder;
        viewHolder.name.setText(mList.get(position).getModelName());
        viewHolder.code.setText( mList.get(position).getCode());
        // "0" means not followed, so the add icon is shown. Any other value shows the followed
        // control. This is the opposite test from RlvMarketListAdapter, which checks for "1".
        if (mList.get(position).getMyFollowCount().equals("0")) {
            viewHolder.addFocus.setVisibility(View.VISIBLE);
            viewHolder.focusEd.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.focusEd.setVisibility(View.VISIBLE);
            viewHolder.addFocus.setVisibility(View.INVISIBLE);
        }

        // setOnClickListener replaces any listener from an earlier bind of this holder. Each
        // listener uses the position captured at that bind.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is checked when the tap happens, so it may be assigned after the
                // adapter is attached.
                if (onFocusClick != null) {
                    onFocusClick.itemClick(position);
                }
            }
        });

        viewHolder.addFocus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onFocusClick != null) {
                    onFocusClick.addFocus(position);
                }
            }
        });
        viewHolder.focusEd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onFocusClick != null) {
                    onFocusClick.cancelFocus(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class viewHolder extends RecyclerView.ViewHolder {
        TextView name, code, focusEd;
        ImageView addFocus;

        public viewHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            code = itemView.findViewById(R.id.code);
            focusEd = itemView.findViewById(R.id.focusEd);
            addFocus = itemView.findViewById(R.id.addFocus);
        }
    }
    /**
     * All three callbacks receive only the adapter position, which the listener maps back to
     * mList.
     */
    public interface OnFocusClick {
        void addFocus(int position);

        void cancelFocus(int position);
        void itemClick(int position);
    }
}
