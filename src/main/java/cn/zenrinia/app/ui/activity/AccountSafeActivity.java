/*
 * Shows the account and security screen. initView puts the logged-in user's phone number under the
 * title. The listeners route to the change-phone screen or, for account cancellation, to phone
 * verification first. The phone text passed on is read back from the view, so it is whatever
 * initView displayed.
 */
package cn.zenrinia.app.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.zenrinia.app.BaseApplication;
import cn.zenrinia.app.R;
import cn.zenrinia.app.model.MyModel;
import cn.zenrinia.commonframe.BaseActivity;
import cn.zenrinia.utils.ClickUtil;

import com.growingio.android.sdk.autoburry.VdsAgent;

public class AccountSafeActivity extends BaseActivity<MyModel> {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.changePhone)
    View changePhone;
    @BindView(R.id.unAccount)
    View unAccount;
    @BindView(R.id.phoneNumber)
    TextView phoneNumber;

    @Override
    protected MyModel setModel() {
        return new MyModel();
    }

    @Override
    protected void initView() {
        super.initView();
        title.setText("账号与安全");
        // Without user info the phone view keeps its layout text, and that text is what gets
        // passed to ChangePhoneActivity.
        if (BaseApplication.logonInfo.getUserInfo() != null) {
            phoneNumber.setText(BaseApplication.logonInfo.getUserInfo().getPhone());
        }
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
        ClickUtil.click(changePhone, new ClickUtil.OnClick() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                Intent intent = new Intent(AccountSafeActivity.this, ChangePhoneActivity.class);
                // Passes the displayed text as a CharSequence extra instead of reading user info
                // again.
                intent.putExtra("phone",phoneNumber.getText());
                startActivity(intent);
            }
        });
        ClickUtil.click(unAccount, v -> {
            // Cancellation goes through PhoneVerifyActivity with type CANCEL_ACCOUNT. The
            // AccountUnregisterActivity Intent rides along as the "intent" extra, so the
            // verification screen is handed its next destination.
            Intent intent = new Intent(AccountSafeActivity.this, PhoneVerifyActivity.class);
            intent.putExtra("type", "CANCEL_ACCOUNT");
            intent.putExtra("intent", new Intent(AccountSafeActivity.this, AccountUnregisterActivity.class));
            startActivity(intent);
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_account_safe;
    }

    @Override
    public void onSuccess(int requestCode, int id, Object info) {

    }

}
