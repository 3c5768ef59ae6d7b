/*
 * Lists price-trend entries, each showing a time, an offer value, a change amount and a percentage
 * change. Every number is formatted by NumUtil.doubleTrans. Only positive values get a "+" prefix;
 * zero and negative values are shown as doubleTrans returns them. The sign of the change amount
 * sets the price text color, with separate colors for above, below and exactly zero.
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
import cn.zenrinia.beanlibrary.TrendRlvBean;
import cn.zenrinia.utils.NumUtil;

import java.util.List;

public class RlvTrendAdapter extends RecyclerView.Adapter {

    public List<TrendRlvBean.DataBean.ListBean> mList;
    public Context mContext;

    public RlvTrendAdapter(List<TrendRlvBean.DataBean.ListBean> list, Context context) {
        mList = list;
        mContext = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_trend, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        TrendRlvBean.DataBean.ListBean bean = mList.get(position);
        // subRate holds getSubValue(), the change amount. It drives both the price color and the
        // subValue text below.
        double subRate = bean.getSubValue();
        viewHolder.createTime.setText(bean.getCreateTime());
        viewHolder.price.setText(NumUtil.doubleTrans(bean.getOfferValue()));
        double range = bean.getSubRange();
        // A range of 3 gets "+" before the formatted number and "%" after it. A range of 0 or less
        // gets only the "%" suffix.
        if (range > 0) {
            viewHolder.range.setText("+" + NumUtil.doubleTrans(range) + "%");
        } else {
            viewHolder.range.setText(NumUtil.doubleTrans(range) + "%");
        }
        String subValue = "";
        // All three branches set a color, because holders are reused and a row could otherwise
        // keep the previous entry's color.
        if (subRate > 0) {
            viewHolder.price.setTextColor(Color.parseColor("#DF3827"));
            subValue = "+" + NumUtil.doubleTrans(subRate);
        } else if (subRate < 0) {
            subValue += NumUtil.doubleTrans(subRate);
            viewHolder.price.setTextColor(Color.parseColor("#009900"));
        } else {
            subValue += NumUtil.doubleTrans(subRate);
            viewHolder.price.setTextColor(Color.parseColor("#696969"));
        }
        viewHolder.subValue.setText(subValue);
    }

    @Override
    public int getItemCount() {
        // There is no null check, so mList must be non-null before the list is shown.
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView createTime;
        TextView price;
        TextView subValue;
        TextView range;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            createTime = itemView.findViewById(R.id.createTime);
            price = itemView.findViewById(R.id.price);
            subValue = itemView.findViewById(R.id.subValue);
            range = itemView.findViewById(R.id.range);
        }
    }
}
