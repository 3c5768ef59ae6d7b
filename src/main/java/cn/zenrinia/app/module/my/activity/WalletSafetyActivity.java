/*
 * Shows the user's real-name verification state and lets an unverified user start ID binding after
 * agreeing to the protocol. The model fetches identity info on first load and on every restart and
 * returns it to setIdentityInfo, which switches between the verified and verify blocks. The
 * protocol button asks the model for content, and go2ProtocolPage opens the resulting URL.
 */
package cn.zenrinia.app.module.my.activity;

import android.content.Intent;
import android.view.View;

import cn.zenrinia.app.R;
import cn.zenrinia.app.base.BaseActivity;
import cn.zenrinia.app.base.BindClick;
import cn.zenrinia.app.databinding.ActivityWalletSafetyBinding;
import cn.zenrinia.app.module.my.model.WalletSafetyModel;
import cn.zenrinia.app.module.my.view.WalletSafetyView;
import cn.zenrinia.app.module.other.activity.WebActivity;

import com.google.gson.JsonObject;
import com.growingio.android.sdk.autoburry.VdsAgent;

import org.json.JSONObject;

public class WalletSafetyActivity extends
        BaseActivity<ActivityWalletSafetyBinding, WalletSafetyModel> implements WalletSafetyView {
    @Override
    protected WalletSafetyModel createModel() {
        return new WalletSafetyModel(this);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void onRestart() {
        // Refetching on restart updates the screen after returning from BindIdCardActivity.
        super.onRestart();
        mModel.getIdentityInfo();
    }

    @Override
    protected void initData() {
        mModel.getIdentityInfo();
    }

    @Override
    @BindClick({R.id.to_certification, R.id.btn_protocol})
    protected void onClickListener(View v) {
        switch (v.getId()) {
            case R.id.to_certification:
                go2BindIdCard();
                break;
            case R.id.btn_protocol:
                mModel.getProtocolContent();
                break;
        }
    }

    private void go2BindIdCard() {
        // Binding is blocked with a toast until the protocol checkbox is in the selected state.
        if (!mViewBinding.cbProtocol.isSelected()) {
            showToast("请阅读并同意协议");
            return;
        }
        startActivity(new Intent(this, BindIdCardActivity.class));
    }

    @Override
    public void setIdentityInfo(JsonObject body) {
        // The Gson object is reparsed into org.json through the model, so the opt getters apply: a
        // missing flag reads false and missing strings read empty.
        JSONObject jsonObject = mModel.getJSONObject(body.toString());
        boolean flag = jsonObject.optBoolean("flag");
        String realName = jsonObject.optString("realName");
        String identityNo = jsonObject.optString("identityNo");
        mViewBinding.realName.setText(realName);
        mViewBinding.identityNo.setText(identityNo);
        // When flag is true the verified block shows and the verify entry hides; the protocol row
        // becomes INVISIBLE, so it keeps its space in the layout.
        mViewBinding.llVerified.setVisibility(flag ? View.VISIBLE : View.GONE);
        VdsAgent.onSetViewVisibility(mViewBinding.llVerified, flag ? View.VISIBLE : View.GONE);
        mViewBinding.llVerify.setVisibility(flag ? View.GONE : View.VISIBLE);
        VdsAgent.onSetViewVisibility(mViewBinding.llVerify, flag ? View.GONE : View.VISIBLE);
        mViewBinding.llProtocol.setVisibility(flag ? View.INVISIBLE : View.VISIBLE);
        VdsAgent.onSetViewVisibility(mViewBinding.llProtocol, flag ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public void go2ProtocolPage(String url) {
        // Opens the URL supplied after getProtocolContent in a WebActivity titled 协议.
        WebActivity.start(this, "协议", url, WebActivity.TYPE_LABEL);
    }
}
