/*
 * Account-unregistration screen driven by a server check. initData requests the check. checkResp
 * stores its status and switches the layout between a can-unregister view (fixed hints, phone,
 * protocol checkbox) and a blocked view that lists the returned reasons. The next button then
 * leaves, asks for the protocol checkbox, or shows a confirm popup whose listener calls
 * mModel.unregisterAccount. unregisterSuccess posts a bus event and opens the success screen.
 */
package cn.zenrinia.app.module.my.activity;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.zenrinia.app.R;
import cn.zenrinia.app.base.BaseActivity;
import cn.zenrinia.app.base.BindClick;
import cn.zenrinia.app.databinding.ActivityUnregisterAccountBinding;
import cn.zenrinia.app.manager.UserManager;
import cn.zenrinia.app.module.my.adapter.UnregisterAccountAdapter;
import cn.zenrinia.app.module.my.bean.UnregisterAccountCheckBean;
import cn.zenrinia.app.module.my.model.UnregisterAccountModel;
import cn.zenrinia.app.module.my.view.UnregisterAccountView;
import cn.zenrinia.app.module.other.activity.MainActivity;
import cn.zenrinia.app.module.other.activity.WebActivity;
import cn.zenrinia.app.popup.ConfigView;
import cn.zenrinia.app.popup.ConfirmPopup;
import cn.zenrinia.app.util.BusUtil;

import com.blankj.utilcode.util.ClickUtils;
import com.lxj.xpopup.core.BasePopupView;

import java.util.ArrayList;
import java.util.List;

/**
 * @description: 注销账号
 */
public class UnregisterAccountActivity extends BaseActivity<ActivityUnregisterAccountBinding, UnregisterAccountModel> implements UnregisterAccountView {

    private UnregisterAccountAdapter mAdapter;

    /**
     * Null until checkResp runs. "Y" and "N" are the values the code tests.
     */
    private String mCheckStatus;
    /**
     * Built on first use and reused on later taps.
     */
    private BasePopupView mUnregisterConfirmPopup;

    @Override
    protected UnregisterAccountModel createModel() {
        return new UnregisterAccountModel(this);
    }

    @Override
    protected void initView() {
        mViewBinding.rlv.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new UnregisterAccountAdapter();
        mViewBinding.rlv.setAdapter(mAdapter);

        //扩大点击区域范围
        int slop = getResources().getDimensionPixelSize(R.dimen.dp_20);
        // Grows the touch area of the checkbox by the dp_20 dimension in pixels.
        ClickUtils.expandClickArea(mViewBinding.ckProtocol, slop);
    }

    @Override
    protected void initData() {
        mModel.unregisterCheck();
    }

    @Override
    @BindClick({R.id.btn_protocol, R.id.btn_next})
    protected void onClickListener(View v) {
        switch (v.getId()) {
            case R.id.btn_protocol://帐号注销协议
                WebActivity.start(this,getString(R.string.unregister_account_fl_unregister_protocol),"CANCEL_ACCOUNT", WebActivity.TYPE_CODE);
                break;
            case R.id.btn_next://下一步
                clickBtnNext();
                break;
        }
    }

    //点击下一步
    private void clickBtnNext() {
        // Taps before the check result arrives are ignored.
        if (mCheckStatus == null) {
            return;
        }

        // When unregistering is blocked, the button only leaves through
        // MainActivity.closeOtherActivity.
        if ("N".equals(mCheckStatus)) {//不能注销
            MainActivity.closeOtherActivity();
            return;
        }

        // The protocol box must be in the selected state before the confirm popup can appear.
        if (!mViewBinding.ckProtocol.isSelected()) {//请选择协议
            showToast(R.string.unregister_account_toast_please_read_protocol);
            return;
        }

        if (mUnregisterConfirmPopup != null) {
            mUnregisterConfirmPopup.show();
            return;
        }

        // The cancel slot carries the confirm label and the confirm slot the cancel label. The
        // cancel listener is the one that starts unregistration, and onBindView colours that
        // button red.
        mUnregisterConfirmPopup = new ConfirmPopup.Builder(this)
                .setContentGravity(Gravity.CENTER_VERTICAL)
                .setContentColor(color(R.color.color_7f7f7f))
                .setTitle(R.string.unregister_account_confirm_popup_title)
                .setContent(R.string.unregister_account_confirm_popup_content)
                .setCancelBtnText(R.string.unregister_account_confirm_popup_btn_confirm)
                .setConfirmBtnText(R.string.unregister_account_confirm_popup_btn_cancel)
                .setCancelListener(new ConfirmPopup.OnCancelListener() {
                    @Override
                    public void onCancel(ConfirmPopup.PopupView view) {
                        // This listener does not dismiss the popup itself. On success,
                        // unregisterSuccess opens the next screen.
                        mModel.unregisterAccount();
                    }
                })
                .configView(new ConfigView<ConfirmPopup.PopupView>() {
                    @Override
                    public void onBindView(ConfirmPopup.PopupView view) {
                        TextView btnCancel = view.getBtnCancel();
                        TextView btnConfirm = view.getBtnConfirm();
                        btnCancel.setTextColor(color(R.color.red));
                        btnConfirm.setTextColor(color(R.color.black));
                    }
                })
                .build();
        mUnregisterConfirmPopup.show();
    }

    @Override
    public void checkResp(UnregisterAccountCheckBean unregisterAccountCheckBean) {
        mCheckStatus = unregisterAccountCheckBean.getCheckStatus();
        // Only "Y" gets the can-unregister layout. Any other status, including null, shows the
        // reason list from the check result.
        if ("Y".equals(mCheckStatus)) {//能注销

            List<String> list = new ArrayList<>();
            list.add(getString(R.string.unregister_account_hint_str1));
            list.add(getString(R.string.unregister_account_hint_str2));
            list.add(getString(R.string.unregister_account_hint_str3));
            mAdapter.setList(list);

            // Reads the phone from the cached user info, not from the check result.
            String phone = UserManager.getInstance().getUserInfo().getPhone();
            mViewBinding.unregisterPhone.setText(getString(R.string.unregister_account_unregister_phone,phone));
            mViewBinding.tvHint.setText(R.string.unregister_account_hint_str4);
            mViewBinding.tvHint.setTextColor(color(R.color.red));
            mViewBinding.btnNext.setText(R.string.unregister_account_btn_unregister);
            mViewBinding.imgHint.setImageResource(R.mipmap.img_unregister2);
            // The description and protocol row are shown only in this branch, which matches the
            // protocol check in clickBtnNext.
            mViewBinding.desc.setVisibility(View.VISIBLE);
            mViewBinding.llProtocol.setVisibility(View.VISIBLE);
        } else {//不能注销
            // Reasons come straight from the check result and replace the three fixed hints.
            mAdapter.setList( unregisterAccountCheckBean.getReasonList());
            mViewBinding.unregisterPhone.setText(R.string.unregister_account_hint_unable_unregister);
            mViewBinding.tvHint.setText(R.string.unregister_account_tv_unable_unregister);
            mViewBinding.tvHint.setTextColor(color(R.color.black));
            mViewBinding.btnNext.setText(R.string.unregister_account_btn_confirm);
            mViewBinding.imgHint.setImageResource(R.mipmap.img_unregister1);
            mViewBinding.desc.setVisibility(View.GONE);
            mViewBinding.llProtocol.setVisibility(View.GONE);
        }
    }

    @Override
    public void unregisterSuccess() {
        // An event with value 2 is posted on BusUtil, then the success screen starts. This
        // activity is not finished here.
        BusUtil.post(2);
        startActivity(UnregisterSuccessActivity.class);
    }
}
