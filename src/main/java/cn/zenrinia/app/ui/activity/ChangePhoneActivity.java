/*
 * Starts a phone number change. It sends a verification code to the number passed in the intent,
 * then submits the code the user types, and after that succeeds it opens BindPhoneActivity for a
 * result. Request 18 sends the code, and its success disables the send button and runs a 60-second
 * countdown on it. Request 99 submits the code. A result code of 200 from the bind screen closes
 * this one, and the countdown subscription is kept so onDestroy can dispose it.
 */
package cn.zenrinia.app.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.zenrinia.app.R;
import cn.zenrinia.app.model.MyModel;
import cn.zenrinia.commonframe.BaseActivity;
import cn.zenrinia.utils.ClickUtil;

import com.growingio.android.sdk.autoburry.VdsAgent;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class ChangePhoneActivity extends BaseActivity<MyModel> {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.phoneTv)
    TextView phoneTv;
    @BindView(R.id.sendVerify)
    TextView sendVerify;
    @BindView(R.id.inputVerify)
    EditText inputVerify;
    @BindView(R.id.verification)
    TextView verification;

    private String phone;

    /**
     * Starting value of the countdown. The seconds shown are count minus the current tick.
     */
    private long count = 60;
    /**
     * Held so onDestroy can stop the timer.
     */
    private Disposable subscribe;

    @Override
    protected int getLayout() {
        return R.layout.activity_change_phone;
    }

    @Override
    protected MyModel setModel() {
        return new MyModel();
    }

    @Override
    protected void initView() {
        super.initView();
        title.setText("更换手机号");
        phone = getIntent().getStringExtra("phone");
        phoneTv.setText(phone);
    }

    @Override
    protected void initListener() {
        super.initListener();
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                finish();
            }
        });
        ClickUtil.click(sendVerify, new ClickUtil.OnClick() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // No request is sent without a number from the intent.
                if (TextUtils.isEmpty(phone)) return;
                mPresenter.getData(18, 0, phone);
            }
        });
        ClickUtil.click(verification, new ClickUtil.OnClick() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                String vCode = getEditContent(inputVerify);
                if (TextUtils.isEmpty(vCode)){
                    showToast("请输入验证码");
                    return;
                }
                mPresenter.getData(99, 0, vCode);
            }
        });
    }

    @Override
    public void onSuccess(int requestType, int code, Object data) {
        switch (requestType){
            case 18:
                showToast("发送成功");
                // Stays disabled until the countdown's last tick re-enables it.
                sendVerify.setEnabled(false);
                downCount();
                break;
            case 99:
                startActivityForResult(new Intent(this, BindPhoneActivity.class),100);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a 200 result for request 100 closes this screen. Leaving the bind screen any other
        // way returns here.
        if (requestCode == 100 && resultCode == 200){
            finish();
        }
    }

    public void downCount(){
        // intervalRange emits 1 to 60, the first at once and then one per second, off the main
        // thread, so the label updates are posted to the UI thread. With count 60 the label counts
        // down from 59s to 1s, and tick 60 restores the label and re-enables the button.
        subscribe = Observable.intervalRange(1, 60, 0, 1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(final Long aLong) throws Exception {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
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
        //解除订阅
        if (subscribe != null) {
            subscribe.dispose();
        }
    }
}
