/*
 * Renders each JSON object of a group as a nested block: a header above an inner list that does
 * not scroll on its own and is driven by RlvOrderCheckChildItemAdapter. When an object's "value"
 * is a JSONArray, the header shows the object's "name" and the inner list shows each element of
 * that array. Otherwise the header is hidden and the inner list shows the object itself as a
 * single name/value row. RlvOrderCheckResultAdapter switches the public jsonArray field between
 * null and data to collapse and expand the group.
 */
package cn.zenrinia.app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.zenrinia.app.R;

import com.growingio.android.sdk.autoburry.VdsAgent;

import org.json.JSONArray;
import org.json.JSONObject;

public class RlvOrderCheckChildAdapter extends RecyclerView.Adapter {
    /**
     * Public so the parent adapter can replace it before calling notifyDataSetChanged; null means
     * zero rows.
     */
    public JSONArray jsonArray;
    Context context;

    public RlvOrderCheckChildAdapter(JSONArray jsonArray) {
        this.jsonArray = jsonArray;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Cached here because onBindViewHolder needs a context for each inner layout manager it
        // creates.
        context = viewGroup.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_order_check_child, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        JSONObject itemObject = jsonArray.optJSONObject(position);
        holder.name.setText(itemObject.optString("name"));
        Object value = itemObject.opt("value");
        // This local shadows the field. It holds just this row's object unless "value" is itself an
        // array.
        JSONArray jsonArray = new JSONArray().put(itemObject);
        // Example: {"name":"Size","value":[{"name":"A","value":"1"}]} shows the header "Size" over
        // one inner row A/1, while {"name":"Size","value":"L"} hides the header and shows one
        // inner row Size/L.
        if (value instanceof JSONArray) {
            jsonArray = (JSONArray) value;
            holder.name.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.name, View.VISIBLE);
        } else {
            holder.name.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.name, View.GONE);
        }

        // Vertical scrolling is turned off so the inner list does not scroll by itself and
        // scrolling is left to the enclosing list.
        holder.childItemRlv.setLayoutManager(new LinearLayoutManager(context) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // A new inner adapter is built on each bind, so a recycled holder never keeps the previous
        // row's items.
        RlvOrderCheckChildItemAdapter adapter = new RlvOrderCheckChildItemAdapter(jsonArray);
        holder.childItemRlv.setAdapter(adapter);
    }

    @Override
    public int getItemCount() {
        if (jsonArray == null)
            return 0;
        return jsonArray.length();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        RecyclerView childItemRlv;

        public ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            childItemRlv = itemView.findViewById(R.id.childItemRlv);
        }
    }
}
