/*
 * Shows one row per DatasBean entry. Each row holds a nested RecyclerView that lists that entry's
 * color list through a PriceItemAdapter. The entry list is kept by reference in the public datas
 * field and read at bind time, and this adapter never calls a notify method itself. The first row
 * hides its marginView and every later row shows it.
 */
package cn.zenrinia.app.ui.price_page;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.zenrinia.app.R;
import cn.zenrinia.beanlibrary.MarketDetailBean;

import com.growingio.android.sdk.autoburry.VdsAgent;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class PriceAdapter extends RecyclerView.Adapter{
    /**
     * Taken from the parent in onCreateViewHolder, so it is null until the first holder is
     * created. onBindViewHolder depends on that order.
     */
    Context context;
    public List<MarketDetailBean.DataBean.ListBean.TypeListBean.SourceListBean.DatasBean> datas;
    public PriceAdapter(List<MarketDetailBean.DataBean.ListBean.TypeListBean.SourceListBean.DatasBean> datas) {
        this.datas=datas;
    }

    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        context=parent.getContext();
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_price_child,parent,false);
        return new PriceAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        PriceAdapter.ViewHolder myHolder=(PriceAdapter.ViewHolder)holder;
        // A new layout manager and inner adapter are installed on every bind because a recycled
        // holder may have shown another position. Both scroll directions are turned off for the
        // inner list.
        myHolder.marketDetailChildRlv.setLayoutManager(new LinearLayoutManager(context){
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally(){
                return false;
            }
        });
        // The entry's color list is passed through unchanged. A null list gives an empty inner
        // list, because PriceItemAdapter counts null as zero items.
        PriceItemAdapter mAdapter=new PriceItemAdapter(datas.get(position).getColor());

        myHolder.marketDetailChildRlv.setAdapter(mAdapter);

        // Row 0 sets marginView to GONE so it takes no space, while rows 1, 2 and later set
        // VISIBLE. Both branches are needed so a recycled holder does not keep the other state.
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
        // A null list counts as empty instead of throwing.
        return datas==null?0:datas.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        RecyclerView marketDetailChildRlv;
        View marginView;

        @SuppressLint("WrongViewCast")
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            marketDetailChildRlv=itemView.findViewById(R.id.marketDetailChildRlv);
            marginView=itemView.findViewById(R.id.marginView);
        }
    }
}
