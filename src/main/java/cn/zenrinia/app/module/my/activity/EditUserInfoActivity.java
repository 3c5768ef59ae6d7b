/*
 * Hosts the profile editor, showing avatar, nickname, sex, birthday and introduction from a
 * UserHomePageBean passed by the caller. That bean is the one local copy that every edit updates.
 * Avatar, nickname and introduction are edited on separate screens started through three
 * ActivityResultLaunchers. Each screen returns result code 200 with the new value, which is
 * written into the bean and redrawn. Sex and birthday are picked in cached popups and sent to the
 * model as one-entry maps, and the model's submitResp writes the result back. The launchers are
 * registered in initView and unregistered in onDestroy.
 */
package cn.zenrinia.app.module.my.activity;

import android.content.Intent;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import cn.zenrinia.app.R;
import cn.zenrinia.app.base.BaseActivity;
import cn.zenrinia.app.base.BindClick;
import cn.zenrinia.app.databinding.ActivityEditUserInfoBinding;
import cn.zenrinia.app.module.my.bean.UserHomePageBean;
import cn.zenrinia.app.module.my.model.EditUserInfoModel;
import cn.zenrinia.app.module.my.view.EditUserInfoView;
import cn.zenrinia.app.popup.SelBirthdayPopup;
import cn.zenrinia.app.popup.SelSexPopup;
import cn.zenrinia.app.util.GlideUtil;

import com.blankj.utilcode.util.TimeUtils;
import com.google.gson.JsonObject;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

/**
 * desc   : 编辑用户信息页面
 */
