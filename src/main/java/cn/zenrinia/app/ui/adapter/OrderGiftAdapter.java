/*
 * Lists an order's gifts with a claim status and opens the gift claim web page on tap. Physical
 * ("entity") gifts hide the status and arrow and do nothing when tapped. Other gifts show claimed
 * or pending once the order is signed for, and a "claim after sign-in" note before. The order id
 * must be set through setOrderId, and it is read when the row is tapped.
 */
package cn.zenrinia.app.ui.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import cn.zenrinia.app.R;
import cn.zenrinia.app.ui.activity.WebActivity;
import cn.zenrinia.beanlibrary.GiftListBean;
import cn.zenrinia.config.UrlConfig;
import cn.zenrinia.utils.ClickUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;

public class OrderGiftAdapter extends BaseQuickAdapter<GiftListBean, BaseViewHolder> {

    /**
     * Read when a row is tapped, not at bind, so setting it after binding still takes effect; null
     * or empty blocks navigation.
     */
    private String mOrderId;

    public OrderGiftAdapter() {
        super(R.layout.item_my_order_gift);
    }

    public String getOrderId() {
        return mOrderId;
    }

    public void setOrderId(String orderId) {
        mOrderId = orderId;
    }

    @Override
    protected void convert(BaseViewHolder helper, GiftListBean giftData) {

        helper.setText(R.id.giftNames, giftData.getName());
        // Before sign-in the status is the fixed "claim after sign-in" text, whatever the status
        // flag holds.
        if (giftData.isSignInFlag()) {
            helper.setText(R.id.giftStatus, giftData.isStatus() ? "已领取" : "待领取");
        } else {
            helper.setText(R.id.giftStatus, "签收后可领取");
        }

        helper.setGone(R.id.giftStatus, "entity".equals(giftData.getType()));
        // The arrow shows only for non-entity gifts that are signed for, which are the only ones a
        // tap can open.
        helper.setGone(R.id.giftArrow, "entity".equals(giftData.getType()) || !giftData.isSignInFlag());

        ClickUtil.click(helper.itemView, new ClickUtil.OnClick() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Three conditions must all hold: a non-entity gift, a signed-for order and a
                // known order id. Otherwise the tap does nothing.
                if (!"entity".equals(giftData.getType()) && giftData.isSignInFlag() && !TextUtils.isEmpty(mOrderId)) {
                    Intent intent = new Intent(getContext(), WebActivity.class);
                    // The URL carries the gift's rule id and the current order id as query
                    // parameters on the web base URL.
                    intent.putExtra("url", UrlConfig.webBaseUrl + "h5/#/pages/giftReceive/index?platform=OTHER&giftRuleId=" + giftData.getGift_rule_id() + "&orderId=" + mOrderId);
                    getContext().startActivity(intent);
                }
            }
        });
    }


}
