/*
 * Shows candidate models for price comparison. Each row has an image requested at the 80dp size, a
 * title combining name, color and memory, a price, an info line, a source mark and a select icon.
 * Selection lives in a list passed in by the caller; the adapter only reads it, so after changing
 * that list the caller must rebind the affected rows.
 */
package cn.zenrinia.app.module.other.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import cn.zenrinia.app.R;
import cn.zenrinia.app.module.other.bean.ContrastPriceBean;
import cn.zenrinia.app.util.FontUtil;
import cn.zenrinia.app.util.GlideUtil;
import cn.zenrinia.app.util.NumberUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class ContrastListAdapter extends BaseQuickAdapter<ContrastPriceBean.ModelBean, BaseViewHolder> {

    private final List<ContrastPriceBean.ModelBean> mSelList;
    private boolean isHideSel;

    public ContrastListAdapter(List<ContrastPriceBean.ModelBean> selList) {
        super(R.layout.item_contrast_model);
        this.mSelList = selList;
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
        super.onItemViewHolderCreated(viewHolder, viewType);
        FontUtil.setLatoBoldTypeface((TextView) viewHolder.findView(R.id.model_price));
    }

    @Override
    protected void convert(BaseViewHolder helper, ContrastPriceBean.ModelBean item) {
        GlideUtil.load(getContext(), GlideUtil.addSize(item.getImage(), R.dimen.dp_80), (ImageView) helper.findView(R.id.img_model));
        helper.setText(R.id.title, item.getModelName() + " " + item.getColor() + " " + item.getMemory());
        helper.setText(R.id.model_price, NumberUtil.formatTo0decimal(item.getPrice()));
        helper.setText(R.id.model_info, item.getInfoItem());
        helper.setVisible(R.id.source, item.getBuyTypeFlag() == 1);
        // Membership is checked with the list's contains, so ModelBean equality decides which icon
        // is shown.
        helper.setImageResource(R.id.btn_sel, mSelList.contains(item) ? R.mipmap.btn_check_selected : R.mipmap.btn_check_unselected);
        helper.setVisible(R.id.btn_sel, !isHideSel);
    }

    public void setHideSel(boolean hideSel) {
        // Only rows bound after this call are affected; rows already on screen need a notify call
        // before their icons hide.
        isHideSel = hideSel;
    }
}
