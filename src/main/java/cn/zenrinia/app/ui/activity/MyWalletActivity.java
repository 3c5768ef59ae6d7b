/*
 * Shows the wallet's available balance and pending amount and routes to the related screens.
 * initData sends request 138, and onRestart sends it again, so the figures refresh when the user
 * comes back. onSuccess stores balance and identityCertificationFlag, which the withdraw button
 * reads. The withdraw path always goes through PhoneVerifyActivity, which carries the next screen
 * as a nested Intent: ExtractMoneyActivity when identity is certified, otherwise
 * NameCertificationActivity. The transaction and pending rows share one debounced listener that
 * opens TransactionDetailListActivity with request code 139 or 144.
 */
package cn.zenrinia.app.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.zenrinia.app.R;
import cn.zenrinia.app.model.MyModel;
import cn.zenrinia.commonframe.BaseActivity;
import cn.zenrinia.utils.ClickUtil;
import cn.zenrinia.utils.FontUtil;

import com.blankj.utilcode.util.ClickUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;

import org.json.JSONException;
import org.json.JSONObject;

public class MyWalletActivity extends BaseActivity<MyModel> {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.beAccountBalance)
    TextView beAccountBalance;
    @BindView(R.id.walletSafetySet)
    LinearLayout walletSafetySet;
    @BindView(R.id.transactionDetail)
    LinearLayout transactionDetail;
    @BindView(R.id.extractMoney)
    Button extractMoney;
    @BindView(R.id.toBeCredited)
    LinearLayout toBeCredited;

    /**
     * Null until the first 138 response arrives, and the withdraw click does nothing while it is
     * null.
     */
    private String balance;
    /**
     * False until a 138 response sets it, which sends a withdrawal through name certification
     * first.
     */
    private boolean identityCertificationFlag;

    @Override
    protected int getLayout() {
        return R.layout.activity_my_wallet;
    }

    @Override
    protected MyModel setModel() {
        return new MyModel();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Requests the wallet data again each time the activity returns to the foreground, for
        // example after a withdrawal screen closes.
        initData();
    }

    @Override
    protected void initView() {
        super.initView();
        title.setText("我的钱包");
        FontUtil.replaceFont(this, price, "fonts/Roboto-Bold.ttf");
    }

    @Override
    protected void initData() {
        super.initData();
        mPresenter.getData(138, 0);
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
        ClickUtil.click(walletSafetySet, new ClickUtil.OnClick() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                Intent intent = new Intent(MyWalletActivity.this, WalletSafetySetActivity.class);
                startActivity(intent);
            }
        });
        // One listener serves both rows and picks the request code from the clicked view's id:
        // transactionDetail passes 139 and toBeCredited passes 144.
        ClickUtils.applySingleDebouncing(new View[]{transactionDetail, toBeCredited}, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                Intent intent = new Intent(MyWalletActivity.this, TransactionDetailListActivity.class);
                if (v.getId() == R.id.transactionDetail) {
                    intent.putExtra("apiConfig", 139);
                } else if (v.getId() == R.id.toBeCredited) {
                    intent.putExtra("apiConfig", 144);
                }
                startActivity(intent);
            }
        });
        ClickUtil.click(extractMoney, new ClickUtil.OnClick() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                if (balance == null) {
                    return;
                }
                // Example: "0.00" parses to 0, so the user gets the toast and stops, while "12.5"
                // goes on. Text that does not parse, such as the empty string optString gives for
                // a missing key, is logged and the flow continues to verification.
                try {
                    if (Double.parseDouble(balance) <= 0) {
                        showToast("可用金额大于0才可以提现哦");
                        return;
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                // The next screen travels inside this Intent under the "intent" extra, together
                // with a "type" string that is different for each of the two branches.
                Intent intent = new Intent(MyWalletActivity.this, PhoneVerifyActivity.class);
                if (identityCertificationFlag) {
                    Intent intent1 = new Intent(MyWalletActivity.this, ExtractMoneyActivity.class);
                    intent.putExtra("intent", intent1);
                    intent.putExtra("type", "WALLET_WITHDRAW");
                } else {
                    Intent intent1 = new Intent(MyWalletActivity.this, NameCertificationActivity.class);
                    // NameCertificationActivity reads this flag to open ExtractMoneyActivity after
                    // a successful certification.
                    intent1.putExtra("isExtractMoney", true);
                    intent.putExtra("intent", intent1);
                    intent.putExtra("type", "IDENTITY_CERTIFICATION");
                }
                startActivity(intent);
            }
        });
    }

    @Override
    public void onSuccess(int apiConfig, int arg, Object result) {
        if (apiConfig == 138) {
            try {
                // The result is parsed from its toString text and the fields are read from the
                // "data" object.
                JSONObject jsonObject = new JSONObject(result.toString());
                JSONObject data = jsonObject.optJSONObject("data");
                balance = data.optString("balance");
                String beAccountBalance = data.optString("beAccountBalance");
                identityCertificationFlag = data.optBoolean("identityCertificationFlag");
                price.setText(balance);
                // The pending amount gets a ¥ prefix, while price shows the balance text with no
                // prefix.
                this.beAccountBalance.setText(TextUtils.concat("¥", beAccountBalance));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
