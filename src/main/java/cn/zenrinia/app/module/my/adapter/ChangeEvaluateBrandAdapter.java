/*
 * Shows brands with a single selection; the row at selectPosition shows its tag and a selected
 * background.
 */
package cn.zenrinia.app.module.my.adapter;

import cn.zenrinia.app.R;
import cn.zenrinia.app.module.my.bean.ChangeEvaluateBrandBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class ChangeEvaluateBrandAdapter extends BaseQuickAdapter<ChangeEvaluateBrandBean, BaseViewHolder> {

    /**
     * Starts at 0, so the first row is selected until setSelectPosition is called.
     */
    private int selectPosition;

    public ChangeEvaluateBrandAdapter() {
        super(R.layout.item_change_model_evaluate_brand);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChangeEvaluateBrandBean item) {
        int layoutPosition = helper.getLayoutPosition();
        helper.setText(R.id.name, item.getClassifyName());
        helper.setVisible(R.id.tag, layoutPosition == selectPosition);
        helper.findView(R.id.fl_item).setSelected(layoutPosition == selectPosition);
    }

    public void setSelectPosition(int selectPosition) {
        // Both the new and the old row are redrawn. The field is set after the notifications, but
        // rebinding runs on the next layout pass, so convert already sees the new value.
        notifyItemChanged(selectPosition);
        notifyItemChanged(this.selectPosition);
        this.selectPosition = selectPosition;
    }
}
