/*
 * Shows whether the user's identity is verified for wallet security. initData sends request 141
 * through the presenter, and onRestart sends it again. The JSON reply is handled in onSuccess,
 * which fills in the real name and identity number and shows either the verified section or the
 * verify prompt. Tapping the certification row opens the phone-verification screen and passes it
 * an Intent for name certification.
 */
package cn.zenrinia.app.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.zenrinia.app.R;
import cn.zenrinia.app.model.MyModel;
import cn.zenrinia.commonframe.BaseActivity;
import cn.zenrinia.utils.ClickUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 描述:钱包安全设置页面
 */
public class WalletSafetySetActivity extends BaseActivity<MyModel> {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.toCertification)
    LinearLayout toCertification;
    @BindView(R.id.verifiedLayout)
    LinearLayout verifiedLayout;
    @BindView(R.id.verifyLayout)
    LinearLayout verifyLayout;
    @BindView(R.id.realName)
    TextView realName;
    @BindView(R.id.identityNo)
    TextView identityNo;

    @Override
    protected MyModel setModel() {
        return new MyModel();
    }

    @Override
    protected void initView() {
        super.initView();
        title.setText("钱包安全设置");
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // onRestart runs when the activity returns to the foreground after being stopped, such as
        // when the certification screens close, so the request runs again to show the updated
        // state.
        initData();
    }

    @Override
    protected void initData() {
        super.initData();
        // Type 141 is the key that onSuccess switches on to parse this reply.
        mPresenter.getData(141, 0);
    }

    @Override
    protected void initListener() {
        super.initListener();
        back.setOnClickListener(v -> {
            finish();
        });
        ClickUtil.click(toCertification, new ClickUtil.OnClick() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(WalletSafetySetActivity.this, PhoneVerifyActivity.class);
                // The name-certification Intent is passed as the "intent" extra to the
                // phone-verification screen, along with a "type" tag.
                intent.putExtra("intent", new Intent(WalletSafetySetActivity.this, NameCertificationActivity.class));
                intent.putExtra("type", "IDENTITY_CERTIFICATION");
                startActivity(intent);
            }
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_wallet_safety_set;
    }

    @Override
    public void onSuccess(int type, int what, Object o) {
        switch (type) {
            case 141: {
                try {
                    // The reply's toString() is parsed as JSON and its "data" object is read.
                    // Malformed text raises JSONException, which is only logged, so the views keep
                    // their previous content.
                    JSONObject resultObject = new JSONObject(o.toString()).optJSONObject("data");
                    String nameStr = resultObject.optString("realName");
                    String identityStr = resultObject.optString("identityNo");
                    // optBoolean returns false when "flag" is missing, so a reply without it shows
                    // the unverified prompt.
                    boolean flag = resultObject.optBoolean("flag");
                    realName.setText(nameStr);
                    identityNo.setText(identityStr);
                    // The two sections are always set to opposite states: flag true shows
                    // verifiedLayout and hides verifyLayout, and false does the reverse, so
                    // exactly one is visible after each reply.
                    verifiedLayout.setVisibility(flag ? View.VISIBLE : View.GONE);
                    verifyLayout.setVisibility(flag ? View.GONE : View.VISIBLE);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }
    }
}
