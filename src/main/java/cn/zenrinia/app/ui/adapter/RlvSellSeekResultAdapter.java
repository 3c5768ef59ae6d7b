/*
 * Shows model search results as rows of icon, model name and formatted offer value, and opens
 * PhoneEvaluateActivity for the tapped model. The parent's Context is stored when a holder is
 * first created and reused for image loading and for starting the activity. Each bind attaches a
 * new click handler that captures that row's bean, so a recycled row opens the model it currently
 * displays.
 */
package cn.zenrinia.app.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.zenrinia.app.R;
import cn.zenrinia.app.ui.activity.PhoneEvaluateActivity;
import cn.zenrinia.beanlibrary.SellSeekResultBean;
import cn.zenrinia.utils.ClickUtil;
import cn.zenrinia.utils.GlideUtil;
import cn.zenrinia.utils.NumUtil;

import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.List;

/**
 * @description : 机型搜索结果adapter
 */
public class RlvSellSeekResultAdapter extends RecyclerView.Adapter {

    public List<SellSeekResultBean.DataBean.ListBean> mList;
    /**
     * Set in onCreateViewHolder, which RecyclerView always runs before the first onBindViewHolder,
     * so binds can use it.
     */
    Context context;

    public RlvSellSeekResultAdapter(List<SellSeekResultBean.DataBean.ListBean> list) {
        mList = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_sell_seek_result, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;

        final SellSeekResultBean.DataBean.ListBean listBean = mList.get(position);

        GlideUtil.loadImage(context, listBean.getIcon(), viewHolder.image);

        viewHolder.name.setText(listBean.getModelName());
        // The raw offer value goes through NumUtil.doubleTrans before display, unlike the sell
        // list adapter, which shows its offer value string as is.
        viewHolder.price.setText(NumUtil.doubleTrans(listBean.getOfferValue()));

        ClickUtil.click(viewHolder.itemView, new ClickUtil.OnClick() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                Intent intent = new Intent(context, PhoneEvaluateActivity.class);
                // Sends type 1 with getModelId as modelId and starts the activity with no
                // logoutToLogin check, unlike the sell list adapter's type 2 path.
                intent.putExtra("type", 1);
                intent.putExtra("modelId", listBean.getModelId());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView image;
        TextView name;
        TextView price;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            name = itemView.findViewById(R.id.name);
            price = itemView.findViewById(R.id.price);
        }
    }
}
