/*
 * Partnership registration form: it shows a heading and description passed in by the caller,
 * checks that name and phone are filled, and sends the entries with the caller's id as request
 * type 98. When a type 98 result arrives it shows a success toast and closes. The "id", "title"
 * and "comment" intent extras must be supplied by whoever starts this screen.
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
import cn.zenrinia.commonframe.BaseActivity;
import cn.zenrinia.utils.ClickUtil;

import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.HashMap;

public class CooperationRegisterActivity extends BaseActivity<MyModel> {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.topTitle)
    TextView topTitle;
    @BindView(R.id.commit)
    TextView commit;
    @BindView(R.id.name)
    EditText name;
    @BindView(R.id.phone)
    EditText phone;
    @BindView(R.id.business)
    EditText business;
    @BindView(R.id.comment)
    TextView comment;


    /**
     * Read from the "id" extra in initView and sent as merchantsId. If the extra is absent it
     * stays null and is still put in the map.
     */
    private String id;


    @Override
    protected int getLayout() {
        return R.layout.activity_cooperation_register;
    }

    @Override
    protected MyModel setModel() {
        return new MyModel();
    }


    @Override
    protected void initView() {
        super.initView();
        title.setText("分毫招商登记");
        // Draws the heading text bold through its Paint rather than through a typeface.
        topTitle.getPaint().setFakeBoldText(true);
        id = getIntent().getStringExtra("id");
        String topTitleStr = getIntent().getStringExtra("title");
        String commentStr = getIntent().getStringExtra("comment");
        topTitle.setText(topTitleStr);
        comment.setText(commentStr);
    }


    @Override
    protected void initListener() {
        super.initListener();
        //返回键
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this,v);
                finish();
            }
        });
        ClickUtil.click(commit, new ClickUtil.OnClick() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this,v);
                // Name is checked before phone, so only one toast shows per tap. Only emptiness is
                // tested, not the phone's format.
                if (getEditLength(name) == 0) {
                    showToast("请输入您的姓名");
                } else if (getEditLength(phone) == 0) {
                    showToast("请输入您的手机号");
                } else {
                    // Keys here are the request field names passed to the presenter.
                    HashMap<String, String> map = new HashMap<>();
                    map.put("merchantsId", id);
                    map.put("phone", getEditContent(phone));
                    map.put("realName", getEditContent(name));
                    String businessStr = getEditContent(business);
                    // The business field is optional: an empty entry is left out of the map
                    // entirely instead of being sent as an empty value.
                    if (!TextUtils.isEmpty(businessStr)) {
                        map.put("business", businessStr);
                    }
                    // Type 98 ties this request to the branch in onSuccess.
                    mPresenter.getData(98, 0, map);
                }
            }
        });
    }

    @Override
    public void onSuccess(int type, int page, Object bean) {
        // Other result types are ignored, so the screen stays open after them.
        if (type == 98) {
            showToast("提交成功");
            finish();
        }
    }

}
