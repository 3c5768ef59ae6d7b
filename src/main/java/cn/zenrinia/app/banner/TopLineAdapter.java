/*
 * Each banner page shows a title and a horizontal strip of images taken from one
 * CommodityDetailUserData item. onCreateHolder stores the parent Context, and onBindView uses it
 * to build the nested list's layout manager, so binding relies on a holder having been created
 * first.
 */
package cn.zenrinia.app.banner;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.zenrinia.app.R;
import cn.zenrinia.app.ui.adapter.HeaderAdapter;
import cn.zenrinia.beanlibrary.CommodityDetailUserData;

import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class TopLineAdapter extends BannerAdapter<CommodityDetailUserData, TopLineAdapter.TopLineHolder> {
    Context context;

    public TopLineAdapter(List<CommodityDetailUserData> datas) {
        super(datas);
    }

    //通过自定义布局来配置banner内部
    @Override
    public TopLineHolder onCreateHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        // attachToRoot false lets the item keep its XML layout params while it is not added to the
        // parent yet.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_banner, parent, false);
        return new TopLineHolder(view);
    }

    @Override
    public void onBindView(TopLineHolder holder, CommodityDetailUserData data, int position, int size) {

        // The title and images come directly from the data's fields. On each bind a new
        // LinearLayoutManager and HeaderAdapter replace the nested list's previous ones, so a
        // recycled page shows only the current item's images.
        holder.title.setText(data.title);

        //设置线性布局管理器  指定rv的布局样式为水平滚动
        holder.imageRlv.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        //设置adapter  rv图片滑动
        holder.imageRlv.setAdapter(new HeaderAdapter(data.images));
    }

    /**
     * Looks up the title and the nested RecyclerView once per inflated page; onBindView refills
     * both on every bind.
     */
    class TopLineHolder extends RecyclerView.ViewHolder {
        TextView title;
        RecyclerView imageRlv;

        public TopLineHolder(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.title);
            imageRlv = (RecyclerView) itemView.findViewById(R.id.imageRlv);
        }
    }
}
