/*
 * Binds a real name and ID card number to the logged-in user, verified by an SMS code sent to the
 * phone stored in UserManager. Sending a code goes through the model, and on success
 * sendVerifySuccess starts a 60-second countdown that keeps the send button disabled. Submitting
 * checks the inputs locally, then shows a confirmation popup with the name and number. Only the
 * popup's submit button calls bindIdCard, and bindSuccess posts event 54 on the bus and closes the
 * screen.
 */
package cn.zenrinia.app.module.my.activity;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import cn.zenrinia.app.R;
import cn.zenrinia.app.base.BaseActivity;
import cn.zenrinia.app.base.BindClick;
import cn.zenrinia.app.databinding.ActivityBindIdCardBinding;
import cn.zenrinia.app.manager.UserManager;
import cn.zenrinia.app.module.my.model.BindIdCardModel;
import cn.zenrinia.app.module.my.view.BindIdCardView;
import cn.zenrinia.app.popup.CustomPopupBuilder;
import cn.zenrinia.app.util.BusUtil;
import cn.zenrinia.app.util.FontUtil;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lxj.xpopup.core.BasePopupView;

/**
 * @desc : 绑定身份证
 */
public class BindIdCardActivity extends BaseActivity<ActivityBindIdCardBinding, BindIdCardModel> implements BindIdCardView {

    /**
     * 是否是提现之后跳转过来进行实名认证
     */
    public static final String IS_EXTRACT_MONEY = "is_extract_money";

    private String mUserPhone;

    private CountDownTimer mSendVerifyTimer;

    private boolean isExtractMoney;

    @Override
    protected BindIdCardModel createModel() {
        return new BindIdCardModel(this);
    }

    @Override
    protected void initView() {
        isExtractMoney = getIntent().getBooleanExtra(IS_EXTRACT_MONEY, false);
        // The same phone number is used for both sendVerify and bindIdCard.
        mUserPhone = UserManager.getInstance().getUserInfo().getPhone();
        FontUtil.setRobotoTypeface(mViewBinding.countDown, false);
        // Hides characters at positions 3 to 6, so "12345678901" is shown as "123****8901". Phones
        // that are empty or shorter than 11 characters leave the view unchanged.
        if (!TextUtils.isEmpty(mUserPhone) && mUserPhone.length() >= 11) {
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < mUserPhone.length(); i++) {
                if (i >= 3 && i < 7) {
                    builder.append("*");
                } else {
                    builder.append(mUserPhone.charAt(i));
                }
            }
            mViewBinding.phoneNumber.setText(builder.toString());
        }
    }

    @Override
    protected void initData() {
    }

    @Override
    @BindClick({R.id.btn_submit, R.id.btn_send_verify})
    protected void onClickListener(View v) {
        int id = v.getId();
        if (id == R.id.btn_send_verify) {
            // Requests a code for the "IDENTITY_CERTIFICATION" purpose; the countdown starts only
            // when the model reports success.
            mModel.sendVerify("IDENTITY_CERTIFICATION", mUserPhone);
        } else if (id == R.id.btn_submit) {
            submit();
        }
    }

    private void submit() {
        // Checks run in order: code, then name, then card, then card format, and only the first
        // failure is shown.
        String verifyCode = mViewBinding.etVerify.getText().toString().trim();
        if (TextUtils.isEmpty(verifyCode)) {
            showToast("请输入验证码");
            return;
        }
        String name = mViewBinding.etName.getText().toString().trim();
        String card = mViewBinding.etCard.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            showToast("真实姓名不能为空");
            return;
        }
        if (TextUtils.isEmpty(card)) {
            showToast("身份证号不能为空");
            return;
        }
        // Accepts a card number that matches either the 18-character or the 15-character format.
        if (!RegexUtils.isIDCard18(card) && !RegexUtils.isIDCard15(card)) {
            showToast("身份证号格式有误");
            return;
        }
        new CustomPopupBuilder(this, R.layout.popup_bind_id_card)
                .setGravity(Gravity.CENTER)
                .setIsDestroyOnDismiss(true)
                .setMaxWidth(ScreenUtils.getScreenWidth() - getResources().getDimensionPixelOffset(R.dimen.dp_28) * 2)
                .build(new CustomPopupBuilder.OnBindView() {
            @Override
            public void onBind(BasePopupView popupView) {
                TextView nameView = popupView.findViewById(R.id.name);
                TextView cardView = popupView.findViewById(R.id.card);
                TextView backView = popupView.findViewById(R.id.back);
                TextView submitView = popupView.findViewById(R.id.submit);
                nameView.setText(getString(R.string.bind_card_tv_real_name) + "：" + name);
                cardView.setText(getString(R.string.bind_card_tv_card_number) + "：" + card);
                backView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        popupView.dismiss();
                    }
                });
                submitView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        // Sends the values captured when submit was pressed; later edits to the
                        // fields are not read.
                        mModel.bindIdCard(verifyCode, mUserPhone, name, card);
                        popupView.dismiss();
                    }
                });
            }
        }).show();
    }

    @Override
    public void bindSuccess() {
        BusUtil.post(54);
        finish();
    }

    @Override
    public void sendVerifySuccess() {
        mViewBinding.countDown.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(mViewBinding.countDown, View.VISIBLE);
        sendVerifyDown();
    }

    private void sendVerifyDown() {
        // Cancels any running timer first, so a second send never leaves two timers updating the
        // same views.
        if (mSendVerifyTimer != null) {
            mSendVerifyTimer.cancel();
            mSendVerifyTimer = null;
        }
        mViewBinding.btnSendVerify.setEnabled(false);
        mViewBinding.tvSendVerify.setText(R.string.bind_card_btn_resend_verify);
        // Runs for 60 seconds with a tick every second; the button is enabled again only in
        // onFinish.
        mSendVerifyTimer = new CountDownTimer(60000L, 1000) {
            public void onTick(long millisUntilFinished) {
                // Adding one rounds the display up: 59400 ms left shows 60, and 400 ms left shows
                // 1, so 0 is never shown.
                long time = millisUntilFinished / 1000 + 1;
                mViewBinding.countDown.setText(getString(R.string.bind_card_tv_count_down, time));
            }

            public void onFinish() {
                mViewBinding.countDown.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(mViewBinding.countDown, View.GONE);
                mViewBinding.btnSendVerify.setEnabled(true);
                mViewBinding.tvSendVerify.setText(R.string.bind_card_btn_send_verify);
            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the timer so no tick or finish callback touches the views after the activity is
        // destroyed.
        if (mSendVerifyTimer != null) {
            mSendVerifyTimer.cancel();
            mSendVerifyTimer = null;
        }
    }
}
