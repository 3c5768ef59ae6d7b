/*
 * Confirms the user controls the phone number already on record before a new one can be set. The
 * stored number is shown and is the target for a code, which is sent only after
 * RealPeopleVerificationActivity returns its extras. A successful send starts a 60-second resend
 * countdown. Submitting the entered code calls checkCode on the model, and codeCheckSuccess opens
 * ChangePhoneActivity and closes this screen. The launcher and timer are fields released in
 * onDestroy.
 */
package cn.zenrinia.app.module.my.activity;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import cn.zenrinia.app.R;
import cn.zenrinia.app.base.BaseActivity;
import cn.zenrinia.app.base.BindClick;
import cn.zenrinia.app.databinding.ActivityChangePhoneVerifyBinding;
import cn.zenrinia.app.manager.UserManager;
import cn.zenrinia.app.module.my.model.ChangePhoneVerifyModel;
import cn.zenrinia.app.module.my.view.ChangePhoneVerifyView;
import cn.zenrinia.app.module.other.activity.RealPeopleVerificationActivity;
import cn.zenrinia.app.util.FontUtil;

import com.blankj.utilcode.util.NetworkUtils;

public class ChangePhoneVerifyActivity extends BaseActivity<ActivityChangePhoneVerifyBinding, ChangePhoneVerifyModel> implements ChangePhoneVerifyView {

    /**
     * Loaded once from stored user info in initView; it is both displayed and used for every send,
     * so the target number cannot be edited on this screen.
     */
    private String mPhone;
    /**
     * Must be registered before the activity is started; initView does that, and onDestroy
     * unregisters it.
     */
    private ActivityResultLauncher<Intent> mRealPeopleVerificationLauncher;
    private CountDownTimer mSendVerifyTimer;

    @Override
    protected ChangePhoneVerifyModel createModel() {
        return new ChangePhoneVerifyModel(this);
    }

    @Override
    protected void initView() {

        // The same value is shown on screen and later sent, so what the user sees is the number
        // the code goes to.
        mPhone = UserManager.getInstance().getUserInfo().getPhone();
        mViewBinding.phoneNumber.setText(mPhone);

        FontUtil.setRobotoTypeface(mViewBinding.btnResend, false);

        mRealPeopleVerificationLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                // The verification screen reports success with result code 200
                if (result.getResultCode() != RealPeopleVerificationActivity.RESULT_CODE) {
                    return;
                }
                // A matching result code without data sends nothing; missing extras reach the
                // model as null.
                Intent data = result.getData();
                if (data == null) {
                    return;
                }
                String ticket = data.getStringExtra("ticket");
                String randStr = data.getStringExtra("randstr");
                getVerifyCode(ticket, randStr);
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    @BindClick({R.id.get_verify_code, R.id.btn_verification})
    protected void onClickListener(View v) {
        switch (v.getId()) {
            case R.id.btn_verification:
                checkVerifyCode();
                break;
            case R.id.get_verify_code:
                showRealPeopleVerification();
                break;
            default:
        }
    }

    private void showRealPeopleVerification() {
        if (!NetworkUtils.isConnected()) {
            showToast("请检查网络");
            return;
        }
        mRealPeopleVerificationLauncher.launch(new Intent(this, RealPeopleVerificationActivity.class));
    }

    /**
     * Only emptiness is checked, and checkCode receives the code without the phone, so matching it
     * to a number is left to the model.
     */
    private void checkVerifyCode() {
        String code = mViewBinding.etCode.getText().toString();
        if (TextUtils.isEmpty(code)) {
            showToast(R.string.change_phone_toast_input_code);
            return;
        }
        mModel.checkCode(code);
    }

    private void getVerifyCode(String ticket, String randStr) {
        // An empty stored number ends the flow silently, even after verification has passed.
        if (TextUtils.isEmpty(mPhone)) {
            return;
        }
        mModel.sendVerifyCode(mPhone, ticket, randStr);
    }


    @Override
    public void sendVerifySuccess() {
        showToast(R.string.change_phone_toast_send_success);
        // Swapping the controls blocks new requests until the countdown's onFinish swaps them
        // back.
        mViewBinding.getVerifyCode.setVisibility(View.GONE);
        mViewBinding.btnResend.setVisibility(View.VISIBLE);
        sendVerifyDown();
    }

    @Override
    public void codeCheckSuccess() {
        // Finishing right after the start removes this step from the back stack, so leaving
        // ChangePhoneActivity does not return here.
        startActivity(ChangePhoneActivity.class);
        finish();
    }

    private void sendVerifyDown() {
        // A prior countdown is cancelled first so only one timer updates the resend button.
        if (mSendVerifyTimer != null) {
            mSendVerifyTimer.cancel();
            mSendVerifyTimer = null;
        }
        mSendVerifyTimer = new CountDownTimer(60 * 1000L, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                // Adding 1 after truncating keeps the shown seconds between 60 and 1; for example,
                // 30,500 ms left displays 31.
                long second = millisUntilFinished / 1000 + 1;
                mViewBinding.btnResend.setText(getString(R.string.change_phone_send_count_down, second));
            }

            @Override
            public void onFinish() {
                mViewBinding.btnResend.setVisibility(View.GONE);
                mViewBinding.getVerifyCode.setVisibility(View.VISIBLE);
            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the timer here prevents its callbacks from running against a destroyed
        // binding.
        mRealPeopleVerificationLauncher.unregister();
        if (mSendVerifyTimer != null) {
            mSendVerifyTimer.cancel();
            mSendVerifyTimer = null;
        }
    }
}
