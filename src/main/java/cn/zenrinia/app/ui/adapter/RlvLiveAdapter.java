/*
 * Shows live broadcast entries, each with a cover image, a start time, a name and a status badge.
 * onBindViewHolder picks the badge text and background from the live status. Only status 1 gets a
 * click handler, which records tracking events and opens WebActivity with the entry's URL. The
 * Context passed to the constructor is used to inflate rows, load images and start that activity.
 */
package cn.zenrinia.app.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.zenrinia.app.R;
import cn.zenrinia.app.ui.activity.WebActivity;
import cn.zenrinia.app.util.GIoUtil;
import cn.zenrinia.beanlibrary.LiveBean;
import cn.zenrinia.utils.ClickUtil;
import cn.zenrinia.utils.GlideUtil;

import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.List;

public class RlvLiveAdapter extends RecyclerView.Adapter {
    public List<LiveBean.DataBean.ListBean> mList;
    /**
     * Used to start WebActivity as well as to inflate rows, so it needs to be a Context that can
     * start activities.
     */
    public Context mContext;

    public RlvLiveAdapter(List<LiveBean.DataBean.ListBean> list, Context context) {
        this.mList = list;
        this.mContext=context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_live, parent, false);
        return new RlvLiveAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        LiveBean.DataBean.ListBean listBean = mList.get(position);
        //加载圆角图片
        GlideUtil.loadRoundImage(mContext, listBean.getImg(),viewHolder.image, 5.0F);
        // Appends the broadcast-start suffix after the start time text.
        viewHolder.startTime.setText(listBean.getStartTime() + " 开播");
        viewHolder.name.setText(listBean.getName());

        // Clears the listener and clickability left from an earlier bind. A recycled holder can
        // move from a live entry to an ended or upcoming one, and without this reset a tap would
        // still open the earlier entry's URL.
        viewHolder.itemView.setOnClickListener(null);
        viewHolder.itemView.setClickable(false);
        if (listBean.getLiveStatus() == 1) {
            viewHolder.liveStatus.setText("● 直播中");
            viewHolder.liveStatus.setBackgroundResource(R.drawable.shape_liveing);
            //点击事件（直播中才有点击事件）
            ClickUtil.click(viewHolder.itemView, new ClickUtil.OnClick() {
                @Override
                public void onClick(View view) {
                    VdsAgent.onClick(this, view);
                    GIoUtil.track("J01_02");
                    Intent intent = new Intent(mContext, WebActivity.class);
                    intent.putExtra("title", "分毫直播");
                    intent.putExtra("url", listBean.getUrl());
                    mContext.startActivity(intent);
                }
            });
        } else if (listBean.getLiveStatus() == 2) {
            viewHolder.liveStatus.setText("● 已结束");
            viewHolder.liveStatus.setBackgroundResource(R.drawable.shape_liveed);
        } else {
            viewHolder.liveStatus.setText("● 预告");
            viewHolder.liveStatus.setBackgroundResource(R.drawable.shape_live_notify);
        }

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView name, liveStatus, startTime;

        public ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            liveStatus = itemView.findViewById(R.id.liveStatus);
            startTime = itemView.findViewById(R.id.startTime);
            name = itemView.findViewById(R.id.name);
        }
    }
}
