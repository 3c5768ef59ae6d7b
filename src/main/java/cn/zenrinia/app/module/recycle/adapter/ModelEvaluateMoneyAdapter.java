/*
 * Lists the estimated price for each memory option of a model, with a divider above every row
 * except the first.
 */
package cn.zenrinia.app.module.recycle.adapter;

import android.widget.TextView;

import cn.zenrinia.app.R;
import cn.zenrinia.app.module.recycle.bean.ModelEvaluateModelBean.MemoryPriceListBean;
import cn.zenrinia.app.util.FontUtil;
import cn.zenrinia.app.util.NumberUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class ModelEvaluateMoneyAdapter extends BaseQuickAdapter<MemoryPriceListBean, BaseViewHolder> {
    public ModelEvaluateMoneyAdapter() {
        super(R.layout.item_model_evaluate_money);
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
        super.onItemViewHolderCreated(viewHolder, viewType);
        // The bold font is applied once when a holder is created, not on every bind.
        FontUtil.setLatoBoldTypeface((TextView) viewHolder.findView(R.id.price));
    }

    @Override
    protected void convert(BaseViewHolder helper, MemoryPriceListBean item) {
        helper.setText(R.id.memory, item.getMemoryName());
        // The price is prefixed with "¥" and passed through NumberUtil.formatTo0decimal.
        helper.setText(R.id.price, "¥" + NumberUtil.formatTo0decimal(item.getEstimatePrice()));
        int position = helper.getLayoutPosition();
        helper.setVisible(R.id.view_line, position != 0);
    }
}
