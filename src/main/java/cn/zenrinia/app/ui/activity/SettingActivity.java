/*
 * Drives the settings screen. initView fills the title, a fixed version label and the current
 * cache size, and initListener wires each row to an action. Most rows start another activity or
 * open WebActivity with a title and a page code. Two rows talk to the server through mPresenter.
 * Logout sends request 17 and, on code 200, posts bus event 2 and closes the screen. The version
 * row sends request 121, and onSuccess shows either the update dialog or a toast. The update
 * dialog may start a DownloadNewVersionDialog, which is kept in a field so onDestroy can cancel
 * it.
 */
package cn.zenrinia.app.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.zenrinia.app.R;
import cn.zenrinia.app.dialog.DownloadNewVersionDialog;
import cn.zenrinia.app.model.MyModel;
import cn.zenrinia.app.data.NewVersionBean;
import cn.zenrinia.beanlibrary.NullDataBean;
import cn.zenrinia.commonframe.BaseActivity;
import cn.zenrinia.dialog.CustomizeDialog;
import cn.zenrinia.utils.BusUtil;
import cn.zenrinia.utils.ChannelUtil;
import cn.zenrinia.utils.CleanDataUtils;
import cn.zenrinia.utils.ClickUtil;
import cn.zenrinia.utils.GradeUtil;
import cn.zenrinia.app.util.NotificationUtil;

import com.blankj.utilcode.util.ClickUtils;

public class SettingActivity extends BaseActivity<MyModel>{


