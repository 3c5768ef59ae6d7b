/*
 * Edits the user's self-introduction. The text passed in under CONTENT fills the field, and a hint
 * and a length counter follow every edit. The finish button sends the trimmed text to the model.
 * When the model calls submitResp, the text goes back to the caller under the same "content" key
 * with result code 200.
 */
package cn.zenrinia.app.module.my.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import cn.zenrinia.app.R;
import cn.zenrinia.app.base.BaseActivity;
import cn.zenrinia.app.base.BindClick;
import cn.zenrinia.app.databinding.ActivityEditIntroductionBinding;
import cn.zenrinia.app.listener.BaseTextWatcher;
import cn.zenrinia.app.module.my.model.EditIntroductionModel;
import cn.zenrinia.app.module.my.view.EditIntroductionView;

import com.google.gson.JsonObject;
import com.growingio.android.sdk.autoburry.VdsAgent;

/**
 * desc   : 修改自我介绍页面
 */
public class EditIntroductionActivity extends BaseActivity<ActivityEditIntroductionBinding, EditIntroductionModel>
        implements EditIntroductionView, BaseTextWatcher {

    public static final String CONTENT = "content";

    @Override
    protected EditIntroductionModel createModel() {
        return new EditIntroductionModel(this);
    }

    @Override
    protected void initView() {
        String content = getIntent().getStringExtra(CONTENT);
        // The watcher is attached before setText, so the initial content also updates the hint and
        // the counter.
        mViewBinding.etContent.addTextChangedListener(this);
        if (!TextUtils.isEmpty(content)) {
            mViewBinding.etContent.setText(content);
        }
    }

    @Override
    protected void initData() {

    }

    @BindClick(R.id.btn_finish)
    @Override
    protected void onClickListener(View v) {
        if (v.getId() == R.id.btn_finish) {
            String s = mViewBinding.etContent.getText().toString().trim();
            // The text is trimmed, so leading and trailing spaces are never submitted.
            mModel.submitIntroduction(s);
        }
    }

    @Override
    public void onTextChanged() {
        String s = mViewBinding.etContent.getText().toString().trim();
        // The hint shows only while the trimmed text is empty. For example, "  hi " hides the hint
        // and sets the counter to "2/40".
        int visibility = TextUtils.isEmpty(s) ? View.VISIBLE : View.GONE;
        mViewBinding.tvHint.setVisibility(visibility);
        VdsAgent.onSetViewVisibility(mViewBinding.tvHint, visibility);
        mViewBinding.tvLength.setText(s.length() + "/40");
    }

    @Override
    public void submitResp(JsonObject jsonObject, String introduction) {
        Intent intent = new Intent();
        intent.putExtra("content", introduction);
        setResult(200, intent);
        finish();
    }

}
