/*
 * Feedback form: a live counter tracks the feedback field's length, and the commit button checks
 * the text before sending it, with an optional contact, as request type 102. Any onSuccess with
 * type 102 shows a toast and closes the screen.
 */
package cn.zenrinia.app.ui.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.zenrinia.app.R;
import cn.zenrinia.app.model.MyModel;
import cn.zenrinia.commonframe.BaseActivity;
import cn.zenrinia.utils.ClickUtil;

import java.util.HashMap;
import java.util.Map;

public class IssueFeedbackActivity extends BaseActivity<MyModel> {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.feedback)
    EditText feedback;
    @BindView(R.id.contact)
    EditText contact;
    @BindView(R.id.inputLength)
    TextView inputLength;
    @BindView(R.id.commit)
    TextView commit;

    @Override
    protected MyModel setModel() {
        return new MyModel();
    }

    @Override
    protected void initView() {
        super.initView();
        title.setText("问题反馈");
    }

    @Override
    protected void initListener() {
        super.initListener();
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Each change rewrites the counter as the current length over 500, using getEditLength.
        // The limit of 500 only appears in this label.
        feedback.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int length = getEditLength(feedback);
                inputLength.setText(length + "/500");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        ClickUtil.click(commit, new ClickUtil.OnClick() {
            @Override
            public void onClick(View v) {
                // An empty value is rejected first. Then fewer than 10 characters are rejected, so
                // 9 characters fail and 10 pass.
                String feedContent = getEditContent(feedback);
                if (TextUtils.isEmpty(feedContent)) {
                    showToast("请输入反馈内容");
                    return;
                }
                if (feedContent.length() < 10) {
                    showToast("详细建议需要超过10个字哦");
                    return;
                }
                // The contact key is added only when that field is non-empty, so an empty contact
                // field is left out of the request.
                Map<String, String> params = new HashMap<>();
                params.put("question", feedContent);
                String contactContent = getEditContent(contact);
                if (!TextUtils.isEmpty(contactContent)) {
                    params.put("contact", contactContent);
                }
                mPresenter.getData(102, 0, params);
            }
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_issue_feedback;
    }


    @Override
    public void onSuccess(int type, int flag, Object obj) {
        // Only type 102 is handled; other reply types are ignored.
        if (type == 102) {
            showToast("反馈成功");
            finish();
        }

    }
}
