/*
 * Feeds a banner in which each page shows up to two success cases. Every banner item is a list of
 * case beans, and onBindView takes its first two entries. onCreateHolder stores the parent's
 * Context in a field, and onBindView and go2Detail later use it to load images and start an
 * activity, so a holder must be created before any bind. A missing entry leaves its half of the
 * page invisible. Each user's mobile number is masked through getEncryptPhone before it is shown.
 */
package cn.zenrinia.app.banner;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.zenrinia.app.R;
import cn.zenrinia.app.ui.activity.WebActivity;
import cn.zenrinia.beanlibrary.RecycleHomeBean;
import cn.zenrinia.config.UrlConfig;
import cn.zenrinia.utils.GlideUtil;
import cn.zenrinia.utils.NumUtil;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

/**
 * @Description 回收成功案例广告banner
 */
public class BannerRecycleSuccessDemoNewAdapter extends BannerAdapter<List<RecycleHomeBean.CaseListBean>, BannerRecycleSuccessDemoNewAdapter.ViewHolder> {
    /**
     * Set in onCreateHolder and stays null until the first holder is created.
     */
    private Context context;

    public BannerRecycleSuccessDemoNewAdapter(List<List<RecycleHomeBean.CaseListBean>> datas) {
        super(datas);
    }

    @Override
    public ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        // Inflated with no parent, so the layout params of the XML root are dropped; the next line
        // replaces them with MATCH_PARENT in both directions so the page fills the banner.
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recycle_success_demo_new, null));
        viewHolder.itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return viewHolder;
    }

    @Override
    public void onBindView(ViewHolder holder, List<RecycleHomeBean.CaseListBean> data, final int position, int size) {
        // A null or empty list makes get throw; the catch leaves bean1 null, so this slot is
        // hidden below instead of the bind failing.
        RecycleHomeBean.CaseListBean bean1 = null;
        try {
            bean1 = data.get(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Same guard for the second slot: with a one-element list bean2 stays null and only the
        // first layout is shown.
        RecycleHomeBean.CaseListBean bean2 = null;
        try {
            bean2 = data.get(1);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Both labels are set whether or not their slot ends up visible.
        holder.tvEarn1.setText("赚了");
        holder.tvEarn2.setText("赚了");

        if (bean1 != null) {
            GlideUtil.loadImage(context, bean1.getUserAvatar(), holder.avatar1);
            GlideUtil.loadImage(context, bean1.getGoodsImage(), holder.img1);
            // Joins a fixed prefix, the masked mobile, a fixed verb and the goods name; if masking
            // fails, the mobile part is empty.
            holder.desc1.setText(TextUtils.concat("用户", getEncryptPhone(bean1.getUserMobile()), "卖出", bean1.getGoodsName()));
            // The currency sign is prepended to whatever NumUtil.doubleTrans returns for the
            // price.
            holder.price1.setText("¥" + NumUtil.doubleTrans(bean1.getPrice()));
            holder.name1.setText(bean1.getGoodsName());
            bean1.getId();
        }

        if (bean2 != null) {
            GlideUtil.loadImage(context, bean2.getUserAvatar(), holder.avatar2);
            GlideUtil.loadImage(context, bean2.getGoodsImage(), holder.img2);
            holder.desc2.setText(TextUtils.concat("用户", getEncryptPhone(bean2.getUserMobile()), "卖出", bean2.getGoodsName()));
            holder.price2.setText("¥" + NumUtil.doubleTrans(bean2.getPrice()));
            holder.name2.setText(bean2.getGoodsName());
            bean2.getId();
        }

        // INVISIBLE rather than GONE keeps the empty slot's space. Each setVisibility call is
        // followed by VdsAgent.onSetViewVisibility with the same value.
        int visibility1 = bean1 == null ? View.INVISIBLE : View.VISIBLE;
        holder.data1Layout.setVisibility(visibility1);
        VdsAgent.onSetViewVisibility(holder.data1Layout, visibility1);
        int visibility2 = bean2 == null ? View.INVISIBLE : View.VISIBLE;
        holder.data2Layout.setVisibility(visibility2);
        VdsAgent.onSetViewVisibility(holder.data2Layout, visibility2);
    }

    //跳转到质检报告详情
    private void go2Detail(String caseId) {
        // Opens WebActivity with a "url" extra made of UrlConfig.webBaseUrl, the report detail
        // route and caseId appended as-is, so caseId 42 ends the URL with "?caseId=42". It depends
        // on context having been set in onCreateHolder.
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("url", UrlConfig.webBaseUrl + "h5/#/pages/qualityReport/detail?caseId=" + caseId);
        context.startActivity(intent);
    }

    //隐藏手机号的第4到第7位
    public String getEncryptPhone(String phone) {
        // Failures fall back to this empty result, so callers get empty text and no exception.
        String encryptPhone = "";
        try {
            // Keeps the first three characters, adds four asterisks, then everything from index 7.
            // For example, "abcdefghijk" becomes "abc****hijk", and a 7-character string gives its
            // first three characters plus "****". A null value or one shorter than 7 throws, and
            // the catch returns the empty result.
            encryptPhone = phone.substring(0, 3) + "****" + phone.substring(7);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return encryptPhone;
    }

    /**
     * Suffix 1 fields belong to bean1 and suffix 2 fields to bean2 in onBindView. Each view is
     * looked up once per inflated page.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView avatar1;
        ImageView avatar2;
        TextView desc1;
        TextView desc2;
        TextView price1;
        TextView price2;
        TextView tvEarn1;
        TextView tvEarn2;
        View data1Layout;
        View data2Layout;
        TextView name1;
        TextView name2;
        ImageView img1;
        ImageView img2;
        View rl_detail_1;
        View rl_detail_2;

        public ViewHolder(View view) {
            super(view);
            avatar1 = view.findViewById(R.id.avatar1);
            desc1 = view.findViewById(R.id.desc1);
            price1 = view.findViewById(R.id.price1);
            avatar2 = view.findViewById(R.id.avatar2);
            desc2 = view.findViewById(R.id.desc2);
            price2 = view.findViewById(R.id.price2);
            tvEarn1 = view.findViewById(R.id.tvEarn1);
            tvEarn2 = view.findViewById(R.id.tvEarn2);
            data1Layout = view.findViewById(R.id.data1Layout);
            data2Layout = view.findViewById(R.id.data2Layout);
            name1 = view.findViewById(R.id.name1);
            name2 = view.findViewById(R.id.name2);
            img1 = view.findViewById(R.id.img1);
            img2 = view.findViewById(R.id.img2);
            rl_detail_1 = view.findViewById(R.id.rl_detail_1);
            rl_detail_2 = view.findViewById(R.id.rl_detail_2);
        }
    }
}
