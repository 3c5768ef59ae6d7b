/*
 * Renders one wallet transaction. start packs a type and an id into the intent, initView reads
 * them back, and initData asks the model for the detail, which arrives in setDetailData. That
 * method turns the bean's codes into display text: the signed amount, income or expense, time,
 * balance after the trade, remark, failure reason, status and business type. An intent type of 0
 * overrides the label and status, marking the record as pending.
 */
package cn.zenrinia.app.module.my.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import cn.zenrinia.app.base.BaseActivity;
import cn.zenrinia.app.databinding.ActivityWalletTradeDetailBinding;
import cn.zenrinia.app.module.my.bean.WalletTradeDetailBean;
import cn.zenrinia.app.module.my.model.WalletTradeDetailModel;
import cn.zenrinia.app.module.my.view.WalletTradeDetailView;

import com.blankj.utilcode.util.TimeUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;

/**
 * 交易详情
 */
public class WalletTradeDetailActivity extends BaseActivity<ActivityWalletTradeDetailBinding, WalletTradeDetailModel>
        implements WalletTradeDetailView {

    public static final String TYPE = "type";
    public static final String ID = "id";

    /**
     * Trade type from the intent; setDetailData treats 0 as a pending record.
     */
    private int mType;
    private String mId;

    public static void start(final Context context, final int type,
                             final String id) {
        final Intent intent = new Intent(context, WalletTradeDetailActivity.class);
        intent.putExtra(TYPE, type);
        intent.putExtra(ID, id);
        context.startActivity(intent);
    }

    @Override
    protected WalletTradeDetailModel createModel() {
        return new WalletTradeDetailModel(this);
    }

    @Override
    protected void initView() {
        // A missing type defaults to 0, so such launches render as pending.
        mType = getIntent().getIntExtra(TYPE, 0);
        mId = getIntent().getStringExtra(ID);
    }

    @Override
    protected void initData() {
        mModel.getTradeDetail(mType, mId);
    }

    @Override
    public void setDetailData(final WalletTradeDetailBean data) {
        // Only changeType "sub" gets a minus sign; anything else, including null, gets a plus,
        // e.g. sub with 12.00 shows -12.00.
        mViewBinding.money.setText(("sub".equals(data.getChangeType()) ? "-" : "+")
                + data.getMoneyStr());
        // A pending record (mType 0) is labelled income whatever its type; otherwise IN or OUT
        // picks the label, and any other type leaves the view unchanged.
        if ("IN".equals(data.getType()) || mType == 0) {
            mViewBinding.type.setText("收入");
        } else if ("OUT".equals(data.getType())) {
            mViewBinding.type.setText("支出");
        }
        // The server time is parsed with seconds and shown again only to the minute.
        final long createTime = TimeUtils.string2Millis(data.getCreateTime(), "yyyy-MM-dd HH:mm:ss");
        mViewBinding.createTime.setText(TimeUtils.millis2String(createTime, "yyyy-MM-dd HH:mm"));
        mViewBinding.availableBalance.setText(data.getAfterMoneyStr());
        mViewBinding.remark.setText(data.getRemark());
        // The failure-reason row appears only when a reason is present and the status is exactly
        // failure.
        if (!TextUtils.isEmpty(data.getFailureReason()) && "failure".equals(data.getStatus())) {
            mViewBinding.failureReason.setText(data.getFailureReason());
            mViewBinding.llFailureReason.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(mViewBinding.llFailureReason, View.VISIBLE);
        } else {
            mViewBinding.llFailureReason.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(mViewBinding.llFailureReason, View.GONE);
        }
        final String statusStr;
        final String businessType = data.getBusinessType();
        // Pending records show 待入账; withdrawals map their status, where success also reveals the
        // balance after the trade and several in-progress statuses share 审核中; all other business
        // types count as credited and reveal the balance.
        if (mType == 0) {
            statusStr = "待入账";
        } else {
            if ("WITHDRAW".equals(businessType)) {
                switch (data.getStatus()) {
                    case "success":
                        statusStr = "提现成功";
                        mViewBinding.llAvailableBalance.setVisibility(View.VISIBLE);
                        VdsAgent.onSetViewVisibility(mViewBinding.llAvailableBalance, View.VISIBLE);
                        break;
                    case "failure":
                        statusStr = "提现失败";
                        break;
                    case "audit_error":
                    case "pay_ing":
                    case "ing":
                    case "wait_pay":
                        statusStr = "审核中";
                        break;
                    default:
                        statusStr = "";
                        break;
                }
            } else {
                statusStr = "已入账";
                mViewBinding.llAvailableBalance.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(mViewBinding.llAvailableBalance, View.VISIBLE);
            }
        }
        mViewBinding.status.setText(statusStr);
        // An empty status string, e.g. an unknown withdrawal status, hides the whole status row.
        mViewBinding.llStatus.setVisibility(TextUtils.isEmpty(statusStr) ? View.GONE : View.VISIBLE);
        VdsAgent.onSetViewVisibility(mViewBinding.llStatus, TextUtils.isEmpty(statusStr) ? View.GONE : View.VISIBLE);
        final String businessTypeStr;
        // Known business-type codes map to display labels; the three *_ORDER_REWARD_COMMISSION
        // codes share one label, and unknown codes show empty text.
        switch (businessType) {
            case "ORDER_NEW_COMMISSION":
                businessTypeStr = "业务下单";
                break;
            case "RECOVERY":
                businessTypeStr = "回收收入";
                break;
            case "LOYAL_FANS_AWARD":
                businessTypeStr = "铁粉奖励";
                break;
            case "WITHDRAW":
                businessTypeStr = "提现";
                break;
            case "REFUND":
                businessTypeStr = "退款";
                break;
            case "REGISTERED_ENVELOPE":
                businessTypeStr = "新用户注册红包";
                break;
            case "INVITATION":
                businessTypeStr = "邀请有礼活动";
                break;
            case "CASH_FISSION":
                businessTypeStr = "活动奖励";
                break;
            case "ENTERPRISE_PAYMENT":
                businessTypeStr = "支付";
                break;
            case "REFERRAL_AWARD":
                businessTypeStr = "推荐人奖励";
                break;
            case "RECOVERY_ORDER_REWARD_COMMISSION":
            case "SHOP_ORDER_REWARD_COMMISSION":
            case "BUY_ORDER_REWARD_COMMISSION":
                businessTypeStr = "铁粉下单佣金";
                break;
            case "DRAWING":
                businessTypeStr = "抽奖活动";
                break;
            case "BINDING_REFERRER_REWARD_COMMISSION":
                businessTypeStr = "铁粉绑定推荐人佣金";
                break;
            case "RECOVERY_ENVELOPE":
                businessTypeStr = "回收膨胀红包";
                break;
            case "OTHER":
                businessTypeStr = "其他";
                break;
            default:
                businessTypeStr = "";
                break;
        }
        mViewBinding.businessType.setText(businessTypeStr);
    }

    /**
     * No views are bound for clicks on this screen, so the handler does nothing.
     */
    @Override
    protected void onClickListener(View view) {}
}
