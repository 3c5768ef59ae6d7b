/*
 * Shows invite reward tiers as rows, each pairing an invite count with its total points. Each bind
 * reads one bean and writes the two text views that ViewHolder holds.
 */
package cn.zenrinia.app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.zenrinia.app.R;
import cn.zenrinia.beanlibrary.InviteRuleBean;

import java.util.List;

public class RlvInviteRuleAdapter extends RecyclerView.Adapter{
    public List<InviteRuleBean.DataBean> mList;
    Context context;

    public RlvInviteRuleAdapter(List<InviteRuleBean.DataBean> list) {
        this.mList = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_invite_rule, parent, false);
        return new RlvInviteRuleAdapter.ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        RlvInviteRuleAdapter.ViewHolder viewHolder = (RlvInviteRuleAdapter.ViewHolder) holder;
        InviteRuleBean.DataBean data = mList.get(position);

        // Appends the people-count suffix, e.g. 3 becomes "3人".
        viewHolder.invite.setText(data.getInvite() + "人");
        // Concatenating with an empty string always sets the value as text; a bare int passed to
        // setText would be read as a string resource id instead.
        viewHolder.allIntegral.setText(data.getAllIntegral() + "");
    }

    @Override
    public int getItemCount() {
        // There is no null check, so the constructor's list must not be null.
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView invite, allIntegral;

        public ViewHolder(View itemView) {
            super(itemView);
            invite = itemView.findViewById(R.id.invite);
            allIntegral = itemView.findViewById(R.id.allIntegral);
        }
    }
}
