/*
 * Shows and edits the signed-in user's profile: avatar, nickname, sex, birthday, occupation,
 * device count and default address, plus an optional points-and-progress block chosen by an intent
 * flag. The model fetches the profile in initData, on every onRestart and after each save, and
 * hands it back through setUserInfo, which stores it in mUserInfo and redraws the views. Row taps
 * open the address or device screens, or one of three cached XPopup editors that need mUserInfo to
 * be loaded. An editor's result goes through submitInfo to the model, whose SubmitResp shows a
 * toast and refetches, closing the loop.
 */
package cn.zenrinia.app.module.my.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import cn.zenrinia.app.R;
import cn.zenrinia.app.base.BaseActivity;
import cn.zenrinia.app.base.BindClick;
import cn.zenrinia.app.databinding.ActivityUserInfoBinding;
import cn.zenrinia.app.module.my.bean.UserInfoBean;
import cn.zenrinia.app.module.my.model.UserInfoModel;
import cn.zenrinia.app.module.my.view.UserInfoView;
import cn.zenrinia.app.popup.InputOccupationPopup;
import cn.zenrinia.app.popup.SelBirthdayPopup;
import cn.zenrinia.app.popup.SelSexPopup;
import cn.zenrinia.app.util.GlideUtil;
import cn.zenrinia.app.util.LoginUtil;

import com.blankj.utilcode.util.TimeUtils;
import com.google.gson.JsonObject;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

public class UserInfoActivity extends BaseActivity<ActivityUserInfoBinding, UserInfoModel> implements UserInfoView {

    /**
     * Intent extra key for whether the progress section (points text, finished count and progress
     * bar) is shown; initView reads it once.
     */
    public static final String SHOW_PROGRESS = "show_progress";

    /**
     * Each popup is built on first use and cached in these fields, so later taps reuse the same
     * instance.
     */
    private BasePopupView mSelSexPopup;
    private BasePopupView mSelBirthdayPopup;
    private InputOccupationPopup mOccupationPopup;
    /**
     * Latest profile from the model; null until the first setUserInfo, and every popup opener
     * returns early while it is null because the popup callbacks read it.
     */
    private UserInfoBean mUserInfo;
    private boolean mIsShowProgressBar;

    public static void start(final Context context) {
        start(context, false);
    }

    public static void start(final Context context, final boolean isShowProgressBar) {
        //跳转个人资料
        final Intent intent = new Intent(context, UserInfoActivity.class);
        intent.putExtra(SHOW_PROGRESS, isShowProgressBar);
        // When logged out, the intent, with its progress flag, is handed to LoginUtil.login
        // instead of being started here.
        if (LoginUtil.isLogin()) {
            context.startActivity(intent);
        } else {
            LoginUtil.login(intent);
        }
    }

    @Override
    protected UserInfoModel createModel() {
        return new UserInfoModel(this);
    }

