/*
 * Runs the phone sign-in screen, which becomes a bind-phone screen when launched with isBindPhone.
 * Phone login checks the number, asks the presenter for an SMS code (request 18, whose success
 * starts a 60-second resend countdown) and then submits number and code as request 15. WeChat
 * login sends an SDK auth request, trades the returned code for a token and profile over OkHttp,
 * and submits that profile as request 22. A reply without a token opens a new bind-mode screen
 * carrying the stored openid, unionid and forwarded intent. Successes arrive in onSuccess, which
 * stores the login data, starts the forwarded intent if isOwnActivity accepts it and closes the
 * login screens.
 */
package cn.zenrinia.app.ui.activity;

import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.zenrinia.app.R;
import cn.zenrinia.app.model.LoginModel;
import cn.zenrinia.app.util.GIoUtil;
import cn.zenrinia.app.wxapi.WXEntryActivity;
import cn.zenrinia.beanlibrary.LoginBean;
import cn.zenrinia.commonframe.BaseActivity;
import cn.zenrinia.commonframe.FrameApplication;
import cn.zenrinia.commonframe.NetManger;
import cn.zenrinia.utils.BusUtil;
import cn.zenrinia.utils.ChannelUtil;
import cn.zenrinia.utils.CheckInstallUtil;
import cn.zenrinia.utils.ClickUtil;
import cn.zenrinia.utils.MapUtil;
import cn.zenrinia.utils.SharedPreferenceUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is the TextWatcher and focus listener for both input fields, so those callbacks
 * recompute state for both fields or check which view fired.
 */
public class LoginActivity extends BaseActivity<LoginModel> implements TextWatcher, View.OnFocusChangeListener {


