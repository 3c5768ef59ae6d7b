/*
 * Shows order check results as collapsible groups. Each list entry is a JSONArray whose first
 * object gives the group's "name", its "desc" and a "value" array. Tapping the group's header
 * layout flips an arrow image and hands that array to a RlvOrderCheckChildAdapter, which renders
 * the nested blocks. Tapping again sets the array back to null. Every bind starts the group
 * collapsed.
 */
package cn.zenrinia.app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.zenrinia.app.R;

import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class RlvOrderCheckResultAdapter extends RecyclerView.Adapter {
    /**
     * Only element 0 of each JSONArray is read; any further elements are ignored.
     */
    public List<JSONArray> mList;
    Context context;

    public RlvOrderCheckResultAdapter(List<JSONArray> list) {
        mList = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Stored for the layout manager created in onBindViewHolder.
        context = viewGroup.getContext();
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_order_check_result, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        JSONObject itemObject = mList.get(position).optJSONObject(0);
        String desc = itemObject.optString("desc");
        String name = itemObject.optString("name");
        holder.desc.setText(desc);
        holder.name.setText(name);
        holder.itemRlv.setLayoutManager(new LinearLayoutManager(context) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // optJSONArray gives null when "value" is missing or is not an array; in that case
        // expanding still shows no rows.
        JSONArray value = itemObject.optJSONArray("value");
        // Starting with null makes getItemCount return 0, so the group begins collapsed. A fresh
        // adapter per bind means a recycled holder does not keep another group's expanded rows.
        RlvOrderCheckChildAdapter rlvOrderCheckChildAdapter = new RlvOrderCheckChildAdapter(null);
        holder.itemRlv.setAdapter(rlvOrderCheckChildAdapter);
        // Resets the arrow state on every bind, since a recycled holder may still show a previous
        // group as expanded.
        holder.rightImage.setSelected(false);
        holder.rightImage.setRotation(0);

        // Expands or collapses the child list on click
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // The arrow's selected flag is the only record of expansion. Selected means
                // expanded, with the arrow turned 180 degrees; unselected means collapsed, with
                // the arrow at 0.
                holder.rightImage.setSelected(!holder.rightImage.isSelected());
                if (holder.rightImage.isSelected()) {
                    holder.rightImage.setRotation(180);
                    // The listener captures this bind's child adapter and value array, so it acts
                    // only on the group that was bound at that time.
                    rlvOrderCheckChildAdapter.jsonArray = value;
                    rlvOrderCheckChildAdapter.notifyDataSetChanged();
                } else {
                    holder.rightImage.setRotation(0);
                    rlvOrderCheckChildAdapter.jsonArray = null;
                    rlvOrderCheckChildAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        TextView desc;
        RecyclerView itemRlv;
        LinearLayout itemLayout;
        ImageView rightImage;

        public ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            desc = itemView.findViewById(R.id.desc);
            itemRlv = itemView.findViewById(R.id.itemRlv);
            itemLayout = itemView.findViewById(R.id.itemLayout);
            rightImage = itemView.findViewById(R.id.rightImage);
        }
    }
}
