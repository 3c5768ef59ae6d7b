/*
 * Shows the wallet balance and the amount awaiting credit, and routes to the trade lists,
 * withdrawal and safety settings. start opens the screen only for a logged-in user and otherwise
 * passes the intent to LoginUtil.login. Wallet data loads in initData and again in onRestart, and
 * the model returns it through setWalletData. That call stores the balance and the identity flag
 * that go2ExtractMoney relies on.
 */
package cn.zenrinia.app.module.my.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import cn.zenrinia.app.R;
import cn.zenrinia.app.base.BaseActivity;
import cn.zenrinia.app.base.BindClick;
import cn.zenrinia.app.databinding.ActivityMyWalletBinding;
import cn.zenrinia.app.module.my.model.MyWalletModel;
import cn.zenrinia.app.module.my.view.MyWalletView;
import cn.zenrinia.app.util.FontUtil;
import cn.zenrinia.app.util.LoginUtil;

import com.google.gson.JsonObject;

public class MyWalletActivity extends BaseActivity<ActivityMyWalletBinding, MyWalletModel>
        implements MyWalletView {

    /**
     * Raw balance string from the last load. It stays null until the first load, and withdrawal
     * does nothing while it is null.
     */
    private String mBalance;
    /**
     * False until wallet data arrives, so a tap before loading is treated as not certified.
     */
    private boolean identityCertificationFlag;

    public static void start(Context context) {
        Intent intent = new Intent(context, MyWalletActivity.class);
        if (LoginUtil.isLogin()) {
            context.startActivity(intent);
        } else {
            LoginUtil.login(intent);
        }
    }

    @Override
    protected MyWalletModel createModel() {
        return new MyWalletModel(this);
    }

    @Override
    protected void initView() {
        FontUtil.setLatoBoldTypeface(mViewBinding.accountBalance);
        FontUtil.setLatoBoldTypeface(mViewBinding.waitAccountBalance);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        mModel.getWalletData();
    }

    @Override
    protected void initData() {
        mModel.getWalletData();
    }

    @BindClick({R.id.ll_available_detail, R.id.ll_wait_in_account, R.id.btn_extract_money, R.id.ll_wallet_safety_setting})
    @Override
    protected void onClickListener(View view) {
        switch (view.getId()) {
            case R.id.ll_available_detail:
                // 账户余额明细
                WalletTradeListActivity.start(this, WalletTradeListActivity.TYPE_AVAILABLE);
                break;
            case R.id.ll_wait_in_account:
                // 待入账明细
                WalletTradeListActivity.start(this, WalletTradeListActivity.TYPE_WAIT);
                break;
            case R.id.btn_extract_money:
                // 提取金额
                go2ExtractMoney();
                break;
            case R.id.ll_wallet_safety_setting:
                // 钱包安全设置
                startActivity(WalletSafetyActivity.class);
                break;
        }
    }

    /**
     * Checks run in order: no balance yet, or a balance that cannot be parsed, ends silently. A
     * balance of 0 or less shows a toast, for example "0.00" parses to 0.0. For a positive balance
     * such as "12.5", a certified user goes to PhoneVerifyActivity with "WALLET_WITHDRAW" and an
     * ExtractMoneyActivity intent, and anyone else goes to the safety settings.
     */
    private void go2ExtractMoney() {
        if (mBalance == null) {
            return;
        }
        try {
            if (Double.parseDouble(mBalance) <= 0) {
                showToast(R.string.my_wallet_toast_money_0);
                return;
            }
        } catch (Exception e) {
            return;
        }
        if (identityCertificationFlag) {
            // 已实名认证
            PhoneVerifyActivity.start(this, "WALLET_WITHDRAW", new Intent(this, ExtractMoneyActivity.class));
        } else {
            startActivity(WalletSafetyActivity.class);
        }
    }

    @Override
    public void setWalletData(JsonObject walletData) {
        // Expects the keys balance, beAccountBalance and identityCertificationFlag in the
        // response.
        mBalance = walletData.get("balance").getAsString();
        String beAccountBalance = walletData.get("beAccountBalance").getAsString();
        identityCertificationFlag = walletData.get("identityCertificationFlag").getAsBoolean();
        mViewBinding.accountBalance.setText(mBalance);
        // The awaiting amount goes through the price_tag_hol_str format, while the balance is
        // shown as the raw string.
        mViewBinding.waitAccountBalance.setText(getString(R.string.price_tag_hol_str, beAccountBalance));
    }
}
