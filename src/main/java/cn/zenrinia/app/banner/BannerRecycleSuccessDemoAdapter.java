/*
 * Banner adapter for success cases shown two per page. Each page's list supplies up to two
 * CaseListBean items, and each item is shown with an avatar, a masked phone number, the goods name
 * and a price. The type field picks between two label sets: type 1 gives the first label of each
 * ternary and any other value gives the second. A missing item leaves its row invisible.
 */
package cn.zenrinia.app.banner;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.zenrinia.app.R;
import cn.zenrinia.beanlibrary.RecycleHomeBean;
import cn.zenrinia.utils.GlideUtil;
import cn.zenrinia.utils.NumUtil;

import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class BannerRecycleSuccessDemoAdapter extends BannerAdapter<List<RecycleHomeBean.CaseListBean>, BannerRecycleSuccessDemoAdapter.ViewHolder> {


    private Context context;
    /**
     * Stays 0 unless set by the two-argument constructor. Only the value 1 changes the labels.
     */
    private int type = 0;

    //构造方法中传入数据
    public BannerRecycleSuccessDemoAdapter(List<List<RecycleHomeBean.CaseListBean>> imageUrls) {
        super(imageUrls);

    }

    //构造方法中传入数据
    public BannerRecycleSuccessDemoAdapter(List<List<RecycleHomeBean.CaseListBean>> imageUrls, int type) {
        super(imageUrls);
        this.type = type;
    }

    //创建ViewHolder，可以用viewType这个字段来区分不同的ViewHolder
    @Override
    public ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        // Inflated without a parent, so the root layout params from the XML are dropped. The
        // explicit MATCH_PARENT params below make each page fill the banner.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_recycle_success_demo, null);
        view.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new ViewHolder(view);
    }

    @Override
    public void onBindView(ViewHolder holder, List<RecycleHomeBean.CaseListBean> data, int position, int size) {
        RecycleHomeBean.CaseListBean item1 = null;
        RecycleHomeBean.CaseListBean item2 = null;
        // Each index is read in its own try, so a list of one item still shows the first row. An
        // out-of-range index leaves that item null.
        try {
            item1 = data.get(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            item2 = data.get(1);
        } catch (Exception e) {
            e.printStackTrace();
        }

        holder.tvEarn1.setText(type == 1 ? "能卖" : "赚了");
        holder.tvEarn2.setText(type == 1 ? "能卖" : "赚了");


        // Fields are written only for an item that is present. An absent item keeps whatever a
        // recycled holder showed, but its row is hidden below.
        if (item1 != null) {
            GlideUtil.loadImage(context, item1.getUserAvatar(), holder.avatar1);
            holder.desc1.setText(TextUtils.concat("用户", getEncryptPhone(item1.getUserMobile()), (type == 1 ? "测了" : "卖出"),  item1.getGoodsName()));
            holder.price1.setText("¥"+ NumUtil.doubleTrans(item1.getPrice()));
        }
        if (item2 != null) {
            GlideUtil.loadImage(context, item2.getUserAvatar(), holder.avatar2);
            holder.desc2.setText(TextUtils.concat("用户", getEncryptPhone(item2.getUserMobile()), (type == 1 ? "测了" : "卖出"), item2.getGoodsName()));
            holder.price2.setText("¥"+ NumUtil.doubleTrans(item2.getPrice()));
        }
        holder.data1Layout.setVisibility(item1 == null ? View.INVISIBLE : View.VISIBLE);
        holder.data2Layout.setVisibility(item2 == null ? View.INVISIBLE : View.VISIBLE);


    }

    /**
     * Keeps the first three characters and everything from index 7 onward, with four asterisks
     * between them. For example, 12345678901 becomes 123****8901. Input that is null or shorter
     * than 7 characters throws inside the try and yields an empty string.
     */
    public String getEncryptPhone(String phone) {
        String mPhone;
        try {
            // 隐藏第4到第7位
            mPhone = phone.substring(0, 3) + "****" + phone.substring(7);
        } catch (Exception e) {
            e.printStackTrace();
            mPhone = "";
        }
        return mPhone;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvEarn1, tvEarn2;
        ImageView avatar1, avatar2;
        TextView desc1, desc2;
        TextView price1, price2;
        View data1Layout, data2Layout;

        public ViewHolder(View itemView) {
            super(itemView);

            avatar1 = itemView.findViewById(R.id.avatar1);
            desc1 = itemView.findViewById(R.id.desc1);
            price1 = itemView.findViewById(R.id.price1);
            avatar2 = itemView.findViewById(R.id.avatar2);
            desc2 = itemView.findViewById(R.id.desc2);
            price2 = itemView.findViewById(R.id.price2);
            tvEarn1 = itemView.findViewById(R.id.tvEarn1);
            tvEarn2 = itemView.findViewById(R.id.tvEarn2);
            data1Layout = itemView.findViewById(R.id.data1Layout);
            data2Layout = itemView.findViewById(R.id.data2Layout);

        }
    }
}
