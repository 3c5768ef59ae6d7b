/*
 * Screen for changing the account's phone number: the user requests a verification code, then
 * submits the code and the phone. Sending the code (request 18) disables the send button and
 * starts a once-per-second RxJava countdown that updates the button's label and re-enables it at
 * the end. Submitting (request 100) returns a LoginBean. Its data, with the phone replaced by the
 * entered number, becomes FrameApplication.logonInfo and is persisted under "login_info". The
 * countdown subscription is kept in a field so onDestroy can dispose it.
 */
package cn.zenrinia.app.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.zenrinia.app.R;
import cn.zenrinia.app.model.MyModel;
import cn.zenrinia.beanlibrary.LoginBean;
import cn.zenrinia.commonframe.BaseActivity;
import cn.zenrinia.commonframe.FrameApplication;
import cn.zenrinia.utils.ClickUtil;
import cn.zenrinia.utils.SharedPreferenceUtils;

import com.growingio.android.sdk.autoburry.VdsAgent;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class BindPhoneActivity extends BaseActivity<MyModel> {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.inputPhone)
    EditText inputPhone;
    @BindView(R.id.inputVerify)
    EditText inputVerify;
    @BindView(R.id.sendVerify)
    TextView sendVerify;
    @BindView(R.id.bind)
    TextView bind;

    /**
     * Countdown length in seconds. The ticker emits 1 through count, so the label shows count-1
     * down to 1, and the last tick restores the button.
     */
    private long count=60;
    /**
     * Holds the running countdown so that onDestroy can dispose it.
     */
    private Disposable subscribe;

    @Override
    protected MyModel setModel() {
        return new MyModel();
    }

    @Override
    protected void initView() {
        super.initView();
        title.setText("更换手机号");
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
        ClickUtil.click(sendVerify, new ClickUtil.OnClick() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                String phone = getEditContent(inputPhone);
                if (TextUtils.isEmpty(phone)){
                    showToast("请输入手机号");
                    return;
                }
                // Only the phone number is sent; the code field is not consulted here.
                mPresenter.getData(18,0,phone);
            }
        });
        ClickUtil.click(bind, new ClickUtil.OnClick() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                String phone = getEditContent(inputPhone);
                String verify = getEditContent(inputVerify);
                // The phone is checked before the code, so if both are empty the user sees the
                // phone prompt first.
                if (TextUtils.isEmpty(phone)){
                    showToast("请输入手机号");
                    return;
                }
                if (TextUtils.isEmpty(verify)){
                    showToast("请输入验证码");
                    return;
                }
                // The verification code goes first and the phone second in the argument order.
                mPresenter.getData(100,0,verify,phone);
            }
        });
    }

    @Override
    public void onSuccess(int whichApi, int whichPresenter, Object result) {
        switch (whichApi){
            case 18:
                showToast("发送成功");
                // The button is disabled before the countdown starts, so repeated taps cannot
                // request another code while it runs; downCount re-enables it on its final tick.
                sendVerify.setEnabled(false);
                downCount();
                break;
            case 100:
                LoginBean bean = (LoginBean) result;
                // A non-200 code still arrives through onSuccess, so the server's message is shown
                // and the screen stays open.
                if (bean.getCode()== 200) {
                    LoginBean.DataBean data = bean.getData();
                    // The number currently in the input field is written into the returned user
                    // info before it is stored, so the saved login carries the new phone.
                    data.getUserInfo().setPhone(getEditContent(inputPhone));
                    FrameApplication.logonInfo = data;
                    SharedPreferenceUtils.putObject(BindPhoneActivity.this, "login_info", data);
                    // Result code 200 tells the calling screen that the phone was changed.
                    setResult(200);
                    finish();
                } else {
                    showToast(bean.getMessage());
                }
                break;
        }
    }

    public void downCount() {
        // Emits 1 to count at one-second steps, with no initial delay; with count 60 the ticks are
        // 1 through 60.
        subscribe = Observable.intervalRange(1, count, 0, 1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // intervalRange emits on RxJava's computation scheduler by default, so the
                        // view updates are posted to the UI thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // For example, tick 1 shows "59s后重新发送". Tick 60 gives 0, which
                                // restores the original label and enables the button.
                                if (count - aLong > 0) {
                                    sendVerify.setText((count - aLong) + "s后重新发送");
                                } else {
                                    sendVerify.setText("获取验证码");
                                    sendVerify.setEnabled(true);
                                }
                            }
                        });
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The field is null if no code was ever sent. Disposing stops ticks that would otherwise
        // touch views after the activity is gone.
        if (subscribe != null) {
            subscribe.dispose();
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_bind_phone;
    }
}
