/*
 * Binds a page of price-change entries into rows showing model name, a spec line, the offer price
 * and the change as a value and as a percent. Texts come from the bean, with money formatted by
 * NumUtil.doubleTrans, and row taps go through ClickUtil to onItemClickListener with the row
 * position.
 */
package cn.zenrinia.app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.zenrinia.app.R;
import cn.zenrinia.beanlibrary.FallRiseBean;
import cn.zenrinia.utils.ClickUtil;
import cn.zenrinia.utils.NumUtil;

import java.util.List;

public class RlvFallRiseAdapter extends RecyclerView.Adapter {

    /**
     * Entries for the rows; the caller owns the list and must notify the adapter after changing
     * it.
     */
    public List<FallRiseBean.DataBean.RespPageInfoBean.ListBean> mList;
    /**
     * Supplied by the constructor and used for inflation, so rows are inflated from the caller's
     * context rather than the parent's.
     */
    public Context mContext;
    public OnItemClickListener onItemClickListener;

    public RlvFallRiseAdapter(List<FallRiseBean.DataBean.RespPageInfoBean.ListBean> mList, Context context) {
        this.mList = mList;
        mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_fall_rise, parent,false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        FallRiseBean.DataBean.RespPageInfoBean.ListBean listBean = mList.get(position);
        // Fake bold is set on every bind, so a recycled row stays bold without any flag in the
        // holder.
        viewHolder.modelName.getPaint().setFakeBoldText(true);
        viewHolder.offerValue.getPaint().setFakeBoldText(true);
        viewHolder.subRange.getPaint().setFakeBoldText(true);
        viewHolder.modelName.setText(listBean.getModelName());
        // Info, versions, info item, memory and color are joined with single spaces, in that
        // order.
        viewHolder.modelInfo.setText(listBean.getInfo() + " "
                + listBean.getVersions() + " "
                + listBean.getInfoItem() + " "
                + listBean.getMemory() + " "
                + listBean.getColor());

        viewHolder.offerValue.setText("¥" + NumUtil.doubleTrans(listBean.getOfferValue()));
        // Only a strictly positive value gets an explicit plus; zero and negatives are printed as
        // formatted, so a negative shows whatever sign that text already carries.
        if (listBean.getSubValue() > 0) {
            // 涨
            viewHolder.subValue.setText("+" + NumUtil.doubleTrans(listBean.getSubValue()));
        } else {
            // 跌
            viewHolder.subValue.setText(NumUtil.doubleTrans(listBean.getSubValue()) + "");
        }
        // Same rule for the percent: a positive range becomes "+", the number and "%", while zero
        // or a negative only gets "%" appended, so a negative keeps the minus from its own number.
        if (listBean.getSubRange() > 0) {
            viewHolder.subRange.setText("+" + listBean.getSubRange() + "%");
        } else {
            viewHolder.subRange.setText(listBean.getSubRange() + "%");
        }

        ClickUtil.click(viewHolder.itemView, new ClickUtil.OnClick() {
            @Override
            public void onClick(View view) {
                // A null listener makes taps do nothing.
                if (onItemClickListener != null) {
                    onItemClickListener.clickListener(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView modelName;
        TextView modelInfo;
        TextView offerValue;
        TextView subValue;
        TextView subRange;

        public ViewHolder(View itemView) {
            super(itemView);
            modelName = itemView.findViewById(R.id.modelName);
            modelInfo = itemView.findViewById(R.id.modelInfo);
            offerValue = itemView.findViewById(R.id.offerValue);
            subValue = itemView.findViewById(R.id.subValue);
            subRange = itemView.findViewById(R.id.subRange);
        }
    }
}
