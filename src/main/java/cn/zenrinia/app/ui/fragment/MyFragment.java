/*
 * Builds the user profile page, with a header showing avatar or login prompt, counters for
 * balance, coins and coupons, order badges, a fixed nine-entry shortcut grid, a server-driven
 * image strip and a daily sign-in dialog. initView builds the views and registers for bus events,
 * initData requests the image strip (state 106), and onStart calls setUserInfo, which requests
 * page info (state 173) when logged in. Results come back through onSuccess, keyed by the same
 * integer state passed to mPresenter.getData, and are written into the bound views. Bus events on
 * the main thread toggle the red dot on the "我的关注" shortcut, which sits at list index 1. In the
 * sign-in flow, a false result for state 86 requests state 87, which shows the dialog; closing the
 * dialog requests state 88 to refresh the coin count.
 */
package cn.zenrinia.app.ui.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.zenrinia.app.BaseApplication;
import cn.zenrinia.app.R;
import cn.zenrinia.app.model.MyModel;
import cn.zenrinia.app.ui.activity.BindPeopleActivity;
import cn.zenrinia.app.ui.activity.ChangeModelAssessActivity;
import cn.zenrinia.app.ui.activity.CooperationActivity;
import cn.zenrinia.app.ui.activity.CouponActivity;
import cn.zenrinia.app.ui.activity.IntegralShopActivity;
import cn.zenrinia.app.ui.activity.MainActivity;
import cn.zenrinia.app.ui.activity.MyOrderActivity;
import cn.zenrinia.app.ui.activity.MyWalletActivity;
import cn.zenrinia.app.ui.activity.PersonInfoActivity;
import cn.zenrinia.app.ui.activity.RecycleOrderActivity;
import cn.zenrinia.app.ui.activity.SettingActivity;
import cn.zenrinia.app.ui.activity.WarrantyCardActivity;
import cn.zenrinia.app.ui.activity.WebActivity;
import cn.zenrinia.app.ui.adapter.RlvMyAdapter;
import cn.zenrinia.app.util.GIoUtil;
import cn.zenrinia.app.util.MessageNumberManager;
import cn.zenrinia.app.util.PagePathUtil;
import cn.zenrinia.app.util.XwUtil;
import cn.zenrinia.beanlibrary.LoginBean;
import cn.zenrinia.beanlibrary.MyPageInfo;
import cn.zenrinia.beanlibrary.MyRlvBean;
import cn.zenrinia.beanlibrary.SignInfoBean;
import cn.zenrinia.commonframe.BaseFragment;
import cn.zenrinia.commonframe.FrameApplication;
import cn.zenrinia.commonframe.NetManger;
import cn.zenrinia.config.UrlConfig;
import cn.zenrinia.utils.BusUtil;
import cn.zenrinia.utils.ClickUtil;
import cn.zenrinia.utils.FontUtil;
import cn.zenrinia.utils.GlideUtil;
import cn.zenrinia.utils.MapUtil;
import cn.zenrinia.app.util.NotificationUtil;
import cn.zenrinia.utils.SpanUtils;
import cn.zenrinia.utils.TimeUtils;
import cn.zenrinia.utils.WeChatUtil;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * MyModel is handed to BaseFragment through setModel; each mPresenter.getData(state, flag) call
 * here has a matching case in onSuccess with the same state number.
 */
public class MyFragment extends BaseFragment<MyModel> {

    @BindView(R.id.headImage)
    ImageView headImage;
    @BindView(R.id.userName)
    TextView userName;
    @BindView(R.id.mySell)
    TextView mySell;
    @BindView(R.id.myBuy)
    TextView myBuy;

    @BindView(R.id.myRvl)
    RecyclerView myRvl;
    @BindView(R.id.imageRlv)
    RecyclerView imageRlv;

    /**
     * Order matters: receiver and the "我的关注" click handler reach the follow entry by index 1, so
     * inserting an entry before it would move the red dot onto the wrong cell.
     */
    private ArrayList<MyRlvBean> myRlvBeans;
    private RlvMyAdapter rlvMyAdapter;

