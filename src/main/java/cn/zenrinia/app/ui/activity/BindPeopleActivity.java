/*
 * Screen where the user enters a referrer name and submits it, then either closes or shows a
 * follow-up popup before closing. Clicks go through ClickUtil and report to the VdsAgent hook.
 * Requests go through mPresenter.getData with a numeric code, and results come back to onSuccess
 * keyed by the same code. The commit click sends 174, its success triggers 208, and that result
 * feeds showPopup, which decides whether and where to navigate before finishing.
 */
package cn.zenrinia.app.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.zenrinia.app.R;
import cn.zenrinia.app.dialog.CommonPopupDialog;
import cn.zenrinia.app.model.MyModel;
import cn.zenrinia.app.util.GIoUtil;
import cn.zenrinia.app.util.PagePathUtil;
import cn.zenrinia.app.data.CommonPopupBean;
import cn.zenrinia.commonframe.BaseActivity;
import cn.zenrinia.utils.ClickUtil;

import com.growingio.android.sdk.autoburry.VdsAgent;

public class BindPeopleActivity extends BaseActivity<MyModel> {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.edit)
    EditText edit;
    @BindView(R.id.commitBtn)
    TextView commitBtn;

    @Override
    protected MyModel setModel() {
        return new MyModel();
    }

    @Override
    protected void initView() {
        super.initView();
        title.setText("绑定推荐人");
    }

    @Override
    protected void initListener() {
        super.initListener();
        ClickUtil.click(back, new ClickUtil.OnClick() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
            }
        });
        ClickUtil.click(commitBtn, new ClickUtil.OnClick() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Trimmed so that input of only spaces counts as empty and is rejected with a
                // toast before any request is made.
                String invite = edit.getText().toString().trim();
                if (TextUtils.isEmpty(invite)) {
                    showToast("请输入推荐人名称");
                    return;
                }
                // The trimmed name is the only argument, and the result arrives later in onSuccess
                // under case 174.
                mPresenter.getData(174, 0, invite);
            }
        });
    }

    @Override
    public void onSuccess(int whichApi, int whichPresenter, Object result) {
        // Codes other than 174 and 208 are ignored.
        switch (whichApi) {
            case 174:
                showToast("绑定成功");
                // After binding succeeds, a popup configuration is requested with the key
                // "bindInvite". The activity stays open until that result is handled.
                mPresenter.getData(208,0,"bindInvite");
                break;
            case 208:
                // The cast assumes the presenter delivers a CommonPopupBean, or null, for this
                // code.
                showPopup((CommonPopupBean)result);
                break;
        }
    }

    private void showPopup(CommonPopupBean bean){
        // With no bean or an empty id there is nothing to show, so the screen simply closes. For
        // example, a bean whose id is "" finishes the activity immediately.
        if (bean==null||TextUtils.isEmpty(bean.getId())){
            finish();
            return;
        }
        CommonPopupDialog dialog = new CommonPopupDialog(this, bean.getContent());
        // Outside taps and the back key are both disabled, so the popup can only be left through
        // its close or content callbacks.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.setOnCloseListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                dialog.dismiss();
                finish();
            }
        });
        dialog.setOnContentListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Type 0 makes the content inert: the click returns without dismissing, so the
                // popup stays up. Type 1 opens the info string as a URL in WebActivity, and type 2
                // passes it to PagePathUtil. Any other type just dismisses and finishes.
                if (bean.getType()==0){
                    return;
                }
                if (bean.getType()==1){
                    GIoUtil.setEvar("invite_evar","绑定推荐人页面");
                    Intent intent = new Intent(BindPeopleActivity.this, WebActivity.class);
                    intent.putExtra("url",bean.getInfo());
                    startActivity(intent);
                }else if (bean.getType()==2){
                    PagePathUtil.starPagePath(BindPeopleActivity.this,bean.getInfo());
                }
                dialog.dismiss();
                finish();
            }
        });
        dialog.show();
        VdsAgent.showDialog((Dialog) dialog);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_bind_people;
    }
}
