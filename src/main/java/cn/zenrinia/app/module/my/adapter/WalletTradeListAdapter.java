/*
 * Binds wallet transaction records into rows showing time, signed amount, status and business-type
 * label. The type given at construction decides how the stored time string is parsed. It also
 * decides whether every row is marked pending or gets a status from its business type and status
 * code. Business-type codes become display labels through a fixed lookup, and unknown codes show
 * as blank.
 */
package cn.zenrinia.app.module.my.adapter;

import android.text.TextUtils;

import cn.zenrinia.app.R;
import cn.zenrinia.app.module.my.bean.WalletTradeListBean;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class WalletTradeListAdapter extends BaseQuickAdapter<WalletTradeListBean, BaseViewHolder> {

    // 0是待入账数据
    private final int type;

    public WalletTradeListAdapter(int type) {
        super(R.layout.item_wallet_trade);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder holder, WalletTradeListBean item) {
        // Type 0 times are parsed without seconds and other types with seconds. Both are shown to
        // the minute, so a value ending in ":45" simply loses its seconds.
        holder.setText(R.id.create_time, TimeUtils.millis2String(
                TimeUtils.string2Millis(item.getCreateTime(), type == 0 ? "yyyy-MM-dd HH:mm" : "yyyy-MM-dd HH:mm:ss"),
                "yyyy-MM-dd HH:mm"));
        // Only the exact code "sub" gives a minus; any other value, null included, gives a plus.
        String sign = "sub".equals(item.getChangeType()) ? "-" : "+";
        holder.setText(R.id.money, sign + item.getMoneyStr());
        // The amount view is hidden when the amount string is empty, since it would otherwise show
        // only the sign.
        holder.setGone(R.id.money, TextUtils.isEmpty(item.getMoneyStr()));
        String businessType = item.getBusinessType();
        String status = item.getStatus();
        String statusStr = "";
        if (type == 0) {
            statusStr = "待入账";
        } else {
            // For withdrawals, the status code picks success, failure or under-review text. A code
            // matching none of the cases leaves the status blank.
            if ("WITHDRAW".equals(businessType)) {
                switch (status) {
                    case "success":
                        statusStr = "提现成功";
                        break;
                    case "failure":
                        statusStr = "提现失败";
                        break;
                    case "pay_ing":
                    case "ing":
                    case "wait_pay":
                    case "audit_error":
                        statusStr = "审核中";
                        break;
                }
            } else {
                // Every non-withdrawal record outside type 0 is shown as credited, whatever its
                // status code.
                statusStr = "已入账";
            }
        }
        holder.setText(R.id.status, statusStr);
        String businessTypeStr = "";
        // The empty check keeps a null code out of the string switch, which would throw. Codes
        // with no matching case keep the blank label.
        if (!TextUtils.isEmpty(businessType)) {
            switch (item.getBusinessType()) {
                case "DRAWING":
                    businessTypeStr = "抽奖活动";
                    break;
                // The shop, recovery and buy order commission codes all map to the same commission
                // label.
                case "SHOP_ORDER_REWARD_COMMISSION":
                    businessTypeStr = "铁粉下单佣金";
                    break;
                case "RECOVERY_ORDER_REWARD_COMMISSION":
                    businessTypeStr = "铁粉下单佣金";
                    break;
                case "REFERRAL_AWARD":
                    businessTypeStr = "推荐人奖励";
                    break;
                case "CASH_FISSION":
                    businessTypeStr = "活动奖励";
                    break;
                case "WITHDRAW":
                    businessTypeStr = "提现";
                    break;
                case "BUY_ORDER_REWARD_COMMISSION":
                    businessTypeStr = "铁粉下单佣金";
                    break;
                case "RECOVERY":
                    businessTypeStr = "回收收入";
                    break;
                case "REFUND":
                    businessTypeStr = "退款";
                    break;
                case "ORDER_NEW_COMMISSION":
                    businessTypeStr = "业务下单";
                    break;
                case "BINDING_REFERRER_REWARD_COMMISSION":
                    businessTypeStr = "铁粉绑定推荐人佣金";
                    break;
                case "REGISTERED_ENVELOPE":
                    businessTypeStr = "新用户注册红包";
                    break;
                case "RECOVERY_ENVELOPE":
                    businessTypeStr = "回收膨胀红包";
                    break;
                case "ENTERPRISE_PAYMENT":
                    businessTypeStr = "支付";
                    break;
                case "INVITATION":
                    businessTypeStr = "邀请有礼活动";
                    break;
                case "OTHER":
                    businessTypeStr = "其他";
                    break;
                case "LOYAL_FANS_AWARD":
                    businessTypeStr = "铁粉奖励";
                    break;
            }
        }
        holder.setText(R.id.business_type, businessTypeStr);
    }
}
