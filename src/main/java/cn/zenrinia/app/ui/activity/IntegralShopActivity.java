/*
 * Drives the 分贝商城 screen: a points counter, a daily sign-in grid and button, and a list of
 * new-user tasks, plus tracking events. Each mPresenter.getData call passes a request number, and
 * onSuccess handles the reply for that number: 88 updates the counter, 193 fills the sign-in
 * state, 91 fills the task list, 90 shows rule text and 194 handles a sign-in. initData issues the
 * first requests, onRestart refreshes some of them, and a sign-in reply requests 88 and 193 again.
 * Task taps either open a screen, show a ConfirmDialog that reports to the server or resolves an
 * id before navigating, or hand off to WeChat.
 */
package cn.zenrinia.app.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.zenrinia.app.BaseApplication;
import cn.zenrinia.app.R;
import cn.zenrinia.app.model.MyModel;
import cn.zenrinia.app.ui.adapter.RlvIntegralDetailSignAdapter;
import cn.zenrinia.app.ui.adapter.RlvNewTaskAdapter;
import cn.zenrinia.app.ui.price_page.PriceActivity;
import cn.zenrinia.app.util.GIoUtil;
import cn.zenrinia.app.module.my.bean.NewTaskBean;
import cn.zenrinia.beanlibrary.SignDataBean;
import cn.zenrinia.commonframe.BaseActivity;
import cn.zenrinia.commonframe.NetManger;
import cn.zenrinia.config.UrlConfig;
import cn.zenrinia.dialog.ConfirmDialog;
import cn.zenrinia.dialog.CustomizeDialog;
import cn.zenrinia.dialog.TextDialog;
import cn.zenrinia.utils.BusUtil;
import cn.zenrinia.utils.ChannelUtil;
import cn.zenrinia.utils.ClickUtil;
import cn.zenrinia.utils.GradeUtil;
import cn.zenrinia.utils.MapUtil;
import cn.zenrinia.utils.TimeUtils;
import cn.zenrinia.utils.WeChatUtil;
import cn.zenrinia.view.roundview.RoundTextView;
import cn.zenrinia.view.roundview.RoundViewDelegate;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.gson.JsonObject;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