    @BindView(R.id.back)
    ImageView mBack;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.agreement)
    ImageView agreement;
    @BindView(R.id.etAccount)
    EditText etAccount;
    @BindView(R.id.etVerify)
    EditText etVerify;
    @BindView(R.id.accountClear)
    ImageView accountClear;
    @BindView(R.id.verifyClear)
    ImageView verifyClear;
    @BindView(R.id.loginTv)
    TextView loginTv;
    @BindView(R.id.getVerify)
    TextView getVerify;
    @BindView(R.id.downCountTv)
    TextView downCountTv;
    @BindView(R.id.weChatLogin)
    ImageView weChatLogin;
    @BindView(R.id.otherLogin)
    LinearLayout otherLogin;
    @BindView(R.id.privacy)
    TextView privacy;
    @BindView(R.id.userAgreement)
    TextView userAgreement;
    @BindView(R.id.consent)
    TextView consent;
    /**
     * Countdown length in seconds for resending the SMS code; downCount uses it both as the number
     * of ticks and as the value each tick is subtracted from.
     */
    private long count = 60;
    /**
     * Subscription for the running countdown, kept so onDestroy can dispose it and stop ticks from
     * updating views after the screen is gone.
     */
    private Disposable verifyTime;
    /**
     * True while the countdown runs; onTextChanged leaves the send-code button alone during that
     * time, so typing cannot re-enable it early.
     */
    private boolean isDownCounting;
    /**
     * Read from the launching intent; switches the screen to bind mode and makes phoneLogin attach
     * the WeChat ids.
     */
    private boolean isBindPhone;
    /**
     * WeChat openid, either passed in for bind mode or filled in by getUserInfo and then forwarded
     * when bind mode has to be opened.
     */
    private String appOpenid;
    /**
     * Intent to start once login completes; its activityId and source extras are also copied into
     * both the phone and the WeChat login requests.
     */
    private Intent mParamsIntent;
    private String serverPort;
    /**
     * WeChat unionid, handled the same way as appOpenid: passed in for bind mode or set by
     * getUserInfo.
     */
    private String unionid;

    @Override
    protected LoginModel setModel() {
        return new LoginModel();
    }

    @Override
    protected void initView() {
        super.initView();
        // Records a page-view tracking event tagged with this screen's path.
        HashMap map = new HashMap();
        map.put("path", "LoginActivity");
        GIoUtil.track("L01_01", map);
        Intent intent = getIntent();
        isBindPhone = intent.getBooleanExtra("isBindPhone", false);
        appOpenid = intent.getStringExtra("appOpenid");
        unionid = getIntent().getStringExtra("unionid");
        mParamsIntent = intent.getParcelableExtra("intent"); //存储传过来的 参数
        // Bind mode hides the WeChat and other login options, so the only action left is attaching
        // a phone number.
        if (isBindPhone) {
            mTitle.setText("绑定手机号");
            otherLogin.setVisibility(View.INVISIBLE);
            weChatLogin.setVisibility(View.INVISIBLE);
            loginTv.setText("绑定");
        } else {
            mTitle.setText("登录");
        }
    }

    @Override
    protected void initListener() {
        super.initListener();
        ClickUtil.click(mBack, v -> finish());

        // Tapping either the checkbox image or its consent text toggles agreement, which also
        // re-evaluates whether the login button is enabled.
        agreement.setOnClickListener(v -> setSelectImage());
        consent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setSelectImage();
            }
        });

        // WeChat login starts only if the WeChat app is installed; otherwise the user just gets a
        // toast.
        ClickUtil.click(weChatLogin, v -> {
            if (CheckInstallUtil.isWeixinAvilible(this)) {
                weChatLogin();
            } else showToast("请安装微信");
        });
        accountClear.setOnClickListener(v -> etAccount.setText(""));
        verifyClear.setOnClickListener(v -> etVerify.setText(""));
        // Both fields report edits and focus changes to this activity, so any edit refreshes the
        // clear icons and the button states.
        etAccount.addTextChangedListener(this);
        etVerify.addTextChangedListener(this);
        etAccount.setOnFocusChangeListener(this);
        etVerify.setOnFocusChangeListener(this);

        // Checks that the phone number is non-empty and matches RegexUtils' exact mobile pattern
        // before phoneLogin sends request 15.
        ClickUtil.click(loginTv, v -> {
            String s = getEditContent(etAccount);
            if (TextUtils.isEmpty(s)) {
                showToast("请输入手机号");
                return;
            }
            if (!RegexUtils.isMobileExact(s)) {
                showToast("请输入正确的手机号");
                return;
            }
            if (!agreement.isSelected()) {
                showToast("请先阅读《分毫报价隐私政策》和《分毫报价用户协议》");
            }
            phoneLogin();
        });

        // Sends request 18 with the phone number to have a code sent; the countdown starts only
        // when onSuccess receives that request's reply.
        ClickUtil.click(getVerify, v -> {
            if (getEditLength(etAccount) == 0) {
                showToast("请输入手机号码");
                return;
            }
            if (!RegexUtils.isMobileExact(getEditContent(etAccount))) {
                showToast("请输入正确的手机号");
                return;
            }
            GIoUtil.track("L01_03", MapUtil.getInstance().put("error", "无").getMap());
            mPresenter.getData(18, 0, getEditContent(etAccount));
        });

        // Both links open WebActivity with a title and a document code as extras.
        ClickUtil.click(privacy, new ClickUtil.OnClick() {
            @Override
            public void onClick(View v) {
                go2Web("隐私政策", "FP_PRIVACY");
            }
        });

        ClickUtil.click(userAgreement, new ClickUtil.OnClick() {
            @Override
            public void onClick(View v) {
                GIoUtil.track("L01_05");
                go2Web("用户协议", "FP_USER");
            }
        });
    }

    /**
     * Flips the agreement checkbox and applies the same rule as onTextChanged: login is enabled
     * with white text only when both fields are non-empty and agreement is selected, otherwise it
     * is disabled and grey.
     */
    public void setSelectImage() {
        agreement.setSelected(!agreement.isSelected());
        int accountLength = getEditLength(etAccount);
        int verifyLength = getEditLength(etVerify);
        if (accountLength != 0 && verifyLength != 0 && agreement.isSelected()) {
            loginTv.setEnabled(true);
            loginTv.setTextColor(getResources().getColor(R.color.white));
        } else {
            loginTv.setEnabled(false);
            loginTv.setTextColor(Color.parseColor("#BBC0CB"));
        }
    }

    public void go2Web(String title, String code) {
        Intent intent = new Intent(this, WebActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("code", code);
        startActivity(intent);
    }

    /**
     * Builds the request-15 body from the SMS code, the phone number as username and type 4,
     * adding the WeChat ids only in bind mode and only when present, so a plain phone login never
     * sends them.
     */
    private void phoneLogin() {
        HashMap map = new HashMap();
        map.put("msgCode", getEditContent(etVerify));
        map.put("username", getEditContent(etAccount));
        map.put("type", 4);
        if (!TextUtils.isEmpty(appOpenid) && isBindPhone)
            map.put("appOpenid", appOpenid);
        if (!TextUtils.isEmpty(unionid) && isBindPhone)
            map.put("unionId", unionid);
        //把开机 lancher 加过来的信息 放入map 中
        String activityId = null;
        // -1 marks a missing source extra, so source is sent only when the forwarded intent
        // actually carried one.
        int source = -1;
        if (mParamsIntent != null) {
            activityId = mParamsIntent.getStringExtra("activityId");
            source = mParamsIntent.getIntExtra("source", -1);
        }
        if (!TextUtils.isEmpty(activityId))
            map.put("activityId", activityId);
        if (source != -1)
            map.put("source", source);
        // The channel code is added only if one could be read.
        String channelCodeInfo = ChannelUtil.getChannelInfo(this);
        if (!TextUtils.isEmpty(channelCodeInfo))
            map.put("channelCode", channelCodeInfo);
        mPresenter.getData(15, 0, map);
    }

    /**
     * Starts WeChat OAuth; the request's state "login" is checked again in the result listener, so
     * only responses carrying that state lead to getAccessToken.
     */
    private void weChatLogin() {
        GIoUtil.track("L01_07");
        IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        api.registerApp("YOUR_WECHAT_APP_ID");

        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "login";
        api.sendReq(req);
        WXEntryActivity.setOnWeChatLoginResultListener(resp -> {
            if ("login".equals(resp.state)) {
                getAccessToken(resp.code);
            }
        });
    }

    /**
     * Dispatches presenter replies by request code: 15 is the phone login, 18 the SMS-code send
     * and 22 the WeChat profile login.
     */
    @Override
    public void onSuccess(int i, int ersion, Object o) {
        switch (i) {
            case 15:
                // Keeps the login data in FrameApplication.logonInfo before tracking the user's id
                // and times and closing the screen.
                LoginBean loginBean = (LoginBean) o;
                LoginBean.DataBean.UserInfoBean userInfo = loginBean.getData().getUserInfo();
                FrameApplication.logonInfo = loginBean.getData();
                GIoUtil.track("L01_06", MapUtil.getInstance().put("user_id", userInfo.getId()).put("end_time", userInfo.getLastTime())
                        .put("create_time", userInfo.getCreateTime()).getMap());
                BusUtil.post(0);
                loginSuccess();
                break;
            case 18:
                // Starts the countdown and disables resend; downCount re-enables the button when
                // the count reaches zero.
                downCount();
                showToast("发送成功");
                getVerify.setEnabled(false);
                getVerify.setText("重新发送");
                downCountTv.setVisibility(View.VISIBLE);
                break;
            case 22:
                LoginBean bean = (LoginBean) o;
                // A 200 reply with an empty token means the WeChat account has no phone, so a new
                // LoginActivity opens in bind mode with the ids getUserInfo stored and the
                // forwarded intent, while this screen stays open.
                if (bean.getCode() == 200) {
                    if (TextUtils.isEmpty(bean.getData().getToken())) {
                        Intent intent = new Intent(this, LoginActivity.class);
                        intent.putExtra("isBindPhone", true);
                        intent.putExtra("appOpenid", appOpenid);
                        intent.putExtra("unionid", unionid);
                        intent.putExtra("intent", mParamsIntent);

                        showToast("未绑定手机号，请先绑定手机号");
                        startActivity(intent);
                        return;
                    }
                    FrameApplication.logonInfo = bean.getData();
                    BusUtil.post(0);
                    loginSuccess();
                }
                else
                    showToast(bean.getMessage());

                break;
        }
    }

    /**
     * Relaunches the forwarded intent only if isOwnActivity accepts it; any exception while
     * starting is caught and printed, so the login screens are still closed afterwards.
     */
    public void loginSuccess() {
        try {
            if (isOwnActivity(mParamsIntent))
                startActivity(mParamsIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Closes LoginActivity screens by class rather than just this one, so a bind-mode screen
        // and the screen that opened it both go away.
        ActivityUtils.finishActivity(LoginActivity.class, true);
    }

    /**
     * Accepts an intent only if it resolves to an activity in this app's own package, and before
     * returning true it clears the read, write, persistable and prefix URI-grant flags on that
     * same intent object. An intent that resolves to another package, or to nothing, returns false
     * and is never started.
     */
    private boolean isOwnActivity(Intent intent) {
        if (intent == null)
            return false;
        ComponentName component = intent.resolveActivity(getPackageManager());
        if (component == null || !getPackageName().equals(component.getPackageName()))
            return false;
        intent.setFlags(intent.getFlags() & ~(Intent.FLAG_GRANT_READ_URI_PERMISSION
                | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
                | Intent.FLAG_GRANT_PREFIX_URI_PERMISSION));
        return true;
    }

    /**
     * Stores the login data in memory and in shared preferences under "login_info".
     */
    private void saveLoginInfo(LoginBean bean) {
        FrameApplication.logonInfo = bean.getData();
        SharedPreferenceUtils.putObject(this, "login_info", bean.getData());
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Reads both fields' lengths instead of using the arguments, because the same callback
        // serves both fields.
        int accountLength = getEditLength(etAccount);
        int verifyLength = getEditLength(etVerify);
        accountClear.setVisibility(accountLength == 0 ? View.INVISIBLE : View.VISIBLE);
        verifyClear.setVisibility(verifyLength == 0 ? View.INVISIBLE : View.VISIBLE);

        //手机账号，验证码 都有值并且 同意选中状态下，按钮可以点击
        if (!isDownCounting) {
            // The send-code button follows the account field only outside a countdown; during one,
            // downCount controls it.
            if (accountLength != 0) {
                getVerify.setEnabled(true);
            } else {
                getVerify.setEnabled(false);
            }
        }
        if (accountLength != 0 && verifyLength != 0 && agreement.isSelected()) {
            loginTv.setEnabled(true);
            loginTv.setTextColor(getResources().getColor(R.color.white));
        } else {
            loginTv.setEnabled(false);
            loginTv.setTextColor(Color.parseColor("#BBC0CB"));
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * intervalRange(1, count, 0, 1, SECONDS) emits 1 to 60, the first at once and then one per
     * second, on an RxJava timer thread, and each value is moved to the UI thread. Since c = count
     * - value, the label shows 59s, 58s down to 1s, and the emission of 60, about 59 seconds in,
     * gives c = 0, which resets the send button and hides the label.
     */
    public void downCount() {
        verifyTime = Observable.intervalRange(1, count, 0, 1, TimeUnit.SECONDS).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        long c = count - aLong;
                        if (c > 0) {
                            isDownCounting = true;
                            downCountTv.setText(c + "s后");
                        } else {
                            isDownCounting = false;
                            getVerify.setEnabled(true);
                            getVerify.setText("发送验证码");
                            downCountTv.setVisibility(View.GONE);
                        }
                    }
                });
            }
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_login;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposes only a countdown that is still running; one that finished or never started
        // needs nothing.
        if (verifyTime != null && !verifyTime.isDisposed())
            verifyTime.dispose();
    }

    /**
     * 获取AccessToken
     */
    private void getAccessToken(String code) {
        // Builds the WeChat OAuth token-exchange URL from the app id, the app secret and the
        // one-time code from the auth response.
        StringBuffer accessTokenParams = new StringBuffer();
        accessTokenParams.append("https://api.weixin.qq.com/sns/oauth2/access_token")
                .append("?appid=").append("YOUR_WECHAT_APP_ID")
                .append("&secret=").append("YOUR_WECHAT_APP_SECRET")
                .append("&code=").append(code)
                .append("&grant_type=authorization_code");

        Request request = new Request.Builder().url(accessTokenParams.toString()).get().build();
        // OkHttp runs these callbacks off the main thread; a failure is only logged, and the login
        // goes no further.
        NetManger.getInstance().getOkhttp().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.i("TAG", "onFailure: " + e.toString());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                // Reads access_token and openid from the reply and passes them on to getUserInfo.
                String tempStr = response.body().string();
                String accessToken = null;
                String openId = null;
                try {
                    JSONObject obj = new JSONObject(tempStr);
                    accessToken = obj.getString("access_token");
                    openId = obj.getString("openid");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                getUserInfo(accessToken, openId);
            }
        });
    }

    /**
     * 获取微信用户信息
     */
    private void getUserInfo(String accessToken, String openId) {
        // Requests the WeChat profile for the token and openid just obtained.
        String parms = "https://api.weixin.qq.com/sns/userinfo?access_token=" + accessToken + "&openid=" + openId;

        Request request = new Request.Builder().url(parms).get().build();
        NetManger.getInstance().getOkhttp().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.i("TAG", "onFailure: " + e.toString());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String tempStr = response.body().string();
                JSONObject obj = null;
                try {
                    obj = new JSONObject(tempStr);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // A reply that cannot be parsed as JSON ends the flow here.
                if (obj == null)
                    return;
                HashMap paramMap = new HashMap();
                // openid and unionid go into fields as well as into the request, because onSuccess
                // case 22 needs them to open bind mode.
                appOpenid = obj.optString("openid");
                paramMap.put("appOpenid", appOpenid);
                paramMap.put("avatar", obj.optString("headimgurl"));
                paramMap.put("fromType", "4");
                paramMap.put("nickname", obj.optString("nickname"));
                int sex = obj.optInt("sex");
                // A sex value of 0 is sent as 3; other values pass through unchanged, so 1 stays 1
                // and 2 stays 2.
                if (sex == 0)
                    paramMap.put("sex", 3);
                else
                    paramMap.put("sex", sex);
                unionid = obj.optString("unionid");
                paramMap.put("unionId", unionid);
                //把开机 lancher 加过来的信息 放入map 中
                String activityId = null;
                int source = -1;
                if (mParamsIntent != null) {
                    activityId = mParamsIntent.getStringExtra("activityId");
                    source = mParamsIntent.getIntExtra("source", -1);
                }
                if (!TextUtils.isEmpty(activityId))
                    paramMap.put("activityId", activityId);
                if (source != -1)
                    paramMap.put("source", source);
                String channelCodeInfo = ChannelUtil.getChannelInfo(LoginActivity.this);
                if (!TextUtils.isEmpty(channelCodeInfo))
                    paramMap.put("channelCode", channelCodeInfo);
                // Sends request 22 from the OkHttp callback thread; the reply comes back through
                // onSuccess.
                mPresenter.getData(22, 0, paramMap);
            }
        });
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus)
            return;
        switch (v.getId()) {
            case R.id.etAccount:
                GIoUtil.track("L01_02");
                break;
            case R.id.etVerify:
                GIoUtil.track("L01_04");
                break;
        }
    }
}
