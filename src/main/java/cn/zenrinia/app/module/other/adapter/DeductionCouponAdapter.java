/*
 * Lists deduction coupons with multiple selection, labelling each one with its name, spending
 * threshold and amount.
 */
package cn.zenrinia.app.module.other.adapter;

import cn.zenrinia.app.R;
import cn.zenrinia.app.data.OrderCouponBean;
import cn.zenrinia.app.util.NumberUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class DeductionCouponAdapter extends BaseQuickAdapter<OrderCouponBean,BaseViewHolder> {

    /**
     * Holds the selected coupons and is changed by callers through getSelList. Rows check
     * membership with contains, so OrderCouponBean equality decides the check state, and a change
     * shows only after the row is rebound.
     */
    private final List<OrderCouponBean> selList = new ArrayList<>();

    public DeductionCouponAdapter(List<OrderCouponBean> data) {
        super(R.layout.item_commit_order_coupon, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderCouponBean item) {
        String price = NumberUtil.formatTo0decimal(item.getPrice());
        helper.setText(R.id.name,getContext().getString(R.string.commit_order_popup_coupon_item2, item.getName(),
                NumberUtil.formatTo0decimal(item.getPriceLimit()),price));
        helper.getView(R.id.check).setSelected(selList.contains(item));
    }

    public List<OrderCouponBean> getSelList(){
        return selList;
    }
}
