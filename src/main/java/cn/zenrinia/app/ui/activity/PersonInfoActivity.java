/*
 * Shows the user's profile and edits it. On start and on each restart it requests the profile
 * (request 197), and onSuccess stores the bean in userInfo and draws it through setUserInfo.
 * Tapping a row opens a sex picker, a birthday picker or an occupation dialog. Each editor sends
 * only its changed field through commitUerInfo as request 198, and a successful 198 fetches the
 * profile again so the screen redraws. The three editors are built on first use and kept in
 * fields, and every row listener returns early until userInfo has loaded, because the editors read
 * it.
 */
package cn.zenrinia.app.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import cn.zenrinia.app.R;
import cn.zenrinia.app.view.TagTextView;
import cn.zenrinia.app.dialog.ObtainFbDialog;
import cn.zenrinia.app.model.MyModel;
import cn.zenrinia.beanlibrary.UserPersonInfoBean;
import cn.zenrinia.commonframe.BaseActivity;
import cn.zenrinia.dialog.CustomizeDialog;
import cn.zenrinia.utils.ClickUtil;
import cn.zenrinia.utils.FontUtil;
import cn.zenrinia.utils.GlideUtil;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.TimeUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PersonInfoActivity extends BaseActivity<MyModel> {

    @BindView(R.id.back)
    ImageView mBack;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.birthdayLl)
    View birthdayLl;
    @BindView(R.id.sexLl)
    View sexLl;
    @BindView(R.id.occupationLl)
    View occupationLl;
    @BindView(R.id.myDeviceLl)
    View myDeviceLl;
    @BindView(R.id.addressLl)
    View addressLl;
    @BindView(R.id.sexTv)
    TextView sexTv;
    @BindView(R.id.tvBirthday)
    TextView tvBirthday;
    @BindView(R.id.progressLl)
    View progressLl;
    @BindView(R.id.tvFinish)
    TextView tvFinish;
    @BindView(R.id.tvCount)
    TextView tvCount;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.tvOccupation)
    TextView tvOccupation;
    @BindView(R.id.tvDeviceNum)
    TextView tvDeviceNum;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.sexCircle)
    View sexCircle;
    @BindView(R.id.birthdayCircle)
    View birthdayCircle;
    @BindView(R.id.occupationCircle)
    View occupationCircle;
    @BindView(R.id.deviceCircle)
    View deviceCircle;
    @BindView(R.id.addressCircle)
    View addressCircle;
    @BindView(R.id.imgHead)
    ImageView imgHead;
    @BindView(R.id.userName)
    TextView userName;
    @BindView(R.id.consignee)
    TextView consignee;
    @BindView(R.id.phoneNum)
    TextView phoneNum;
    @BindView(R.id.addressContent)
    TagTextView addressContent;
    @BindView(R.id.addressRl)
    View addressRl;
    @BindView(R.id.tvIntegral)
    TextView tvIntegral;

    /**
     * Last profile returned by request 197. It is null until the first response arrives, and it
     * becomes null again if a response carries no bean; while it is null, every row click is
     * ignored.
     */
    private UserPersonInfoBean userInfo;
    /**
     * Read once from the launching intent's isShowProgress extra, which defaults to false when
     * absent. It controls whether the progress panel is visible and whether setUserInfo fills the
     * progress bar and the reward text.
     */
    private boolean isShowProgress;

    @Override
    protected MyModel setModel() {
        return new MyModel();
    }

    @Override
    protected void initView() {
        super.initView();
        mTitle.setText("完善个人信息");
        isShowProgress = getIntent().getBooleanExtra("isShowProgress", false);
        progressLl.setVisibility(isShowProgress ? View.VISIBLE : View.GONE);

        // Only the two numeric progress labels get the bundled bold font.
        FontUtil.replaceFont(this, tvFinish, "fonts/Roboto-Bold.ttf");
        FontUtil.replaceFont(this, tvCount, "fonts/Roboto-Bold.ttf");
    }

    @Override
    protected void initListener() {
        super.initListener();
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Every row is wired through ClickUtil and returns early while userInfo is null, because
        // the pickers read userInfo to preselect values and the device row passes its count.
        ClickUtil.click(birthdayLl, new ClickUtil.OnClick() {
            @Override
            public void onClick(View v) {
                if (userInfo == null) {
                    return;
                }
                //选择生日
                showSelectBirthday();
            }
        });
        ClickUtil.click(sexLl, new ClickUtil.OnClick() {
            @Override
            public void onClick(View v) {
                if (userInfo == null) {
                    return;
                }
                //选择性别
                showSelectSex();
            }
        });
        ClickUtil.click(occupationLl, new ClickUtil.OnClick() {
            @Override
            public void onClick(View v) {
                if (userInfo == null) {
                    return;
                }
                //填写职业
                showOccupation();
            }
        });
        ClickUtil.click(myDeviceLl, new ClickUtil.OnClick() {
            @Override
            public void onClick(View v) {
                if (userInfo == null) {
                    return;
                }
                //我的设备
                Intent intent = new Intent(PersonInfoActivity.this, MyDeviceActivity.class);
                // Passes the current device count to the device screen; a change made there
                // appears here through the fetch in onRestart.
                intent.putExtra("deviceNum", userInfo.getDeviceNum());
                startActivity(intent);
            }
        });
        ClickUtil.click(addressLl, new ClickUtil.OnClick() {
            @Override
            public void onClick(View v) {
                if (userInfo == null) {
                    return;
                }
                //管理收货地址
                Intent intent = new Intent(PersonInfoActivity.this, AddressActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Fetches the profile again whenever the activity returns from the stopped state, for
        // example after the device or address screens close, so their changes appear.
        mPresenter.getData(197, 0);
    }

    @Override
    protected void initData() {
        super.initData();
        // First load. The same request runs again on restart and after each successful update.
        mPresenter.getData(197, 0);//用户信息
    }

    @Override
    public void onSuccess(int reqType, int responseType, Object t) {
        if (reqType == 197) {
            // The cast result is assigned before the null check, so a null response also clears
            // the previous profile and disables the rows until the next load.
            userInfo = (UserPersonInfoBean) t;
            if (userInfo != null) {
                setUserInfo(userInfo);
            }
        } else if (reqType == 198) {
            // Request 198 answers an update. The profile is fetched again first so the screen
            // redraws, and then the result's toString text is parsed as a JSON object.
            showToast("设置成功");
            mPresenter.getData(197, 0);
            try {
                JSONObject result = new JSONObject(t.toString());
                // Missing keys default to 0 or false through optInt and optBoolean, so a response
                // without them never opens the reward dialog.
                int finishNum = result.optInt("finishNum");
                int integral = result.optInt("integral");
                boolean isFinish = result.optBoolean("finisTask");
                // The reward dialog opens only when finishNum is exactly 7 and finisTask is true.
                // For example, finishNum 7 with finisTask false shows nothing. The method also
                // returns without the dialog when userInfo has not loaded.
                if (finishNum == 7 && isFinish) {
                    if (userInfo == null) {
                        return;
                    }
                    //完成,弹出恭喜得奖励的弹窗
                    ObtainFbDialog.getInstance(this, integral).show();
                }
            } catch (JSONException e) {
                // Text that is not a JSON object only skips the reward check; the toast and the
                // fetch have already run.
                e.printStackTrace();
            }
        }
    }

    /**
     * Single exit for every edit. Each editor builds a map holding only its own key (occupation,
     * sex or birthday) and sends it as request 198.
     */
    public void commitUerInfo(HashMap<String, Object> map) {
        mPresenter.getData(198, 0, map);
    }

    /**
     * Each field is written only when the profile has a value (a non-zero number or non-empty
     * text), and then its marker circle becomes INVISIBLE, which keeps its layout space. Nothing
     * here clears a field, so text from an earlier load stays if a later value is empty.
     */
    private void setUserInfo(UserPersonInfoBean userInfo) {
        if (isShowProgress) {
            tvIntegral.setText("全部完成可获得" + userInfo.getIntegral() + "分贝奖励哦～");
            // The bar is set to the raw finishNum count, so its range comes from the max defined
            // in the layout.
            tvFinish.setText(String.valueOf(userInfo.getFinishNum()));
            progressBar.setProgress(userInfo.getFinishNum());
        }
        GlideUtil.loadHeadImage(this,userInfo.getAvatar(),imgHead);
        userName.setText(userInfo.getNickname());
        // A sex value of 1 shows 男 and any other non-zero value shows 女. A value of 0 counts as
        // unset and leaves the text as it was.
        if (userInfo.getSex() != 0) {
            sexTv.setText(userInfo.getSex() == 1 ? "男" : "女");
            sexCircle.setVisibility(View.INVISIBLE);
        }
        if (userInfo.getBirthday() != 0) {
            // The birthday is in epoch milliseconds and is formatted as a yyyy-MM-dd date; 0
            // counts as unset.
            tvBirthday.setText(TimeUtils.millis2String(userInfo.getBirthday(), "yyyy-MM-dd"));
            birthdayCircle.setVisibility(View.INVISIBLE);
        }
        if (!TextUtils.isEmpty(userInfo.getOccupation())) {
            tvOccupation.setText(userInfo.getOccupation());
            occupationCircle.setVisibility(View.INVISIBLE);
        }
        if (userInfo.getDeviceNum() != 0) {
            tvDeviceNum.setText(userInfo.getDeviceNum() + "个");
            deviceCircle.setVisibility(View.INVISIBLE);
        }
        // Unlike the other fields, the address is set both ways. With a default address the
        // summary block replaces the tvAddress prompt; without one the prompt and the marker are
        // shown again and the block is removed with GONE.
        if (userInfo.getDefaultAddress() != null) {
            addressCircle.setVisibility(View.INVISIBLE);
            addressRl.setVisibility(View.VISIBLE);
            tvAddress.setVisibility(View.INVISIBLE);
            setAddress(userInfo.getDefaultAddress());
        } else {
            addressRl.setVisibility(View.GONE);
            tvAddress.setVisibility(View.VISIBLE);
            addressCircle.setVisibility(View.VISIBLE);
        }
    }

    public void setAddress(UserPersonInfoBean.DefaultAddressBean defaultAddressBean) {
        consignee.setText(defaultAddressBean.getUsername());
        phoneNum.setText(defaultAddressBean.getPhone());
        // Joins province, city, area and detail with single spaces; for example, parts A, B, C and
        // D become "A B C D".
        String address = defaultAddressBean.getProvince() + " " + defaultAddressBean.getCity() + " " + defaultAddressBean.getArea() + " " + defaultAddressBean.getAddress();
        // A status of 1 draws the 默认 tag through TagTextView; any other status shows plain text.
        if (defaultAddressBean.getStatus() == 1) {
            addressContent.setContentAndTag(address, "默认");
        } else {
            addressContent.setText(address);
        }
    }

    /**
     * Built on the first showOccupation call and reused afterwards. etOccupation is the input
     * inside this dialog and is assigned in onBindView, so it is set only once the dialog exists.
     */
    private Dialog mOccupationDialog;

    private EditText etOccupation;

    public void showOccupation() {
        // On later opens the cached dialog is refilled from the row's current text, skipping the
        // 未设置 placeholder, and the cursor is moved to the end. The TextWatcher updates the clear
        // icon to match.
        if (mOccupationDialog != null) {
            String o = tvOccupation.getText().toString();
            if (!TextUtils.isEmpty(o) && !"未设置".equals(o)) {
                etOccupation.setText(o);
                etOccupation.setSelection(o.length());
            } else {
                etOccupation.setText("");
            }
            mOccupationDialog.show();
            return;
        }
        // First open: CustomizeDialog inflates the layout and calls onBindView, where the views
        // are looked up and the listeners are attached once. Touching outside the dialog does not
        // dismiss it.
        mOccupationDialog = CustomizeDialog.getInstance(this)
                .setCanceledOnTouchOutside(false)
                .show(R.layout.dialog_person_info_occupation, new CustomizeDialog.OnBind() {
                    @Override
                    public void onBindView(Dialog dialog) {
                        TextView cancel = dialog.findViewById(R.id.cancel);
                        TextView confirm = dialog.findViewById(R.id.confirm);
                        ImageView clear = dialog.findViewById(R.id.clear);
                        etOccupation = dialog.findViewById(R.id.etOccupation);
                        String o = tvOccupation.getText().toString();
                        if (!TextUtils.isEmpty(o) && !"未设置".equals(o)) {
                            etOccupation.setText(o);
                            clear.setVisibility(View.VISIBLE);
                        } else {
                            clear.setVisibility(View.INVISIBLE);
                        }
                        etOccupation.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                            }

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {
                                // Keeps the clear icon visible exactly while the field has text,
                                // including after calls to setText.
                                clear.setVisibility(TextUtils.isEmpty(etOccupation.getText()) ? View.INVISIBLE : View.VISIBLE);
                            }

                            @Override
                            public void afterTextChanged(Editable s) {

                            }
                        });
                        //取消
                        cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                        //确定
                        confirm.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Empty input is rejected with a toast and the dialog stays open.
                                // Any non-empty text is sent, even text made only of spaces.
                                if (TextUtils.isEmpty(etOccupation.getText())) {
                                    showToast("请输入您的职业");
                                    return;
                                }
                                HashMap<String, Object> map = new HashMap<>();
                                map.put("occupation", etOccupation.getText().toString());
                                commitUerInfo(map);
                                dialog.dismiss();
                            }
                        });
                        clear.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                etOccupation.setText("");
                            }
                        });
                    }
                });
    }

    /**
     * The sex picker and its two-item list are built once and reused, so the preselected option
     * reflects userInfo only as it was at the first build.
     */
    private OptionsPickerView<String> mSexSel;
    private List<String> mSexData;

    public void showSelectSex() {
        if (mSexSel != null) {
            mSexSel.show();
            return;
        }
        mSexData = new ArrayList<>();
        mSexData.add("男");
        mSexData.add("女");
        mSexSel = null;
        OptionsPickerBuilder sexpickerBuilder = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                HashMap<String, Object> map = new HashMap<>();
                // Maps the chosen row back to the stored code: index 0 (男) sends 1 and index 1 (女)
                // sends 2, the reverse of the preselection below.
                map.put("sex", "男".equals(mSexData.get(options1)) ? 1 : 2);
                commitUerInfo(map);
            }
        }).setLayoutRes(R.layout.dialog_person_info_sel_sex, new CustomListener() {
            @Override
            public void customLayout(View v) {
                TextView cancel = v.findViewById(R.id.cancel);
                TextView confirm = v.findViewById(R.id.confirm);

                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mSexSel.dismiss();
                    }
                });
                // returnData passes the current wheel position to onOptionsSelect before the
                // dismiss. Cancel only dismisses, so it sends nothing.
                confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mSexSel.returnData();
                        mSexSel.dismiss();
                    }
                });
            }
        });
        // The picker shows two visible items with wide spacing, colours the centred option, and
        // cannot be closed by tapping outside.
        sexpickerBuilder.isDialog(true)
                .setContentTextSize(18)
                .setTextColorCenter(Color.parseColor("#00C3CE"))
                .setItemVisibleCount(2)
                .setOutSideCancelable(false)
                .setLineSpacingMultiplier(2.8f)
                .setDividerColor(getResources().getColor(R.color.color_ee));
        // An option is preselected only when sex is known: 1 becomes index 0 and any other
        // non-zero code becomes index 1. A value of 0 leaves the picker's default first row.
        if (userInfo.getSex() != 0) {
            sexpickerBuilder.setSelectOptions(userInfo.getSex() == 1 ? 0 : 1);
        }

        mSexSel = sexpickerBuilder.build();

        // The dialog window exists only after build, so it is stretched to the full screen width
        // here, before show.
        Window window = mSexSel.getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ScreenUtils.getScreenWidth();
        window.setAttributes(params);
        mSexSel.getDialog().setCanceledOnTouchOutside(false);

        mSexSel.setPicker(mSexData);
        mSexSel.show();
    }

    /**
     * Built once, like the sex picker; its starting date comes from userInfo only at the first
     * build.
     */
    private TimePickerView mBirthdaySel;

    public void showSelectBirthday() {
        if (mBirthdaySel != null) {
            mBirthdaySel.show();
            return;
        }
        //生日选择器
        Calendar selectedDate = null;
        // An existing birthday sets the starting date. Otherwise the wheel starts at 1 January
        // 1997, because Calendar months are zero-based and 0 is January; the current time of day
        // is kept.
        if (userInfo.getBirthday() != 0) {
            selectedDate = Calendar.getInstance();
            selectedDate.setTimeInMillis(userInfo.getBirthday());
        } else {
            //设置默认日期
            selectedDate = Calendar.getInstance();
            selectedDate.set(1997, 0, 1);
        }
        // The selectable range runs from 1 January 1949 up to the current moment, so a future date
        // cannot be chosen.
        Calendar startDate = Calendar.getInstance();
        startDate.set(1949, 0, 1);
        Calendar endDate = Calendar.getInstance();
        mBirthdaySel = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                HashMap<String, Object> map = new HashMap<>();
                // Sends the picked date as epoch milliseconds, the same unit that setUserInfo
                // formats.
                map.put("birthday", date.getTime());
                commitUerInfo(map);
            }
        })
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.dialog_person_info_sel_birthday, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        TextView cancel = v.findViewById(R.id.cancel);
                        TextView confirm = v.findViewById(R.id.confirm);

                        cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mBirthdaySel.dismiss();
                            }
                        });
                        confirm.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Works like the sex picker: returnData triggers onTimeSelect, and
                                // cancel sends nothing.
                                mBirthdaySel.returnData();
                                mBirthdaySel.dismiss();
                            }
                        });
                    }
                })
                .setContentTextSize(21)
                .setItemVisibleCount(5)
                .setLineSpacingMultiplier(2.8f)
                .setType(new boolean[]{true, true, true, false, false, false})//显示类型
                .setLabel("", "", "", "", "", "")
                .isCenterLabel(false)
                .setDividerColor(getResources().getColor(R.color.color_ee))
                .isDialog(true)
                .build();
        // Touching outside the picker does not close it.
        mBirthdaySel.getDialog().setCanceledOnTouchOutside(false);

        mBirthdaySel.show();
    }

    @Override
    protected int getLayout() {
        // Layout for this screen. It must contain every id that PersonInfoActivity_ViewBinding
        // requires.
        return R.layout.activity_person_info;
    }
}