//分贝商城
public class IntegralShopActivity extends BaseActivity<MyModel> {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.signRlv)
    RecyclerView signRlv;
    @BindView(R.id.signCount)
    TextView signCount;
    @BindView(R.id.integral)
    TextView integral;
    @BindView(R.id.newTaskRvl)
    RecyclerView newTaskRvl;
    @BindView(R.id.integralDetail)
    TextView integralDetail;
    @BindView(R.id.conversion)
    TextView conversion;
    @BindView(R.id.signTint)
    ImageView signTint;
    @BindView(R.id.goImage)
    ImageView goImage;
    @BindView(R.id.inviteFriend)
    RelativeLayout inviteFriend;
    @BindView(R.id.signBtn)
    RoundTextView signBtn;
    /**
     * Loaded and started in initView and cancelled in onDestroy so the looping view animation
     * stops with the activity.
     */
    private Animation mGoAnim;

    private RlvIntegralDetailSignAdapter rlvIntegralDetailSignAdapter;
    private RlvNewTaskAdapter rlvNewTaskAdapter;
    /**
     * Stays null until the first 193 reply arrives, so sign-button taps are ignored until the sign
     * state is known.
     */
    private SignDataBean signData;
    /**
     * Captured when the view is built and sent as create_time in the E01_01 event from onDestroy,
     * next to the end time.
     */
    private String enterTime;

    @Override
    protected MyModel setModel() {
        return new MyModel();
    }

    @Override
    protected void initView() {
        super.initView();
        GIoUtil.setPageName(this, "分贝商城页");
        title.setText("分贝商城");
        enterTime = TimeUtils.getNowTime();
        integral.getPaint().setFakeBoldText(true);

        // Seven columns, so sign-day entries wrap in rows of seven; for example, 14 entries from a
        // 193 reply fill two rows.
        GridLayoutManager signRlvLayoutManager = new GridLayoutManager(this, 7);
        signRlv.setLayoutManager(signRlvLayoutManager);
        // Starts empty; the 193 case replaces the contents of its mList in place and then notifies
        // the adapter.
        rlvIntegralDetailSignAdapter = new RlvIntegralDetailSignAdapter(new ArrayList<>());
        signRlv.setAdapter(rlvIntegralDetailSignAdapter);

        newTaskRvl.setLayoutManager(new LinearLayoutManager(this));
        rlvNewTaskAdapter = new RlvNewTaskAdapter();
        newTaskRvl.setAdapter(rlvNewTaskAdapter);

        mGoAnim = AnimationUtils.loadAnimation(this, R.anim.integral_go);
        // The animation is attached to goImage and started right away, so it runs as soon as the
        // screen appears.
        goImage.setAnimation(mGoAnim);
        mGoAnim.start();
    }

    @Override
    protected void initListener() {
        super.initListener();
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                finish();
            }
        });

        ClickUtil.click(integralDetail, new ClickUtil.OnClick() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                Intent intent = new Intent(IntegralShopActivity.this, IntegralDetailActivity.class);
                // Passes the counter text exactly as displayed, so before the first 88 reply this
                // is whatever text the layout set.
                intent.putExtra("integral", integral.getText().toString());
                startActivity(intent);
            }
        });

        ClickUtil.click(conversion, new ClickUtil.OnClick() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                GIoUtil.track("E01_02", MapUtil.getInstance()
                        .put("user_id", BaseApplication.getUserId_2())
                        .getMap()
                );
                Intent intent = new Intent(IntegralShopActivity.this, WebActivity.class);
                intent.putExtra("title", "分贝好物");
                intent.putExtra("url", "https://mp.weixin.qq.com/s/bBGBi07YNLLSg8KZoym7BA");
                startActivity(intent);
            }
        });

        ClickUtil.click(signTint, new ClickUtil.OnClick() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Asks for the rule text; the 90 case in onSuccess shows the reply in a
                // TextDialog.
                mPresenter.getData(90, 0);
            }
        });

        ClickUtil.click(inviteFriend, new ClickUtil.OnClick() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                GIoUtil.track("E01_03", MapUtil.getInstance()
                        .put("user_id", BaseApplication.getUserId_2())
                        .put("create_time", TimeUtils.getNowTime())
                        .getMap()
                );
                go2Invite();
            }
        });

        // The adapter only reports child clicks for ids registered here, so without this call the
        // makeTask button would never reach the listener below.
        rlvNewTaskAdapter.addChildClickViewIds(R.id.makeTask);
        rlvNewTaskAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                NewTaskBean item = rlvNewTaskAdapter.getItem(position);
                String code = item.getCode();
                // Items with no code are ignored, and no tracking event is sent for them.
                if (TextUtils.isEmpty(code)) return;
                // Starts as an empty Intent. Each case fills it, replaces it, or returns early;
                // only the cases that break reach startActivity below.
                Intent intent = new Intent();
                GIoUtil.track("E01_05", MapUtil.getInstance()
                        .put("user_id", BaseApplication.getUserId_2())
                        .put("title", item.getTitle())
                        .getMap()
                );
                switch (code) {
                    case "INVITE":
                        intent.setClass(IntegralShopActivity.this, WebActivity.class);
                        intent.putExtra("url", UrlConfig.webBaseUrl + "h5/#/pages/inviteFriends/index");
                        break;
                    case "PRICE_NOTIFY":
                        // Type 1 makes taskDialog request the PRICE_NOTIFY id and open
                        // TrendActivity, and the return skips the shared startActivity.
                        taskDialog(1, "在趋势页设置降价提醒", "在趋势页点击下图所示处，完成降价提醒设置，即可领取任务奖励", "前往趋势页", R.mipmap.ic_new_task_trend);
                        return;
                    case "IMPROVE_INFORMATION":
                        intent = new Intent(IntegralShopActivity.this, PersonInfoActivity.class);
                        // Tells PersonInfoActivity to show its progress display, the only extra
                        // this case sets.
                        intent.putExtra("isShowProgress", true);
                        break;
                    case "SWITCH_VERSION":
                        taskDialog(2, "在价格页切换版本", "在价格页点击下图所示处，完成切换版本，即可领取任务奖励", "前往价格页", R.mipmap.ic_new_task_price);
                        return;
                    case "FAV_MODEL":
                        // Posts 5 on the bus and closes this screen; the number's meaning belongs
                        // to whichever subscriber handles it.
                        BusUtil.post(5);
                        finish();
                        break;
                    case "FOLLOW_WX_SERVICE":
                        // Acts only when the item carries a link; otherwise the tap does nothing.
                        if (!TextUtils.isEmpty(item.getGuideWxServiceLink())) {
                            String version = "pages/outPage/serviceNum/index?serviceNumUrl=";
                            // The link is Base64 encoded with NO_WRAP so the result has no line
                            // breaks and can be appended to the mini-program path as one query
                            // value.
                            String serviceNumUrl = Base64.encodeToString(item.getGuideWxServiceLink().getBytes(), Base64.NO_WRAP);
                            WeChatUtil.getInstance().startMini(version + serviceNumUrl);
                        }
                        return;
                    case "MARKET_SCORE":
                        new ConfirmDialog.Builder(IntegralShopActivity.this)
                                .setContent("是否打开应用市场评分")
                                .setOnClickConformListener(new ConfirmDialog.OnClickConformListener() {
                                    @Override
                                    public void onClick(Dialog dialog) {
                                        // The channel string decides which app-store package
                                        // launchAppDetail is asked to open; any other channel uses
                                        // the two-argument overload.
                                        String channelInfo = ChannelUtil.getChannelInfo(IntegralShopActivity.this);
                                        if ("huawei".equals(channelInfo)) {
                                            GradeUtil.launchAppDetail(IntegralShopActivity.this, getPackageName(), "com.huawei.appmarket");
                                        } else {
                                            GradeUtil.launchAppDetail(IntegralShopActivity.this, getPackageName());
                                        }
                                        NetManger instance = NetManger.getInstance();
                                        // Reports the MARKET_SCORE task as done with a null
                                        // callback, so nothing happens on this screen when the
                                        // reply arrives.
                                        instance.doNetWork(mPresenter,
                                                instance.getService().taskSuccess("MARKET_SCORE"),
                                                null);
                                        dialog.dismiss();
                                    }
                                })
                                .build()
                                .show();
                        return;
                    default:
                        break;
                }
                try {
                    // Wrapped so that an Intent no activity can resolve only prints a stack trace
                    // instead of crashing the screen.
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        ClickUtil.click(signBtn, new ClickUtil.OnClick() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Ignored until the 193 reply has set signData; the 194 reply then shows the
                // reward and refreshes the data.
                if (signData == null) return;
                mPresenter.getData(194, 0);
            }
        });
    }

    /**
     * Shows a confirm dialog for a task. On confirm it asks the server for an id for the task
     * code, where type 1 maps to PRICE_NOTIFY and any other type to SWITCH_VERSION. The id reply
     * opens TrendActivity with showId for type 1, or PriceActivity with modelId otherwise.
     */
    public void taskDialog(int type, String title, String content, String confirmBtnStr, int icon) {
        new ConfirmDialog.Builder(IntegralShopActivity.this)
                .setTitle(title)
                .setContent(content)
                .setConfirmBtnStr(confirmBtnStr)
                .setCancelBtnStr("取消")
                .setContentColor(Color.parseColor("#66000000"))
                .setContentSize(15)
                .setIcon(icon)
                .setOnClickConformListener(new ConfirmDialog.OnClickConformListener() {
                    @Override
                    public void onClick(Dialog dialog) {
                        NetManger instance = NetManger.getInstance();
                        String taskCode = type == 1 ? "PRICE_NOTIFY" : "SWITCH_VERSION";
                        instance.doNetWork(mPresenter,
                                instance.getService().getBundleId(taskCode),
                                new NetManger.OnResponse() {
                                    @Override
                                    public void success(Object data) {
                                        // The reply for getBundleId is used directly as a String
                                        // id and passed on unchanged as the extra.
                                        String id = (String) data;
                                        Intent intent;
                                        if (type == 1) {
                                            intent = new Intent(IntegralShopActivity.this, TrendActivity.class);
                                            intent.putExtra("showId", id);
                                        } else {
                                            intent = new Intent(IntegralShopActivity.this, PriceActivity.class);
                                            intent.putExtra("modelId", id);
                                        }
                                        startActivity(intent);
                                    }
                                }
                        );

                        // The dialog closes as soon as the request is issued; navigation happens
                        // later in success, independent of the dialog.
                        dialog.dismiss();
                    }
                })
                .build().show();
    }

    /**
     * Records the 分贝商城 page as the invite entry variable before opening the invite page, the same
     * URL used by the INVITE task case.
     */
    public void go2Invite() {
        GIoUtil.setEvar("invite_evar", "分贝商城页");
        Intent intent = new Intent(this, WebActivity.class);
        intent.putExtra("url", UrlConfig.webBaseUrl + "h5/#/pages/inviteFriends/index");
        startActivity(intent);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // On return to this screen the counter and the task list are requested again, the list
        // with flag 1. The sign state is not requested again here.
        mPresenter.getData(88, 0);
        mPresenter.getData(91, 1);
    }

    @Override
    protected void initData() {
        super.initData();
        // Initial load: counter (88), sign state (193) and task list (91, flag 0). The sign button
        // stays inert until the 193 reply arrives.
        mPresenter.getData(88, 0);
        mPresenter.getData(193, 0);
        mPresenter.getData(91, 0);
    }

    @Override
    public void onSuccess(int whichRequest, int flag, Object data) {
        // Each case casts data to the type that request number returns; request numbers with no
        // case are ignored.
        switch (whichRequest) {
            case 88:
                JsonObject jsonObject = (JsonObject) data;
                try {
                    JSONObject jsonObject1 = new JSONObject(jsonObject.toString());
                    JSONObject jsonObject2 = jsonObject1.optJSONObject("data");
                    int totalInteger = jsonObject2.optInt("total");
                    int expiredInteger = jsonObject2.optInt("expire");
                    // The shown value is total minus expire, clamped at zero. For example, total
                    // 120 and expire 30 gives "90", while total 10 and expire 15 gives -5 and
                    // shows "0".
                    int currentInteger = totalInteger - expiredInteger;
                    integral.setText(currentInteger > 0 ? currentInteger + "" : "0");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 193:
                // Stored so the sign button handler knows the state has loaded, and then used to
                // fill the counter, the button and the grid.
                signData = (SignDataBean) data;
                signCount.setText(String.valueOf(signData.getSignTimes()));
                RoundViewDelegate rvd = signBtn.getDelegate();
                // A signed-in day disables the button and greys it out; otherwise it is enabled
                // with white text on red. Both text and background are set in each branch, so
                // repeated replies never leave a mixed style.
                if (signData.isSignFlag()) {
                    signBtn.setEnabled(false);
                    signBtn.setText("已签到");
                    signBtn.setTextColor(Color.parseColor("#BBC0CB"));
                    rvd.setBackgroundColor(Color.parseColor("#F0F1F2"));
                } else {
                    signBtn.setEnabled(true);
                    signBtn.setText("立即签到");
                    signBtn.setTextColor(Color.parseColor("#FFFFFF"));
                    rvd.setBackgroundColor(Color.parseColor("#FE2107"));
                }
                rlvIntegralDetailSignAdapter.mList.clear();
                rlvIntegralDetailSignAdapter.mList.addAll(signData.getSignDayList());
                rlvIntegralDetailSignAdapter.notifyDataSetChanged();
                break;
            case 194:
                // The reward amount arrives as a long. The counter and sign state are requested
                // again so the display and the button reflect the new sign-in before the dialog
                // shows the amount.
                long integralCount = (long) data;
                mPresenter.getData(88, 0);
                mPresenter.getData(193, 0);
                showSignSuccessDialog(integralCount);
                break;
            case 91:
                // Unchecked cast; setList replaces the adapter's items with this reply.
                List<NewTaskBean> newTaskList = (List<NewTaskBean>) data;
                rlvNewTaskAdapter.setList(newTaskList);
                break;
            case 90:
                String content = (String) data;
                Dialog dialog = new TextDialog.Builder(this).setTitle("分贝规则").setContent(content).build();
                dialog.show();
                // The dialog is also passed to VdsAgent after show, alongside the other VdsAgent
                // calls on this screen.
                VdsAgent.showDialog(dialog);
                break;
        }
    }

    /**
     * Doubles as a once-only flag: it is set on the first success dialog and never cleared, so
     * later calls show nothing on this activity instance.
     */
    private Timer signDialogtimer;
    private void showSignSuccessDialog(long integral) {
        if (signDialogtimer != null) return;
        Dialog dialog = CustomizeDialog.getInstance(this)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .show(R.layout.dialog_sign_success, new CustomizeDialog.OnBind() {
                    @Override
                    public void onBindView(Dialog dialog) {
                        TextView contnetTv = dialog.findViewById(R.id.fbTv);
                        contnetTv.setText("恭喜您获得了" + integral + "分贝");
                    }
                });
        signDialogtimer = new Timer();
        // The Timer fires on its own background thread after 1000 ms, so the dismiss is posted to
        // the UI thread with runOnUiThread.
        signDialogtimer.schedule(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dialog.dismiss();
                    }
                });
            }
        }, 1000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the looping animation and any pending dismiss timer before sending the exit
        // tracking event.
        if (mGoAnim != null) {
            mGoAnim.cancel();
        }
        if (signDialogtimer != null) {
            signDialogtimer.cancel();
        }
        // Sends the visit span, with create_time from enterTime and end_time taken now;
        // browse_time is sent as an empty string.
        GIoUtil.track("E01_01", MapUtil.getInstance()
                .put("user_id", BaseApplication.getUserId_2())
                .put("create_time", enterTime)
                .put("end_time", TimeUtils.getNowTime())
                .put("browse_time", "")
                .getMap()
        );
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_integral_shop;
    }
}
