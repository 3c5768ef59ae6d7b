/*
 * Lets the user bind a new phone number using a one-time code. Tapping the get-code control checks
 * connectivity and opens RealPeopleVerificationActivity. Its result extras are passed to
 * sendVerifyCode on the model, and the model's success callback swaps the get-code control for a
 * resend button that counts down 60 seconds. Tapping bind checks both fields and hands them to the
 * model. On bindPhoneSuccess the returned LoginBean is saved as JSON through UserManager and the
 * screen closes. The launcher and the countdown timer are fields released in onDestroy.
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
import cn.zenrinia.app.databinding.ActivityChangePhoneBinding;
import cn.zenrinia.app.manager.UserManager;
import cn.zenrinia.app.module.my.bean.LoginBean;
import cn.zenrinia.app.module.my.model.ChangePhoneModel;
import cn.zenrinia.app.module.my.view.ChangePhoneView;
import cn.zenrinia.app.module.other.activity.RealPeopleVerificationActivity;
import cn.zenrinia.app.util.FontUtil;

import com.blankj.utilcode.util.NetworkUtils;

public class ChangePhoneActivity extends BaseActivity<ActivityChangePhoneBinding, ChangePhoneModel> implements ChangePhoneView {


    /**
     * Created in initView and unregistered in onDestroy, so launching it before initView has run
     * would throw a NullPointerException.
     */
    private ActivityResultLauncher<Intent> mRealPeopleVerificationLauncher;
    /**
     * Holds the running resend countdown so a new send can replace it and onDestroy can stop it;
     * it is null before the first successful send and after destruction, but stays set once a
     * countdown finishes.
     */
    private CountDownTimer mSendVerifyTimer;

    @Override
    protected ChangePhoneModel createModel() {
        return new ChangePhoneModel(this);
    }

    @Override
    protected void initView() {

        FontUtil.setRobotoTypeface(mViewBinding.btnResend, false);

        // The Activity Result API requires registration before the activity is started, so this
        // cannot be deferred to the click handler.
        mRealPeopleVerificationLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                // The verification screen reports success with result code 200
                if (result.getResultCode() != RealPeopleVerificationActivity.RESULT_CODE) {
                    return;
                }
                // Without data nothing is sent; if either extra is absent, getStringExtra returns
                // null and that null is passed on to the model unchanged.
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
    @BindClick({R.id.get_verify_code, R.id.btn_bind})
    protected void onClickListener(View v) {
        switch (v.getId()) {
            case R.id.btn_bind:
                bindPhone();
                break;
            case R.id.get_verify_code:
                showRealPeopleVerification();
                break;
            default:
        }
    }

    private void showRealPeopleVerification() {
        // Only the launch is gated on connectivity; the send request made after verification
        // returns is not checked again.
        if (!NetworkUtils.isConnected()) {
            showToast("请检查网络");
            return;
        }
        mRealPeopleVerificationLauncher.launch(new Intent(this, RealPeopleVerificationActivity.class));
    }

    /**
     * Fields are validated in order, so with both empty only the phone toast appears; input is
     * taken as typed, with no trimming or format check, before reaching the model.
     */
    private void bindPhone() {
        String phone = mViewBinding.etPhone.getText().toString();
        String code = mViewBinding.etCode.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            showToast(R.string.change_phone_toast_input_phone);
            return;
        }
        if (TextUtils.isEmpty(code)) {
            showToast(R.string.change_phone_toast_input_code);
            return;
        }
        mModel.bindPhone(phone, code);
    }

    private void getVerifyCode(String ticket, String randStr) {
        // The phone is read when the verification result arrives, not when the button was tapped,
        // so an edit made meanwhile changes the target number; an empty field drops the result
        // without any toast.
        String phone = mViewBinding.etPhone.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            return;
        }
        mModel.sendVerifyCode(phone, ticket, randStr);
    }


    @Override
    public void sendVerifySuccess() {
        showToast(R.string.change_phone_toast_send_success);
        // Hiding the get-code control while the countdown runs blocks another request until
        // onFinish restores it.
        mViewBinding.getVerifyCode.setVisibility(View.GONE);
        mViewBinding.btnResend.setVisibility(View.VISIBLE);
        sendVerifyDown();
    }

    @Override
    public void bindPhoneSuccess(LoginBean loginBean) {
        // The bean is serialized with the model's Gson and stored before finish, so the saved user
        // info is replaced before this screen closes.
        UserManager.getInstance().saveUserInfo(mModel.getGson().toJson(loginBean));
        finish();
    }

    private void sendVerifyDown() {
        // Cancelling any earlier timer keeps two countdowns from writing to the same button.
        if (mSendVerifyTimer != null) {
            mSendVerifyTimer.cancel();
            mSendVerifyTimer = null;
        }
        mSendVerifyTimer = new CountDownTimer(60 * 1000L, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, so 1 is added: 59,990 ms left shows 60 and 990 ms
                // shows 1, and the label never reads 0 before onFinish.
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
        // Cancelling the timer stops onTick and onFinish from touching the binding after the
        // activity is gone.
        mRealPeopleVerificationLauncher.unregister();
        if (mSendVerifyTimer != null) {
            mSendVerifyTimer.cancel();
            mSendVerifyTimer = null;
        }
    }
}
