/*
 * Checks the signed-in user's phone number with a verification code before going on to a screen
 * passed in as an Intent. On start it sends request 145 with the user's phone and type, and its
 * success starts a 60-second countdown while the send button stays disabled. Next sends request
 * 146 with the entered code, and its success launches the forwarded Intent and closes this screen.
 * Send is enabled again by a failure callback or by the end of the countdown.
 */
package cn.zenrinia.app.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.zenrinia.app.BaseApplication;
import cn.zenrinia.app.R;
import cn.zenrinia.app.model.MyModel;
import cn.zenrinia.commonframe.BaseActivity;
import cn.zenrinia.utils.ClickUtil;

import com.growingio.android.sdk.autoburry.VdsAgent;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class PhoneVerifyActivity extends BaseActivity<MyModel> {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.next)
    TextView next;
    @BindView(R.id.countDown)
    TextView countDown;
    @BindView(R.id.phoneNum)
    TextView phoneNum;
    @BindView(R.id.editVerify)
    EditText editVerify;
    @BindView(R.id.sendVerify)
    LinearLayout sendVerify;

    /**
     * Countdown subscription. It is disposed when the count reaches zero and is also handed to the
     * presenter.
     */
    private Disposable downObservable;
    private String userPhone;
    private Intent intent;
    private String type;

    @Override
    protected MyModel setModel() {
        return new MyModel();
    }

    @Override
    protected void initView() {
        super.initView();
        title.setText("手机号验证");
        // Intent to start once verification succeeds. If it is absent, a successful request 146
        // leaves this screen open.
        intent = getIntent().getParcelableExtra("intent");
        type = getIntent().getStringExtra("type");
        // Stays disabled until a send fails or a countdown ends, so a code cannot be requested
        // again while one is pending.
        sendVerify.setEnabled(false);

        userPhone = BaseApplication.getUserInfo().getPhone();
        // The length check keeps substring(7) in range. For example, 12345678901 is shown as
        // 123****8901, while shorter or empty numbers leave the text unchanged.
        if (!TextUtils.isEmpty(userPhone) && userPhone.length() >= 11){
            // mask the middle four digits
            phoneNum.setText(userPhone.substring(0, 3) + "****" + userPhone.substring(7));
        }
    }

    @Override
    protected void initData() {
        super.initData();
        sendVerify();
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

        ClickUtil.click(next, new ClickUtil.OnClick() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                String content = getEditContent(editVerify);
                if (TextUtils.isEmpty(content)){
                    showToast("验证码不能为空");
                    return;
                }
                mPresenter.getData(146, 0, userPhone,type,content);
            }
        });

        ClickUtil.click(sendVerify, new ClickUtil.OnClick() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                sendVerify();
            }
        });
    }

    /**
     * Skips the request when the user has no phone number, which leaves send disabled.
     */
    public void sendVerify(){
        if (!TextUtils.isEmpty(userPhone)){
            mPresenter.getData(145, 0, userPhone,type);
        }
    }

    @Override
    public void onSuccess(int method, int action, Object response) {
        if (method == 145){
            countDown();
        }

        if (method == 146){
            if (intent != null){
                startActivity(intent);
                finish();
            }
        }
    }

    @Override
    public void onServiceFail(int method, String msg) {
        // Enables send again after a failed request so the user can retry; this and onFail apply
        // to requests 145 and 146 alike.
        sendVerify.setEnabled(true);
    }

    @Override
    public void onFail(int method, String e) {
        super.onFail(method, e);
        sendVerify.setEnabled(true);
    }

    private void countDown() {
        // intervalRange emits 1 through 60, the first after one second and then one each second.
        // The ticks arrive off the main thread, so the view updates are posted to it.
        downObservable = Observable.intervalRange(1, 60, 1, 1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(final Long aLong) throws Exception {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Tick n shows 60 − n seconds left: tick 1 shows 59S后. Tick 60
                                // gives 0, which enables send, clears the text and disposes the
                                // subscription.
                                int count = (int) (60 - aLong);
                                if (count <= 0) {
                                    sendVerify.setEnabled(true);
                                    if (downObservable != null) downObservable.dispose();
                                    countDown.setText("");
                                } else {
                                    countDown.setText(count + "S后");
                                    sendVerify.setEnabled(false);
                                }
                            }
                        });
                    }
                });
        mPresenter.addObserver(downObservable);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_phone_verify;
    }
}
