/*
 * Renders the sign-in days as tiles, each with a label, an icon and a background.
 * onCreateViewHolder stores the parent's Context in a field, and onBindViewHolder later uses it to
 * load drawables, so binding depends on a holder having been created first. Each tile is styled in
 * two independent steps. The label and icon depend only on the position. The background and text
 * colour depend only on the day's sign flag.
 */
package cn.zenrinia.app.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.zenrinia.app.R;
import cn.zenrinia.beanlibrary.SignDataBean;

import java.util.List;

public class RlvIntegralDetailSignAdapter extends RecyclerView.Adapter {
    public List<SignDataBean.SignDayListBean> mList;
    /**
     * Set in onCreateViewHolder and read in onBindViewHolder; it is null until the first holder is
     * created.
     */
    Context context;

    public RlvIntegralDetailSignAdapter(List<SignDataBean.SignDayListBean> list) {
        this.mList = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_sign, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        SignDataBean.SignDayListBean data = mList.get(position);

        // Index 6, the seventh tile, always shows the fixed reward text and the award icon instead
        // of its point amount. Every other index shows "+" and the bean's integral, e.g. "+5".
        if (position == 6) {
            viewHolder.integral.setText("惊喜奖励");
            viewHolder.image.setBackgroundResource(R.mipmap.ic_award);
        } else {
            viewHolder.integral.setText("+"+data.getIntegral());
            viewHolder.image.setBackgroundResource(R.mipmap.ic_fenbei);

        }

        // Both branches set the background and the text colour, so a recycled tile never keeps the
        // previous day's signed or unsigned styling.
        if (data.isSignFlag()) {
            viewHolder.itemBg.setBackground(context.getResources().getDrawable(R.drawable.shape_qiandao_bg));
            viewHolder.integral.setTextColor(Color.parseColor("#933C01"));
        } else {
            viewHolder.itemBg.setBackground(context.getResources().getDrawable(R.drawable.shape_qiandao));
            viewHolder.integral.setTextColor(Color.parseColor("#BBC0CE"));
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of throwing.
        return mList == null ? 0 : mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        LinearLayout itemBg;
        TextView integral;
        ImageView image;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            itemBg = itemView.findViewById(R.id.itemBg);
            integral = itemView.findViewById(R.id.integral);
            image = itemView.findViewById(R.id.image);
        }
    }
}
