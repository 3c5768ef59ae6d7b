/*
 * Runs a login screen that signs in by phone number plus SMS code, or through WeChat
 * authorization, and in a second mode binds a phone number to a WeChat account that has no token
 * yet. Button taps go through onClickListener into phoneLogin, weChatLogin or the verification
 * launcher, and each of them first makes sure both agreement checkboxes are selected. LoginModel
 * does the network work and calls back through the LoginView methods. The WeChat result comes back
 * through the event bus into receiver. Every successful path ends in finishPage, which posts the
 * login, starts the caller's follow-up intent and closes every LoginActivity.
 */
package cn.zenrinia.app.module.my.activity;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import cn.zenrinia.app.R;
import cn.zenrinia.app.base.BaseActivity;
import cn.zenrinia.app.base.BindClick;
import cn.zenrinia.app.data.BusData;
import cn.zenrinia.app.databinding.ActivityLoginBinding;
import cn.zenrinia.app.listener.BaseTextWatcher;
import cn.zenrinia.app.module.my.bean.LoginBean;
import cn.zenrinia.app.module.my.bean.WeChatInfoBean;
import cn.zenrinia.app.module.my.model.LoginModel;
import cn.zenrinia.app.module.my.view.LoginView;
import cn.zenrinia.app.module.other.activity.RealPeopleVerificationActivity;
import cn.zenrinia.app.module.other.activity.WebActivity;
import cn.zenrinia.app.popup.LoginProtocolPopup;
import cn.zenrinia.app.util.BusUtil;
import cn.zenrinia.app.util.FontUtil;
import cn.zenrinia.app.util.GIOUtil;
import cn.zenrinia.app.util.LoginUtil;
import cn.zenrinia.app.util.WeChatUtil;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginActivity extends BaseActivity<ActivityLoginBinding, LoginModel> implements LoginView, BaseTextWatcher, View.OnFocusChangeListener {

    public static final String ACTIVITY_ID = "activityId";
    public static final String SOURCE = "source";

    /**
     * Extra keys read in initView: WECHAT_INFO switches the screen into bind-phone mode, and
     * PARAMS_INTENT carries the Intent to start once login succeeds.
     */
    public static final String WECHAT_INFO = "wechat_info";
    public static final String PARAMS_INTENT = "params_intent";

    /**
     * Null for a normal login. When set, this instance binds a phone number, and the value is
     * passed to phoneLogin so the model can link the two accounts.
     */
    private WeChatInfoBean mWeChatInfo;
    /**
     * May be null when the caller passed none. It is forwarded to both model calls and to the
     * bind-mode activity, and finishPage starts it.
     */
    private Intent mParamsIntent;
    /**
     * Drives the resend countdown. It is replaced on every successful send and cancelled in
     * onDestroy.
     */
    private CountDownTimer mSendVerifyTimer;
    private ActivityResultLauncher<Intent> mRealPeopleVerificationLauncher;

    /**
     * A null paramsIntent simply leaves the extra out, so mParamsIntent reads back as null.
     */
    public static void start(Context context, Intent paramsIntent) {
        Intent intent = new Intent(context, LoginActivity.class);
        if (paramsIntent != null) {
            intent.putExtra(PARAMS_INTENT, paramsIntent);
        }
        context.startActivity(intent);
    }

    @Override
    protected LoginModel createModel() {
        return new LoginModel(this);
    }

    @Override
    protected void initView() {
        // Needed so receiver gets the WeChat auth result. The matching unregister is in onDestroy.
        BusUtil.register(this);
        mWeChatInfo = (WeChatInfoBean) getIntent().getSerializableExtra(WECHAT_INFO);
        mParamsIntent = getIntent().getParcelableExtra(PARAMS_INTENT);

        if (mWeChatInfo != null) {
            // 微信登录需要绑定手机号
            mViewBinding.titleBar.setTitle(R.string.login_bind_phone_title).init();
            mViewBinding.btnLogin.setText(R.string.login_btn_bind);
            mViewBinding.btnWechat.setVisibility(View.INVISIBLE);
        }
        FontUtil.setRobotoTypeface(mViewBinding.btnResend, false);
        mViewBinding.etPhone.addTextChangedListener(this);
        mViewBinding.etCode.addTextChangedListener(this);
        setUserAgreement();
        FontUtil.setLatoBoldTypeface(mViewBinding.tv86);
        FontUtil.setLatoBoldTypeface(mViewBinding.etPhone);
        FontUtil.setLatoBoldTypeface(mViewBinding.etCode);
        ClickUtils.expandClickArea(mViewBinding.ckProtocol, getResources().getDimensionPixelSize(R.dimen.dp_25));

        mViewBinding.etPhone.setOnFocusChangeListener(this);
        mViewBinding.etCode.setOnFocusChangeListener(this);
        GIOUtil.track("L01_01");

        // AndroidX requires registerForActivityResult to run before the activity reaches STARTED,
        // so it is set up here rather than on click.
        mRealPeopleVerificationLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        // Any other result code, such as a cancelled verification, ends the flow
                        // without sending a code.
                        if (result.getResultCode() != RealPeopleVerificationActivity.RESULT_CODE) {
                            return;
                        }
                        Intent data = result.getData();
                        if (data == null) {
                            return;
                        }
                        String ticket = data.getStringExtra("ticket");
                        String randstr = data.getStringExtra("randstr");
                        // The verification's ticket and randstr extras go straight into the
                        // send-code request, together with the phone number read at that moment.
                        getVerifyCode(ticket, randstr);
                    }
                });
    }

    private void setUserAgreement() {
        // 用户协议
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        String userAgreement = getString(R.string.login_user_agreement);
        String privacyPolicy = getString(R.string.login_privacy_policy);
        // Clickable ranges are found with indexOf, so each one covers the first occurrence of its
        // resource string. If a string is not found, that link is simply not added.
        String text = "登录即同意" + userAgreement + "和" + privacyPolicy + "未注册的手机号将自动创建千循账号";
        stringBuilder.append(text);

        int userStartIndex = text.indexOf(userAgreement);
        if (userStartIndex >= 0)
            stringBuilder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    VdsAgent.onClick(this, widget);
                    WebActivity.start(LoginActivity.this, getString(R.string.str_title_user_agreement), "FP_USER", WebActivity.TYPE_CODE);
                    GIOUtil.track("L01_05");
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(getResources().getColor(R.color.black));
                    ds.setUnderlineText(false);
                }
            }, userStartIndex, userStartIndex + userAgreement.length(), 0);
        int privacyEndIndex = text.indexOf(privacyPolicy);
        if (privacyEndIndex >= 0)
            stringBuilder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    VdsAgent.onClick(this, widget);
                    WebActivity.start(LoginActivity.this, getString(R.string.str_title_privacy), "FP_PRIVACY", WebActivity.TYPE_CODE);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(getResources().getColor(R.color.black));
                    ds.setUnderlineText(false);
                }
            }, privacyEndIndex, privacyEndIndex + privacyPolicy.length(), 0);

        // Without LinkMovementMethod the ClickableSpans would not receive taps.
        mViewBinding.tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        mViewBinding.tvAgreement.setText(stringBuilder, TextView.BufferType.SPANNABLE);

        String shareList = getString(R.string.login_share_list);
        String text2 = "阅读并同意" + shareList;
        SpannableStringBuilder stringBuilder2 = new SpannableStringBuilder();
        stringBuilder2.append(text2);
        int privacyStartIndex = text2.indexOf(shareList);
        if (privacyStartIndex >= 0)
            stringBuilder2.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    VdsAgent.onClick(this, widget);
                    WebActivity.start(LoginActivity.this, "个人信息共享清单", "PERSONAL_INFO_SHARE_LIST", WebActivity.TYPE_CODE);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(getResources().getColor(R.color.black));
                    ds.setUnderlineText(false);
                }
            }, privacyStartIndex, privacyStartIndex + shareList.length(), 0);

        mViewBinding.tvAgreement2.setMovementMethod(LinkMovementMethod.getInstance());
        mViewBinding.tvAgreement2.setText(stringBuilder2, TextView.BufferType.SPANNABLE);

        // A tap on the agreement text outside its links toggles the matching checkbox, the same as
        // a tap on the box itself. A link tap leaves the selection on that link.
        mViewBinding.tvAgreement.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            if (mViewBinding.tvAgreement.getSelectionStart() != -1) return;
            mViewBinding.ckProtocol.setSelected(!mViewBinding.ckProtocol.isSelected());
        });
        mViewBinding.tvAgreement2.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            if (mViewBinding.tvAgreement2.getSelectionStart() != -1) return;
            mViewBinding.ckProtocol2.setSelected(!mViewBinding.ckProtocol2.isSelected());
        });
    }

    @Override
    protected void initData() {

    }

    /**
     * Only the listed ids reach this method. Each checkbox toggles its own selected state, and
     * that state is the consent flag the login paths check.
     */
    @BindClick({R.id.btn_clear_code, R.id.btn_clear_phone, R.id.btn_wechat, R.id.btn_login, R.id.get_verify_code, R.id.ck_protocol, R.id.ck_protocol_2})
    @Override
    protected void onClickListener(View view) {
        switch (view.getId()) {
            case R.id.btn_clear_phone:
                mViewBinding.etPhone.setText("");
                break;
            case R.id.btn_clear_code:
                mViewBinding.etCode.setText("");
                break;
            case R.id.btn_wechat:
                weChatLogin();
                break;
            case R.id.btn_login:
                phoneLogin();
                break;
            case R.id.ck_protocol:
                mViewBinding.ckProtocol.setSelected(!mViewBinding.ckProtocol.isSelected());
                break;
            case R.id.ck_protocol_2:
                mViewBinding.ckProtocol2.setSelected(!mViewBinding.ckProtocol2.isSelected());
                break;
            case R.id.get_verify_code:
                // Both agreements are required. Type 3 tells the popup to start verification again
                // once the user accepts.
                if (!mViewBinding.ckProtocol.isSelected() || !mViewBinding.ckProtocol2.isSelected()) {
                    showProtocolPopup(3);
                    return;
                }
                showRealPeopleVerification();
                break;
        }
    }

    /**
     * Runs on the main thread because it goes on to touch the model and the views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiver(BusData data) {
        switch (data.event) {
            case 3:
                // Event 3 carries a serialized WeChat SendAuth response. Only responses whose
                // state is "login", the value weChatLogin sets, are exchanged for a token; others
                // are ignored.
                SendAuth.Resp resp = mModel.getGson().fromJson(data.data, SendAuth.Resp.class);
                if ("login".equals(resp.state)) {
                    mModel.getAccessToken(resp.code, mParamsIntent);
                }
                break;
        }
    }

    private void showRealPeopleVerification() {
        // Checks connectivity before launching the verification, so an offline user gets a toast
        // instead of a verification that cannot finish.
        if (!NetworkUtils.isConnected()) {
            showToast("请检查网络");
            return;
        }
        mRealPeopleVerificationLauncher.launch(new Intent(LoginActivity.this, RealPeopleVerificationActivity.class));
    }

    /**
     * 手机登录
     */
    private void phoneLogin() {
        String phone = mViewBinding.etPhone.getText().toString();
        // The checks run in this order: phone format, then a non-empty code, then consent, so the
        // popup only appears once the input is valid.
        if (!RegexUtils.isMobileExact(phone)) {
            showToast(R.string.login_toast_err_phone);
            return;
        }
        String code = mViewBinding.etCode.getText().toString();
        if (TextUtils.isEmpty(code)) {
            showToast(getString(R.string.login_toast_err_code));
            return;
        }
        if (!mViewBinding.ckProtocol.isSelected() || !mViewBinding.ckProtocol2.isSelected()) {
            showProtocolPopup(1);
            return;
        }
        // In bind mode mWeChatInfo is non-null, and the same call binds the phone to that WeChat
        // account.
        mModel.phoneLogin(phone, code, mWeChatInfo, mParamsIntent);
    }

    /**
     * 微信登录
     */
    private void weChatLogin() {
        // Checks that WeChat is installed before consent, so a user without WeChat never sees the
        // agreement popup.
        if (!WeChatUtil.isInstalled()) {
            showToast(getString(R.string.str_toast_install_wx));
            return;
        }
        if (!mViewBinding.ckProtocol.isSelected() || !mViewBinding.ckProtocol2.isSelected()) {
            showProtocolPopup(2);
            return;
        }
        //发起登录请求
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "login";//用于保持请求和回调的状态，授权请求后原样带回给第三方。
        // The result comes back asynchronously as bus event 3, handled in receiver.
        WeChatUtil.getInstance().getApi().sendReq(req);
        GIOUtil.track("L01_07");
    }

    /**
     * Shows the agreement popup. On confirm it selects both checkboxes and then repeats the
     * blocked action: 1 is phone login, 2 is WeChat login and 3 is verification. Because the boxes
     * are now selected, the repeated call passes its consent check and does not reopen the popup.
     * Any other type only selects the boxes.
     */
    private void showProtocolPopup(int type) {
        LoginProtocolPopup.Companion.show(this, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                mViewBinding.ckProtocol.setSelected(true);
                mViewBinding.ckProtocol2.setSelected(true);
                switch (type) {
                    case 1:
                        phoneLogin();
                        break;
                    case 2:
                        weChatLogin();
                        break;
                    case 3:
                        showRealPeopleVerification();
                        break;
                }
                return null;
            }
        });
    }

    /**
     * 发送验证码
     */
    private void getVerifyCode(String ticket, String randstr) {
        String phone = mViewBinding.etPhone.getText().toString();
        // The phone field can change while verification is on screen, so the number is checked
        // again here.
        if (!RegexUtils.isMobileExact(phone)) {
            showToast(R.string.login_toast_err_phone);
            return;
        }
        GIOUtil.track("L01_03");
        mModel.sendVerifyCode(phone, ticket, randstr);
    }

    /**
     * Runs on each edit of either field. Example: an 11-character phone with a 3-character code
     * enables only the get-code button, and a fourth code character also enables login. Only the
     * lengths are checked here, and format is validated on click.
     */
    @Override
    public void onTextChanged() {
        int textLength1 = mViewBinding.etPhone.getText().length();
        int textLength2 = mViewBinding.etCode.getText().length();
        mViewBinding.btnClearPhone.setVisibility(textLength1 == 0 ? View.INVISIBLE : View.VISIBLE);
        mViewBinding.btnClearCode.setVisibility(textLength2 == 0 ? View.INVISIBLE : View.VISIBLE);
        mViewBinding.btnLogin.setEnabled(textLength1 == 11 && textLength2 == 4);
        mViewBinding.getVerifyCode.setEnabled(textLength1 == 11);
    }

    @Override
    public void sendVerifySuccess() {
        showToast(R.string.login_verify_send_success);
        // Hides get-code and shows the countdown button until the timer's onFinish swaps them
        // back. Each change is also reported to the analytics hook.
        mViewBinding.getVerifyCode.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(mViewBinding.getVerifyCode, View.GONE);
        mViewBinding.btnResend.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(mViewBinding.btnResend, View.VISIBLE);
        sendVerifyDown();
    }

    @Override
    public void phoneLoginSuccess(LoginBean loginBean) {
        // An empty token ends the phone flow with no message and the screen stays open.
        if (TextUtils.isEmpty(loginBean.getToken())) {
            return;
        }

        showToast(R.string.login_login_success);
        finishPage(loginBean);
        GIOUtil.track("L01_06");
    }

    @Override
    public void weChatLoginSuccess(LoginBean loginBean, WeChatInfoBean weChatInfoBean) {
        // An empty token means the WeChat account still needs a phone. A second LoginActivity
        // opens in bind mode with the same follow-up intent, and this one stays underneath until
        // finishPage closes all instances.
        if (TextUtils.isEmpty(loginBean.getToken())) {
            // 需要绑定手机号
            Intent intent = new Intent(this, LoginActivity.class);
            intent.putExtra(WECHAT_INFO, weChatInfoBean);
            intent.putExtra(PARAMS_INTENT, mParamsIntent);
            showToast(R.string.login_toast_bind_phone);
            startActivity(intent);
            return;
        }

        showToast(R.string.login_login_success);
        finishPage(loginBean);
    }

    /**
     * Posts bus event 1 with the login as JSON, so other subscribers learn of it before the
     * follow-up screen opens.
     */
    private void finishPage(LoginBean loginBean) {
        BusUtil.post(1, mModel.toJson(loginBean));
        // Failures to start the follow-up intent are printed and ignored, so the listener and
        // finishing still run.
        try {
            startActivity(mParamsIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A static hook that stays null unless another part of the app sets it.
        if (LoginUtil.sOnLoginListener != null) {
            LoginUtil.sOnLoginListener.onLogin();
        }
        // Closes every LoginActivity instance, which also removes the first screen left open by
        // the bind-phone flow.
        ActivityUtils.finishActivity(LoginActivity.class, true);
    }

    private void sendVerifyDown() {
        // Cancels any earlier timer so two countdowns never write to the same button.
        if (mSendVerifyTimer != null) {
            mSendVerifyTimer.cancel();
            mSendVerifyTimer = null;
        }
        mSendVerifyTimer = new CountDownTimer(60_000, 1_000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Adds one so the display rounds up. For example 59,990 ms left gives 59 + 1 = 60,
                // and 999 ms gives 1, so the button never shows zero.
                long second = (millisUntilFinished / 1000 + 1);
                mViewBinding.btnResend.setText(getString(R.string.login_resend, second));
            }

            @Override
            public void onFinish() {
                mViewBinding.btnResend.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(mViewBinding.btnResend, View.GONE);
                mViewBinding.getVerifyCode.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(mViewBinding.getVerifyCode, View.VISIBLE);
            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BusUtil.unregister(this);
        // Cancels the timer so its callbacks cannot touch the views of a destroyed activity.
        mRealPeopleVerificationLauncher.unregister();
        if (mSendVerifyTimer != null) {
            mSendVerifyTimer.cancel();
            mSendVerifyTimer = null;
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Fires when focus is both gained and lost, because hasFocus is not checked. Each field
        // has its own analytics event.
        VdsAgent.onFocusChange(this, v, hasFocus);
        int i = v.getId();
        if (i == R.id.et_phone) {
            GIOUtil.track("L01_02");
        } else if (i == R.id.et_code) {
            GIOUtil.track("L01_04");
        }
    }
}
