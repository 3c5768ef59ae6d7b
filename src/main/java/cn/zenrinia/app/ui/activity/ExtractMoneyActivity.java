/*
 * Lets the user withdraw their balance to Alipay, a bank card or a WeChat account. Loading sends
 * request 216, and onSuccess stores the withdrawable amount and bank list in balance and bankList.
 * The three method buttons drive setMethod, which leaves one of them selected and shows only that
 * method's fields. commit reads that selection to build the request 143 map. The bank arrives from
 * SelectBankActivity through onActivityResult into bankBean. The WeChat account is filled in by
 * bindWeChat and getWeChat, so a card or WeChat withdrawal passes commit only after those steps.
 */
package cn.zenrinia.app.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import cn.zenrinia.app.R;
import cn.zenrinia.app.model.MyModel;
import cn.zenrinia.app.util.WeChatUtil;
import cn.zenrinia.app.wxapi.WXEntryActivity;
import cn.zenrinia.beanlibrary.BankBean;
import cn.zenrinia.commonframe.BaseActivity;
import cn.zenrinia.commonframe.ExtractMoneyBean;
import cn.zenrinia.commonframe.NetManger;
import cn.zenrinia.utils.ClickUtil;
import cn.zenrinia.utils.GlideUtil;
import cn.zenrinia.utils.NumUtil;

import com.blankj.utilcode.util.ClickUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Withdrawal screen. Request 216 gives the balance and the bank list; the money goes to Alipay, a
 * bank card or the bound WeChat account with request 143.
 */
