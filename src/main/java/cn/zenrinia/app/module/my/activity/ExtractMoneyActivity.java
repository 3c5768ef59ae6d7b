/*
 * Shows the user's withdrawable balance and lets them send a withdrawal to one of three methods
 * (Alipay, bank card or WeChat), checking the input first. initData asks the model for withdrawal
 * info. The model calls back setExtractMoneyInfo, which stores the balance, the bank list and the
 * per-method limits and then selects Alipay. The chosen method lives only in the selected state of
 * three buttons, which setExtractMethod writes and extractMoney reads back. A bank comes back from
 * SelectBankActivity through an activity-result launcher. WeChat binding sends an SDK auth
 * request, which returns as an EventBus event, is exchanged for a token by the model and ends in
 * setWechatInfo.
 */
package cn.zenrinia.app.module.my.activity;

import android.content.Intent;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import cn.zenrinia.app.R;
import cn.zenrinia.app.base.BaseActivity;
import cn.zenrinia.app.base.BindClick;
import cn.zenrinia.app.data.BusData;
import cn.zenrinia.app.databinding.ActivityExtractMoneyBinding;
import cn.zenrinia.app.module.my.bean.ExtractMoneyInfoBean;
import cn.zenrinia.app.module.my.bean.WeChatInfoBean;
import cn.zenrinia.app.module.my.model.ExtractMoneyModel;
import cn.zenrinia.app.module.my.view.ExtractMoneyView;
import cn.zenrinia.app.popup.ConfigBuilder;
import cn.zenrinia.app.popup.ConfirmPopup;
import cn.zenrinia.app.util.BusUtil;
import cn.zenrinia.app.util.FontUtil;
import cn.zenrinia.app.util.GlideUtil;
import cn.zenrinia.app.util.NumberUtil;
import cn.zenrinia.app.util.WeChatUtil;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ExtractMoneyActivity extends BaseActivity<ActivityExtractMoneyBinding, ExtractMoneyModel> implements ExtractMoneyView {

    /**
     * Registered in initView and unregistered in onDestroy; it receives the bank picked in
     * SelectBankActivity.
     */
    private ActivityResultLauncher<Intent> mSelBankResultLauncher;
    /**
     * Withdrawable amount as a zero-decimal string, shown on screen, sent as "balance" and copied
     * into the input by the withdraw-all button.
     */
    private String mBalance;
    private List<ExtractMoneyInfoBean.BankListBean> mBankList;
    /**
     * Stays null until a bank is picked, which blocks card withdrawals.
     */
    private ExtractMoneyInfoBean.BankListBean mBankData;
    /**
     * Set only after WeChat binding completes; while null, WeChat withdrawals are refused.
     */
    private WeChatInfoBean mWechatInfo;
    /**
     * Per-method limits from the server; a value of 0 or less means no limit is checked or shown.
     */
    private double mAlipayLimit;
    private double mCardLimit;
    private double mWechatLimit;
    /**
     * Built on the first switch to card and reused on later switches.
     */
    private BasePopupView mCardTipsPopup;

    @Override
    protected ExtractMoneyModel createModel() {
        return new ExtractMoneyModel(this);
    }

    @Override
    protected void initView() {
        BusUtil.register(this);
        FontUtil.setLatoBoldTypeface(mViewBinding.canExtractMoney);
        mSelBankResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                Intent data = result.getData();
                int resultCode = result.getResultCode();
                // Only result code 200 with data replaces the bank, so a back press or any other
                // code keeps the earlier choice.
                if (data != null && resultCode == 200) {
                    mBankData = data.getParcelableExtra("bankData");
                    mViewBinding.bankName.setText(mBankData.getBankName());
                }
            }
        });
    }

    @Override
    protected void initData() {
        mModel.getExtractMoneyInfo();
    }

    @BindClick({R.id.btn_alipay, R.id.btn_card, R.id.btn_wechat, R.id.btn_all_extract, R.id.bank_name, R.id.btn_extract_money, R.id.btn_to_wechat})
    @Override
    protected void onClickListener(View view) {
        switch (view.getId()) {
            case R.id.btn_all_extract://全部提现
                allExtract();
                break;
            case R.id.btn_alipay://提现支付宝
            case R.id.btn_card://银行卡
            case R.id.btn_wechat://提现微信
                KeyboardUtils.hideSoftInput(this);
                setExtractMethod(view);
                break;
            case R.id.bank_name://银行卡名
                go2SelBank();
                break;
            case R.id.btn_to_wechat://绑定微信
                toWechat();
                break;
            case R.id.btn_extract_money://立即提现
                extractMoney();
                break;
            default:
                break;
        }
    }

    /**
     * Checks are done in order and the first failure shows its toast and stops, so at most one
     * message appears per tap.
     */
    private void extractMoney() {
        String money = mViewBinding.etMoney.getText().toString().trim();
        if (TextUtils.isEmpty(money)) {
            showToast(R.string.extract_money_toast_input_money);
            return;
        }
        boolean isAlipay = mViewBinding.btnAlipay.isSelected();
        boolean isCard = mViewBinding.btnCard.isSelected();
        boolean isWechat = mViewBinding.btnWechat.isSelected();
        String name = mViewBinding.etName.getText().toString().trim();
        String alipayAccount = mViewBinding.etAlipayAccount.getText().toString().trim();
        String cardNumber = mViewBinding.etCardNumber.getText().toString().trim();
        double moneyD = 0;
        try {
            // Only checks that the text is a number, e.g. "12.5" passes and "1.2.3" fails; the
            // trimmed string, not this double, is what gets sent as "money".
            moneyD = Double.parseDouble(money);
        } catch (NumberFormatException e) {
            showToast(R.string.extract_money_toast_input_correct_money);
            return;
        }
        if (isAlipay) {
            if (TextUtils.isEmpty(name)) {
                showToast(R.string.extract_money_toast_input_name);
                return;
            }
            if (TextUtils.isEmpty(alipayAccount)) {
                showToast(R.string.extract_money_toast_input_alipay_account);
                return;
            }
            // The Alipay account must be either an email address or an exact mobile number, as
            // judged by RegexUtils.
            if (!RegexUtils.isEmail(alipayAccount) && !RegexUtils.isMobileExact(alipayAccount)) {
                showToast(R.string.extract_money_toast_alipay_account_err);
                return;
            }
            // With a limit of 500, an input of 600 shows the limit toast with "500"; with a limit
            // of 0 the check is skipped.
            if (mAlipayLimit > 0 && moneyD > mAlipayLimit) {
                showToast(getString(R.string.extract_money_toast_extract_limit, NumberUtil.formatTo0decimal(mAlipayLimit)));
                return;
            }
        } else if (isCard) {
            if (TextUtils.isEmpty(name)) {
                showToast(R.string.extract_money_toast_input_name);
                return;
            }
            if (TextUtils.isEmpty(cardNumber)) {
                showToast(R.string.extract_money_toast_input_card);
                return;
            }
            // The card number must be 10 to 20 characters long inclusive, so a 9-character entry
            // is rejected.
            if (cardNumber.length() < 10 || cardNumber.length() > 20) {
                showToast(R.string.extract_money_toast_card_err);
                return;
            }
            if (mBankData == null) {
                showToast(R.string.extract_money_toast_sel_bank);
                return;
            }
            if (mCardLimit > 0 && moneyD > mCardLimit) {
                showToast(getString(R.string.extract_money_toast_extract_limit, NumberUtil.formatTo0decimal(mCardLimit)));
                return;
            }
        } else if (isWechat) {
            if (mWechatInfo == null) {
                showToast(R.string.extract_money_toast_input_to_wechat);
                return;
            }
            if (mWechatLimit > 0 && moneyD > mWechatLimit) {
                showToast(getString(R.string.extract_money_toast_extract_limit, NumberUtil.formatTo0decimal(mWechatLimit)));
                return;
            }
        } else {
            // With no method selected it returns without any toast.
            return;
        }
        // The keys depend on the method: realName, account and type for every method, and bankId
        // for cards only.
        Map<String, Object> map = new HashMap<>();
        if (isAlipay) {
            map.put("realName", name);
            map.put("account", alipayAccount);
            map.put("type", "alipay");
        } else if (isCard) {
            map.put("realName", name);
            map.put("account", cardNumber);
            map.put("type", "bank_card");
            map.put("bankId", mBankData.getBankId());
        } else if (isWechat) {
            // WeChat has no typed fields; the bound nickname and openid stand in for name and
            // account.
            map.put("realName", mWechatInfo.getNickname());
            map.put("account", mWechatInfo.getOpenid());
            map.put("type", "wechat");
        }
        map.put("balance", mBalance);
        map.put("money", money);
        mModel.extractMoney(map);
    }

    private void go2SelBank() {
        Intent intent = new Intent(this, SelectBankActivity.class);
        // Passes the list from the last info response, and the picker returns its choice under
        // "bankData".
        intent.putParcelableArrayListExtra("bank_list", (ArrayList<? extends Parcelable>) mBankList);
        mSelBankResultLauncher.launch(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiver(BusData data) {
        int event = data.event;
        switch (event) {
            // Event 3 carries a WeChat auth response as JSON.
            case 3:
                SendAuth.Resp resp = mModel.getGson().fromJson(data.data, SendAuth.Resp.class);
                // Matching the state set in toWechat makes sure only this screen's auth request
                // triggers the token exchange.
                if ("extract_money".equals(resp.state)) {
                    mModel.getAccessToken(resp.code);
                }
                break;
            default:
                break;
        }
    }

    private void toWechat() {
        if (!WeChatUtil.isInstalled()) {
            showToast(getString(R.string.str_toast_install_wx));
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        // Asks for user-info scope so that the model can later fill the nickname, openid and
        // avatar.
        req.scope = "snsapi_userinfo";
        req.state = "extract_money";
        WeChatUtil.getInstance().getApi().sendReq(req);
    }

    private void allExtract() {
        // Does nothing until setExtractMoneyInfo has run, or if the stored balance isn't numeric.
        if (mBalance == null) {
            return;
        }
        try {
            Double.parseDouble(mBalance);
        } catch (NumberFormatException e) {
            return;
        }
        mViewBinding.etMoney.setText(mBalance);
        // Puts the cursor after the inserted amount.
        mViewBinding.etMoney.setSelection(mBalance.length());
        mViewBinding.etMoney.requestFocus();
    }

    private void setExtractMethod(View view) {
        // Tapping the current method again returns early, which also keeps the card tip popup from
        // reopening.
        if (view.isSelected()) {
            return;
        }
        boolean isAlipay = view == mViewBinding.btnAlipay;
        boolean isCard = view == mViewBinding.btnCard;
        boolean isWechat = view == mViewBinding.btnWechat;

        mViewBinding.btnAlipay.setSelected(isAlipay);
        mViewBinding.btnCard.setSelected(isCard);
        mViewBinding.btnWechat.setSelected(isWechat);
        mViewBinding.btnAlipay.setImageResource(isAlipay ? R.mipmap.btn_extract_money_alipay_sel : R.mipmap.btn_extract_money_alipay);
        mViewBinding.btnCard.setImageResource(isCard ? R.mipmap.btn_extract_money_card_sel : R.mipmap.btn_extract_money_card);
        mViewBinding.btnWechat.setImageResource(isWechat ? R.mipmap.btn_extract_money_wechat_sel : R.mipmap.btn_extract_money_wechat);
        // The name field serves both Alipay and card; WeChat shows the bound account instead.
        mViewBinding.flName.setVisibility(isAlipay || isCard ? View.VISIBLE : View.GONE);
        mViewBinding.flAlipayAccount.setVisibility(isAlipay ? View.VISIBLE : View.GONE);
        mViewBinding.flCardNumber.setVisibility(isCard ? View.VISIBLE : View.GONE);
        mViewBinding.flBankName.setVisibility(isCard ? View.VISIBLE : View.GONE);
        mViewBinding.rlWechat.setVisibility(isWechat ? View.VISIBLE : View.GONE);
        // limit stays null when the method's limit is 0 or less, which hides the label below.
        String type = null;
        String limit = null;
        if (isAlipay) {
            type = getString(R.string.extract_money_alipay_account_str);
            if (mAlipayLimit > 0) {
                limit = NumberUtil.formatTo0decimal(mAlipayLimit);
            }
        } else if (isCard) {
            type = getString(R.string.extract_money_bank_card_str);
            if (mCardLimit > 0) {
                limit = NumberUtil.formatTo0decimal(mCardLimit);
            }
            showCardTipPopup();
        } else if (isWechat) {
            type = getString(R.string.extract_money_wechat_account_str);
            if (mWechatLimit > 0) {
                limit = NumberUtil.formatTo0decimal(mWechatLimit);
            }
        }
        mViewBinding.realNameDesc.setText(getString(R.string.extract_money_real_name_desc_str, type));
        mViewBinding.extractMoneyLimit.setText(getString(R.string.extract_money_extract_limit_str, limit));
        // INVISIBLE rather than GONE keeps the label's space, so the layout doesn't shift between
        // methods.
        mViewBinding.extractMoneyLimit.setVisibility(TextUtils.isEmpty(limit) ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public void setExtractMoneyInfo(ExtractMoneyInfoBean bean) {
        // The balance is stored already formatted, and that string is what gets submitted and
        // copied by withdraw-all.
        mBalance = NumberUtil.formatTo0decimal(bean.getCanWithdrawMoney());
        mViewBinding.canExtractMoney.setText(mBalance);
        mBankList = bean.getBankList();
        mAlipayLimit = bean.getWithdrawDayAlipayLimit();
        mCardLimit = bean.getWithdrawDayBankLimit();
        mWechatLimit = bean.getWithdrawDayWechatLimit();
        // Selecting Alipay only after the limits are stored means the limit label shows real
        // values.
        setExtractMethod(mViewBinding.btnAlipay);
    }

    @Override
    public void setWechatInfo(WeChatInfoBean bean) {
        mWechatInfo = bean;
        // INVISIBLE keeps the bind button's space while the nickname and avatar take its place.
        mViewBinding.btnToWechat.setVisibility(View.INVISIBLE);
        mViewBinding.wechatName.setVisibility(View.VISIBLE);
        mViewBinding.wechatHeader.setVisibility(View.VISIBLE);
        mViewBinding.wechatName.setText(bean.getNickname());
        GlideUtil.loadHeader(this, bean.getHeadimgurl(), mViewBinding.wechatHeader);
    }

    @Override
    public void extractMoneySuccess(String tips) {
        new ConfirmPopup.Builder(this)
                .setTitle(R.string.extract_money_success_popup_title)
                .setContent(tips)
                .setIsHideCancel(true)
                .configBuilder(new ConfigBuilder() {
                    @Override
                    public void onBuilder(XPopup.Builder builder) {
                        // The trade list is opened and this screen closed on any dismissal of the
                        // success popup, not only on the confirm button.
                        builder.setPopupCallback(new SimpleCallback() {
                            @Override
                            public void onDismiss(BasePopupView popupView) {
                                super.onDismiss(popupView);
                                WalletTradeListActivity.start(ExtractMoneyActivity.this, WalletTradeListActivity.TYPE_AVAILABLE);
                                finish();
                            }
                        });
                    }
                })
                .build()
                .show();
    }

    private void showCardTipPopup() {
        if (mCardTipsPopup != null) {
            mCardTipsPopup.show();
        } else {
            mCardTipsPopup = new ConfirmPopup.Builder(this)
                    .setTitle(R.string.extract_money_card_popup_tips_title)
                    .setDismissOnTouchOutside(true)
                    .setContent(R.string.extract_money_card_popup_tips_content)
                    .setConfirmBtnText(R.string.extract_money_card_popup_tips_btn_confirm)
                    .setIsHideCancel(true)
                    .build()
                    .show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BusUtil.unregister(this);
        // Unregistering the bus here pairs with the register call in initView.
        mSelBankResultLauncher.unregister();
    }

}
