/*
 * Runs the account-cancellation screen in two phases. initData shows a spinner and sends request
 * 220, and its AccountUnregisterCheckBean result sets status. That status switches the page
 * between two layouts. The eligible layout shows a fixed list of data that will be lost, the
 * agreement row and a cancel button. The blocked layout lists the server's reasons with an OK
 * button. btnNext reads status: when eligible it requires the agreement switch and a confirmation
 * dialog before sending request 21, otherwise it just closes. A successful request 21 posts 2 on
 * BusUtil and opens the success screen.
 */
package cn.zenrinia.app.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.zenrinia.app.BaseApplication;
import cn.zenrinia.app.R;
import cn.zenrinia.app.desing.SwitchImageButton;
import cn.zenrinia.app.model.MyModel;
import cn.zenrinia.beanlibrary.AccountUnregisterCheckBean;
import cn.zenrinia.beanlibrary.NullDataBean;
import cn.zenrinia.commonframe.BaseActivity;
import cn.zenrinia.dialog.ConfirmDialog;
import cn.zenrinia.utils.BusUtil;
import cn.zenrinia.utils.ClickUtil;

import com.blankj.utilcode.util.ClickUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.ArrayList;
import java.util.List;

public class AccountUnregisterActivity extends BaseActivity<MyModel> {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.imgHint)
    ImageView imgHint;
    @BindView(R.id.unregisterPhone)
    TextView unregisterPhone;
    @BindView(R.id.tvHint)
    TextView tvHint;
    @BindView(R.id.rlv)
    RecyclerView rlv;
    @BindView(R.id.btnNext)
    TextView btnNext;
    @BindView(R.id.switchButton)
    SwitchImageButton switchButton;
    @BindView(R.id.desc)
    TextView desc;
    @BindView(R.id.llProtocol)
    View llProtocol;
    @BindView(R.id.btnProtocol)
    TextView btnProtocol;

    private Adapter adapter;
    /**
     * Check result from request 220. It is null until the result arrives, and only the exact value
     * "Y" counts as eligible.
     */
    private String status;

    @Override
    protected MyModel setModel() {
        return new MyModel();
    }

    @Override
    protected void initView() {
        super.initView();
        title.setText("注销账号");
        rlv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new Adapter();
        rlv.setAdapter(adapter);
        // Grows the switch's touch area by the dp_20 dimension on each side so the small toggle is
        // easier to hit.
        ClickUtils.expandClickArea(switchButton, getResources().getDimensionPixelSize(R.dimen.dp_20));
    }

    @Override
    protected void initData() {
        super.initData();
        showLoading();
        // 220: check whether the account can be unregistered
        mPresenter.getData(220, 0);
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
        ClickUtil.click(btnProtocol, new ClickUtil.OnClick() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                Intent intent = new Intent(AccountUnregisterActivity.this, WebActivity.class);
                intent.putExtra("title", "分毫用户注销协议");
                intent.putExtra("code", "CANCEL_ACCOUNT");
                startActivity(intent);
            }
        });
        ClickUtil.click(switchButton, new ClickUtil.OnClick() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // The switch's selected state is the agreement flag that btnNext checks before
                // allowing cancellation.
                switchButton.setSelected(!switchButton.isSelected());
            }
        });
        ClickUtil.click(btnNext, new ClickUtil.OnClick() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Any status other than "Y", including null while request 220 is still pending,
                // takes the else branch and closes the screen.
                if ("Y".equals(status)) {
                    if (!switchButton.isSelected()) {
                        showToast("请先阅读并同意用户注销协议");
                        return;
                    }
                    // In this dialog the cancel-side button, labelled as the confirmation and
                    // coloured red, carries the cancellation: its listener sends request 21. The
                    // confirm-side button only dismisses.
                    new ConfirmDialog.Builder(AccountUnregisterActivity.this)
                            .setTitle("是否确认注销？")
                            .setContent("账户一旦被注销将不可恢复。注销后您将无法再使用本分毫账户，也将无法召回您分毫账户中的任何内容或信息，请谨慎操作。")
                            .setCancelBtnStr("确认注销").setConfirmBtnStr("我再想想").setCancelColor(Color.parseColor("#EF4444"))
                            .setConfirmColor(Color.parseColor("#000000")).setContentColor(Color.parseColor("#7F7F7F"))
                            .setOnClickCancelListener(new ConfirmDialog.OnClickCancelListener() {
                                @Override
                                public void onClick(Dialog dialog) {
                                    // The dialog is dismissed after the request is sent. The
                                    // spinner stays until onSuccess or a failure callback hides
                                    // it.
                                    showLoading();
                                    // 21: unregister the account
                                    mPresenter.getData(21, 0);
                                    dialog.dismiss();
                                }
                            }).setOnClickConformListener(new ConfirmDialog.OnClickConformListener() {
                        @Override
                        public void onClick(Dialog dialog) {
                            dialog.dismiss();
                        }
                    }).build().show();
                } else {
                    finishActivity();
                }
            }
        });
    }

    @Override
    public void onSuccess(int requestCode, int id, Object info) {
        switch (requestCode) {
            case 220:
                hideLoading();
                AccountUnregisterCheckBean bean = (AccountUnregisterCheckBean) info;
                status = bean.getCheckStatus();
                if ("Y".equals(status)) {
                    // In the eligible case the list is filled with fixed texts. The reasons from
                    // the bean are used only in the blocked case.
                    List<String> list = new ArrayList<>();
                    list.add("分毫报价下的多项产品/服务无法使用此账号，包括但不限于各端小程序、微信服务号、APP等");
                    list.add("账号信息、优惠信息");
                    list.add("交易记录");
                    adapter.setList(list);
                    String phone = BaseApplication.getUserInfo().getPhone();
                    unregisterPhone.setText("申请注销账号 " + phone);
                    tvHint.setText("注意：注销账号后以下信息将被清空且无法找回");
                    tvHint.setTextColor(Color.parseColor("#FF0000"));
                    btnNext.setText("注销");
                    imgHint.setImageResource(R.mipmap.ic_unregister2);
                    desc.setVisibility(View.VISIBLE);
                    // Each visibility change is mirrored to VdsAgent right after it is applied.
                    VdsAgent.onSetViewVisibility(desc, View.VISIBLE);
                    llProtocol.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(llProtocol, View.VISIBLE);
                } else {
                    adapter.setList(bean.getReasonList());
                    unregisterPhone.setText("抱歉，账号无法注销");
                    tvHint.setText("由于以下原因，账号暂时无法注销：");
                    tvHint.setTextColor(Color.parseColor("#000000"));
                    btnNext.setText("确定");
                    imgHint.setImageResource(R.mipmap.ic_unregister1);
                    desc.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(desc, View.GONE);
                    llProtocol.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(llProtocol, View.GONE);
                }
                break;
            case 21:
                hideLoading();
                NullDataBean nullDataBean = (NullDataBean) info;
                // Only code 200 counts as success. Any other code shows the bean's toString() text
                // as a toast.
                if (nullDataBean.getCode() == 200) {
                    // Posts the value 2 on BusUtil before opening UnregisterSuccessActivity. This
                    // activity itself is not finished here.
                    BusUtil.post(2);
                    startActivity(new Intent(AccountUnregisterActivity.this, UnregisterSuccessActivity.class));
                } else {
                    showToast(nullDataBean.toString());
                }
        }
    }

    @Override
    public void onServiceFail(int requestCode, String message) {
        // Both failure paths hide the spinner shown before requests 220 and 21. Unlike onFail,
        // this one does not call the base implementation.
        hideLoading();
    }

    @Override
    public void onFail(int requestCode, String message) {
        super.onFail(requestCode, message);
        hideLoading();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_account_unregister;
    }

    /**
     * Binds each string item into the content text view of item_account_unregister, one row per
     * entry. It serves both the loss list and the server's reasons.
     */
    public static class Adapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public Adapter() {
            super(R.layout.item_account_unregister);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            helper.setText(R.id.content, item);
        }
    }

}
