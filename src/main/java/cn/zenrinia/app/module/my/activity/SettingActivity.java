/*
 * Settings screen that shows cache size and a version label and sends taps to sub-screens, web
 * pages and the app store. It also handles logout and update prompts. initData starts a version
 * check. showNewVersionPopup, called through SettingView, uses its showPopup flag to choose
 * between relabelling the version row and opening the update dialog. Logout goes through a confirm
 * popup to mModel.logout, and logoutSuccess closes the screen.
 */
package cn.zenrinia.app.module.my.activity;

import android.content.Intent;
import android.view.View;

import cn.zenrinia.app.R;
import cn.zenrinia.app.base.BaseActivity;
import cn.zenrinia.app.base.BindClick;
import cn.zenrinia.app.data.NewVersionBean;
import cn.zenrinia.app.databinding.ActivitySettingBinding;
import cn.zenrinia.app.module.my.model.SettingModel;
import cn.zenrinia.app.module.my.view.SettingView;
import cn.zenrinia.app.module.other.activity.WebActivity;
import cn.zenrinia.app.popup.ConfirmPopup;
import cn.zenrinia.app.popup.DownloadNewVersionPopup;
import cn.zenrinia.app.popup.FindNewVersionPopup;
import cn.zenrinia.app.util.AppStoreUtil;
import cn.zenrinia.app.util.CacheUtils;
import cn.zenrinia.app.util.ChannelUtil;
import cn.zenrinia.app.util.LoginUtil;
import cn.zenrinia.app.util.NotificationUtil;

import com.lxj.xpopup.XPopup;

public class SettingActivity extends BaseActivity<ActivitySettingBinding, SettingModel> implements SettingView {

    /**
     * Set only when an update popup is shown. It stays null after the silent startup path, so the
     * first tap on the version row starts a fresh check.
     */
    private NewVersionBean mNewVersionBean;

    @Override
    protected SettingModel createModel() {
        return new SettingModel(this);
    }

