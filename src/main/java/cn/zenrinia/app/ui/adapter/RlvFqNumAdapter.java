/*
 * Shows installment options read from a JSONArray of objects with tag, fqNum, handleFeeRatio,
 * monHandleFee and monPay keys, and highlights the one at selectPosition. A row tap moves the
 * selection, rebinds all rows and notifies onItemClickListener. getFqNum then gives the caller the
 * period count of the chosen option.
 */
package cn.zenrinia.app.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.zenrinia.app.R;

import org.json.JSONArray;
import org.json.JSONObject;

public class RlvFqNumAdapter extends RecyclerView.Adapter {

    /**
     * Set by the owner; null is treated as an empty list by getItemCount and getFqNum.
     */
    public JSONArray array;
    /**
     * Starts at 0, so the first option is highlighted until the user picks another.
     */
    public int selectPosition;
    Context context;
    public OnItemClickListener onItemClickListener;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fq_num,parent,false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        JSONObject jsonObject = array.optJSONObject(position);

        // The opt getters return empty text or 0 for a missing key instead of throwing, so an
        // entry without a tag simply hides the label.
        String tag = jsonObject.optString("tag");
        int fqNum = jsonObject.optInt("fqNum");
        String handleFeeRatio = jsonObject.optString("handleFeeRatio");
        String monHandleFee = jsonObject.optString("monHandleFee");
        String monPay = jsonObject.optString("monPay");
        if (TextUtils.isEmpty(tag)) {
            viewHolder.tag.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.tag.setVisibility(View.VISIBLE);
            viewHolder.tag.setText(tag);
        }
        // A single period reads "spend this month, repay next month" with one total service fee;
        // otherwise monPay "100" and fqNum 3 give "100元 X 3期" plus the per-period fee and the
        // rate.
        if (fqNum == 1) {
            viewHolder.fqNum.setText("本月花，下月还");
            viewHolder.monHandleFee.setText("含服务费" + monHandleFee + "元");
        } else {
            viewHolder.fqNum.setText(monPay + "元 X " + fqNum + "期");
            viewHolder.monHandleFee.setText("含服务费" + monHandleFee + "元/期，费率" + handleFeeRatio + "%");
        }
        // Background and both text colors are set in both branches, so a recycled row never keeps
        // an earlier highlight.
        if (selectPosition == position) {
            viewHolder.itemBg.setBackground(context.getResources().getDrawable(R.drawable.shape_fq_selected_bg));
            viewHolder.fqNum.setTextColor(Color.parseColor("#00C3CE"));
            viewHolder.monHandleFee.setTextColor(Color.parseColor("#00C3CE"));
        } else {
            viewHolder.itemBg.setBackground(context.getResources().getDrawable(R.drawable.shape_fq_bg));
            viewHolder.fqNum.setTextColor(context.getResources().getColor(R.color.black));
            viewHolder.monHandleFee.setTextColor(context.getResources().getColor(R.color.gr_99));
        }
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    selectPosition = position;
                    // A full rebind is needed because the previously highlighted row must be
                    // redrawn as well as the new one.
                    notifyDataSetChanged();
                    if (onItemClickListener != null) {
                        onItemClickListener.clickListener(position);
                    }
            }
        });
    }

    @Override
    public int getItemCount() {
        return array == null ? 0 : array.length();
    }

    public int getFqNum() {
        if (array == null) {
            return 0;
        }
        // optJSONObject returns null for an index outside the array, which maps to 0 just like a
        // null array.
        JSONObject jsonObject = array.optJSONObject(selectPosition);
        return jsonObject == null ? 0 : jsonObject.optInt("fqNum");
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tag;
        TextView fqNum;
        TextView monHandleFee;
        LinearLayout itemBg;

        public ViewHolder(View itemView) {
            super(itemView);
            tag = itemView.findViewById(R.id.tag);
            fqNum = itemView.findViewById(R.id.fqNum);
            monHandleFee = itemView.findViewById(R.id.monHandleFee);
            itemBg = itemView.findViewById(R.id.itemBg);
        }
    }
}
