/*
 * A selectable list of phone models for either buying or speed mode, chosen by isBuy. Each row
 * shows memory, colour and, in buy mode only, price. Tapping a row stores its index in mPosition,
 * rebinds every row so exactly that one takes the mode's highlight, then reports the index to
 * onItemClickListener. In speed mode, rows whose purchase flag is false also show a stock tag.
 */
package cn.zenrinia.app.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.zenrinia.app.R;
import cn.zenrinia.beanlibrary.SelectBuyData;
import cn.zenrinia.utils.NumUtil;
import cn.zenrinia.view.roundview.RoundTextView;

import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.ArrayList;
import java.util.List;

public class BuyAndSpeedModelAdapter extends RecyclerView.Adapter {

    /**
     * Filled in by onCreateViewHolder, so it is only usable once a row has been created;
     * onBindViewHolder reads it for the tag colour.
     */
    public Context context;
    public List<SelectBuyData> mList;
    /**
     * Index of the highlighted row; the initial -1 matches no position, so nothing is highlighted
     * until a tap.
     */
    public int mPosition = -1;
    public OnItemClickListener onItemClickListener;

    /**
     * Mode switch read on every bind: true shows prices with the teal highlight, false hides
     * prices, uses red and enables the stock tag.
     */
    public boolean isBuy;

    public BuyAndSpeedModelAdapter(List<SelectBuyData> list) {
        mList = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_market_daicai_pop, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final ViewHolder holder_ = (ViewHolder) holder;
        SelectBuyData itemBean = mList.get(position);
        holder_.memory.setText(mList.get(position).getMemory());
        holder_.color.setText(mList.get(position).getColor());
        holder_.price.setText("¥" + NumUtil.doubleTrans(mList.get(position).getPrice()));

        // GONE rather than INVISIBLE, so in speed mode the price takes no room in the row layout.
        int priceVisibility = isBuy ? View.VISIBLE : View.GONE;
        holder_.price.setVisibility(priceVisibility);
        // The same visibility is passed to the analytics agent after the view change, so its
        // record matches what is on screen.
        VdsAgent.onSetViewVisibility(holder_.price, priceVisibility);

        // One colour per mode, used only for the selected row's texts below; unselected rows fall
        // back to black with a grey price.
        int textColor = Color.parseColor(isBuy ? "#00C3CE" : "#EF4444");

        if (position == mPosition) {
            holder_.itemLayout.setBackgroundResource(isBuy ? R.drawable.shape_buy_select_model : R.drawable.shape_speed_select_model);
            holder_.memory.setTextColor(textColor);
            holder_.color.setTextColor(textColor);
            holder_.price.setTextColor(textColor);
        } else {
            holder_.itemLayout.setBackgroundResource(R.drawable.shape_white_bg);
            holder_.memory.setTextColor(Color.BLACK);
            holder_.color.setTextColor(Color.BLACK);
            holder_.price.setTextColor(Color.parseColor("#999999"));
        }

        // The tag shows only when not buying and the item's purchase flag is false; for example
        // isBuy=false and flag=false gives VISIBLE. INVISIBLE keeps the tag's space, so rows keep
        // the same height.
        int tagVisibility = isBuy || itemBean.isPurchaseFlag() ? View.INVISIBLE : View.VISIBLE;
        holder_.outOfStockTag.setVisibility(tagVisibility);
        VdsAgent.onSetViewVisibility(holder_.outOfStockTag, tagVisibility);
        if (!isBuy) {
            // Only recoloured in speed mode, where the tag can be visible: red for the selected
            // row, grey otherwise.
            holder_.outOfStockTag.getDelegate().setBackgroundColor(context.getResources().getColor(position == mPosition ? R.color.red_btn : R.color.gr_cc));
        }

        holder_.itemView.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            // The lambda captures the position from this bind; the full refresh rebinds every row,
            // so the old and new highlighted rows both repaint.
            mPosition = position;
            notifyDataSetChanged();
            if (onItemClickListener != null) {
                onItemClickListener.clickListener(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Replaces the rows in place: the held list is created if absent, cleared and refilled, then
     * every row is rebound. mPosition is left as it was, so the same index stays highlighted over
     * the new data.
     */
    public void setList(List<SelectBuyData> list) {
        if (mList == null) {
            mList = new ArrayList<>();
        }
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Caches the row's views once at creation, so binding does no repeated view lookups.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView memory, color, price;
        RelativeLayout itemLayout;
        RoundTextView outOfStockTag;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            memory = (TextView) itemView.findViewById(R.id.memory);
            color = (TextView) itemView.findViewById(R.id.color);
            price = (TextView) itemView.findViewById(R.id.price);
            itemLayout = (RelativeLayout) itemView.findViewById(R.id.itemLayout);
            outOfStockTag = itemView.findViewById(R.id.outOfStockTag);
        }
    }
}
