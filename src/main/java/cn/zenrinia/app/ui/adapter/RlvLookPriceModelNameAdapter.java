/*
 * Shows one row per version group of a model, and each row holds its own nested list that
 * RlvLookPriceVersionsAdapter fills with that group's info entries. The model bean given to the
 * constructor is passed unchanged into every nested adapter, so all rows share it. Each nested
 * list has vertical scrolling turned off, so the outer container scrolls the whole block as one.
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

public class RlvLookPriceModelNameAdapter extends RecyclerView.Adapter {
    public List<MarketLookPriceBean.DataBean.JsonModelsBean.JsonVersionssBean> mList;
    public Context mContext;
    /**
     * Model-level bean that each nested versions adapter reads for the model name and id.
     */
    public MarketLookPriceBean.DataBean.JsonModelsBean jsonModelsBean;

    public RlvLookPriceModelNameAdapter(List<MarketLookPriceBean.DataBean.JsonModelsBean.JsonVersionssBean> list, Context context, MarketLookPriceBean.DataBean.JsonModelsBean jsonModelsBean) {
        mList = list;
        mContext = context;
        this.jsonModelsBean = jsonModelsBean;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_market_look_price_model_name, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        MarketLookPriceBean.DataBean.JsonModelsBean.JsonVersionssBean jsonVersionssBean = mList.get(position);
        // A new non-scrolling layout manager and a new adapter are created on every bind, so a
        // recycled row never keeps the previous group's content.
        viewHolder.versionsRlv.setLayoutManager(new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                //禁止此rlv滚动使用父元素滚动
                return false;
            }
        });
        // With zero pool capacity for view type 0, the nested list keeps no recycled holders, and
        // its rows are inflated again whenever they are needed.
        viewHolder.versionsRlv.getRecycledViewPool().setMaxRecycledViews(0,0);
        // The group's info list and its version string go to the nested adapter, which puts the
        // version first in each header row.
        RlvLookPriceVersionsAdapter adapter = new RlvLookPriceVersionsAdapter(jsonVersionssBean.getJsonInfos(),
                jsonVersionssBean.getVersions(),jsonModelsBean,mContext);
        viewHolder.versionsRlv.setAdapter(adapter);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the list shows no rows instead of failing.
        if (mList != null) {
            return mList.size();
        }
        return 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        RecyclerView versionsRlv;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            versionsRlv = itemView.findViewById(R.id.versionsRlv);
        }
    }
}
