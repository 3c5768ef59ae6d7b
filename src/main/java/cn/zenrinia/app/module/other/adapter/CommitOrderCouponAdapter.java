/*
 * Lists the coupons for an order with single selection: a stored index marks one row's
 * CheckButton, and each row's label depends on the coupon type. Type 0 labels show the amount that
 * can actually be used against the purchased service price. Types 1 to 4 show a spending
 * threshold, unless the use class is RecycleOrderDetailActivity, in which case only the name is
 * shown. Coupons already bought always show just their name.
 */
package cn.zenrinia.app.module.other.adapter;

import cn.zenrinia.app.R;
import cn.zenrinia.app.data.OrderCouponBean;
import cn.zenrinia.app.module.my.activity.RecycleOrderDetailActivity;
import cn.zenrinia.app.util.NumberUtil;
import cn.zenrinia.app.view.CheckButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class CommitOrderCouponAdapter extends BaseQuickAdapter<OrderCouponBean,BaseViewHolder> {
    private String useClass;
    /**
     * -1 means no coupon is selected.
     */
    private int selectPosition = -1;
    public double buyServicePrice;
    public CommitOrderCouponAdapter(List<OrderCouponBean> data, double buyServicePrice) {
        super(R.layout.item_commit_order_coupon, data);
        this.buyServicePrice = buyServicePrice;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderCouponBean item) {
        int position = helper.getLayoutPosition();
        String price = NumberUtil.formatTo0decimal(item.getPrice());
        String name = "";
        // Types outside 0 to 4 leave the label empty unless the coupon is already bought.
        switch (item.getType()) {
            case 0:
                name = getContext().getString(R.string.commit_order_popup_coupon_item1, item.getName(),price,
                        NumberUtil.formatTo0decimal(Math.min(item.getPrice(), buyServicePrice)));
                break;
            case 1:
            case 2:
            case 3:
            case 4:
                if (RecycleOrderDetailActivity.class.getName().equals(useClass)) {//回收订单详情页
                    name = item.getName();
                } else {
                    name = getContext().getString(R.string.commit_order_popup_coupon_item2, item.getName(),
                            NumberUtil.formatTo0decimal(item.getPriceLimit()),price);
                }
                break;
        }
        //在列表显示时，已经购买的优惠券，只展示名字就可以了
        helper.setText(R.id.name,item.isBuy() ? item.getName() : name);
        CheckButton check = helper.findView(R.id.check);
        check.setSelected(position == selectPosition);
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    public void setSelectPosition(int selectPosition) {
        // Both the new row and the previously selected row are refreshed so the old check clears;
        // the field is assigned right after, before the posted rebind runs.
        notifyItemChanged(selectPosition);
        notifyItemChanged(this.selectPosition);
        this.selectPosition = selectPosition;
    }

    public String getUseClass() {
        return useClass;
    }

    public void setUseClass(String useClass) {
        this.useClass = useClass;
    }
}
