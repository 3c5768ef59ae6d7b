/*
 * Lists parameter entries as rows holding a name and a description, separated by a line view. An
 * entry with no description has its separator made invisible and its name text size set to 13.
 */
package cn.zenrinia.app.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.zenrinia.app.R;
import cn.zenrinia.beanlibrary.ParamsItemBean;

import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.List;

public class RlvParamsItemAdapter extends RecyclerView.Adapter {
    /**
     * Used to inflate the rows instead of the parent's context, so the caller must supply it.
     */
    public Context mContext;
    public List<ParamsItemBean> mList;


    public RlvParamsItemAdapter(List<ParamsItemBean> list, Context context) {
        mList = list;
        mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_params_item_info, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ViewHolder holder = (ViewHolder) viewHolder;
        holder.name.setText(mList.get(i).getName());
        holder.desc.setText(mList.get(i).getDesc());
        // TextUtils.isEmpty treats null and "" alike. INVISIBLE keeps the separator's space in the
        // layout, unlike GONE. setTextSize with a single argument uses scaled pixels, so 13 means
        // 13sp.
        if (TextUtils.isEmpty(mList.get(i).getDesc())) {
            holder.lineView.setVisibility(View.INVISIBLE);
            VdsAgent.onSetViewVisibility(holder.lineView, View.INVISIBLE);
            holder.name.setTextSize(13);
        }
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        if (mList == null)
            return 0;
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        TextView desc;
        View lineView;

        public ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            desc = itemView.findViewById(R.id.desc);
            lineView = itemView.findViewById(R.id.lineView);
        }
    }
}