    @Override
    protected void initView() {
        final Intent intent = getIntent();
        // The default is false, so start(context) and any intent without the extra hide the
        // progress block; each visibility change is repeated to VdsAgent with the same value.
        mIsShowProgressBar = intent.getBooleanExtra(SHOW_PROGRESS, false);
        mViewBinding.llProgress.setVisibility(mIsShowProgressBar ? View.VISIBLE : View.GONE);
        VdsAgent.onSetViewVisibility(mViewBinding.llProgress, mIsShowProgressBar ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void initData() {
        mModel.getUserInfo();
    }

    /**
     * Refetches the profile on returning to this screen, so changes made in the address list or
     * device screens show up.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        mModel.getUserInfo();
    }

    @BindClick({R.id.ll_address, R.id.ll_birthday, R.id.ll_sex, R.id.ll_occupation, R.id.ll_device})
    @Override
    protected void onClickListener(final View v) {
        switch (v.getId()) {
            case R.id.ll_address:
                //跳转收货地址
                startActivity(AddressListActivity.class);
                break;
            case R.id.ll_birthday:
                showSelBirthdayPopup();
                break;
            case R.id.ll_device:
                startActivity(MyDeviceActivity.class);
                break;
            case R.id.ll_occupation:
                showOccupationPopup();
                break;
            case R.id.ll_sex:
                showSelSexPopup();
                break;
        }
    }

    private void showOccupationPopup() {
        if (mUserInfo == null) return;
        // On reuse the default text is reset from the current profile, because the occupation may
        // have changed since the popup was first built.
        if (mOccupationPopup != null) {
            mOccupationPopup.setDefContent(mUserInfo.getOccupation());
            mOccupationPopup.show();
        } else {
            final InputOccupationPopup popup = new InputOccupationPopup(this);
            popup.setOnConfirmListener(new InputOccupationPopup.OnConfirmListener() {
                @Override
                public void onConfirm(final String occupation) {
                    submitInfo("occupation", occupation);
                }
            });
            // On first show, dismissOnTouchOutside(false) means only the popup's own controls
            // close it; onCreated seeds the text from mUserInfo, and confirmed text is submitted
            // under the key occupation.
            mOccupationPopup = (InputOccupationPopup) new XPopup.Builder(this)
                    .dismissOnTouchOutside(false)
                    .setPopupCallback(new SimpleCallback() {
                        @Override
                        public void onCreated(BasePopupView popupView) {
                            super.onCreated(popupView);
                            popup.setDefContent(mUserInfo.getOccupation());
                        }
                    })
                    .asCustom(popup)
                    .show();
        }
    }
     
    private void showSelBirthdayPopup() {
        if (mUserInfo == null) return;
        // The reuse path shows the cached popup without re-seeding its date, unlike the occupation
        // popup.
        if (mSelBirthdayPopup != null) {
            mSelBirthdayPopup.show();
        } else {
            final SelBirthdayPopup popup = new SelBirthdayPopup(this);
            popup.setOnTimeSelectListener(new SelBirthdayPopup.OnTimeSelectListener() {
                @Override
                public void onSelected(int year, int month, int day) {
                    // Fields are joined without padding, e.g. 1997, 3, 5 becomes "1997-3-5", which
                    // is parsed with the yyyy-MM-dd pattern into epoch millis and submitted as
                    // birthday.
                    final long time = TimeUtils.string2Millis(year + "-" + month + "-" + day, "yyyy-MM-dd");
                    submitInfo("birthday", time);
                }
            });
            mSelBirthdayPopup = new XPopup.Builder(this)
                    .dismissOnTouchOutside(false)
                    .setPopupCallback(new SimpleCallback() {
                        @Override
                        public void onCreated(BasePopupView popupView) {
                            super.onCreated(popupView);
                            final Calendar calendar = Calendar.getInstance();
                            // A birthday of 0 means none is set; the picker then starts at the
                            // fixed calendar.set values, where month 0 is January because Calendar
                            // months are 0-based.
                            if (mUserInfo.getBirthday() != 0) {
                                calendar.setTimeInMillis(mUserInfo.getBirthday());
                            } else {
                                calendar.set(1997, 0, 1);
                            }
                            popup.setDefDate(calendar);
                        }
                    })
                    .asCustom(popup)
                    .show();
        }
    }

    private void showSelSexPopup() {
        if (mUserInfo == null) return;
        if (mSelSexPopup != null) {
            mSelSexPopup.show();
        } else {
            final SelSexPopup popup = new SelSexPopup(this);
            popup.setOnSexSelectedListener(new SelSexPopup.OnSexSelectedListener() {
                @Override
                public void onSelected(final String sex) {
                    // mSelSexPopup is already assigned when a selection arrives, since the
                    // listener can only fire after show(); the popup is closed before submitting.
                    mSelSexPopup.dismiss();
                    // The encoding matches setUserInfo: "男" maps to 1 and any other label maps to
                    // 2.
                    submitInfo("sex", "男".equals(sex) ? 1 : 2);
                }
            });
            mSelSexPopup = new XPopup.Builder(this)
                    .dismissOnTouchOutside(false)
                    .setPopupCallback(new SimpleCallback() {
                        @Override
                        public void onCreated(BasePopupView popupView) {
                            super.onCreated(popupView);
                            final int sex = mUserInfo.getSex();
                            // A sex of 0 means unset, so no option is preselected.
                            if (sex != 0) {
                                popup.setDefValue(sex == 1 ? "男" : "女");
                            }
                        }
                    })
                    .asCustom(popup)
                    .show();
        }
    }

    /**
     * Each submission sends a single-field map, e.g. {"sex": 1}; the model answers through
     * SubmitResp.
     */
    private void submitInfo(final String key, final Object value) {
        final Map<String, Object> params = new HashMap<>();
        params.put(key, value);
        mModel.submitInfo(params);
    }

    @Override
    public void setUserInfo(final UserInfoBean userInfo) {
        // Refreshing mUserInfo here keeps the popup defaults in line with the latest fetch.
        mUserInfo = userInfo;
        // The points text and finished count are filled only when the progress block is visible;
        // the finished count drives both the label and the bar.
        if (mIsShowProgressBar) {
            mViewBinding.integral.setText(getString(R.string.user_info_get_fb, userInfo.getIntegral()));
            mViewBinding.finish.setText(String.valueOf(userInfo.getFinishNum()));
            mViewBinding.progressBar.setProgress(userInfo.getFinishNum());
        }
        GlideUtil.loadHeader(this, userInfo.getAvatar(), mViewBinding.imgHeader);
        mViewBinding.userName.setText(userInfo.getNickname());
        // For sex, birthday, occupation and device count, a set value (non-zero or non-empty) is
        // written and its red reminder dot hidden; an unset value leaves the views as they are.
        if (userInfo.getSex() != 0) {
            mViewBinding.sex.setText(userInfo.getSex() == 1 ? "男" : "女");
            mViewBinding.sexRedDot.setVisibility(View.INVISIBLE);
            VdsAgent.onSetViewVisibility(mViewBinding.sexRedDot, View.INVISIBLE);
        }
        if (userInfo.getBirthday() != 0) {
            mViewBinding.birthday.setText(TimeUtils.millis2String(userInfo.getBirthday(), "yyyy-MM-dd"));
            mViewBinding.birthdayRedDot.setVisibility(View.INVISIBLE);
            VdsAgent.onSetViewVisibility(mViewBinding.birthdayRedDot, View.INVISIBLE);
        }
        if (!TextUtils.isEmpty(userInfo.getOccupation())) {
            mViewBinding.occupation.setText(userInfo.getOccupation());
            mViewBinding.occupationRedDot.setVisibility(View.INVISIBLE);
            VdsAgent.onSetViewVisibility(mViewBinding.occupationRedDot, View.INVISIBLE);
        }
        if (userInfo.getDeviceNum() != 0) {
            mViewBinding.deviceNumber.setText(getString(R.string.user_info_device_number, userInfo.getDeviceNum()));
            mViewBinding.deviceRedDot.setVisibility(View.INVISIBLE);
            VdsAgent.onSetViewVisibility(mViewBinding.deviceRedDot, View.INVISIBLE);
        }
        final UserInfoBean.DefaultAddressBean defaultAddress = userInfo.getDefaultAddress();
        // With a default address the address card is shown and the placeholder text and its dot
        // are hidden; without one the reverse applies.
        if (defaultAddress != null) {
            mViewBinding.receiverName.setText(defaultAddress.getUsername());
            mViewBinding.receiverPhone.setText(defaultAddress.getPhone());
            // A status of 1 shows the address after the default-address tag.
            if (defaultAddress.getStatus() == 1) {
                mViewBinding.receiverAddress.setContentAndTag(defaultAddress.getDetailAddress(), getString(R.string.user_info_address_def));
            } else {
                mViewBinding.receiverAddress.setText(defaultAddress.getDetailAddress());
            }
            mViewBinding.rlAddress.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(mViewBinding.rlAddress, View.VISIBLE);
            mViewBinding.address.setVisibility(View.INVISIBLE);
            VdsAgent.onSetViewVisibility(mViewBinding.address, View.INVISIBLE);
            mViewBinding.addressRedDot.setVisibility(View.INVISIBLE);
            VdsAgent.onSetViewVisibility(mViewBinding.addressRedDot, View.INVISIBLE);
        } else {
            mViewBinding.rlAddress.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(mViewBinding.rlAddress, View.GONE);
            mViewBinding.address.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(mViewBinding.address, View.VISIBLE);
            mViewBinding.addressRedDot.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(mViewBinding.addressRedDot, View.VISIBLE);
        }
    }

    @SuppressWarnings("NullableProblems")
    @Override
    public void SubmitResp(final JsonObject jsonObject) {
        showToast(R.string.user_info_toast_setting_success);
        mModel.getUserInfo();
    }
}
