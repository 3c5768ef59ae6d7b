/*
 * Lets the user withdraw consent to the privacy agreement from a confirmation popup. A logged-in
 * user is first logged out through the model, which then calls logoutSuccess. A logged-out user
 * goes straight to revokePrivacyAndRestart. Both paths clear the stored agreement flag and
 * relaunch SplashActivity in a fresh task.
 */
package cn.zenrinia.app.module.my.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;

import cn.zenrinia.app.R;
import cn.zenrinia.app.base.BaseActivity;
import cn.zenrinia.app.databinding.ActivityPrivacySettingBinding;
import cn.zenrinia.app.module.my.model.PrivacySettingModel;
import cn.zenrinia.app.module.my.view.PrivacySettingView;
import cn.zenrinia.app.module.other.activity.SplashActivity;
import cn.zenrinia.app.popup.ConfirmPopup;
import cn.zenrinia.app.util.LoginUtil;

import com.blankj.utilcode.util.SPUtils;

@SuppressLint("NonConstantResourceId")
public class PrivacySettingActivity extends BaseActivity<ActivityPrivacySettingBinding, PrivacySettingModel>
        implements PrivacySettingView {

    @Override
    protected PrivacySettingModel createModel() {
        return new PrivacySettingModel(this);
    }

    @Override
    protected void initView() {
        //撤回隐私协议
        mViewBinding.btnRevokePrivacy.setOnClickListener(v -> showRevokeDialog());
    }

    @Override
    protected void initData() {

    }

    /**
     * 撤回隐私协议弹窗
     */
    private void showRevokeDialog() {
        ConfirmPopup.Builder builder = new ConfirmPopup.Builder(this)
                .setTitle(R.string.privacy_setting_dialog_revoke_title)
                .setContent(R.string.privacy_setting_dialog_revoke_content)
                .setConfirmBtnText(R.string.privacy_setting_dialog_revoke_confirm)
                .setCancelBtnText(R.string.popup_tv_cancel)
                .setConfirmListener(popupView -> {
                    popupView.dismiss();
                    // When logged in, the restart waits for the model's logoutSuccess callback
                    // instead of running immediately.
                    if (!LoginUtil.isLogout()) {//当前是登录状态
                        mModel.logout();
                    } else {//当前是退出状态
                        revokePrivacyAndRestart();
                    }
                });
        builder.build().show();
    }

    private void revokePrivacyAndRestart() {
        // The third argument true makes SPUtils commit synchronously, so the false flag is stored
        // before the task is cleared.
        SPUtils.getInstance().put("isAgreedPrivacy", false, true);
        Intent intent = new Intent(this, SplashActivity.class);
        // NEW_TASK together with CLEAR_TASK drops every activity in the current task, so the app
        // starts again from the splash screen with nothing beneath it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    @Override
    protected void onClickListener(View view) {

    }

    @Override
    public void logoutSuccess() {
        revokePrivacyAndRestart();
    }
}