    @BindView(R.id.priceNum)
    TextView priceNum;
    @BindView(R.id.fbNum)
    TextView fbNum;
    @BindView(R.id.yhNum)
    TextView yhNum;
    @BindView(R.id.setting)
    ImageView setting;
    @BindView(R.id.myLayout)
    LinearLayout myLayout;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.toFollowService)
    TextView toFollowService;
    @BindView(R.id.bindPeople)
    TextView bindPeople;
    @BindView(R.id.recommendPeople)
    TextView recommendPeople;

    @BindView(R.id.toLogin)
    View toLogin;
    @BindView(R.id.buyOrderNum)
    TextView buyOrderNum;
    @BindView(R.id.recycleOrderNum)
    TextView recycleOrderNum;
    @BindView(R.id.fbLayout)
    LinearLayout fbLayout;
    @BindView(R.id.yhLayout)
    LinearLayout yhLayout;
    @BindView(R.id.priceLayout)
    LinearLayout priceLayout;

    /**
     * 是否是第一次创建
     */
    private boolean isCreate;


    public static MyFragment getInstance() {
        return new MyFragment();
    }

    @Override
    protected MyModel setModel() {
        return new MyModel();
    }

    /**
     * Runs before initListener, which reads rlvMyAdapter, so the adapter must be built here first.
     */
    @Override
    protected void initView() {
        super.initView();
        isCreate = true;
        GIoUtil.setPageName(this, "\"我的\"页");
        int statusHeight = BarUtils.getStatusBarHeight();
        // Paired with unregister in onDestroy; without registration receiver never gets the
        // red-dot events.
        BusUtil.register(this);
        FontUtil.replaceFont(getActivity(), priceNum, "fonts/Roboto-Bold.ttf");//金额
        FontUtil.replaceFont(getActivity(), fbNum, "fonts/Roboto-Bold.ttf");//福币
        FontUtil.replaceFont(getActivity(), yhNum, "fonts/Roboto-Bold.ttf");//优惠券

        // The cast requires myLayout's parent to be a RelativeLayout, or a ClassCastException is
        // thrown. The top margin is the status bar height plus dp_10, for example 72 px plus 30 px
        // giving 102 px, so the header clears a transparent status bar.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) myLayout.getLayoutParams();
        params.setMargins(0, statusHeight + getResources().getDimensionPixelSize(R.dimen.dp_10), 0, 0);
        myLayout.setLayoutParams(params);

        title.getPaint().setFakeBoldText(true);
        userName.getPaint().setFakeBoldText(true);

        // Four columns for nine entries gives three rows, with a single cell in the last row.
        myRvl.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        myRlvBeans = new ArrayList<>();
        myRlvBeans.add(new MyRlvBean("换机小评估", R.mipmap.ic_my_change_model_assess));
        myRlvBeans.add(new MyRlvBean("我的关注", R.mipmap.ic_my_option));
        myRlvBeans.add(new MyRlvBean("招商", R.mipmap.ic_zhaoshang));
        myRlvBeans.add(new MyRlvBean("保修查询", R.mipmap.ic_baoxiu));
        myRlvBeans.add(new MyRlvBean("帮助中心", R.mipmap.ic_my_help));
        myRlvBeans.add(new MyRlvBean("客服", R.mipmap.ic_my_service));
        myRlvBeans.add(new MyRlvBean("领券中心", R.mipmap.ic_get_coupon));
        myRlvBeans.add(new MyRlvBean("服务政策", R.mipmap.ic_my_service_policy));
        myRlvBeans.add(new MyRlvBean("廉洁举报", R.mipmap.ic_my_eport));
        rlvMyAdapter = new RlvMyAdapter(myRlvBeans, getActivity());
        // The dot state is taken from MessageNumberManager before setAdapter, so the first bind of
        // the follow cell already shows it.
        MyRlvBean myRlvBean = myRlvBeans.get(1);
        if (MessageNumberManager.getInstance().getRedNumData().getFollowFlag() == 1) {
            myRlvBean.setRedDotFlag(1);
        }
        myRvl.setAdapter(rlvMyAdapter);

    }

    /**
     * Event 21 clears the follow dot, event 20 re-reads it from MessageNumberManager, and events
     * 16 and 17 force it on; other events are ignored. Each branch calls notifyItemChanged(1), so
     * only that cell rebinds.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiver(BusUtil.BusData data) {
        // 更新"我的关注"的红点
        switch (data.event) {
            case 21:
                myRlvBeans.get(1).setRedDotFlag(0);
                rlvMyAdapter.notifyItemChanged(1);
                break;
            case 20:
                MyRlvBean myRlvBean = myRlvBeans.get(1);
                if (MessageNumberManager.getInstance().getRedNumData().getFollowFlag() == 1) {
                    myRlvBean.setRedDotFlag(1);
                } else {
                    myRlvBean.setRedDotFlag(0);
                }
                rlvMyAdapter.notifyItemChanged(1);
                break;
            case 16:
            case 17:
                myRlvBeans.get(1).setRedDotFlag(1);
                rlvMyAdapter.notifyItemChanged(1);
                break;
        }
    }

    /**
     * Hides the "follow service" prompt when NotificationUtil reports notifications as enabled and
     * shows it otherwise. It runs from onStart, so returning from the system settings opened by
     * the prompt refreshes it.
     */
    public void setWxService() {
        boolean b = NotificationUtil.checkNotification(requireActivity());
        toFollowService.setVisibility(b ? View.GONE : View.VISIBLE);
    }

    /**
     * Re-reads login state every time the fragment starts, so a login or logout done on another
     * screen shows here on return.
     */
    @Override
    public void onStart() {
        super.onStart();

        setUserInfo();
        //刷新微信服务通知
        setWxService();
    }

    @Override
    protected void initListener() {
        super.initListener();
        ClickUtil.click(toLogin, new ClickUtil.OnClick() {
            @Override
            public void onClick(View v) {
                go2Login();
            }
        });
        // When BaseApplication.logoutToLogin returns true, the click ends without starting the
        // target activity; most entries below use the same guard.
        ClickUtil.click(setting, v -> {
            Intent intent = new Intent(getActivity(), SettingActivity.class);
            if (BaseApplication.logoutToLogin(intent)) return;
            startActivity(intent);
        });

        // The login check comes before tracking, so a logged-out tap records no event.
        ClickUtil.click(mySell, v -> {
            Intent intent = new Intent(getActivity(), RecycleOrderActivity.class);
            if (BaseApplication.logoutToLogin(intent)) return;
            //GrowingIO埋点 - 我的-我要卖入口点击
            GIoUtil.track("D01_06", MapUtil.getInstance()
                    .put("user_id", BaseApplication.getUserId_2())
                    .put("create_time", TimeUtils.getNowTime()).getMap());
            startActivity(intent);
        });
        ClickUtil.click(myBuy, v -> {
            Intent intent = new Intent(getActivity(), MyOrderActivity.class);
            if (BaseApplication.logoutToLogin(intent)) return;
            //GrowingIO埋点 - 我的-我要买入口点击
            GIoUtil.track("D01_05", MapUtil.getInstance()
                    .put("user_id", BaseApplication.getUserId_2())
                    .put("create_time", TimeUtils.getNowTime()).getMap());
            // Launched from the host activity with request code 1, so the result goes to the
            // activity's onActivityResult, not to this fragment.
            getActivity().startActivityForResult(intent, 1);
        });
        ClickUtil.click(headImage, new ClickUtil.OnClick() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), PersonInfoActivity.class);
                if (BaseApplication.logoutToLogin(intent)) return;
                startActivity(intent);
            }
        });

        // Checks isLogout directly rather than using logoutToLogin, and sends logged-out users to
        // login through go2Login.
        ClickUtil.click(bindPeople, new ClickUtil.OnClick() {
            @Override
            public void onClick(View v) {
                if (BaseApplication.isLogout()) {
                    go2Login();
                } else {
                    Intent intent = new Intent(getActivity(), BindPeopleActivity.class);
                    startActivity(intent);
                }
            }
        });

        // Dispatches on the entry title, so each case string must match a title added in initView
        // exactly. intent starts with no target; "客服", "我的关注" and "服务政策" set none, and
        // startActivity on such an intent throws, which the try/catch at the end absorbs.
        rlvMyAdapter.onItemClickListener = position -> {
            String title = rlvMyAdapter.mList.get(position).title;
            Intent intent = new Intent();
            String pagePath = "";
            switch (title) {
                case "招商":
                    //GrowingIO埋点 - 我的-招商点击
                    pagePath = "D01_09";
                    intent.setClass(getActivity(), CooperationActivity.class);
                    break;
                case "保修查询":
                    //GrowingIO埋点 - 我的-保修查询点击
                    pagePath = "D01_10";
                    // intent2 exists only for the login check; if logoutToLogin returns true, the
                    // lambda returns before tracking or starting anything.
                    Intent intent2 = new Intent(getActivity(), WarrantyCardActivity.class);
                    if (BaseApplication.logoutToLogin(intent2)) return;
                    intent.setClass(getActivity(), WarrantyCardActivity.class);
                    break;
                case "帮助中心":
                    //GrowingIO埋点 - 我的-帮助中心点击
                    pagePath = "D01_11";
                    intent.setClass(getActivity(), WebActivity.class);
                    intent.putExtra("title", "帮助中心");
                    intent.putExtra("url", UrlConfig.webBaseUrl + "h5/#/pages/help/index");
                    break;
                case "客服":
                    //GrowingIO埋点 - 我的-客服点击
                    pagePath = "D01_12";
                    // consultService handles its own navigation, so intent stays without a target.
                    MainActivity.consultService(getActivity(), "", "",null);
                    break;
                // This entry and "廉洁举报" set no pagePath, so they are not tracked; intent is
                // replaced by a new explicit one.
                case "领券中心":
                    intent = new Intent(getActivity(), WebActivity.class);
                    intent.putExtra("url", UrlConfig.webBaseUrl + "h5/#/pages/couponCenter/index?platform=OTHER");
                    break;
                case "服务政策":
                    // 先获取到导航ID
                    NetManger.getInstance().doNetWork(mPresenter, NetManger.getInstance().getService().getServicePolicyParams(), new NetManger.OnResponse() {
                        @Override
                        public void success(Object o) {
                            Intent intent1 = new Intent(getActivity(), WebActivity.class);
                            intent1.putExtra("url", UrlConfig.webBaseUrl + "h5/#/pages/help/list?navId=" + o.toString());
                            startActivity(intent1);
                        }
                    });
                    break;
                case "廉洁举报":
                    intent = new Intent(getActivity(), WebActivity.class);
                    intent.putExtra("url", UrlConfig.webBaseUrl + "h5/#/pages/cleanReport/index");
                    break;
                case "换机小评估": {
                    intent.setClass(requireActivity(), ChangeModelAssessActivity.class);
                    break;
                }
                case "我的关注":
                    //取消红点，
                    BusUtil.post(13);
                    MyRlvBean myRlvBean = myRlvBeans.get(1);
                    myRlvBean.setRedDotFlag(0);
                    rlvMyAdapter.notifyItemChanged(1);

                    pagePath = "D01_08";
                    break;
            }
            // Only entries that set pagePath are tracked, each with the current user id and time.
            if (!TextUtils.isEmpty(pagePath)) {
                GIoUtil.track(pagePath, MapUtil.getInstance()
                        .put("user_id", BaseApplication.getUserId_2())
                        .put("create_time", TimeUtils.getNowTime()).getMap());
            }
            try {
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        };

        ClickUtil.click(fbLayout, new ClickUtil.OnClick() {
            @Override
            public void onClick(View v) {
                //GrowingIO埋点 - 我的-福币余额入口点击
                GIoUtil.track("D01_07", MapUtil.getInstance()
                        .put("user_id", BaseApplication.getUserId_2())
                        .put("create_time", TimeUtils.getNowTime()).getMap());

                Intent intent = new Intent(getActivity(), IntegralShopActivity.class);
                if (BaseApplication.logoutToLogin(intent)) return;
                startActivity(intent);
            }
        });
        ClickUtil.click(yhLayout, new ClickUtil.OnClick() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), CouponActivity.class);
                if (BaseApplication.logoutToLogin(intent)) return;
                startActivity(intent);
            }
        });
        ClickUtil.click(priceLayout, new ClickUtil.OnClick() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), MyWalletActivity.class);
                if (BaseApplication.logoutToLogin(intent)) return;
                startActivity(intent);
            }
        });

        //打开通知设置
        ClickUtil.click(toFollowService, new ClickUtil.OnClick() {
            @Override
            public void onClick(View v) {
                // After the user changes the setting and returns, onStart calls setWxService to
                // re-evaluate the prompt.
                NotificationUtil.go2cNotificationManager(requireActivity());
            }
        });

    }


    private void go2Login() {
        XwUtil.toLogin(null);
    }

    @Override
    protected void initData() {
        super.initData();
        // The image strip is requested once per view creation; the result arrives as state 106.
        mPresenter.getData(106, 0);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Shows the sign-in calendar for data. findViewByid must run before the loop because it fills
     * signDays, signFbs and signBgs from this dialog. Each list holds seven views, so signInfo
     * must hold at most seven entries; entry i maps to day i+1.
     */
    public void qiandao(SignInfoBean.DataBean data) {
        Dialog dialog = new Dialog(getActivity(), R.style.MyDialog);
        dialog.setContentView(R.layout.dialog_my_qiandao);
        dialog.setCanceledOnTouchOutside(false);
        ImageView close = dialog.findViewById(R.id.close);
        TextView dayCount = dialog.findViewById(R.id.dayCount);
        TextView moreBtn = dialog.findViewById(R.id.moreBtn);
        findViewByid(dialog);
        List<SignInfoBean.DataBean.SignInfoChildBean> signInfo = data.getSignInfo();
        for (int i = 0; i < signInfo.size(); i++) {
            SignInfoBean.DataBean.SignInfoChildBean signInfoChildBean = signInfo.get(i);
            signDays.get(i).setText(signInfoChildBean.getName());
            // The last entry's coin text keeps the layout's value; with seven entries, indices 0
            // to 5 get their integral.
            if (i != signInfo.size() - 1) {  //除了最后一个签到的
                signFbs.get(i).setText(signInfoChildBean.getIntegral() + "");
            }

            // Signed days get brown text and the highlighted background. Unsigned days get black
            // text and keep the background from the layout.
            if (signInfoChildBean.getSignFlag() == 1) {  //已经勾选的
                signDays.get(i).setTextColor(Color.parseColor("#853E11"));
                signFbs.get(i).setTextColor(Color.parseColor("#933C01"));
                signBgs.get(i).setBackground(getResources().getDrawable(R.drawable.shape_qiandao_bg));
            } else {   //未勾选的
                signDays.get(i).setTextColor(getResources().getColor(R.color.black));
                signFbs.get(i).setTextColor(getResources().getColor(R.color.black));
            }

        }
        dayCount.setText(data.getSignTimes() + "");

        // Both the close icon and moreBtn dismiss the dialog, so either path triggers the state 88
        // coin refresh.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                mPresenter.getData(88, 0);
            }
        });

        close.setOnClickListener(v -> dialog.dismiss());
        ClickUtil.click(moreBtn, new ClickUtil.OnClick() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Intent intent2 = new Intent(getActivity(), IntegralShopActivity.class);
                startActivity(intent2);
            }
        });

        dialog.show();

    }

    @Override
    public void onSuccess(int state, int flag, Object data) {
        switch (state) {
            case 87:
                SignInfoBean signInfoBean = (SignInfoBean) data;
                if (signInfoBean.getCode() == 200) {
                    SignInfoBean.DataBean dataBean = signInfoBean.getData();
                    qiandao(dataBean);
                }
                break;
            case 86:
                // A false result for state 86 leads to a request for sign-in info (state 87),
                // whose case then opens the dialog.
                if (!((Boolean) data)) {
                    mPresenter.getData(87, 0);
                }
                break;
            case 88: {
                // The Gson object is turned back into text and re-parsed with org.json. Coins are
                // total minus expire, shown as 0 when not positive: total 120 and expire 30 give
                // "90", while total 10 and expire 25 give "0".
                JsonObject jsonObject = ((JsonObject) data);
                try {
                    JSONObject jsonObject1 = new JSONObject(jsonObject.toString());
                    int jsonCode = jsonObject1.optInt("code");
                    if (jsonCode == 200) {
                        JSONObject jsonObject2 = jsonObject1.optJSONObject("data");
                        int fb = jsonObject2.optInt("total") - jsonObject2.optInt("expire");
                        fbNum.setText(fb > 0 ? (fb + "") : "0");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            }
            case 106:
                try {
                    JSONObject jsonObject1 = new JSONObject(data.toString());
                    // optJSONArray returns null when "data" is absent, and setImageRlv then hides
                    // the strip.
                    JSONArray jsonArray = jsonObject1.optJSONArray("data");
                    setImageRlv(jsonArray);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 173:
                // Applies the full page info. The coin count follows the same clamped total minus
                // expire as state 88, and the balance text is restyled by setPriceNumTvSize after
                // it is set, because that method reads the text back from the view.
                MyPageInfo myPageInfo = (MyPageInfo) data;
                int fb = myPageInfo.getTotal() - myPageInfo.getExpire();
                fbNum.setText(fb > 0 ? (fb + "") : "0");
                yhNum.setText(myPageInfo.getCouponNum() + "");
                priceNum.setText(myPageInfo.getBalance());
                setPriceNumTvSize();
                setOrderNumText(buyOrderNum, myPageInfo.getBuyNum());
                setOrderNumText(recycleOrderNum, myPageInfo.getRecoveryNum());

                // Only "Y" counts as bound: it hides the bind entry and shows the recommender's
                // name; any other value, including null, shows the bind entry.
                boolean isBind = "Y".equals(myPageInfo.getInviteStatus());
                bindPeople.setVisibility(isBind ? View.GONE : View.VISIBLE);
                recommendPeople.setVisibility(isBind ? View.VISIBLE : View.GONE);
                if (isBind) {
                    recommendPeople.setText(TextUtils.concat("推荐人：",
                            myPageInfo.getInviteUserName()));
                }
                break;
            case 137:
                // Updates only the balance and restyles it, as state 173 does.
                String priceCount = (String) data;
                priceNum.setText(priceCount);
                setPriceNumTvSize();
                break;

            case 172:
                try {
                    // Missing keys read as 0 through optInt, which hides the badge.
                    JSONObject jsonObject = new JSONObject(data.toString());
                    int buyCount = jsonObject.optInt("buyNum");
                    int recycleCount = jsonObject.optInt("recoveryNum");
                    setOrderNumText(buyOrderNum, buyCount);
                    setOrderNumText(recycleOrderNum, recycleCount);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;

            case 117:
                try {
                    JSONObject jsonObject = new JSONObject(data.toString());
                    // The coupon count is the top-level "data" field; if it is absent, 0 is shown.
                    int count = jsonObject.optInt("data");
                    yhNum.setText(count + "");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;

        }
    }

    /**
     * 设置订单数量角标显示的数据
     *
     * @param orderNumText
     * @param num
     */
    public void setOrderNumText(TextView orderNumText, int num) {
        if (num <= 0) {
            orderNumText.setVisibility(View.INVISIBLE);
        } else {
            orderNumText.setVisibility(View.VISIBLE);
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams)
                    orderNumText.getLayoutParams();
            String buyNumStr = "";
            if (num < 10) { //大于0，小于10的情况
                buyNumStr = num + "";
                layoutParams.width = getResources().getDimensionPixelSize(R.dimen.dp_12);
            } else if (num < 100) { //大于等于10，小于100
                buyNumStr = num + "";
                layoutParams.width = getResources().getDimensionPixelSize(R.dimen.dp_16);
            } else { //大于等于100的情况
                buyNumStr = "99+";
                layoutParams.width = getResources().getDimensionPixelSize(R.dimen.dp_20);
            }
            orderNumText.setLayoutParams(layoutParams);
            orderNumText.setText(buyNumStr);
        }
    }

    /**
     * 设置图片列表显示
     *
     * @param jsonArray
     */
    private void setImageRlv(JSONArray jsonArray) {
        if (jsonArray == null || jsonArray.length() == 0) {
            imageRlv.setVisibility(View.GONE);
            return;
        }
        imageRlv.setVisibility(View.VISIBLE);
        imageRlv.setLayoutManager(new GridLayoutManager(getActivity(), jsonArray.length()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        imageRlv.setAdapter(new RecyclerView.Adapter() {

            Context context;

            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // The parent's context is kept for Glide loading in onBindViewHolder.
                context = parent.getContext();
                ImageView imageView = new ImageView(context);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                // 4 dp of margin on each side separates neighbouring images.
                params.setMargins(SizeUtils.dp2px(4), 0, SizeUtils.dp2px(4), 0);
                imageView.setLayoutParams(params);
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                return new ViewHolder(imageView);
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ViewHolder viewHolder = (ViewHolder) holder;
                try {
                    JSONObject childJson = jsonArray.getJSONObject(position);
                    int type = childJson.optInt("type");
                    String info = childJson.optString("info");
                    String title = childJson.optString("title");
                    String image = childJson.optString("img");
                    // Loads img with corner radius 3 via GlideUtil.
                    GlideUtil.loadRoundImage(context, image, viewHolder.imageView, 3);
                    ClickUtil.click(viewHolder.itemView, new ClickUtil.OnClick() {
                        @Override
                        public void onClick(View v) {
                            // 第一个窗口：clickMineFirstWindow 第二个窗口：clickMineSecondWindow
                            GIoUtil.track(position == 0 ? "clickMineFirstWindow" : "clickMineSecondWindow");
                            // type 1 opens info as a web URL titled with title, type 2 treats info
                            // as an in-app page path, and type 3 opens info as a mini program. Any
                            // other type only records the click.
                            if (type == 1) { // 打开网页
                                // Each branch sets a tracking variable when info contains the
                                // given marker, before navigating.
                                if (info.contains("inviteFriends")) {
                                    GIoUtil.setEvar("invite_evar", "我的页面");
                                }
                                Intent intent = new Intent(getActivity(), WebActivity.class);
                                intent.putExtra("title", title);
                                intent.putExtra("url", info);
                                startActivity(intent);
                            } else if (type == 2) { //页面地址
                                if (info.contains("recyle")) {
                                    GIoUtil.setEvar("recovery_evar", "我的页面窗口");
                                }
                                PagePathUtil.starPagePath(getActivity(), info);
                            } else if (type == 3) { //第三方小程序
                                WeChatUtil.getInstance().startMini(info);
                            }
                        }
                    });
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public int getItemCount() {
                return jsonArray.length();
            }

            class ViewHolder extends RecyclerView.ViewHolder {

                ImageView imageView;

                public ViewHolder(@NonNull View itemView) {
                    super(itemView);
                    imageView = (ImageView) itemView;
                }
            }
        });
    }


    /**
     * Rebuilt by findViewByid each time a sign-in dialog opens, so they point at that dialog's
     * views; index i is day i+1.
     */
    private ArrayList<TextView> signDays;
    private ArrayList<TextView> signFbs;
    private ArrayList<LinearLayout> signBgs;

    /**
     * Each list is filled in day order one to seven; qiandao relies on this order to match
     * signInfo entries by index.
     */
    private void findViewByid(Dialog dialog) {
        signDays = new ArrayList<>();
        TextView oneDay = dialog.findViewById(R.id.oneDay);
        TextView twoDay = dialog.findViewById(R.id.twoDay);
        TextView threeDay = dialog.findViewById(R.id.threeDay);
        TextView fourDay = dialog.findViewById(R.id.fourDay);
        TextView fiveDay = dialog.findViewById(R.id.fiveDay);
        TextView sixDay = dialog.findViewById(R.id.sixDay);
        TextView sevenDay = dialog.findViewById(R.id.sevenDay);
        Collections.addAll(signDays, oneDay, twoDay, threeDay, fourDay, fiveDay, sixDay, sevenDay);

        signFbs = new ArrayList<>();
        TextView oneDayFb = dialog.findViewById(R.id.oneDayFb);
        TextView twoDayFb = dialog.findViewById(R.id.twoDayFb);
        TextView threeDayFb = dialog.findViewById(R.id.threeDayFb);
        TextView fourDayFb = dialog.findViewById(R.id.fourDayFb);
        TextView fiveDayFb = dialog.findViewById(R.id.fiveDayFb);
        TextView sixDayFb = dialog.findViewById(R.id.sixDayFb);
        TextView sevenDayFb = dialog.findViewById(R.id.sevenDayFb);
        Collections.addAll(signFbs, oneDayFb, twoDayFb, threeDayFb, fourDayFb, fiveDayFb, sixDayFb, sevenDayFb);

        signBgs = new ArrayList<>();
        signBgs.add(dialog.findViewById(R.id.oneBg));
        signBgs.add(dialog.findViewById(R.id.twoBg));
        signBgs.add(dialog.findViewById(R.id.threeBg));
        signBgs.add(dialog.findViewById(R.id.fourBg));
        signBgs.add(dialog.findViewById(R.id.fiveBg));
        signBgs.add(dialog.findViewById(R.id.sixBg));
        signBgs.add(dialog.findViewById(R.id.sevenBg));
    }

    /**
     * Logged in: the header comes from FrameApplication.logonInfo, and state 173 is requested to
     * fill counters, badges and invite info. Logged out: the avatar is reset, counters show zero,
     * badges are hidden and the bind entry is shown.
     */
    public void setUserInfo() {
        if (!BaseApplication.isLogout()) {
            LoginBean.DataBean.UserInfoBean loginBean = FrameApplication.logonInfo.getUserInfo();
            GlideUtil.loadHeadImage(getActivity(), loginBean.getAvatar(), headImage);
            userName.setText(loginBean.getNickname());
            userName.setVisibility(View.VISIBLE);
            toLogin.setVisibility(View.GONE);
            mPresenter.getData(173, 0);

        } else {
            GlideUtil.loadHeadImage(getActivity(), null, headImage);
            userName.setVisibility(View.GONE);
            toLogin.setVisibility(View.VISIBLE);
            bindPeople.setVisibility(View.VISIBLE);
            recommendPeople.setVisibility(View.GONE);
            fbNum.setText("0");
            yhNum.setText("0");
            priceNum.setText("0.00");
            setPriceNumTvSize();
            buyOrderNum.setVisibility(View.INVISIBLE);
            recycleOrderNum.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Reads the current text of priceNum, so it must run after the balance is set. The "." is
     * replaced on a copy only to locate the decimal point; characters keep their positions. For
     * "128.50" the copy is "128-50", the dot is at 3 and the length is 6, so ".50" gets size 14.
     * With no dot the start index is -1, and any exception from SpanUtils is caught, leaving the
     * plain text.
     */
    public void setPriceNumTvSize() {
        try {
            String numStr = priceNum.getText().toString();
            String numStr2 = numStr.replace(".", "-");
            SpannableString spannableString = SpanUtils.changeStringSize(numStr, 14, numStr2.indexOf("-"), numStr2.length());
            priceNum.setText(spannableString);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_my;
    }

    /**
     * Unregisters the receiver registered in initView so bus events stop reaching this fragment
     * after it is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        BusUtil.unregister(this);
    }
}
