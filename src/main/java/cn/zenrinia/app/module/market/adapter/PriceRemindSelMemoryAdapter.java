/*
 * Binds memory-option rows. Each row shows the memory label and a yuan price range built from the
 * bean's minimum and maximum prices. The row whose memory string matches the stored selection is
 * highlighted. setSelectData only stores the bean and does not notify the adapter, so the caller
 * must refresh the list for the highlight to move.
 */
package cn.zenrinia.app.module.market.adapter;

import android.widget.TextView;

import cn.zenrinia.app.R;
import cn.zenrinia.app.module.market.bean.PriceRemindMemoryBean;
import cn.zenrinia.app.util.NumberUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class PriceRemindSelMemoryAdapter extends BaseQuickAdapter<PriceRemindMemoryBean, BaseViewHolder> {

    private PriceRemindMemoryBean selectData;
    
    public PriceRemindSelMemoryAdapter() {
        super(R.layout.item_prcie_remind_sel_memory);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, PriceRemindMemoryBean bean) {
        String code = bean.getMemory();
        baseViewHolder.setText(R.id.memory, code);
        baseViewHolder.setText(R.id.price_range, "¥" + NumberUtil.formatTo0decimal(bean.getMinPrice())
                + "-" + NumberUtil.formatTo0decimal(bean.getMaxPrice()));
        
        // Matching is by memory string, not object identity. A null code or no selection leaves
        // every row unselected and not bold.
        boolean select = code != null && selectData != null
                && code.equals(selectData.getMemory());
        baseViewHolder.findView(R.id.ll_item).setSelected(select);
        // The leading spacer is removed only for the first row, so every later row keeps its top
        // gap.
        baseViewHolder.setGone(R.id.view_margin, baseViewHolder.getLayoutPosition() == 0);
        TextView tvMemory = baseViewHolder.findView(R.id.memory);
        tvMemory.getPaint().setFakeBoldText(select);
        TextView tvPriceRange = baseViewHolder.findView(R.id.price_range);
        tvPriceRange.getPaint().setFakeBoldText(select);
    }

    public PriceRemindMemoryBean getSelectData() {
        return selectData;
    }

    public void setSelectData(PriceRemindMemoryBean selectData) {
        this.selectData = selectData;
    }
}
