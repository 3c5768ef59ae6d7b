/*
 * Lets the user edit an order remark, with an optional starting value passed in the REMARK extra.
 * Confirm returns the text to the caller under the same key with result code 200. A counter under
 * the field tracks the typed length.
 */
package cn.zenrinia.app.module.other.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import cn.zenrinia.app.R;
import cn.zenrinia.app.base.BaseActivity;
import cn.zenrinia.app.base.BindClick;
import cn.zenrinia.app.databinding.ActivityRemarkBinding;
import cn.zenrinia.app.listener.BaseTextWatcher;
import cn.zenrinia.app.module.other.model.RemarkModel;
import cn.zenrinia.app.module.other.view.RemarkView;

/**
 * 备注页面
 */
public class RemarkActivity extends BaseActivity<ActivityRemarkBinding, RemarkModel> implements RemarkView,
        BaseTextWatcher {
    public static final String REMARK = "remark";

    @Override
    protected RemarkModel createModel() {
        return new RemarkModel(this);
    }

    @Override
    protected void initView() {
        String remark = getIntent().getStringExtra(REMARK);
        if (!TextUtils.isEmpty(remark)) {
            mViewBinding.etRemark.setText(remark);
        }
        // The listener is registered after the prefill, so only later edits update the counter.
        mViewBinding.etRemark.addTextChangedListener(this);
    }

    @Override
    protected void initData() {

    }

    @BindClick({R.id.btn_confirm})
    @Override
    protected void onClickListener(View v) {
        if (v.getId() == R.id.btn_confirm) {
            String remark = mViewBinding.etRemark.getText().toString();
            Intent data = new Intent();
            data.putExtra(REMARK, remark);
            // The result code is the literal 200, so the caller must compare against 200 rather
            // than RESULT_OK.
            setResult(200, data);
            finish();
        }
    }

    @Override
    public void onTextChanged() {
        String remark = mViewBinding.etRemark.getText().toString();
        // For example, 12 typed characters show "12/50". The counter displays the length only.
        mViewBinding.contentLength.setText(remark.length() + "/50");
    }
}
