/*
 * Binds warranty cards, choosing the card background by whether a warranty service is named and
 * showing IMEI, title, validity and remaining days. An adapter-wide flag set from outside,
 * together with each card's remaining days, decides whether the extend button shows.
 */
package cn.zenrinia.app.module.my.adapter;

import android.text.TextUtils;

import cn.zenrinia.app.R;
import cn.zenrinia.app.module.my.bean.WarrantyCardBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class WarrantyCardAdapter extends BaseQuickAdapter<WarrantyCardBean.RespPageInfoBean.ListBean, BaseViewHolder> {

    private String warrantyFlag;

    public WarrantyCardAdapter() {
        super(R.layout.item_warrtany_card);
        // Registers the extend button so its taps reach the adapter's child click listener.
        addChildClickViewIds(R.id.btn_extend);
    }

    @Override
    protected void convert(BaseViewHolder holder, WarrantyCardBean.RespPageInfoBean.ListBean item) {
        holder.setImageResource(R.id.img_bg, TextUtils.isEmpty(item.getWarrantyService()) ? R.mipmap.bg_warranty_card : R.mipmap.bg_warranty_card_180day);
        holder.setText(R.id.imei, "IMEI：" + item.getImei());
        holder.setText(R.id.model_title, item.getTitle());
        holder.setText(R.id.validity, getContext().getString(R.string.warranty_card_rlv_tv_validity, item.getValidity()));
        // Negative remaining days display as 0, and the overdue mark shows whenever the days are 0
        // or less.
        holder.setText(R.id.remaining_days, String.valueOf(Math.max(item.getRemainingDays(), 0)));
        holder.setGone(R.id.img_overdue, item.getRemainingDays() > 0);
        // The extend button appears only when the flag is exactly "Y" and days remain; for
        // example, a card with 0 days has no button even when the flag is "Y".
        holder.setVisible(R.id.btn_extend, "Y".equals(warrantyFlag) && item.getRemainingDays() > 0);
    }

    public void setWarrantyFlag(String warrantyFlag) {
        this.warrantyFlag = warrantyFlag;
    }
}