    /**
     * Set only when the user accepts an update; onDestroy cancels it if present.
     */
    private DownloadNewVersionDialog downloadNewVersionDialog;
    private String serverPort = "";
    private Dialog newVersionDialog;
    @BindView(R.id.logout)
    TextView logout;
    @BindView(R.id.back)
    ImageView mBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.cache)
    TextView cache;
    @BindView(R.id.versionName)
    TextView versionName;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.grade)
    TextView grade;
    @BindView(R.id.privacy)
    TextView privacy;
    @BindView(R.id.about)
    TextView about;
    @BindView(R.id.feedback)
    TextView feedback;
    @BindView(R.id.userAgreement)
    TextView userAgreement;
    @BindView(R.id.notificationSetting)
    TextView notificationSetting;
    @BindView(R.id.versionLl)
    View versionLl;
    @BindView(R.id.accountSafe)
    View accountSafe;
    @BindView(R.id.privacySetting)
    View privacySetting;

    @Override
    protected MyModel setModel() {
        return new MyModel();
    }

    @Override
    protected void initView() {
        super.initView();
        title.setText("设置");
        // Fixed label text, not read from the package info.
        versionName.setText("1.8.2");
        // The cache size is measured once when the screen opens; afterwards only the clear action
        // changes this label.
        cache.setText(CleanDataUtils.getTotalCacheSize(this));
    }

    @Override
    protected void initListener() {
        super.initListener();
        mBack.setOnClickListener(view -> finish());

        ClickUtil.click(logout, view -> {
            // The loading indicator goes up before request 17. onSuccess then either finishes the
            // screen or shows the response as a toast.
            showLoading();
            mPresenter.getData(17, 0);
        });

        ClickUtil.click(cache, view -> {
            CleanDataUtils.clearAllCache(this);
            // After clearing, the label is set straight to a zero value rather than measured
            // again.
            cache.setText("0.0MB");
        });



        ClickUtil.click(address, new ClickUtil.OnClick() {
            @Override
            public void onClick(View view) {
                Intent  intent = new Intent(SettingActivity.this, AddressActivity.class);
                startActivity(intent);
            }
        });

        ClickUtil.click(grade, new ClickUtil.OnClick() {
            @Override
            public void onClick(View view) {
                go2grade();
            }
        });
        ClickUtil.click(privacy, new ClickUtil.OnClick() {
            @Override
            public void onClick(View view) {
                go2Web("隐私政策", "FP_PRIVACY");
            }
        });
        ClickUtil.click(userAgreement, new ClickUtil.OnClick() {
            @Override
            public void onClick(View view) {
                go2Web("用户协议", "FP_USER");
            }
        });

        ClickUtil.click(about, new ClickUtil.OnClick() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SettingActivity.this,AboutFhActivity.class);
                startActivity(intent);
            }
        });

        ClickUtil.click(feedback, new ClickUtil.OnClick() {
            @Override
            public void onClick(View view) {
                Intent  intent = new Intent(SettingActivity.this, IssueFeedbackActivity.class);
                startActivity(intent);
            }
        });

        ClickUtil.click(notificationSetting, new ClickUtil.OnClick() {
            @Override
            public void onClick(View view) {
                NotificationUtil.go2cNotificationManager(SettingActivity.this);
            }
        });

        ClickUtil.click(versionLl, new ClickUtil.OnClick() {
            @Override
            public void onClick(View view) {
                // Asks for the latest android build, passing the same number 1820 that onSuccess
                // compares against.
                mPresenter.getData(121,0,"android",1820);
            }
        });

        ClickUtil.click(accountSafe, new ClickUtil.OnClick() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SettingActivity.this,AccountSafeActivity.class);
                startActivity(intent);
            }
        });

        ClickUtil.click(privacySetting, new ClickUtil.OnClick() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SettingActivity.this,PrivacySettingActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Passes a display title and a page code as extras to WebActivity. Both the privacy row and
     * the user agreement row use it.
     */
    public void go2Web(String title,String code) {
        Intent  intent = new Intent(this, WebActivity.class);
        intent.putExtra("title",title);
        intent.putExtra("code",code);
        startActivity(intent);
    }

    @Override
    public void onSuccess(int requestCode, int arg, Object obj) {
        switch (requestCode) {
            case 17:
                NullDataBean bean = (NullDataBean) obj;
                if (bean.getCode() == 200) {
                    // Posts integer event 2 through BusUtil before this screen closes.
                    BusUtil.post(2);
                    finish();
                } else {
                    showToast(bean.toString());
                }
                break;
            case 121:
                NewVersionBean newVersionBean = (NewVersionBean) obj;
                // Any server version above 1820 counts as newer, and an equal or lower one shows
                // the up-to-date toast. Example: 1830 opens the dialog, 1820 does not.
                if (newVersionBean.getVersion() > 1820) {
                    showNewVersion(newVersionBean);
                } else {
                    showToast("当前版本为最新版本");
                }
                break;
        }
    }





    /**
     * The dialog is non-cancelable, so back presses and outside taps cannot close it. When the
     * type is "Y", cancel and close are hidden as well, which leaves the update button as the only
     * way out.
     */
    private void showNewVersion(final NewVersionBean versionBean) {
        newVersionDialog = CustomizeDialog.getInstance(this)
                .setCancelable(false)
                .show(R.layout.dialog_new_version, new CustomizeDialog.OnBind() {
                    @Override
                    public void onBindView(final Dialog dialog) {
                        TextView versionTitle = (TextView) dialog.findViewById(R.id.versionTitle);
                        TextView updataContent = (TextView) dialog.findViewById(R.id.upDataContent);
                        final TextView cancelBtn = (TextView) dialog.findViewById(R.id.cancelBtn);
                        TextView updataBtn = (TextView) dialog.findViewById(R.id.upDataBtn);
                        ImageView close = (ImageView) dialog.findViewById(R.id.close);
                        View closeLayout = dialog.findViewById(R.id.closeLayout);

                        // Example: a name of 1.9.0 gives the heading V1.9.0 followed by the fixed
                        // suffix.
                        versionTitle.setText(TextUtils.concat("V", versionBean.getName(), "版本更新内容："));
                        updataContent.setText(versionBean.getDetail());
                        cancelBtn.setVisibility("Y".equals(versionBean.getType()) ? View.GONE : View.VISIBLE);
                        closeLayout.setVisibility("Y".equals(versionBean.getType()) ? View.GONE : View.VISIBLE);

                        // Close and cancel share one debounced listener, so a quick double tap
                        // dismisses the dialog only once.
                        ClickUtils.applySingleDebouncing(new View[]{close, cancelBtn}, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                        updataBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                String downloadUrl = versionBean.getUrl();
                                // With no download URL the tap does nothing and the dialog stays
                                // open.
                                if (TextUtils.isEmpty(downloadUrl)) {
                                    return;
                                }
                                // The download dialog is stored before the update dialog is
                                // dismissed, so onDestroy can still cancel it.
                                downloadNewVersionDialog = new DownloadNewVersionDialog();
                                downloadNewVersionDialog.show(SettingActivity.this, downloadUrl);
                                dialog.dismiss();
                            }
                        });
                    }
                });
    }


    public void go2grade() {
        // The channel from ChannelUtil picks the market. For the one literal channel checked here,
        // a specific market package is passed; any other channel uses the default overload.
        if ("huawei".equals(ChannelUtil.getChannelInfo(this))) {
            GradeUtil.launchAppDetail(this, getPackageName(), "com.huawei.appmarket");
        } else {
            GradeUtil.launchAppDetail(this, getPackageName());
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Covers the case where no update was started; otherwise the download dialog is cancelled
        // along with the screen.
        if (downloadNewVersionDialog != null) {
            downloadNewVersionDialog.cancel();
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_setting;
    }
}
