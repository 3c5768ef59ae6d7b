/*
 * Binds one AssuresBuyBean case per banner page, showing the user's avatar and a price.
 * onCreateHolder inflates the page, stretches it to MATCH_PARENT and records the parent Context
 * that onBindView passes to GlideUtil, so binding depends on a holder having been created first.
 */
package cn.zenrinia.app.banner;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.zenrinia.app.R;
import cn.zenrinia.beanlibrary.AssuresBuyBean;
import cn.zenrinia.utils.GlideUtil;
import cn.zenrinia.utils.NumUtil;

import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class BannerServiceSuccessAdapter extends BannerAdapter<AssuresBuyBean.CaseListBean, BannerServiceSuccessAdapter.ViewHolder> {
    private Context context;

    public BannerServiceSuccessAdapter(List<AssuresBuyBean.CaseListBean> list) {
        super(list);
    }

    @Override
    public BannerServiceSuccessAdapter.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        // Inflated without a parent, so the root's XML layout params are discarded; the params set
        // just below take their place.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_service_recycle_banner, null);
        ViewHolder viewHolder = new ViewHolder(view);
        viewHolder.itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return viewHolder;
    }

    @Override
    public void onBindView(BannerServiceSuccessAdapter.ViewHolder holder, AssuresBuyBean.CaseListBean bean, final int position, int size) {
        // Uses the context captured in onCreateHolder for the image load.
        GlideUtil.loadHeadImage(context, bean.getUserAvatar(), holder.imgHead);
        // The currency sign is prepended to whatever NumUtil.doubleTrans returns for the price.
        holder.tvPrice.setText("¥" + NumUtil.doubleTrans(bean.getPrice()));
    }

    /**
     * Looks up the avatar and price views once per inflated page, for onBindView to fill on every
     * bind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imgHead;
        TextView tvPrice;

        public ViewHolder(View view) {
            super(view);
            imgHead = view.findViewById(R.id.imgHead);
            tvPrice = view.findViewById(R.id.tvPrice);
        }
    }
}