    @Override
    protected void initView() {
        // The version row starts with a fixed literal, which showNewVersionPopup may later
        // replace.
        mViewBinding.version.setText("2.6.5");
        mViewBinding.cache.setText(CacheUtils.getTotalCacheSize(this));
        // When logged out, the address, rating, issue upload, account security and logout entries
        // are hidden, so those click cases cannot be reached from the screen.
        if (LoginUtil.isLogout()) {
            mViewBinding.address.setVisibility(View.GONE);
            mViewBinding.btnToScore.setVisibility(View.GONE);
            mViewBinding.btnIssueUpload.setVisibility(View.GONE);
            mViewBinding.btnAccountSecurity.setVisibility(View.GONE);
            mViewBinding.btnLogout.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData() {
        // Passing false here, and true from showNewVersionPopup, keeps the startup check apart
        // from the user-requested one.
        mModel.checkNewVersion(false);
    }

    @Override
    @BindClick({R.id.btn_logout, R.id.address, R.id.btn_account_security,
            R.id.btn_to_score, R.id.btn_version, R.id.btn_clear_cache, R.id.btn_issue_upload,
            R.id.btn_about_fh, R.id.btn_privacy_policy, R.id.btn_privacy_setting,R.id.btn_user_protocol,
            R.id.btn_personal_info_list, R.id.btn_personal_info_share_list, R.id.notification_setting})
    protected void onClickListener(View v) {
        switch (v.getId()) {
            case R.id.btn_logout://退出登录
                showLogoutPopup();
                break;
            case R.id.address://地址管理
                go2AddressList();
                break;
            case R.id.btn_account_security://账号安全
                startActivity(AccountSecurityActivity.class);
                break;
            case R.id.btn_to_score://去好评
                go2Score();
                break;
            case R.id.btn_version://版本
                // May be null, in which case showNewVersionPopup requests a new check instead of
                // showing a dialog.
                showNewVersionPopup(mNewVersionBean, true);
                break;
            case R.id.btn_about_fh://关于
                startActivity(AboutFhActivity.class);
                break;
            case R.id.btn_clear_cache://清除缓存
                CacheUtils.clearAllCache(this);
                // The label is set to a fixed zero value, not recomputed with CacheUtils.
                mViewBinding.cache.setText("0.0MB");
                break;
            case R.id.btn_issue_upload://问题上报
                startActivity(IssueUploadActivity.class);
                break;
            case R.id.btn_privacy_policy://隐私政策
                WebActivity.start(this,getString(R.string.privacy_policy_title),"FP_PRIVACY", WebActivity.TYPE_CODE);
                break;
            case R.id.btn_user_protocol://用户协议
                WebActivity.start(this,getString(R.string.user_protocol_title),"FP_USER", WebActivity.TYPE_CODE);
                break;
            case R.id.btn_privacy_setting://隐私设置
                startActivity(PrivacySettingActivity.class);
                break;
            case R.id.btn_personal_info_list:
                startActivity(PersonalInfoCollectionActivity.class);
                break;
            case R.id.btn_personal_info_share_list:
                WebActivity.start(this,getString(R.string.setting_btn_personal_info_share_list),"PERSONAL_INFO_SHARE_LIST", WebActivity.TYPE_CODE);
                break;
            case R.id.notification_setting://消息通知
                NotificationUtil.go2cNotificationManager(this);
                break;
        }
    }

    private void go2Score() {
        // One distribution channel is sent to a fixed store package. Every other channel uses the
        // default AppStoreUtil launch.
        if ("huawei".equals(ChannelUtil.getChannel())) {
            //华为特殊处理，只走华为应用商店
            AppStoreUtil.launch(this, "com.huawei.appmarket");
        } else {
            AppStoreUtil.launch(this);
        }
    }

    private void showLogoutPopup() {
        new ConfirmPopup.Builder(this)
                .setContent(R.string.setting_popup_logout_content)
                .setConfirmListener(new ConfirmPopup.OnConfirmListener() {
                    @Override
                    public void onConfirm(ConfirmPopup.PopupView view) {
                        // The popup is dismissed before the logout request starts. The screen
                        // closes only when logoutSuccess is called.
                        view.dismiss();
                        mModel.logout();
                    }
                })
                .build()
                .show();
    }

    private void go2AddressList() {
        startActivity(new Intent(this, AddressListActivity.class));
    }

    @Override
    public void logoutSuccess() {//退出登录
        finish();
    }

    @Override
    public void showNewVersionPopup(NewVersionBean newVersionBean, boolean showPopup) {
        // Silent path: only the version label changes, and the bean is not kept.
        if (!showPopup) {
            mViewBinding.version.setText("有新版本");
            return;
        }

        // No data yet, so it asks again with true and waits for the next call.
        if (null == newVersionBean) {
            mModel.checkNewVersion(true);
            return;
        }
        mNewVersionBean = newVersionBean;
        FindNewVersionPopup findNewVersionPopup = new FindNewVersionPopup(this, newVersionBean);
        findNewVersionPopup.setOnListener(new FindNewVersionPopup.OnListener() {
            @Override
            public void onCancelClick() {
            }

            @Override
            public void onUpDataClick(NewVersionBean newVersionBean) {
                // Choosing update hands the URL from the bean to the download popup. Cancel does
                // nothing extra.
                showDownloadNewVersionPopup(newVersionBean.getUrl());
            }
        });
        // The update dialog cannot be closed by back or an outside tap. It is destroyed when
        // dismissed, so each call builds a fresh one.
        new XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .isDestroyOnDismiss(true)
                .asCustom(findNewVersionPopup)
                .show();
    }

    private void showDownloadNewVersionPopup(String url) {
        // Uses the same non-dismissable, destroy-on-dismiss settings as the update dialog.
        new XPopup.Builder(this).isDestroyOnDismiss(true).dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(new DownloadNewVersionPopup(this, url)).show();
    }
}
