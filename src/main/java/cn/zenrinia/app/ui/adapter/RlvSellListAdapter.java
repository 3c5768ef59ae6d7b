/*
 * Lists sellable models as rows of icon, name and offer value, and opens PhoneEvaluateActivity for
 * the tapped model. The parent's Context is captured when a holder is first created and serves
 * both image loading and starting the activity. Each bind sets the row's text and image and
 * attaches a fresh click handler that carries that row's bean, so a recycled row opens the model
 * it currently shows.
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

import cn.zenrinia.app.BaseApplication;
import cn.zenrinia.app.R;
import cn.zenrinia.app.ui.activity.PhoneEvaluateActivity;
import cn.zenrinia.beanlibrary.SellListBean;
import cn.zenrinia.utils.ClickUtil;
import cn.zenrinia.utils.GlideUtil;

import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.List;

public class RlvSellListAdapter extends RecyclerView.Adapter {

    public List<SellListBean> mList;
    Context context;

    public RlvSellListAdapter(List<SellListBean> list) {
        mList = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_sell_list, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;

        final SellListBean listBean = mList.get(position);

        // Bold is set on the price's Paint at every bind, because rows are recycled and nothing
        // else in this adapter sets the flag.
        viewHolder.price.getPaint().setFakeBoldText(true);

        viewHolder.title.setText(listBean.getName());
        viewHolder.price.setText(listBean.getOfferValue());
        GlideUtil.loadImage(context, listBean.getIcon(), viewHolder.iconImage);

        ClickUtil.click(viewHolder.itemView, new ClickUtil.OnClick() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                Intent intent = new Intent(context, PhoneEvaluateActivity.class);
                // Sends type 2 with the bean's getId as modelId, where the search-result adapter
                // sends type 1 with getModelId.
                intent.putExtra("type", 2);
                intent.putExtra("modelId", listBean.getId());
                // The activity starts only when BaseApplication.logoutToLogin returns false for
                // this intent. When it returns true, the tap starts nothing here.
                if (!BaseApplication.logoutToLogin(intent)){
                    context.startActivity(intent);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iconImage;
        TextView title;
        TextView price;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            iconImage = itemView.findViewById(R.id.iconImage);
            title = itemView.findViewById(R.id.title);
            price = itemView.findViewById(R.id.price);
        }
    }
}
