/*
 * Lists invite reward records, each with an avatar, a nickname, a time and a point amount with a
 * plus sign. The Context is captured from the parent in onCreateViewHolder and reused in
 * onBindViewHolder for the avatar load. ViewHolder looks up its four views once per inflated row.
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
import cn.zenrinia.beanlibrary.InviteAwardBean;
import cn.zenrinia.utils.GlideUtil;

import java.util.List;

public class RlvInviteAwardAdapter extends RecyclerView.Adapter {
    public List<InviteAwardBean.DataBean.ListBean> mList;
    /**
     * Assigned in onCreateViewHolder, which runs before any bind of that holder, so
     * onBindViewHolder can hand it to GlideUtil.
     */
    Context context;

    public RlvInviteAwardAdapter(List<InviteAwardBean.DataBean.ListBean> list) {
        this.mList = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_invite_award, parent, false);
        return new RlvInviteAwardAdapter.ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        RlvInviteAwardAdapter.ViewHolder viewHolder = (RlvInviteAwardAdapter.ViewHolder) holder;
        InviteAwardBean.DataBean.ListBean data = mList.get(position);
        //加载头像
        GlideUtil.loadHeadImage(context, data.getAvatar(), viewHolder.avatar);
        viewHolder.nickname.setText(data.getNickname());
        viewHolder.createTime.setText(data.getCreateTime());
        // The sign is always plus here; e.g. an integral of 10 shows "+10".
        viewHolder.integral.setText("+" + data.getIntegral());
    }

    @Override
    public int getItemCount() {
        // Calls size() on mList directly, so the list passed to the constructor must not be null.
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView avatar;
        TextView nickname, createTime, integral;

        public ViewHolder(View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.avatar);
            nickname = itemView.findViewById(R.id.nickname);
            createTime = itemView.findViewById(R.id.createTime);
            integral = itemView.findViewById(R.id.integral);
        }
    }
}
