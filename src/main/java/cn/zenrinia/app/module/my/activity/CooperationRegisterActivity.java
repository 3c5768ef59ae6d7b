/*
 * Form for registering interest in one cooperation option, received as a Serializable extra from
 * CooperationActivity. It shows the option's title and comment, requires a non-blank name and
 * phone, and passes the option id, name, phone and business text to the model. registerSuccess
 * shows a toast and closes the screen.
 */
package cn.zenrinia.app.module.my.activity;

import android.text.TextUtils;
import android.view.View;

import cn.zenrinia.app.R;
import cn.zenrinia.app.base.BaseActivity;
import cn.zenrinia.app.base.BindClick;
import cn.zenrinia.app.databinding.ActivityCooperationRegisterBinding;
import cn.zenrinia.app.module.my.bean.CooperationBean;
import cn.zenrinia.app.module.my.model.CooperationRegisterModel;
import cn.zenrinia.app.module.my.view.CooperationRegisterView;

public class CooperationRegisterActivity extends BaseActivity<ActivityCooperationRegisterBinding, CooperationRegisterModel>
        implements CooperationRegisterView {

    /**
     * Extra key shared with CooperationActivity, which puts the tapped CooperationBean under it.
     */
    public static final String COOPERATION_DATA = "cooperation_data";
    private CooperationBean mData;

    @Override
    protected CooperationRegisterModel createModel() {
        return new CooperationRegisterModel(this);
    }

    @Override
    protected void initView() {
        mData = (CooperationBean) getIntent().getSerializableExtra(COOPERATION_DATA);
        if (mData != null) {
            mViewBinding.topTitle.setText(mData.getTitle());
            mViewBinding.comment.setText(mData.getComment());
        }
    }

    @Override
    protected void initData() {
    }

    @BindClick(R.id.btn_submit)
    @Override
    protected void onClickListener(View v) {
        switch (v.getId()) {
            case R.id.btn_submit:
                submit();
                break;
        }
    }

    private void submit() {
        // Without the bean there is no id to register against, so the tap does nothing and shows
        // no message.
        if (mData == null) {
            return;
        }
        // Input is trimmed before the emptiness check, so a name of only spaces is rejected.
        String name = mViewBinding.etName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            showToast(R.string.cooperation_register_toast_input_name);
            return;
        }
        String phone = mViewBinding.etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            showToast(R.string.cooperation_register_toast_input_phone);
            return;
        }
        // The business field is optional and is sent even when empty.
        String business = mViewBinding.etBusiness.getText().toString().trim();
        mModel.submit(mData.getId(), name, phone, business);
    }

    @Override
    public void registerSuccess() {
        showToast(R.string.cooperation_register_toast_submit_success);
        finish();
    }
}
