/*
 * Top level of a nested price table. Each outer row holds a RecyclerView whose
 * RlvLookPriceModelNameAdapter receives that row's version list, the Context and the row bean
 * itself. The inner lists cannot scroll vertically, so the outer list does the vertical scrolling.
 * Every bind creates a fresh layout manager and a fresh adapter for the inner list.
 */
package cn.zenrinia.app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.zenrinia.app.R;
import cn.zenrinia.beanlibrary.MarketLookPriceBean;

import java.util.List;

public class RlvLookPriceAdapter extends RecyclerView.Adapter {
    public List<MarketLookPriceBean.DataBean.JsonModelsBean> mList;
    /**
     * Used both to inflate the outer rows and to build each inner list's layout manager and
     * adapter.
     */
    public Context mContext;

    public RlvLookPriceAdapter(List<MarketLookPriceBean.DataBean.JsonModelsBean> list, Context context) {
        this.mList = list;
        this.mContext=context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_market_look_price, parent, false);
        return new RlvLookPriceAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        MarketLookPriceBean.DataBean.JsonModelsBean jsonModelsBean = mList.get(position);
        // A new manager is made on every bind. Overriding canScrollVertically to return false
        // stops the inner list from taking vertical drags.
        viewHolder.modelNameRlv.setLayoutManager(new LinearLayoutManager(mContext){
            @Override
            public boolean canScrollVertically() {
                //禁止垂直滚动
                return false;
            }
        });
        //设置RecyclerView的Item的缓存数量为0
        viewHolder.modelNameRlv.getRecycledViewPool().setMaxRecycledViews(0, 0);
        // The row bean is passed alongside its version list, so the child adapter can read fields
        // of the parent model.
        viewHolder.modelNameRlv.setAdapter(new RlvLookPriceModelNameAdapter(jsonModelsBean.getJsonVersionss(), mContext, jsonModelsBean));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        RecyclerView modelNameRlv;

        public ViewHolder(View itemView) {
            super(itemView);
            modelNameRlv = itemView.findViewById(R.id.modelNameRlv);
        }
    }
}