public class ExtractMoneyActivity extends BaseActivity<MyModel> {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.nowMoney)
    TextView nowMoney;
    @BindView(R.id.extractMoney)
    TextView extractMoney;
    @BindView(R.id.editName)
    EditText editName;
    @BindView(R.id.editAlipayCode)
    EditText editAlipayCode;
    @BindView(R.id.editPrice)
    EditText editPrice;
    @BindView(R.id.allExtract)
    TextView allExtract;
    @BindView(R.id.btn_alipay)
    ImageView btn_alipay;
    @BindView(R.id.btn_card)
    ImageView btn_card;
    @BindView(R.id.btn_wechat)
    ImageView btn_wechat;
    @BindView(R.id.flName)
    View flName;
    @BindView(R.id.flCard)
    View flCard;
    @BindView(R.id.flBank)
    View flBank;
    @BindView(R.id.flAlipayNum)
    View flAlipayNum;
    @BindView(R.id.rlWechat)
    View rlWechat;
    @BindView(R.id.btnToWechat)
    TextView btnToWechat;
    @BindView(R.id.wechatHeader)
    ImageView wechatHeader;
    @BindView(R.id.wechatName)
    TextView wechatName;
    @BindView(R.id.desc)
    TextView desc;
    @BindView(R.id.editCard)
    EditText editCard;
    @BindView(R.id.tvBank)
    TextView tvBank;
    @BindView(R.id.realNameDesc)
    TextView realNameDesc;

    /**
     * Withdrawable amount as formatted text, null until response 216 arrives. Before then the
     * all-extract button does nothing and commit sends null as "balance".
     */
    private String balance;
    /**
     * Starts empty so the bank picker always receives a list. It is replaced by a copy of the
     * server's list when response 216 carries one.
     */
    private ArrayList<BankBean> bankList = new ArrayList<>();
    /**
     * Bank picked in SelectBankActivity; commit refuses a bank-card withdrawal while it is null.
     */
    private BankBean bankBean;
    /**
     * Set with wechatNickname only when a userinfo answer parses; while it is null, commit refuses
     * a WeChat withdrawal.
     */
    private String wechatOpenId;
    private String wechatNickname;

    @Override
    protected int getLayout() {
        return R.layout.activity_extract_money;
    }

    @Override
    protected MyModel setModel() {
        return new MyModel();
    }

    @Override
    protected void initView() {
        super.initView();
        title.setText("提现");
        // Alipay is selected from the start, so commit never reaches its WeChat branch before the
        // user picks WeChat.
        setMethod(btn_alipay);
    }

    @Override
    protected void initData() {
        super.initData();
        mPresenter.getData(216, 0);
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
        // The three method buttons share one listener, and single debouncing ignores rapid repeat
        // taps. setMethod tells which button was tapped by comparing the view.
        ClickUtils.applySingleDebouncing(new View[]{btn_alipay, btn_card, btn_wechat}, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                setMethod(v);
            }
        });
        allExtract.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Copies the whole balance into the amount field and puts the cursor at its end;
                // e.g. balance "120.50" gives that text with the cursor at 6.
                if (balance != null) {
                    editPrice.setText(balance);
                    editPrice.setSelection(balance.length());
                }
            }
        });
        // The bank picker answers with result code 200 and the chosen BankBean as "bankData".
        ClickUtil.click(tvBank, new ClickUtil.OnClick() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                Intent intent = new Intent(ExtractMoneyActivity.this, SelectBankActivity.class);
                // Before response 216 this is the empty starting list.
                intent.putExtra("bankList", bankList);
                startActivityForResult(intent, 200);
            }
        });
        ClickUtil.click(btnToWechat, new ClickUtil.OnClick() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                bindWeChat();
            }
        });
        ClickUtil.click(extractMoney, new ClickUtil.OnClick() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                commit();
            }
        });
    }

    /**
     * Selects only the tapped button. Alipay shows name and account; bank card shows name, card
     * number and bank. WeChat hides the name and shows the binding row instead, because commit
     * uses the WeChat nickname as the real name.
     */
    private void setMethod(View view) {
        btn_alipay.setSelected(view == btn_alipay);
        btn_card.setSelected(view == btn_card);
        btn_wechat.setSelected(view == btn_wechat);
        flName.setVisibility(view == btn_wechat ? View.GONE : View.VISIBLE);
        flAlipayNum.setVisibility(view == btn_alipay ? View.VISIBLE : View.GONE);
        flCard.setVisibility(view == btn_card ? View.VISIBLE : View.GONE);
        flBank.setVisibility(view == btn_card ? View.VISIBLE : View.GONE);
        rlWechat.setVisibility(view == btn_wechat ? View.VISIBLE : View.GONE);
        // Picks the account-type word inserted into the real-name hint; any view other than the
        // Alipay or card buttons counts as WeChat.
        int type = view == btn_alipay ? R.string.extract_money_alipay_account_str
                : view == btn_card ? R.string.extract_money_bank_card_str : R.string.extract_money_wechat_account_str;
        realNameDesc.setText(getString(R.string.extract_money_real_name_desc_str, getString(type)));
    }

    /**
     * Checks run in order and stop at the first failure with a toast.
     */
    private void commit() {
        // The amount is checked for every method, but only for emptiness, so text such as "0" goes
        // on to the server unchanged.
        String money = getEditContent(editPrice);
        String name = getEditContent(editName);
        HashMap<String, Object> map = new HashMap<>();
        if (TextUtils.isEmpty(money)) {
            showToast(getString(R.string.extract_money_toast_input_money));
            return;
        }
        // The selected flags set by setMethod decide the branch, and after initView exactly one of
        // them is true.
        if (btn_alipay.isSelected()) {
            if (TextUtils.isEmpty(name)) {
                showToast(getString(R.string.extract_money_toast_input_name));
                return;
            }
            if (getEditLength(editAlipayCode) == 0) {
                showToast(getString(R.string.extract_money_toast_input_alipay_account));
                return;
            }
            map.put("realName", name);
            map.put("account", getEditContent(editAlipayCode));
            map.put("type", "alipay");
        } else if (btn_card.isSelected()) {
            if (TextUtils.isEmpty(name)) {
                showToast(getString(R.string.extract_money_toast_input_name));
                return;
            }
            if (getEditLength(editCard) == 0) {
                showToast(getString(R.string.extract_money_toast_input_card));
                return;
            }
            if (bankBean == null) {
                showToast(getString(R.string.extract_money_toast_sel_bank));
                return;
            }
            map.put("realName", name);
            map.put("account", getEditContent(editCard));
            map.put("type", "bank_card");
            // The card branch sends the same name and number keys as the Alipay branch plus the
            // picked bank's id.
            map.put("bankId", bankBean.getBankId());
        } else {
            // WeChat needs no typed fields: the openid and nickname from bindWeChat serve as
            // account and real name.
            if (wechatOpenId == null) {
                showToast(getString(R.string.extract_money_toast_input_to_wechat));
                return;
            }
            map.put("realName", wechatNickname);
            map.put("account", wechatOpenId);
            map.put("type", "wechat");
        }
        // balance goes with every request, null if 216 has not answered; money is the typed text
        // as entered.
        map.put("balance", balance);
        map.put("money", money);
        mPresenter.getData(143, 0, map);
    }

    /**
     * WeChat sign-in with state "extract_money"; the code is traded for the user's openid,
     * nickname and avatar, which stand for the account of a WeChat withdrawal.
     */
    private void bindWeChat() {
        // Stops with a toast when WeChat is not installed, since the sign-in request could not be
        // answered.
        if (!WeChatUtil.isInstalled()) {
            showToast(getString(R.string.str_toast_install_wx));
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "extract_money";
        // The listener is set before sendReq so the answer delivered to WXEntryActivity reaches
        // this screen. Results whose state is not "extract_money" are ignored.
        WXEntryActivity.setOnWeChatLoginResultListener(new WXEntryActivity.OnWeChatResult() {
            @Override
            public void weChatResult(SendAuth.Resp resp) {
                if ("extract_money".equals(resp.state)) {
                    showLoading();
                    // First of two requests: the code is exchanged for an access token and openid,
                    // and getWeChat then goes on to the userinfo call.
                    getWeChat("https://api.weixin.qq.com/sns/oauth2/access_token?appid=YOUR_WECHAT_APP_ID"
                            + "&secret=YOUR_WECHAT_APP_SECRET&code=" + resp.code + "&grant_type=authorization_code");
                }
            }
        });
        WeChatUtil.getInstance().getApi().sendReq(req);
    }

    /**
     * Fetches url; an access_token answer leads on to the user info, whose answer is shown.
     */
    private void getWeChat(String url) {
        // OkHttp calls back on a background thread, so each callback moves to the UI thread before
        // touching views or fields.
        Request request = new Request.Builder().url(url).get().build();
        NetManger.getInstance().getOkhttp().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hideLoading();
                        showToast("授权失败");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read here, off the UI thread, and only the resulting string is
                // handed to the UI runnable.
                String result = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject json = new JSONObject(result);
                            // An access_token answer starts the userinfo request and returns
                            // before hideLoading, so the loading indicator stays up across both
                            // requests.
                            if (json.has("access_token")) {
                                getWeChat("https://api.weixin.qq.com/sns/userinfo?access_token=" + json.getString("access_token")
                                        + "&openid=" + json.getString("openid"));
                                return;
                            }
                            // Any other answer is taken as userinfo. A missing openid throws
                            // JSONException and shows the failure toast, while a missing nickname
                            // or headimgurl becomes an empty string.
                            wechatOpenId = json.getString("openid");
                            wechatNickname = json.optString("nickname");
                            // INVISIBLE keeps the bind button's space in the layout while the name
                            // and avatar show.
                            btnToWechat.setVisibility(View.INVISIBLE);
                            wechatName.setVisibility(View.VISIBLE);
                            wechatHeader.setVisibility(View.VISIBLE);
                            wechatName.setText(wechatNickname);
                            GlideUtil.loadHeadImage(ExtractMoneyActivity.this, json.optString("headimgurl"), wechatHeader);
                        } catch (JSONException e) {
                            showToast("授权失败");
                        }
                        // Reached after success or a parse failure, so both end the loading.
                        hideLoading();
                    }
                });
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker's answer is recognised by result code 200; the request code is not looked at.
        if (resultCode == 200 && data != null) {
            bankBean = (BankBean) data.getSerializableExtra("bankData");
            tvBank.setText(bankBean.getBankName());
        }
    }

    @Override
    public void onSuccess(int apiConfig, int arg, Object result) {
        // 216 loads the screen's data. 143 means the withdrawal went through, shown as a toast
        // before the screen closes.
        if (apiConfig == 216) {
            ExtractMoneyBean bean = (ExtractMoneyBean) result;
            // The same formatted string fills nowMoney and, through all-extract, the amount field.
            balance = NumUtil.formatTo2decimal(bean.getCanWithdrawMoney());
            nowMoney.setText(balance);
            // A missing list keeps the current one, so bankList never becomes null.
            if (bean.getBankList() != null) {
                bankList = new ArrayList<>(bean.getBankList());
            }
        } else if (apiConfig == 143) {
            showToast(getString(R.string.extract_money_success_popup_title));
            finish();
        }
    }
}