public class EditUserInfoActivity extends BaseActivity<ActivityEditUserInfoBinding, EditUserInfoModel>
        implements EditUserInfoView {

    public static final String USER_INFO = "user_info";

    /**
     * Never null after initView, because a missing extra is replaced by an empty bean; every
     * setter and redraw below reads this object.
     */
    private UserHomePageBean mUserInfo;

    /**
     * Each popup is built on first use and re-shown on later taps.
     */
    private BasePopupView mSelSexPopup;
    private BasePopupView mSelBirthdayPopup;

    private ActivityResultLauncher<Intent> mHeaderResultLauncher;
    private ActivityResultLauncher<Intent> mNameResultLauncher;
    private ActivityResultLauncher<Intent> mIntroductionResultLauncher;

    @Override
    protected EditUserInfoModel createModel() {
        return new EditUserInfoModel(this);
    }

    @Override
    protected void initView() {
        // The caller passes the bean as a Serializable extra. Without one the page starts from an
        // empty bean and shows the unset states.
        mUserInfo = (UserHomePageBean) getIntent().getSerializableExtra(USER_INFO);
        if (mUserInfo == null) {
            mUserInfo = new UserHomePageBean();
        }
        GlideUtil.loadHeader(this, mUserInfo.getAvatar(), mViewBinding.imgHeader);
        mViewBinding.name.setText(mUserInfo.getNickname());
        setSex();
        setBirthday();
        setIntroduction();

        // Clips the header shadow to a band dp_85 wide running from dp_67 down to dp_85, so only
        // the lower strip of it is drawn.
        int size = getResources().getDimensionPixelOffset(R.dimen.dp_85);
        int top = getResources().getDimensionPixelOffset(R.dimen.dp_67);
        Rect rect = new Rect();
        rect.left = 0;
        rect.top = top;
        rect.right = size;
        rect.bottom = size;
        mViewBinding.headerShadow.setClipBounds(rect);

        mIntroductionResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        // Only result code 200 with data is applied. The child screens set 200
                        // explicitly, so leaving them with back (RESULT_CANCELED) changes nothing.
                        if (result.getResultCode() == 200 && result.getData() != null) {
                            String content = result.getData().getStringExtra(EditIntroductionActivity.CONTENT);
                            mUserInfo.setIntroduction(content);
                            setIntroduction();
                        }
                    }
                });
        mNameResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        if (result.getResultCode() == 200 && result.getData() != null) {
                            String name = result.getData().getStringExtra(EditNameActivity.NAME);
                            // An empty name is ignored, which leaves both the nickname and the
                            // lock date unchanged.
                            if (TextUtils.isEmpty(name)) {
                                return;
                            }
                            // Sets the next allowed change date locally to 90 days from now: 90 ×
                            // 86,400,000 = 7,776,000,000 ms. The L suffix keeps the product in
                            // long, since it would overflow int. go2EditName passes this date as
                            // CAN_CHANGE_TIME, so reopening the name screen shows it locked.
                            String time = TimeUtils.millis2String(System.currentTimeMillis()+90L*24*60*60*1000, "yyyy-MM-dd");
                            mUserInfo.setNicknameUpdateDate(time);
                            mUserInfo.setNickname(name);
                            mViewBinding.name.setText(mUserInfo.getNickname());
                        }
                    }
                });
        mHeaderResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        if (result.getResultCode() == 200 && result.getData() != null) {
                            // Read with the literal "header", the same key
                            // EditHeaderActivity.submitResp writes.
                            String headerUrl = result.getData().getStringExtra("header");
                            if (TextUtils.isEmpty(headerUrl)) {
                                return;
                            }
                            mUserInfo.setAvatar(headerUrl);
                            GlideUtil.loadHeader(EditUserInfoActivity.this, mUserInfo.getAvatar(), mViewBinding.imgHeader);
                        }
                    }
                });
    }

    @Override
    protected void initData() {

    }

    @BindClick({R.id.img_header, R.id.ll_name, R.id.ll_sex, R.id.ll_birthday, R.id.ll_introduction})
    @Override
    protected void onClickListener(View v) {
        int id = v.getId();
        if (id == R.id.img_header) {
            go2EditHeader();
        } else if (id == R.id.ll_name) {
            go2EditName();
        } else if (id == R.id.ll_sex) {
            showSelSexPopup();
        } else if (id == R.id.ll_birthday) {
            showSelBirthdayPopup();
        } else if (id == R.id.ll_introduction) {
            go2EditIntroduction();
        }
    }

    private void go2EditHeader() {
        if (mUserInfo == null) {
            return;
        }
        Intent intent = new Intent(this, EditHeaderActivity.class);
        intent.putExtra(EditHeaderActivity.HEADER_URL, mUserInfo.getAvatar());
        mHeaderResultLauncher.launch(intent);
    }

    private void go2EditName() {
        if (mUserInfo == null) {
            return;
        }
        Intent intent = new Intent(this, EditNameActivity.class);
        intent.putExtra(EditNameActivity.NAME, mUserInfo.getNickname());
        intent.putExtra(EditNameActivity.CAN_CHANGE_TIME, mUserInfo.getNicknameUpdateDate());
        mNameResultLauncher.launch(intent);
    }

    private void go2EditIntroduction() {
        if (mUserInfo == null) {
            return;
        }
        Intent intent = new Intent(this, EditIntroductionActivity.class);
        intent.putExtra(EditIntroductionActivity.CONTENT, mUserInfo.getIntroduction());
        mIntroductionResultLauncher.launch(intent);
    }

    @Override
    public void submitResp(JsonObject jsonObject, Map<String, Object> dataMap) {
        // Only keys present in the map are applied. The casts expect the boxed types submitInfo
        // puts in: an Integer for sex (from the 1 : 2 ternary) and a Long for birthday.
        if (dataMap.get("sex") != null) {
            Integer sex = (Integer) dataMap.get("sex");
            mUserInfo.setSex(sex);
            setSex();
        }
        if (dataMap.get("birthday") != null) {
            Long birthday = (Long) dataMap.get("birthday");
            mUserInfo.setBirthday(birthday);
            setBirthday();
        }
    }

    private void setSex() {
        // 1 shows male, 2 female and 0 "未设置"; any other value keeps the previous text. The red dot
        // appears only for 0.
        int sex = mUserInfo.getSex();
        if (sex == 1) {
            mViewBinding.sex.setText("男");
        } else if (sex == 2) {
            mViewBinding.sex.setText("女");
        } else if (sex == 0) {
            mViewBinding.sex.setText("未设置");
        }
        int visibility = sex == 0 ? View.VISIBLE : View.INVISIBLE;
        mViewBinding.redDotSex.setVisibility(visibility);
        VdsAgent.onSetViewVisibility(mViewBinding.redDotSex, visibility);
    }

    private void setBirthday() {
        // A birthday of 0 millis counts as unset and shows the red dot.
        if (mUserInfo.getBirthday() != 0) {
            mViewBinding.redDotBirthday.setVisibility(View.INVISIBLE);
            VdsAgent.onSetViewVisibility(mViewBinding.redDotBirthday, View.INVISIBLE);
            mViewBinding.birthday.setText(TimeUtils.millis2String(mUserInfo.getBirthday(), "yyyy-MM-dd"));
        } else {
            mViewBinding.redDotBirthday.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(mViewBinding.redDotBirthday, View.VISIBLE);
            mViewBinding.birthday.setText("未设置");
        }
    }

    private void setIntroduction() {
        String introduction = mUserInfo.getIntroduction();
        if (!TextUtils.isEmpty(introduction)) {
            mViewBinding.redDotIntroduction.setVisibility(View.INVISIBLE);
            VdsAgent.onSetViewVisibility(mViewBinding.redDotIntroduction, View.INVISIBLE);
            mViewBinding.introduction.setText(introduction);
        } else {
            // With no introduction, the placeholder "关于我" is shown and the red dot marks the field
            // as unfilled.
            mViewBinding.redDotIntroduction.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(mViewBinding.redDotIntroduction, View.VISIBLE);
            mViewBinding.introduction.setText("关于我");
        }
    }

    private void showSelSexPopup() {
        if (mUserInfo == null) {
            return;
        }
        if (mSelSexPopup != null) {
            mSelSexPopup.show();
            return;
        }
        SelSexPopup selSexPopup = new SelSexPopup(this);
        selSexPopup.setOnSexSelectedListener(new SelSexPopup.OnSexSelectedListener() {
            @Override
            public void onSelected(String sex) {
                // mSelSexPopup is assigned from show() below, before the user can make a choice.
                mSelSexPopup.dismiss();
                // Any choice other than "男" is sent as 2. The label changes only when submitResp
                // applies the value.
                submitInfo("sex", "男".equals(sex) ? 1 : 2);
            }
        });
        mSelSexPopup = new XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onCreated(BasePopupView popupView) {
                        super.onCreated(popupView);
                        int sex = mUserInfo.getSex();
                        // With sex 0 the picker keeps its own default; otherwise it is preset to
                        // the stored choice.
                        if (sex == 0) {
                            return;
                        }
                        selSexPopup.setDefValue(sex == 1 ? "男" : "女");
                    }
                })
                .asCustom(selSexPopup)
                .show();
    }

    private void showSelBirthdayPopup() {
        if (mUserInfo == null) {
            return;
        }
        if (mSelBirthdayPopup != null) {
            mSelBirthdayPopup.show();
            return;
        }
        SelBirthdayPopup selBirthdayPopup = new SelBirthdayPopup(this);
        selBirthdayPopup.setOnTimeSelectListener(new SelBirthdayPopup.OnTimeSelectListener() {
            @Override
            public void onSelected(int year, int month, int day) {
                // The picked date is rebuilt as a "year-month-day" string and parsed as local
                // midnight.
                long birthday = TimeUtils.string2Millis(year + "-" + month + "-" + day, "yyyy-MM-dd");
                submitInfo("birthday", birthday);
            }
        });
        mSelBirthdayPopup = new XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onCreated(BasePopupView popupView) {
                        super.onCreated(popupView);
                        Calendar calendar = Calendar.getInstance();
                        if (mUserInfo.getBirthday() != 0) {
                            calendar.setTimeInMillis(mUserInfo.getBirthday());
                        } else {
                            // Calendar months are zero-based, so (1997, 0, 1) presets January 1,
                            // 1997 when no birthday is stored.
                            calendar.set(1997, 0, 1);
                        }
                        selBirthdayPopup.setDefDate(calendar);
                    }
                })
                .asCustom(selBirthdayPopup)
                .show();
    }

    /**
     * Wraps a single field in a fresh map so each popup submits only the value it changed.
     */
    private void submitInfo(String key, Object value) {
        Map<String, Object> map = new HashMap<>();
        map.put(key, value);
        mModel.submitInfo(map);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the three launchers registered in initView.
        mIntroductionResultLauncher.unregister();
        mNameResultLauncher.unregister();
        mHeaderResultLauncher.unregister();
    }

}
