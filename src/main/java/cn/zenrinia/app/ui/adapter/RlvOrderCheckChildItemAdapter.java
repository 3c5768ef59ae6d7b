/*
 * Shows each JSON object of the given array as one row with its "name" and "value" strings.
 * RlvOrderCheckChildAdapter builds one of these per row, passing either a nested array or a
 * one-element array that wraps the row itself.
 */
package cn.zenrinia.app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.zenrinia.app.R;

import org.json.JSONArray;
import org.json.JSONObject;

public class RlvOrderCheckChildItemAdapter extends RecyclerView.Adapter {
    public JSONArray jsonArray;

    public RlvOrderCheckChildItemAdapter(JSONArray jsonArray) {
        this.jsonArray = jsonArray;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_order_check_child_item, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        JSONObject itemObject = jsonArray.optJSONObject(position);
        holder.name.setText(itemObject.optString("name"));
        // optString turns a missing key into an empty string and a number or boolean into its
        // text, so any scalar value can be displayed.
        holder.value.setText(itemObject.optString("value"));
    }

    @Override
    public int getItemCount() {
        // A null array yields no rows instead of failing on length().
        if (jsonArray == null)
            return 0;
        return jsonArray.length();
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
