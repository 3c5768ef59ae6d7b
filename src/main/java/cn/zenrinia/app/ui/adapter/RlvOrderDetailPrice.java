/*
 * Lists the price lines of an order detail. Each line is a JSON object whose "name" is shown as it
 * is and whose numeric "value" is shown as a signed yuan amount, with the number formatted by
 * NumUtil.doubleTrans.
 */
package cn.zenrinia.app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.zenrinia.app.R;
import cn.zenrinia.utils.NumUtil;

import java.util.List;

import org.json.JSONObject;

public class RlvOrderDetailPrice extends RecyclerView.Adapter {

    public List<JSONObject> mList;

    public RlvOrderDetailPrice(List<JSONObject> list) {
        mList = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_order_detail_price, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        holder.name.setText(mList.get(position).optString("name"));
        // optDouble returns NaN for a missing or non-numeric value; NaN fails the test below, so
        // such a row takes the minus branch.
        double value = mList.get(position).optDouble("value");
        String s;
        // Zero counts as positive. Example: 12.5 becomes "+¥" followed by doubleTrans(12.5), and
        // -3 becomes "-¥" followed by doubleTrans(3). The sign is written out separately and only
        // the absolute value is formatted.
        if (value >= 0) {
            s = "+¥" + NumUtil.doubleTrans(value);
        } else {
            s = "-¥" + NumUtil.doubleTrans(Math.abs(value));
        }

        holder.value.setText(s);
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
        TextView value;

        public ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            value = itemView.findViewById(R.id.value);
        }
    }
}
