/*
 * Collects a real name and an ID card number, checks them, and submits them as request 142 after
 * the user confirms them in a dialog. The commit click rejects an empty name, an empty number, or
 * a number that fits neither the 18-character nor the 15-character ID card pattern, showing a
 * toast each time. A valid entry opens dialog_name_certification with both values echoed; its
 * confirm button sends the request and closes the dialog. onSuccess for 142 opens
 * ExtractMoneyActivity when the activity was started with isExtractMoney set, and finishes in both
 * cases.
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
import cn.zenrinia.app.model.MyModel;
import cn.zenrinia.commonframe.BaseActivity;
import cn.zenrinia.dialog.CustomizeDialog;
import cn.zenrinia.utils.ClickUtil;

import com.blankj.utilcode.util.RegexUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;

public class NameCertificationActivity extends BaseActivity<MyModel> {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.editName)
    EditText editName;
    @BindView(R.id.editCard)
    EditText editCard;
    @BindView(R.id.commit)
    TextView commit;

    private boolean isExtractMoney;
    private String balance;

    @Override
    protected MyModel setModel() {
        return new MyModel();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_name_certification;
    }

    @Override
    protected void initView() {
        super.initView();
        title.setText("实名认证");
        // Defaults to false when the extra is absent. The wallet's withdraw path sets it to true
        // so that a successful certification continues into withdrawal.
        isExtractMoney = getIntent().getBooleanExtra("isExtractMoney", false);
        balance = getIntent().getStringExtra("balance");
    }

    @Override
    protected void initListener() {
        super.initListener();
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
            }
        });
        ClickUtil.click(commit, new ClickUtil.OnClick() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                String nameStr = getEditContent(editName);
                String cardStr = getEditContent(editCard);
                if (TextUtils.isEmpty(nameStr)) {
                    showToast("真实姓名不能为空");
                    return;
                }
                if (TextUtils.isEmpty(cardStr)) {
                    showToast("身份证号不能为空");
                    return;
                }
                // A number is accepted if it matches either pattern, so both 18- and 15-character
                // formats pass.
                if (!RegexUtils.isIDCard18(cardStr) && !RegexUtils.isIDCard15(cardStr)) {
                    showToast("身份证号格式有误");
                    return;
                }
                CustomizeDialog.getInstance(NameCertificationActivity.this)
                        .show(R.layout.dialog_name_certification, new CustomizeDialog.OnBind() {
                            @Override
                            public void onBindView(Dialog dialog) {
                                // These locals belong to the dialog's own layout and shadow the
                                // activity's title, back and commit fields of the same names.
                                TextView title = (TextView) dialog.findViewById(R.id.title);
                                TextView name = (TextView) dialog.findViewById(R.id.name);
                                TextView card = (TextView) dialog.findViewById(R.id.card);
                                TextView back = (TextView) dialog.findViewById(R.id.back);
                                TextView commit = (TextView) dialog.findViewById(R.id.commit);
                                title.setText("填写真实信息认证后不可修改");
                                name.setText(TextUtils.concat("真实姓名：", nameStr));
                                card.setText(TextUtils.concat("身份证号：", cardStr));
                                back.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        VdsAgent.onClick(this, v);
                                        dialog.dismiss();
                                    }
                                });
                                ClickUtil.click(commit, new ClickUtil.OnClick() {
                                    @Override
                                    public void onClick(View view) {
                                        VdsAgent.onClick(this, view);
                                        // The card number is passed before the name. The dialog
                                        // closes right away without waiting for the response,
                                        // which arrives later in onSuccess.
                                        mPresenter.getData(142, 0, cardStr, nameStr);
                                        dialog.dismiss();
                                    }
                                });
                            }
                        });
            }
        });
    }

    @Override
    public void onSuccess(int apiConfig, int arg, Object result) {
        // Only a 142 success changes screens. Other codes are ignored, and this method shows
        // nothing on failure.
        if (apiConfig == 142) {
            if (isExtractMoney) {
                Intent intent = new Intent(NameCertificationActivity.this, ExtractMoneyActivity.class);
                startActivity(intent);
            }
            finish();
        }
    }
}
