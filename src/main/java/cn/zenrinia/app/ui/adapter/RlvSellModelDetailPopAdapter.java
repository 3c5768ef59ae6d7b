/*
 * Binds the "name" and "value" keys of each JSONObject in mList to a row's two text views. A null
 * list gives no rows.
 */
package cn.zenrinia.app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.zenrinia.app.R;

import java.util.List;

import org.json.JSONObject;

/**
 * Extra phone details of a sell order: one row per {name, value} object.
 */
public class RlvSellModelDetailPopAdapter extends RecyclerView.Adapter {
    /**
     * Each element is read by key on every bind; other keys are ignored.
     */
    public List<JSONObject> mList;

    public RlvSellModelDetailPopAdapter(List<JSONObject> list) {
        mList = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sell_model_detail_pop, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // optString gives an empty string for a missing key, so an object without name or value
        // shows a blank cell instead of failing.
        viewHolder.name.setText(mList.get(position).optString("name"));
        viewHolder.value.setText(mList.get(position).optString("value"));
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        TextView value;

        public ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            value = itemView.findViewById(R.id.value);
        }
    }
}
