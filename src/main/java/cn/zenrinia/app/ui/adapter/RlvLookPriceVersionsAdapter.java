/*
 * Renders each info entry of a version group as a card with a bold title, a one-row grid of column
 * headers, a nested memory list and a detail link. Before building the grid, the bind step adjusts
 * the entry's header list so the version comes first and, when there are more than three items,
 * "颜色" (color) comes second. It then keeps at most five items. The final header count sets the
 * grid's column count and tells RlvLookPriceMemoryAdapter whether a color column exists. The
 * detail link opens PriceActivity with the model id, model name and version.
 */
package cn.zenrinia.app.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.zenrinia.app.BaseApplication;
import cn.zenrinia.app.R;
import cn.zenrinia.app.ui.price_page.PriceActivity;
import cn.zenrinia.app.util.GIoUtil;
import cn.zenrinia.beanlibrary.MarketLookPriceBean;
import cn.zenrinia.utils.ClickUtil;

import java.util.List;

public class RlvLookPriceVersionsAdapter extends RecyclerView.Adapter {
    public List<MarketLookPriceBean.DataBean.JsonModelsBean.JsonVersionssBean.JsonInfosBean> mList;
    public Context mContext;
    public MarketLookPriceBean.DataBean.JsonModelsBean jsonModelsBean;
    public String versions;

    public RlvLookPriceVersionsAdapter(List<MarketLookPriceBean.DataBean.JsonModelsBean.JsonVersionssBean.JsonInfosBean>
                                               list, String versions, MarketLookPriceBean.DataBean.JsonModelsBean jsonModelsBean, Context context) {
        mList = list;
        this.versions = versions;
        this.jsonModelsBean = jsonModelsBean;
        mContext = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_look_price_version, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        //字体加粗
        viewHolder.title.getPaint().setFakeBoldText(true);
        // The title is the model name, a space, then the entry's info text.
        viewHolder.title.setText(jsonModelsBean.getModelName() + " " + mList.get(position).getInfo());
        List<String> infoItem = mList.get(position).getInfoItem();
        viewHolder.lookPriceItemTabRlv.getRecycledViewPool().setMaxRecycledViews(0,0);

        //判断infoItem有没有version项
        if (!infoItem.get(0).equals(versions)) {
            infoItem.add(0, versions);
        }
        //判断infoItem有没有色彩项
        if (infoItem.size() > 3 && !infoItem.get(1).equals("颜色")) {
            infoItem.add(1, "颜色");
        }
        //最多保留前5项
        if (infoItem.size() > 5) {
            infoItem = infoItem.subList(0, 5);
        }


        // One grid column per header keeps all headers in a single row.
        viewHolder.lookPriceItemTabRlv.setLayoutManager(new GridLayoutManager(mContext, infoItem.size()) {
            @Override
            public boolean canScrollVertically() {
                //禁止此rlv滚动使用父元素滚动
                return false;
            }
        });
        RlvLookPriceItemTabAdapter adapter = new RlvLookPriceItemTabAdapter(infoItem, mContext);
        viewHolder.lookPriceItemTabRlv.setAdapter(adapter);
        viewHolder.lookPriceMemoryRlv.setLayoutManager(new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                //禁止此rlv滚动使用父元素滚动
                return false;
            }
        });
        viewHolder.lookPriceMemoryRlv.getRecycledViewPool().setMaxRecycledViews(0,0);
        RlvLookPriceMemoryAdapter memoryAdapter = new RlvLookPriceMemoryAdapter(mList.get(position).getJsonMemorys(), mContext);
        //超过3项说明有色彩项
        memoryAdapter.isHasColor = infoItem.size() > 3;
        viewHolder.lookPriceMemoryRlv.setAdapter(memoryAdapter);

        //查看详情
        ClickUtil.click(viewHolder.lookDetail, view -> {
            Intent intent = new Intent(mContext, PriceActivity.class);
            intent.putExtra("modelId", jsonModelsBean.getModel());
            intent.putExtra("info", jsonModelsBean.getModelName());
            intent.putExtra("version", versions);
            // logoutToLogin receives the prepared intent first. When it returns true, the click
            // stops before tracking and navigation.
            if (BaseApplication.logoutToLogin(intent)) {
                return;
            }
            // The tracking event is recorded only when navigation goes ahead.
            GIoUtil.track("B01_06");
            mContext.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        TextView title, lookDetail;
        RecyclerView lookPriceItemTabRlv, lookPriceMemoryRlv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            lookPriceItemTabRlv = itemView.findViewById(R.id.lookPriceItemTabRlv);
            lookPriceMemoryRlv = itemView.findViewById(R.id.lookPriceMemoryRlv);
            lookDetail = itemView.findViewById(R.id.lookDetail);
        }
    }
}
