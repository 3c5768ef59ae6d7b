/*
 * Shows one transaction's detail: it reads a transaction id and a request code from the launching
 * intent, asks the presenter for the record once the view is ready, and fills the screen when
 * onSuccess delivers a TransactionDetail for code 140 or 147. setData turns the raw type, status
 * and business-type codes into display labels. It also decides which of the status, balance-after
 * and failure-reason rows are visible. Code 147 overrides several of those choices, so apiConfig
 * must be read in initView before initData and setData run.
 */
package cn.zenrinia.app.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.zenrinia.app.R;
import cn.zenrinia.app.model.MyModel;
import cn.zenrinia.beanlibrary.TransactionDetail;
import cn.zenrinia.commonframe.BaseActivity;

import com.blankj.utilcode.util.TimeUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;

/**
 * 交易详情
 */
public class TransactionDetailActivity extends BaseActivity<MyModel> {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.type)
    TextView type;
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.businessType)
    TextView businessType;
    @BindView(R.id.createTime)
    TextView createTime;
    @BindView(R.id.status)
    TextView status;
    @BindView(R.id.statusLayout)
    LinearLayout statusLayout;
    @BindView(R.id.afterMoney)
    TextView afterMoney;
    @BindView(R.id.afterMoneyLayout)
    LinearLayout afterMoneyLayout;
    @BindView(R.id.failureReason)
    TextView failureReason;
    @BindView(R.id.failureReasonLayout)
    LinearLayout failureReasonLayout;
    @BindView(R.id.remark)
    TextView remark;
    /**
     * Request code from the intent, or -1 when the extra is absent; the list screen sends 140 or
     * 147.
     */
    private int apiConfig;
    /**
     * Transaction id from the intent, passed to the presenter as the lookup key; null if the extra
     * is missing.
     */
    private String id;

    @Override
    protected MyModel setModel() {
        return new MyModel();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_transaction_detail;
    }

    @Override
    protected void initView() {
        super.initView();
        title.setText("交易详情");
        id = getIntent().getStringExtra("id");
        apiConfig = getIntent().getIntExtra("apiConfig", -1);
    }

    @Override
    protected void initData() {
        super.initData();
        // Without a request code nothing is fetched, so the screen keeps its layout defaults.
        if (apiConfig == -1) return;
        // Page is fixed at 0 because a single record is requested, not a paged list.
        mPresenter.getData(apiConfig, 0, id);
    }

    @Override
    protected void initListener() {
        super.initListener();
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
            }
        });
    }

    @Override
    public void onSuccess(int api, int page, Object o) {
        // Both detail codes carry a TransactionDetail; results for any other code are ignored.
        switch (api) {
            case 140:
            case 147:
                setData(((TransactionDetail) o));
                break;
        }
    }

    private void setData(TransactionDetail transactionDetail) {
        createTime.setText(transactionDetail.getCreateTime());
        long time = TimeUtils.string2Millis(transactionDetail.getCreateTime());
        // The creation time is parsed and reformatted to minute precision, replacing the raw
        // string set just above.
        createTime.setText(TimeUtils.millis2String(time,"yyyy-MM-dd HH:mm"));
        remark.setText(transactionDetail.getRemark());
        afterMoney.setText(transactionDetail.getAfterMoneyStr());
        // Only a change type of exactly "sub" gets a minus sign; any other value, including null,
        // shows a plus, so "sub" with "12.50" reads "-12.50".
        money.setText(("sub".equals(transactionDetail.getChangeType()) ? "-" : "+") + transactionDetail.getMoneyStr());
        // Types other than IN and OUT leave the label as it was.
        if ("IN".equals(transactionDetail.getType())) {
            type.setText("收入");
        } else if ("OUT".equals(transactionDetail.getType())) {
            type.setText("支出");
        }
        // The reason row appears only when the reason is non-empty and the status is "failure"; a
        // failure without a reason keeps it hidden.
        if (!TextUtils.isEmpty(transactionDetail.getFailureReason()) && "failure".equals(transactionDetail.getStatus())) {
            failureReason.setText(transactionDetail.getFailureReason());
            failureReasonLayout.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(failureReasonLayout, View.VISIBLE);
        } else {
            failureReasonLayout.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(failureReasonLayout, View.GONE);
        }

        String str = "";
        // A switch on a null String throws, so a missing business type becomes "" and falls to the
        // default branches of both switches below.
        String bizType = transactionDetail.getBusinessType() == null ? "" : transactionDetail.getBusinessType();
        switch (bizType) {
            case "WITHDRAW":
                // For withdrawals the label follows the status, and only a successful one reveals
                // the balance-after row; an unlisted status leaves the label empty.
                switch (transactionDetail.getStatus()) {
                    case "success":
                        str = "提现成功";
                        afterMoneyLayout.setVisibility(View.VISIBLE);
                        VdsAgent.onSetViewVisibility(afterMoneyLayout, View.VISIBLE);
                        break;
                    case "failure":
                        str = "提现失败";
                        break;
                    case "audit_error":
                    case "ing":
                    case "wait_pay":
                    case "pay_ing":
                        str = "审核中";
                        break;
                    default:
                        break;
                }
                statusLayout.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(statusLayout, View.VISIBLE);
                break;
            case "RECOVERY":
            case "CASH_FISSION":
            case "RECOVERY_ENVELOPE":
            case "REGISTERED_ENVELOPE":
                // These income types read as credited whatever their status, and show the
                // balance-after row.
                str = "已入账";
                afterMoneyLayout.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(afterMoneyLayout, View.VISIBLE);
                break;
            default:
                statusLayout.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(statusLayout, View.GONE);
        }
        status.setText(str);
        // This has the final say for the status row: an empty label hides it even if a branch
        // above made it visible, e.g. WITHDRAW with an unlisted status.
        statusLayout.setVisibility(TextUtils.isEmpty(str) ? View.GONE : View.VISIBLE);
        VdsAgent.onSetViewVisibility(statusLayout, TextUtils.isEmpty(str) ? View.GONE : View.VISIBLE);


        // Code 147 overrides the label and visibility decided above and hides the balance-after
        // row, which is why it comes after the switch.
        if(apiConfig == 147){
            status.setText("待入账");
            statusLayout.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(statusLayout, View.VISIBLE);
            afterMoneyLayout.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(afterMoneyLayout, View.GONE);
        }

        // unknown business types leave the label untouched
        switch (bizType) {
            case "OTHER":
                businessType.setText("其他");
                break;
            case "INVITATION":
                businessType.setText("邀请有礼活动");
                break;
            case "DRAWING":
                businessType.setText("抽奖活动");
                break;
            case "WITHDRAW":
                businessType.setText("提现");
                break;
            case "ENTERPRISE_PAYMENT":
                businessType.setText("支付");
                break;
            case "RECOVERY":
                businessType.setText("回收收入");
                break;
            case "RECOVERY_ENVELOPE":
                businessType.setText("回收膨胀红包");
                break;
            case "CASH_FISSION":
                businessType.setText("活动奖励");
                break;
            case "REGISTERED_ENVELOPE":
                businessType.setText("新用户注册红包");
                break;
            case "REFUND":
                businessType.setText("退款");
                break;
        }

        // Code 147 entries are shown as income, overriding the IN/OUT mapping above.
        if(apiConfig == 147){
            type.setText("收入");
        }
    }
}
