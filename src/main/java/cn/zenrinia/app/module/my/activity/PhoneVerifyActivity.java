/*
 * Confirms the logged-in user's phone through a verification code, then opens an Intent supplied
 * by the caller. start packs a type string and that target Intent into extras, and initView reads
 * them along with the user's phone. initData asks the model for a code at once, and the send
 * button asks again. The model answers through sendVerifySuccess, which locks the send button for
 * 60 seconds, and through codeCheckSuccess, which opens the target and closes this screen. A
 * single timer field is shared by sendVerifyDown and onDestroy.
 */
package cn.zenrinia.app.module.my.activity;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import cn.zenrinia.app.R;
import cn.zenrinia.app.base.BaseActivity;
import cn.zenrinia.app.base.BindClick;
import cn.zenrinia.app.databinding.ActivityPhoneVerifyBinding;
import cn.zenrinia.app.manager.UserManager;
import cn.zenrinia.app.module.my.model.PhoneVerifyModel;
import cn.zenrinia.app.module.my.view.PhoneVerifyView;
import cn.zenrinia.app.util.FontUtil;

public class PhoneVerifyActivity extends BaseActivity<ActivityPhoneVerifyBinding, PhoneVerifyModel>
        implements PhoneVerifyView {

    public static final String TYPE = "type";
    public static final String GO_2_INTENT = "go_2_intent";
    /**
     * These values are meant for the TYPE extra; mType is forwarded unchanged to both model calls
     * alongside the phone.
     */
    public static final String WALLET_WITHDRAW = "WALLET_WITHDRAW";//提现
    public static final String CANCEL_ACCOUNT = "CANCEL_ACCOUNT";//取消账号
    public static final String IDENTITY_CERTIFICATION = "IDENTITY_CERTIFICATION";//验证身份证
    private String mType;
    private Intent mGo2Intent;
    /**
     * Only one timer exists at a time. sendVerifyDown cancels any earlier one before creating the
     * next, and onDestroy cancels it so its callbacks stop touching views after the activity is
     * gone.
     */
    private CountDownTimer mSendVerifyTimer;
    private String mUserPhone;

    public static void start(Context context, String type, Intent go2Intent) {
        Intent intent = new Intent(context, PhoneVerifyActivity.class);
        intent.putExtra(TYPE, type);
        intent.putExtra(GO_2_INTENT, go2Intent);
        context.startActivity(intent);
    }

    @Override
    protected PhoneVerifyModel createModel() {
        return new PhoneVerifyModel(this);
    }

    @Override
    protected void initView() {
        mType = getIntent().getStringExtra(TYPE);
        mGo2Intent = getIntent().getParcelableExtra(GO_2_INTENT);
        mUserPhone = UserManager.getInstance().getUserInfo().getPhone();
        FontUtil.setRobotoTypeface(mViewBinding.countDown, false);
        // An empty phone or one shorter than 11 characters is not written to the view. Otherwise
        // indexes 3 to 6 become stars, so 13812345678 shows as 138****5678.
        if (!TextUtils.isEmpty(mUserPhone) && mUserPhone.length() >= 11) {
            // 隐藏手机号中间四位
            StringBuilder s = new StringBuilder();
            for (int i = 0; i < mUserPhone.length(); i++) {
                if (i >= 3 && i < 7) {
                    s.append("*");
                } else {
                    s.append(mUserPhone.charAt(i));
                }
            }
            mViewBinding.phoneNumber.setText(s.toString());
        }
    }

    @Override
    protected void initData() {
        // A code is requested as soon as the screen opens, so the user need not tap send first;
        // the send button repeats the same call.
        mModel.sendVerify(mType, mUserPhone);
    }

    @BindClick({R.id.btn_send_verify, R.id.btn_next})
    @Override
    protected void onClickListener(View view) {
        switch (view.getId()) {
            case R.id.btn_send_verify:
                mModel.sendVerify(mType, mUserPhone);
                break;
            case R.id.btn_next:
                checkVerifyCode();
                break;
            default:
                break;
        }
    }

    /**
     * 验证验证码
     */
    private void checkVerifyCode() {
        String code = mViewBinding.etVerify.getText().toString();
        // Only an empty field is rejected here; whether the code is correct is left to the model's
        // check.
        if (TextUtils.isEmpty(code)) {
            showToast("验证码不能为空");
            return;
        }
        mModel.checkVerifyCode(mType, mUserPhone, code);
    }

    @Override
    public void sendVerifySuccess() {
        mViewBinding.countDown.setVisibility(View.VISIBLE);
        sendVerifyDown();
    }

    @Override
    public void codeCheckSuccess() {
        // With no target, or a target that no installed activity resolves, the screen simply stays
        // open. The resolveActivity check avoids the ActivityNotFoundException that startActivity
        // would throw.
        if (mGo2Intent == null) {
            return;
        }
        if (mGo2Intent.resolveActivity(getPackageManager()) == null) {
            return;
        }
        startActivity(mGo2Intent);
        // Finishing removes this screen, so pressing Back from the target does not return to
        // verification.
        finish();
    }

    /**
     * 验证码重新发送
     */
    private void sendVerifyDown() {
        if (mSendVerifyTimer != null) {
            mSendVerifyTimer.cancel();
            mSendVerifyTimer = null;
        }
        mViewBinding.btnSendVerify.setEnabled(false);

        // The timer runs 60000 ms with ticks every 1000 ms; the send button stays disabled until
        // onFinish re-enables it.
        mSendVerifyTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division rounds down, so adding 1 keeps the display from reaching 0. For
                // example, 59500 ms left shows 59 + 1 = 60, and a final tick under 1000 ms shows
                // 1.
                long time = (millisUntilFinished / 1000) + 1;
                mViewBinding.countDown.setText(getString(R.string.phone_verify_tv_count_down, time));
            }

            @Override
            public void onFinish() {
                mViewBinding.countDown.setVisibility(View.GONE);
                mViewBinding.btnSendVerify.setEnabled(true);
            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling here stops pending ticks from updating a destroyed binding.
        if (mSendVerifyTimer != null) {
            mSendVerifyTimer.cancel();
            mSendVerifyTimer = null;
        }
    }
}
