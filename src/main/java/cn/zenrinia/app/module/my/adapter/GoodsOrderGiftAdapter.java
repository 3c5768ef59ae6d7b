/*
 * Lists the gifts attached to an order and opens a web page to claim one. Status text depends on
 * whether the order is signed for and whether the gift is already claimed. Gifts of type "entity"
 * hide both the status and the arrow and ignore taps. The order id is set separately and read only
 * when a row is tapped.
 */
package cn.zenrinia.app.module.my.adapter;

import android.text.TextUtils;
import android.view.View;

import cn.zenrinia.app.R;
import cn.zenrinia.app.config.Constant;
import cn.zenrinia.app.module.my.bean.GiftListBean;
import cn.zenrinia.app.module.other.activity.WebActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;

public class GoodsOrderGiftAdapter extends BaseQuickAdapter<GiftListBean, BaseViewHolder> {
    private String orderId;

    public GoodsOrderGiftAdapter() {
        super(R.layout.item_goods_order_gift);
    }

    @Override
    protected void convert(BaseViewHolder helper, GiftListBean item) {
        helper.setText(R.id.gift_name, item.getName());
        // Claim status is shown only after sign-for: claimed or waiting once signed, and a "claim
        // after sign-for" note before that.
        if (item.isSignInFlag()) {
            // 已签收
            helper.setText(R.id.gift_status, item.isStatus() ? "已领取" : "待领取");
        } else {
            // 未签收
            helper.setText(R.id.gift_status, "签收后可领取");
        }

        helper.setGone(R.id.gift_status, "entity".equals(item.getType()));
        // The arrow appears only for rows that can be tapped to claim: non-entity gifts on a
        // signed-for order.
        helper.setGone(R.id.img_arrow, "entity".equals(item.getType()) || !item.isSignInFlag());

        // A new listener is set on every bind, replacing the one from the row's previous item, so
        // it always acts on the item now shown.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // These early returns repeat the arrow's visibility rule, so rows without an arrow
                // do nothing when tapped.
                if ("entity".equals(item.getType())) {
                    return;
                }
                if (!item.isSignInFlag()) {
                    return;
                }
                // orderId is read at tap time, so setting it after binding still takes effect.
                // With no order id, the tap does nothing.
                if (!TextUtils.isEmpty(orderId)) {
                    // The query carries a fixed platform value, the gift's rule id and the order
                    // id, appended to the gift-receive page address.
                    String url = Constant.H5_GIFT_RECEIVE + "?platform=OTHER&giftRuleId=" + item.getGift_rule_id() + "&orderId=" + orderId;
                    WebActivity.start(getContext(), url);
                }
            }
        });
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

}
