/*
 * Collects a feedback text and an optional contact, checks the text's length and sends both
 * through the model. A counter beside the text box updates as the user types. When the model
 * reports success, the screen shows a toast and closes.
 */
package cn.zenrinia.app.module.my.activity;

import android.text.TextUtils;
import android.view.View;

import cn.zenrinia.app.R;
import cn.zenrinia.app.base.BaseActivity;
import cn.zenrinia.app.base.BindClick;
import cn.zenrinia.app.databinding.ActivityIssueUploadBinding;
import cn.zenrinia.app.listener.BaseTextWatcher;
import cn.zenrinia.app.module.my.model.IssueUploadModel;
import cn.zenrinia.app.module.my.view.IssueUploadView;

public class IssueUploadActivity extends BaseActivity<ActivityIssueUploadBinding, IssueUploadModel> implements IssueUploadView, BaseTextWatcher {

    @Override
    protected IssueUploadModel createModel() {
        return new IssueUploadModel(this);
    }

    @Override
    protected void initView() {
        // The activity is its own watcher, so onTextChanged refreshes the counter on every edit.
        mViewBinding.etIssue.addTextChangedListener(this);
    }

    @BindClick(R.id.btn_submit)
    @Override
    protected void onClickListener(View view) {
        if (view.getId() == R.id.btn_submit) {
            submitIssue();
        }
    }

    private void submitIssue() {
        // The trimmed text is used both for the checks and for submission.
        String issueContent = mViewBinding.etIssue.getText().toString().trim();
        if (TextUtils.isEmpty(issueContent)) {
            showToast(R.string.issue_upload_toast_input_issue1);
            return;
        }
        // For example, text of 9 characters after trimming is rejected and text of 10 passes. No
        // upper limit is checked here; the 500 appears only in the counter.
        if (issueContent.length() < 10) {
            showToast(R.string.issue_upload_toast_input_issue2);
            return;
        }
        // The contact is sent untrimmed and may be empty.
        CharSequence charSequence = mViewBinding.etContactMethod.getText();
        mModel.submitIssue(issueContent, charSequence.toString());
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onTextChanged() {
        // Counts the trimmed text, so leading and trailing spaces do not add to the counter.
        int length = mViewBinding.etIssue.getText().toString().trim().length();
        mViewBinding.issueLength.setText(length + "/500");
    }

    @Override
    public void submitSuccess(Object obj) {
        showToast(R.string.issue_upload_toast_submit_success);
        finish();
    }
}
