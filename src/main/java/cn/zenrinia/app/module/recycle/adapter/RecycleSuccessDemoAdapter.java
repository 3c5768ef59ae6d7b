/*
 * Feeds a banner carousel in which every page is a list of success cases, shown as up to two cards
 * side by side. onCreateHolder inflates a page, stretches it to fill the banner and keeps the
 * parent's context in mContext, which onBindView and go2Detail then use for strings, image loading
 * and navigation. onBindView masks each user's phone with getEncryptPhone and fills avatar, title,
 * price, goods name and image.
 */
package cn.zenrinia.app.module.recycle.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.zenrinia.app.R;
import cn.zenrinia.app.config.Constant;
import cn.zenrinia.app.databinding.ItemRecycleSuccessDemoBinding;
import cn.zenrinia.app.module.other.activity.WebActivity;
import cn.zenrinia.app.module.recycle.bean.RecycleHomeBean.CaseListBean;
import cn.zenrinia.app.util.FontUtil;
import cn.zenrinia.app.util.GlideUtil;
import cn.zenrinia.app.util.NumberUtil;

import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class RecycleSuccessDemoAdapter extends BannerAdapter<List<CaseListBean>, RecycleSuccessDemoAdapter.ViewHolder> {

    /**
     * Set only in onCreateHolder, so onBindView and go2Detail read null if called before any
     * holder has been created.
     */
    private Context mContext;

    public RecycleSuccessDemoAdapter(List<List<CaseListBean>> list) {
        super(list);
    }

    @Override
    public ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        // Inflating without a parent leaves the root with no layout params, so MATCH_PARENT params
        // are set on it explicitly next.
        ItemRecycleSuccessDemoBinding binding = ItemRecycleSuccessDemoBinding.inflate(LayoutInflater.from(mContext));
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        binding.getRoot().setLayoutParams(layoutParams);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindView(ViewHolder holder, List<CaseListBean> data, int position, int size) {

        CaseListBean bean1 = null;
        CaseListBean bean2 = null;
        // Entries past the second are ignored, and a one-entry page leaves bean2 null.
        if (data.size() >= 1) {
            bean1 = data.get(0);
        }
        if (data.size() >= 2) {
            bean2 = data.get(1);
        }

        // A slot with no case is not bound; an empty second slot is hidden. An empty page list binds nothing.
        int slot2Visibility = bean2 != null ? View.VISIBLE : View.INVISIBLE;
        // Visibility is reset on every bind because holders are reused: a holder that showed two
        // cases must hide slot two when it binds a one-case page. INVISIBLE, unlike GONE, keeps
        // the slot's space in the layout.
        holder.binding.imgAvatar2.setVisibility(slot2Visibility);
        holder.binding.tvTitle2.setVisibility(slot2Visibility);
        holder.binding.tvPrice2.setVisibility(slot2Visibility);
        holder.binding.imgGoods2.setVisibility(slot2Visibility);
        holder.binding.goodsName2.setVisibility(slot2Visibility);
        if (bean1 != null) {

            GlideUtil.loadHeader(mContext, bean1.getUserAvatar(), holder.binding.imgAvatar1);
            holder.binding.tvTitle1.setText(mContext.getString(R.string.recycle_success_demo_title, getEncryptPhone(bean1.getUserMobile()), bean1.getGoodsName()));
            holder.binding.tvPrice1.setText(mContext.getString(R.string.price_tag_hol_str, NumberUtil.formatTo0decimal(Double.valueOf(bean1.getPrice()))));
            holder.binding.goodsName1.setText(bean1.getGoodsName());
            GlideUtil.load(mContext, bean1.getGoodsImage(), holder.binding.imgGoods1);

        }

        if (bean2 != null) {

            GlideUtil.loadHeader(mContext, bean2.getUserAvatar(), holder.binding.imgAvatar2);
            holder.binding.tvTitle2.setText(mContext.getString(R.string.recycle_success_demo_title, getEncryptPhone(bean2.getUserMobile()), bean2.getGoodsName()));
            holder.binding.tvPrice2.setText(mContext.getString(R.string.price_tag_hol_str, NumberUtil.formatTo0decimal(Double.valueOf(bean2.getPrice()))));
            GlideUtil.load(mContext, bean2.getGoodsImage(), holder.binding.imgGoods2);
            holder.binding.goodsName2.setText(bean2.getGoodsName());

        }
    }

    private void go2Detail(String caseId) {
        // Appends a caseId query to the H5 report URL; caseId "42" gives Constant.H5_REPORT_DETAIL
        // + "?caseId=42". Needs mContext already set.
        WebActivity.start(mContext, Constant.H5_REPORT_DETAIL + "?caseId=" + caseId);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemRecycleSuccessDemoBinding binding;

        public ViewHolder(ItemRecycleSuccessDemoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            FontUtil.setLatoBoldTypeface(binding.tvPrice1);
            FontUtil.setLatoBoldTypeface(binding.tvPrice2);
        }
    }

    /**
     * Masks the characters at indices 3 to 6: "12345678901" gives "123****8901". String.replace
     * masks every occurrence of those four characters, not only the one at index 3. A null phone
     * or one shorter than seven characters throws inside the try, so the stack trace is printed
     * and "" is returned.
     */
    public String getEncryptPhone(String phone) {
        String s = "";
        try {
            s = phone.replace(phone.substring(3, 7), "****");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return s;
    }
}
