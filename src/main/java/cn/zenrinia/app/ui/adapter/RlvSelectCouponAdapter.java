/*
 * Binds each coupon row's description text and marks as selected the row whose layout position
 * equals selectPosition. Both public fields are read on every bind, so they need to be set before
 * the list is refreshed.
 */
package cn.zenrinia.app.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import cn.zenrinia.app.R;
import cn.zenrinia.beanlibrary.SelectCouponBean;
import cn.zenrinia.utils.NumUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * 选择优惠券适配器
 */
public class RlvSelectCouponAdapter extends BaseQuickAdapter<SelectCouponBean, BaseViewHolder> {
    public int selectPosition;
    public double buyServicePrice;

    public RlvSelectCouponAdapter(@LayoutRes int layoutResId, @Nullable List<SelectCouponBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectCouponBean item) {
        int position = helper.getLayoutPosition();
        String str = "";
        // Type 0 shows the lesser of the coupon price and buyServicePrice as this order's
        // discount; for example, a price of 50 against 30 gives 30. Type 1 shows a spend threshold
        // and an amount, and any other type leaves the text empty.
        switch (item.getType()) {
            case 0:
                str = item.getName() + "，最高可抵" + item.getPriceStr() + "，此订单减免" + NumUtil.doubleTrans(Math.min(item.getPrice(), buyServicePrice)) + "元";
                break;
            case 1:
                str = item.getName() + "，满" + item.getPriceLimit() + "减" + item.getPriceStr();
                break;
        }
        // Coupons whose isBuy is true show only their name.
        helper.setText(R.id.name, item.isBuy() ? item.getName() : str);
        ImageView selectImage = helper.findView(R.id.selectImage);
        selectImage.setSelected(position == selectPosition);
    }
}
