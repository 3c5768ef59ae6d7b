/*
 * Lists the color options of a market detail entry as text rows, each with a spacer above it. The
 * spacer is shorter for the first row than for the others. The context is taken from the parent
 * when holders are created and is later used in binding to convert dp to pixels.
 */
package cn.zenrinia.app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.zenrinia.app.R;
import cn.zenrinia.beanlibrary.MarketDetailBean;
import cn.zenrinia.utils.DisplayUtil;

import java.util.List;

public class RlvMarketDetailColorChildAdapter extends RecyclerView.Adapter{
    Context context;
    public List<MarketDetailBean.DataBean.ListBean.TypeListBean.SourceListBean.DatasBean.ColorBean> colorList;

    public RlvMarketDetailColorChildAdapter(List<MarketDetailBean.DataBean.ListBean.TypeListBean.SourceListBean.DatasBean.ColorBean> colorList) {
        this.colorList = colorList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The context is kept here because the constructor takes none. Binding depends on this
        // having run, which RecyclerView ensures by creating a holder before it binds it.
        context = parent.getContext();
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_market_detail_color_child_layout, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.colorItem.setText(colorList.get(position).getText());
        // The cast assumes the spacer's parent in the item layout is a LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewHolder.marginView.getLayoutParams();
        // The height is set in both branches because a recycled holder may still carry the height
        // from another position. For example, a holder first used at position 2 (21dp) and then
        // reused at position 0 is reset to 12dp.
        if (position == 0) {
            layoutParams.height = DisplayUtil.dip2px(context,12f);
        }else {
            layoutParams.height = DisplayUtil.dip2px(context,21f);
        }
        viewHolder.marginView.setLayoutParams(layoutParams);
    }

    @Override
    public int getItemCount() {
        // colorList must not be null, since its size is read directly.
        return colorList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView colorItem;
        View marginView;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            colorItem = itemView.findViewById(R.id.colorItem);
            marginView = itemView.findViewById(R.id.marginView);
        }
    }
}
