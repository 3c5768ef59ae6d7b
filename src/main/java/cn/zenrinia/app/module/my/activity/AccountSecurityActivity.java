/*
 * Shows the user's phone number held in UserManager and routes to two flows. Changing the phone
 * goes through ChangePhoneVerifyActivity. Account cancellation goes through PhoneVerifyActivity,
 * with the CANCEL_ACCOUNT scene and an Intent for UnregisterAccountActivity.
 */
package cn.zenrinia.app.module.my.activity;

import android.content.Intent;
import android.view.View;

import cn.zenrinia.app.R;
import cn.zenrinia.app.base.BaseActivity;
import cn.zenrinia.app.base.BindClick;
import cn.zenrinia.app.databinding.ActivityAccountSecurityBinding;
import cn.zenrinia.app.manager.UserManager;
import cn.zenrinia.app.module.my.model.AccountSecurityModel;
import cn.zenrinia.app.module.my.view.AccountSecurityView;

public class AccountSecurityActivity extends BaseActivity<ActivityAccountSecurityBinding, AccountSecurityModel>
        implements AccountSecurityView {



    @Override
    protected AccountSecurityModel createModel() {
        return new AccountSecurityModel(this);
    }

    @Override
    protected void initView() {
        setPhone();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Re-read on restart so a number changed in a child screen appears when the user comes
        // back.
        setPhone();
    }

    private void setPhone() {
        mViewBinding.phoneNumber.setText(UserManager.getInstance().getUserInfo().getPhone());
    }

    @Override
    protected void initData() {
    }

    @Override
    @BindClick({R.id.ll_phone, R.id.ll_unregister})
    protected void onClickListener(View v) {
        switch (v.getId()) {
            case R.id.ll_phone:
                startActivity(ChangePhoneVerifyActivity.class);
                break;
            case R.id.ll_unregister:
                // The Intent is handed to PhoneVerifyActivity rather than started here.
                PhoneVerifyActivity.start(this, "CANCEL_ACCOUNT", new Intent(this, UnregisterAccountActivity.class));
                break;
        }
    }

}
