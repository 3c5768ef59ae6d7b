/*
 * Shows one row per ColorBean. Each row holds a horizontal nested RecyclerView that lists that
 * color's price list through PriceItemInfoAdapter, above a spacer view whose height depends on
 * whether the row is first. PriceAdapter creates one of these for each of its rows, and the color
 * list is held by reference.
 */
package cn.zenrinia.app.ui.price_page;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.zenrinia.app.R;
import cn.zenrinia.beanlibrary.MarketDetailBean;
import cn.zenrinia.utils.DisplayUtil;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class PriceItemAdapter extends RecyclerView.Adapter {
    /**
     * Taken from the parent when a holder is created. Binding uses it for the layout manager and
     * the dp conversion, so it has to be set by then.
     */
    Context context;
    public List<MarketDetailBean.DataBean.ListBean.TypeListBean.SourceListBean.DatasBean.ColorBean> color;

    public PriceItemAdapter(List<MarketDetailBean.DataBean.ListBean.TypeListBean.SourceListBean.DatasBean.ColorBean> color) {
        this.color = color;
    }


    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_price_child_item_layout,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder myHolder=(ViewHolder)holder;

        // A horizontal manager with both scroll directions turned off. It is rebuilt, together
        // with a new inner adapter, on every bind because holders are reused across positions.
        myHolder.itemRlv.setLayoutManager(new LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false){
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally(){
                return false;
            }
        });
        PriceItemInfoAdapter mAdapter = new PriceItemInfoAdapter(color.get(position).getPrice());

        myHolder.itemRlv.setAdapter(mAdapter);

        //修改高度
        RelativeLayout.LayoutParams layoutParams=(RelativeLayout.LayoutParams)myHolder.marginView.getLayoutParams();
        // The cast above requires marginView's parent to be a RelativeLayout, or it throws
        // ClassCastException. Row 0 gets a 12dp spacer and every later row gets 21dp, each
        // converted to pixels by DisplayUtil.dip2px with this context.
        if(position==0){
            layoutParams.height= DisplayUtil.dip2px(context,12.0F);
        }else{
            layoutParams.height= DisplayUtil.dip2px(context,21.0F);
        }
        // The changed params have to be set back for the new height to take effect. Each bind
        // writes a height, so a recycled holder never carries over the other row's spacing.
        myHolder.marginView.setLayoutParams(layoutParams);
    }

    @Override
    public int getItemCount() {
        // A null color list counts as no rows.
        return color==null?0:color.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        RecyclerView itemRlv;
        View marginView;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            itemRlv=itemView.findViewById(R.id.itemRlv);
            marginView=itemView.findViewById(R.id.marginView);
        }
    }
}
