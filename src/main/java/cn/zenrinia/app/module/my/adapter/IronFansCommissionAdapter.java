/*
 * Binds commission records to rows showing avatar, nickname, a "+"-prefixed commission amount,
 * creation time, a business description and a settlement label. The description and label wording
 * both depend on the adapter-wide type field set through setType, so every row of one adapter
 * instance shares one mode.
 */
package cn.zenrinia.app.module.my.adapter;

import android.widget.ImageView;

import cn.zenrinia.app.R;
import cn.zenrinia.app.module.my.bean.IronFansCommissionBean;
import cn.zenrinia.app.util.GlideUtil;
import cn.zenrinia.app.util.NumberUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * 佣金详情
 */
public class IronFansCommissionAdapter extends BaseQuickAdapter<IronFansCommissionBean, BaseViewHolder> {


    /**
     * Read on every bind: 0 picks the pending wording, any other value picks the settled wording.
     * setType does not notify, so rows already bound keep their text until they are rebound.
     */
    private int type = 0;

    public IronFansCommissionAdapter() {
        super(R.layout.item_iron_fans_commission);
        type = type;
    }


    @Override
    protected void convert(BaseViewHolder holder, IronFansCommissionBean item) {
        GlideUtil.loadHeader(getContext(), item.getAvatar(), (ImageView) holder.findView(R.id.img_header));
        holder.setText(R.id.name, item.getNickname());
        // The plus sign is prepended to whatever NumberUtil.formatTo0decimal returns for the
        // commission.
        holder.setText(R.id.money, "+" + NumberUtil.formatTo0decimal(item.getCommission()));

        holder.setText(R.id.time, item.getCreateTime());

        String typeText = null;
        // Item type 1 is an order commission worded by its business type, and 2 is a referrer
        // binding. Any other type, or a business type other than buy, shop or recovery, leaves
        // typeText null, so the TextView shows nothing.
        if (item.getType() == 1) {
            String orderBusinessType = item.getOrderBusinessType();
            if ("buy".equals(orderBusinessType) || "shop".equals(orderBusinessType)) {
                typeText = type == 0 ? "已购买商品" : "已完成购买";
            } else if ("recovery".equals(orderBusinessType)) {
                typeText = type == 0 ? "已回收商品" : "已完成回收";
            }
        } else if (item.getType() == 2) {
            typeText = "绑定推荐人";
        }

        holder.setText(R.id.business_type, typeText);
        holder.setText(R.id.time, item.getCreateTime());
        holder.setText(R.id.type, type == 0 ? "待入账" : "已入账");

    }


    /**
     *
     * @param type 0：待入账 1：收益记录
     */
    public void setType(int type) {
        this.type = type;
    }
}
