/*
 * Feeds a banner whose pages each show a title and a horizontal row of images. Each page holds its
 * own nested RecyclerView. The first bind on a holder installs a horizontal layout manager and an
 * image adapter, and every bind, including rebinds of recycled holders, hands the current item's
 * images to that adapter.
 */
package cn.zenrinia.app.module.shop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.zenrinia.app.R;
import cn.zenrinia.app.manager.HorizontalLinearLayoutManager;
import cn.zenrinia.app.module.shop.bean.NewGoodsDetailUserBean;

import com.youth.banner.adapter.BannerAdapter;

public class GoodsBannerUserAdapter extends BannerAdapter<NewGoodsDetailUserBean, GoodsBannerUserAdapter.UserBannerHolder> {

    private Context mContext;


    public GoodsBannerUserAdapter() {
        super(null);
    }

    @Override
    public UserBannerHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Captured here so onBindView can build the nested layout manager with it.
        mContext = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_goods_user_banner, parent, false);
        return new UserBannerHolder(view);
    }

    @Override
    public void onBindView(UserBannerHolder holder, NewGoodsDetailUserBean data, int position, int size) {
        holder.title.setText(data.getTitle());
        // The null check makes setup happen once per holder; later binds reuse the same nested
        // adapter and only replace its list.
        if (holder.rlvImg.getAdapter() == null) {
            holder.rlvImg.setLayoutManager(new HorizontalLinearLayoutManager(mContext));
            holder.rlvImg.setAdapter(new GoodsDetailHeaderAdapter());
        }
        ((GoodsDetailHeaderAdapter)holder.rlvImg.getAdapter()).setList(data.getImages());
    }

    static class UserBannerHolder extends RecyclerView.ViewHolder {
        TextView title;
        RecyclerView rlvImg;

        public UserBannerHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            rlvImg = itemView.findViewById(R.id.rlv_img);
        }
    }

}
