/*
 * Shows one row per DatasBean entry: the entry's memory value in a TextView and its color list in
 * a nested RecyclerView backed by RlvMarketDetailColorChildAdapter. The list is held by reference
 * in memoryList and read at bind time, so a caller that changes it has to notify this adapter. The
 * first row hides its marginView and every later row shows it.
 */
package cn.zenrinia.app.ui.price_page;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.zenrinia.app.R;
import cn.zenrinia.app.ui.adapter.RlvMarketDetailColorChildAdapter;
import cn.zenrinia.beanlibrary.MarketDetailBean;

import com.growingio.android.sdk.autoburry.VdsAgent;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class PriceColorAdapter extends RecyclerView.Adapter{
    /**
     * Set from the parent in onCreateViewHolder. It is null until a holder has been created, and
     * the bind below uses it.
     */
    Context context;
    public List<MarketDetailBean.DataBean.ListBean.TypeListBean.SourceListBean.DatasBean> memoryList;
    public PriceColorAdapter(List<MarketDetailBean.DataBean.ListBean.TypeListBean.SourceListBean.DatasBean> memoryList) {
        this.memoryList=memoryList;
    }


    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        context=parent.getContext();
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_price_color_layout,parent,false);
        return new PriceColorAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        PriceColorAdapter.ViewHolder myHolder=(PriceColorAdapter.ViewHolder)holder;

        myHolder.memory.setText(memoryList.get(position).getMemory());
        // This inner list keeps a plain LinearLayoutManager, so its scrolling is not turned off
        // the way it is in PriceAdapter. The manager and adapter are replaced on every bind to
        // match the recycled holder's new position.
        myHolder.colorRlv.setLayoutManager(new LinearLayoutManager(context));
        RlvMarketDetailColorChildAdapter mAdapter=new RlvMarketDetailColorChildAdapter(memoryList.get(position).getColor());

        myHolder.colorRlv.setAdapter(mAdapter);

        // Position 0 sets GONE and every other position sets VISIBLE. Setting both states keeps
        // recycled rows correct.
        if(position==0) {
            myHolder.marginView.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(myHolder.marginView, View.GONE);
        } else {
            myHolder.marginView.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(myHolder.marginView, View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // Null is treated as an empty list.
        return memoryList==null?0:memoryList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        RecyclerView colorRlv;
        TextView memory;
        View marginView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            memory=itemView.findViewById(R.id.memory);
            colorRlv=itemView.findViewById(R.id.colorRlv);
            marginView=itemView.findViewById(R.id.marginView);
        }
    }
}
