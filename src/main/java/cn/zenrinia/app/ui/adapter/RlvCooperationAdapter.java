/*
 * Lists CooperationBean entries in item_cooperation rows, showing title, comment, name, phone and
 * tips as plain text. Each row's register button opens CooperationRegisterActivity and passes the
 * entry's id, title and comment as extras, so that screen starts with the chosen entry. The
 * Context for that launch is stored in onCreateViewHolder, which the RecyclerView calls before it
 * binds any holder it created.
 */
package cn.zenrinia.app.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.zenrinia.app.R;
import cn.zenrinia.app.ui.activity.CooperationRegisterActivity;
import cn.zenrinia.app.module.my.bean.CooperationBean;
import cn.zenrinia.utils.ClickUtil;

import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.List;

public class RlvCooperationAdapter extends RecyclerView.Adapter {
    /**
     * Held by reference from the constructor; getItemCount needs it to be non-null.
     */
    public List<CooperationBean> mList;
    Context context;

    public RlvCooperationAdapter(List<CooperationBean> list) {
        mList = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Kept for the register click handler, which runs after binding and has no other Context.
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_cooperation, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;

        CooperationBean listBean = mList.get(position);

        viewHolder.title.setText(listBean.getTitle());
        viewHolder.comment.setText(listBean.getComment());
        viewHolder.name.setText(listBean.getName());
        viewHolder.phone.setText(listBean.getPhone());
        viewHolder.tips.setText(listBean.getTips());

        // Only the register button reacts to taps; the rest of the row has no click handler.
        ClickUtil.click(viewHolder.register, new ClickUtil.OnClick() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                Intent intent = new Intent(context, CooperationRegisterActivity.class);
                intent.putExtra("id", listBean.getId());
                intent.putExtra("title", listBean.getTitle());
                intent.putExtra("comment", listBean.getComment());
                context.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Resolves the six row views once per holder.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        TextView title;
        TextView comment;
        TextView name;
        TextView phone;
        TextView tips;
        TextView register;

        public ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            comment = itemView.findViewById(R.id.comment);
            name = itemView.findViewById(R.id.name);
            phone = itemView.findViewById(R.id.phone);
            tips = itemView.findViewById(R.id.tips);
            register = itemView.findViewById(R.id.register);

        }
    }

}
