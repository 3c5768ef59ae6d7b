/*
 * Banner adapter for newcomer offers, where each page shows up to two products from one inner
 * list. The products at index 0 and 1 fill slot one and slot two, each with an image, the newcomer
 * price and the struck-through regular price. A slot with no product is hidden. The holder styles
 * its text once at creation with bundled Roboto fonts.
 */
package cn.zenrinia.app.banner;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.zenrinia.app.R;
import cn.zenrinia.beanlibrary.ServiceRecommendData;
import cn.zenrinia.utils.FontUtil;
import cn.zenrinia.utils.GlideUtil;

import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class BannerNewUserAdapter extends BannerAdapter<List<ServiceRecommendData.NewbieRecommendRespBean.ProductListBean>, BannerNewUserAdapter.ViewHolder> {


    /**
     * Set from the parent in onCreateHolder, and read both by onBindView and by the ViewHolder
     * constructor.
     */
    Context context;

    public BannerNewUserAdapter(List<List<ServiceRecommendData.NewbieRecommendRespBean.ProductListBean>> datas) {
        super(datas);

    }


    @Override
    public ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Must be assigned before the new ViewHolder below, because the inner holder's constructor
        // passes this field to FontUtil.
        context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_new_user_banner, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindView(ViewHolder holder, List<ServiceRecommendData.NewbieRecommendRespBean.ProductListBean> data, int position, int size) {

        // Each slot is made visible first, so a recycled page that was hidden earlier shows again.
        // data.get(0) throws on an empty list, and the catch then hides the slot with INVISIBLE,
        // which keeps its space.
        try {
            holder.rrl1.setVisibility(View.VISIBLE);
            ServiceRecommendData.NewbieRecommendRespBean.ProductListBean bean = data.get(0);
            GlideUtil.loadImage(context, bean.getImage(), holder.img1);
            holder.newbiePrice1.setText(TextUtils.concat("¥", bean.getNewbiePrice()));
            holder.originalPrice1.setText(TextUtils.concat("¥", bean.getPrice()));
        } catch (Exception e) {
            e.printStackTrace();
            holder.rrl1.setVisibility(View.INVISIBLE);
        }

        // Works the same as the first slot but with index 1, so a page list of one product shows
        // slot one and hides slot two.
        try {
            holder.rrl2.setVisibility(View.VISIBLE);
            ServiceRecommendData.NewbieRecommendRespBean.ProductListBean bean = data.get(1);
            GlideUtil.loadImage(context, bean.getImage(), holder.img2);
            holder.newbiePrice2.setText(TextUtils.concat("¥", bean.getNewbiePrice()));
            holder.originalPrice2.setText(TextUtils.concat("¥", bean.getPrice()));

        } catch (Exception e) {
            e.printStackTrace();
            holder.rrl2.setVisibility(View.INVISIBLE);
        }


    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView originalPrice1;
        TextView originalPrice2;
        ImageView img1;
        ImageView img2;
        TextView newbiePrice1;
        TextView newbiePrice2;

        View rrl1,rrl2;

        public ViewHolder(View inflate) {

            super(inflate);
            originalPrice1 = inflate.findViewById(R.id.originalPrice1);
            originalPrice2 = inflate.findViewById(R.id.originalPrice2);
            img1 = inflate.findViewById(R.id.img1);
            img2 = inflate.findViewById(R.id.img2);
            newbiePrice1 = inflate.findViewById(R.id.newbiePrice1);
            newbiePrice2 = inflate.findViewById(R.id.newbiePrice2);
            rrl1 =  inflate.findViewById(R.id.rrl1);
            rrl2 =  inflate.findViewById(R.id.rrl2);


            // Adding STRIKE_THRU_TEXT_FLAG to the existing flags crosses out the original prices
            // without losing any other paint flags.
            originalPrice1.setPaintFlags(originalPrice1.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            originalPrice2.setPaintFlags(originalPrice2.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            // The bold face goes on the newcomer prices and the regular face on the original
            // prices, both loaded by asset path.
            FontUtil.replaceFont(context, newbiePrice2, "fonts/Roboto-Bold.ttf");
            FontUtil.replaceFont(context, newbiePrice1, "fonts/Roboto-Bold.ttf");
            FontUtil.replaceFont(context, originalPrice2, "fonts/Roboto-Regular.ttf");
            FontUtil.replaceFont(context, originalPrice1, "fonts/Roboto-Regular.ttf");

        }
    }
}
