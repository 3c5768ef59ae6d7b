/*
 * Lists the user's coupons in one of two modes fixed at construction. Flag 0 uses the available
 * layout with a use button, and flag 1 uses the history layout with a status stamp chosen by the
 * adapter-wide status. Each row shows price, spend threshold, name, a reformatted validity range,
 * a collapsible usage description and tags derived from the coupon type.
 */
package cn.zenrinia.app.module.my.adapter;

import android.widget.TextView;

import cn.zenrinia.app.R;
import cn.zenrinia.app.module.my.bean.MyCouponBean;
import cn.zenrinia.app.util.FontUtil;
import cn.zenrinia.app.util.NumberUtil;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class MyCouponAdapter extends BaseQuickAdapter<MyCouponBean, BaseViewHolder> {

    /**
     * Final because it also picks the row layout in the constructor. A flag other than 0 or 1 gets
     * the history layout, but convert leaves img_status untouched.
     */
    private final int flag;
    /**
     * Applies to every row. 1 shows the used stamp, 2 shows the overdue stamp, and 0 or anything
     * else shows the invalid stamp.
     */
    private int status;

    public MyCouponAdapter(int flag) {
        super(flag == 0 ? R.layout.item_my_coupon_available : R.layout.item_my_coupon_history);
        this.flag = flag;
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
        super.onItemViewHolderCreated(viewHolder, viewType);
        // The typeface is applied once per holder when it is created, rather than on every bind.
        FontUtil.setLatoBoldTypeface((TextView) viewHolder.findView(R.id.price));
    }

    @Override
    protected void convert(BaseViewHolder holder, MyCouponBean item) {
        holder.setText(R.id.price, getContext().getString(R.string.price_tag_hol_str, NumberUtil.formatTo0decimal(item.getPrice())));
        holder.setText(R.id.limit, getContext().getString(R.string.my_coupon_rlv_limit, NumberUtil.formatTo0decimal(item.getPriceLimit())));
        holder.setText(R.id.name, item.getName());
        // Each end is parsed as "yyyy-MM-dd HH:mm:ss" and re-rendered as "yyyy.MM.dd HH:mm",
        // dropping seconds, and the two ends are joined with "-".
        holder.setText(R.id.use_time, TimeUtils.millis2String(TimeUtils.string2Millis(item.getUseStartTime(), "yyyy-MM-dd HH:mm:ss"), "yyyy.MM.dd HH:mm") + "-" +
                TimeUtils.millis2String(TimeUtils.string2Millis(item.getUseEndTime(), "yyyy-MM-dd HH:mm:ss"), "yyyy.MM.dd HH:mm"));
        holder.setText(R.id.use_desc, item.getUseDesc());
        // isUnfold drives both the description's visibility and the arrow's 180 degree rotation.
        // To expand or collapse a row, toggle the bean and rebind it.
        holder.setGone(R.id.rl_use_desc, !item.isUnfold());
        holder.setVisible(R.id.btn_to_use, flag == 0);
        holder.findView(R.id.arrow).setRotation(item.isUnfold() ? 180f : 0f);

        int type = item.getType();
        // Type 1 shows the reduce tag and type 3 shows the deduction tag in the same view. Types 0
        // and 2 show the buy tag in two wordings, and type 4 shows the add-price tag. For example,
        // type 3 shows type_reduce with deduction text and hides type_buy and type_add_price.
        holder.setText(R.id.type_reduce, type == 3 ? R.string.my_coupon_rlv_type_deduction : R.string.my_coupon_rlv_type_reduce);
        holder.setGone(R.id.type_reduce, type != 1 && type != 3);
        holder.setGone(R.id.limit, item.getPriceLimit() <= 0);
        holder.setGone(R.id.type_buy, type != 0 && type != 2);
        holder.setText(R.id.type_buy, type == 2 ? R.string.my_coupon_rlv_type_buy2 : R.string.my_coupon_rlv_type_buy);
        //增值券
        holder.setGone(R.id.type_add_price, type != 4);
        if (flag == 0) {
            // setVisible(false) hides the stamp but keeps its space, unlike setGone.
            holder.setVisible(R.id.img_status, false);
        } else if (flag == 1) {
            int tagResId;
            switch (status) {
                case 1:
                    tagResId = R.mipmap.img_my_coupon_status_used;
                    break;
                case 2:
                    tagResId = R.mipmap.img_my_coupon_status_overedue;
                    break;
                case 0:
                default:
                    tagResId = R.mipmap.img_my_coupon_status_invalid;
                    break;
            }
            holder.setImageResource(R.id.img_status, tagResId);
            holder.setVisible(R.id.img_status, true);
        }
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
