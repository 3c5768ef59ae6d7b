/*
 * Hosts the app's five-tab home screen, keeping one fragment per bottom tab and showing, hiding or
 * adding them as tabs change. Start-up reads any route or push payload from the launching intent
 * and handles it on the first resume, then starts the model's background requests. The model calls
 * back through the MainView methods to show version, home and recycle popups and the waiting-order
 * or invite tip in the bottom frame. Bus events posted elsewhere switch tabs, update red dots, or
 * set up and tear down per-user state. The tab index is shared state: many methods check the
 * selected position before they act.
 */
package cn.zenrinia.app.module.other.activity;

import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebStorage;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.zenrinia.app.R;
import cn.zenrinia.app.base.BaseActivity;
import cn.zenrinia.app.base.BindClick;
import cn.zenrinia.app.config.App;
import cn.zenrinia.app.config.AppConfig;
import cn.zenrinia.app.config.CommunityConfig;
import cn.zenrinia.app.config.Constant;
import cn.zenrinia.app.config.EmojiDataConfig;
import cn.zenrinia.app.config.InviteFriendConfig;
import cn.zenrinia.app.data.BusData;
import cn.zenrinia.app.data.CommonPopupBean;
import cn.zenrinia.app.data.DynamicSuccessBean;
import cn.zenrinia.app.data.NewVersionBean;
import cn.zenrinia.app.data.RedDotInfoBean;
import cn.zenrinia.app.data.UserInfoData;
import cn.zenrinia.app.databinding.ActivityMainBinding;
import cn.zenrinia.app.databinding.LayoutInviteTaskBinding;
import cn.zenrinia.app.databinding.LayoutWaitPayOrderBinding;
import cn.zenrinia.app.databinding.LayoutWaitSendOrderBinding;
import cn.zenrinia.app.jpush.BadgeUtil;
import cn.zenrinia.app.jpush.PushMsgHandlerUtil;
import cn.zenrinia.app.listener.BaseOnTabSelectedListener;
import cn.zenrinia.app.listener.OnLoginListener;
import cn.zenrinia.app.manager.OpenNotificationManager;
import cn.zenrinia.app.manager.RedDotInfoManager;
import cn.zenrinia.app.manager.SDKManager;
import cn.zenrinia.app.manager.UnicornManager;
import cn.zenrinia.app.manager.UserManager;
import cn.zenrinia.app.module.info.fragment.InfoFragment;
import cn.zenrinia.app.module.market.fragment.MarketFragment;
import cn.zenrinia.app.module.my.activity.GoodsOrderDetailActivity;
import cn.zenrinia.app.module.my.activity.RecycleOrderDetailActivity;
import cn.zenrinia.app.module.my.fragment.MyFragment;
import cn.zenrinia.app.module.other.bean.HomePopupBean;
import cn.zenrinia.app.module.other.bean.WaitOrderTips;
import cn.zenrinia.app.module.other.fragment.EmptyFragment;
import cn.zenrinia.app.module.other.model.MainModel;
import cn.zenrinia.app.module.other.view.MainView;
import cn.zenrinia.app.module.recycle.fragment.RecycleFragment;
import cn.zenrinia.app.module.shop.fragment.ShopFragment;
import cn.zenrinia.app.net.OkWebSocket;
import cn.zenrinia.app.popup.CommonImagePopup;
import cn.zenrinia.app.popup.ConfirmPopup;
import cn.zenrinia.app.popup.DownloadNewVersionPopup;
import cn.zenrinia.app.popup.DynamicSuccessPopup;
import cn.zenrinia.app.popup.FindNewVersionPopup;
import cn.zenrinia.app.popup.ObtainFbPopup;
import cn.zenrinia.app.util.BusUtil;
import cn.zenrinia.app.util.FontUtil;
import cn.zenrinia.app.util.GIOUtil;
import cn.zenrinia.app.util.GlideUtil;
import cn.zenrinia.app.util.LoginUtil;
import cn.zenrinia.app.util.MapUtil;
import cn.zenrinia.app.util.NumberUtil;
import cn.zenrinia.app.util.PagePathUtil;
import cn.zenrinia.app.util.WeChatUtil;
import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.google.android.material.tabs.TabLayout;
import com.lxj.xpopup.XPopup;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity<ActivityMainBinding, MainModel> implements MainView, BaseOnTabSelectedListener {
    /**
     * Preference key for the version the user chose to skip; written when the update popup is
     * dismissed with cancel.
     */
    public static final String NEW_VERSION_CODE = "new_version_code";//新版本版本号
    public static final String SCHEME_DATA = "scheme_data";//路由跳转数据
    public static final String PUSH_JSON_DATA = "push_json_data";//推送消息数据
    /**
     * Gates every push alias, alias-removal and badge call in this class; while it is true those
     * calls are skipped.
     */
    public static boolean sAppStoreStatus = false;//true-是应用商店,false-不是应用商店
    public static int sFqNumber;//用户粉钱数
    public static boolean sShowInviteTask = true;//是否展示邀请任务
    /**
     * Index order is the tab order and must match TITLES and ICONS; position 0 is cast to
     * ShopFragment and 1 to MarketFragment elsewhere, so reordering breaks those casts.
     */
    private final Fragment[] FRAGMENTS = new Fragment[]{ShopFragment.getInstance(),
            MarketFragment.getInstance(),
            RecycleFragment.getInstance(),
            EmptyFragment.Companion.getInstance(),
            MyFragment.getInstance()};
    /**
     * String resource per tab, read by the same index as FRAGMENTS when the tab views are built.
     */
    private final int[] TITLES = new int[]{
            R.string.main_bottom_tab_shop,
            R.string.main_bottom_tab_market,
            R.string.main_bottom_tab_recycle,
            R.string.main_bottom_tab_service,
            R.string.main_bottom_tab_my};
    /**
     * Drawable per tab, applied to the tab icon at the matching FRAGMENTS index.
     */
    private final int[] ICONS = new int[]{
            R.drawable.sel_main_tab_shop,
            R.drawable.sel_main_tab_market,
            R.drawable.sel_main_tab_recycle,
            R.drawable.sel_main_tab_info,
            R.drawable.sel_main_tab_my};
    /**
     * Passed unchanged as the sequence argument to every push alias set and delete call.
     */
    private final int mSequence = -1;
    /**
     * Route payload from the launching intent; consumed once in onResume and then cleared.
     */
    private String mSchemeData;
    /**
     * Push payload from the launching intent; handled in onResume only after any route payload has
     * been cleared.
     */
    private String mJPushData;
    /**
     * Index of the fragment currently shown; starts at the default tab because initView adds that
     * fragment first, and switchFragments hides this entry before showing the new one.
     */
    private int mLastFragmentPosition = AppConfig.DEF_MAIN_SELECT;
    private FragmentManager mFragmentManager;
    /**
     * Home popup data held until tab 0 is selected; showHomePopup sets it and clears it once the
     * popup decision is made.
     */
    private HomePopupBean mHomePopupData;
    /**
     * Recycle popup data held until tab 2 is selected, with the same keep-then-clear handling as
     * the home popup data.
     */
    private CommonPopupBean mRecyclePopupData;

    //只保留当前页面
    public static void closeOtherActivity() {
        ActivityUtils.finishOtherActivities(MainActivity.class, true);
    }

    @Override
    protected MainModel createModel() {
        return new MainModel(this);
    }

    /**
     * Builds one custom tab view per fragment, adds only the default fragment, and registers for
     * bus events before any SDK set-up, so sticky events reach receiver early.
     */
    @Override
    protected void initView() {
        BarUtils.transparentStatusBar(this);
        BusUtil.register(this);
        BarUtils.setStatusBarLightMode(this, false);
        //获取路由跳转数据
        mSchemeData = getIntent().getStringExtra(MainActivity.SCHEME_DATA);
        //获取推送消息数据
        mJPushData = getIntent().getStringExtra(PUSH_JSON_DATA);

        // Each pass inflates a tab view without attaching it; addTab attaches it through
        // setCustomView.
        for (int i = 0; i < FRAGMENTS.length; i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.main_tab_view, mViewBinding.mainTab, false);
            View profile = view.findViewById(R.id.view_holder);
            TextView tabTitle = view.findViewById(R.id.tab_title);
            ImageView tabIcon = view.findViewById(R.id.tab_icon);
            ImageView imgTag = view.findViewById(R.id.img_tag);
            View view_widght_top = view.findViewById(R.id.view_widght_top);
            // Tab 2 drops the placeholder and top spacer, and its icon is set to wrap content
            // below, so its image is laid out at its own size rather than the shared icon size.
            profile.setVisibility(i == 2 ? View.GONE : View.VISIBLE);
            view_widght_top.setVisibility(i == 2 ? View.GONE : View.VISIBLE);
            if (i == 2) {
                ViewGroup.LayoutParams layoutParams = tabIcon.getLayoutParams();
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                tabIcon.setLayoutParams(layoutParams);
            }

            tabTitle.setText(TITLES[i]);
            tabIcon.setImageResource(ICONS[i]);
            // Only tab 1 shows the extra tag image over its icon.
            if (i == 1) {
                imgTag.setVisibility(View.VISIBLE);
                imgTag.setImageResource(R.mipmap.tag_main_tab_market);
            }
            if (i == 3) {
                // Returning true consumes every touch on tab 3, so a tap never selects that tab;
                // lifting the finger opens the service page instead.
                view.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View view, MotionEvent motionEvent) {
                        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                            UnicornManager.openService(MainActivity.this);
                        }
                        return true;
                    }
                });
            }
            // The second argument selects only the default tab, which matches the fragment added
            // just below and the starting value of mLastFragmentPosition.
            mViewBinding.mainTab.addTab(mViewBinding.mainTab.newTab().setCustomView(view), i == AppConfig.DEF_MAIN_SELECT);
        }
        mFragmentManager = getSupportFragmentManager();
        // The other fragments are added later by switchFragments when their tab is first chosen.
        mFragmentManager.beginTransaction().add(R.id.main_fl, FRAGMENTS[AppConfig.DEF_MAIN_SELECT]).commitAllowingStateLoss();
        mViewBinding.mainTab.addOnTabSelectedListener(this);
        SDKManager.getInstance().init(this);
        // Handles a service notification that launched the activity; later ones arrive through
        // onNewIntent.
        unicornMsgNotify(getIntent());
        //判断是否是登陆状态
        if (LoginUtil.isLogin()) {
            String id = UserManager.getInstance().getUserId();
            //设置别名
            if (!sAppStoreStatus) {
                // The user id becomes the push alias only outside the app-store build; analytics
                // gets the id in either case.
                JPushInterface.setAlias(MainActivity.this, mSequence, id);
            }
            GIOUtil.setUserId(id);
        }
        GIOUtil.setVisitor();
    }

    /**
     * Route data wins over push data; if both are present the route opens now and the push payload
     * on the next resume, because each field is cleared only after use.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (mSchemeData != null) {
            PagePathUtil.starPagePath(this, mSchemeData);
            mSchemeData = null;
        } else if (mJPushData != null) {
            PushMsgHandlerUtil.handlerMsg(this, mJPushData);
            mJPushData = null;
        }
    }

    /**
     * Checks the new intent for a service-notification extra; the stored launch payloads are not
     * read again here.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        unicornMsgNotify(intent);
    }

    /**
     * Back from the background, this resets the launcher badge, refreshes the waiting-order tip
     * and records the current tab again.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        //判断是否是应用商店环境
        if (!sAppStoreStatus) {
            //清除角标
            BadgeUtil.clearBadge(App.sContext);
            //设置角标
            JPushInterface.setBadgeNumber(App.sContext, 0);
        }
        // Refreshes the tip only when tab 0 or 1 is selected, since getWaitPayOrder checks the tab
        // first.
        getWaitPayOrder();
        uploadTrack(mViewBinding.mainTab.getSelectedTabPosition());
    }

    //打开客服页面
    private void unicornMsgNotify(Intent intent) {
        // The extra key is the service notification marker; when present, the service page opens.
        if (intent.hasExtra("com.qiyukf.nim.EXTRA.NOTIFY_CONTENT")) {
            UnicornManager.openService(MainActivity.this);
            // Replacing the intent with an empty one stops a later getIntent from seeing the same
            // extra and opening the service page twice.
            setIntent(new Intent());
        }
    }

    /**
     * Starts the start-up requests; their results come back through MainView callbacks such as
     * showNewVersionPopup and setWaitPayOrder.
     */
    @Override
    protected void initData() {
        mModel.checkNewVersion(this);//检查新版本
        RedDotInfoManager.getInstance().requestAllRedDotInfo();//请求各种红点状态信息
        OkWebSocket.getInstance().connect();//连接WebSocket
        mModel.checkToken();//校验token
        mModel.getFqNumber();//获取用户粉钱数
        getWaitPayOrder();//获取待付款提示订单信息
        OpenNotificationManager.getInstance().getData();//获取开启消息通知的弹窗信息
        mModel.uploadDeviceInfo();//上传设备信息
        mModel.uploadUserLogin();//上报登陆
        CommunityConfig.getInstance().requestConfig();//请求社区配置
        InviteFriendConfig.INSTANCE.request();//请求邀请好友配置
        mModel.getVipLevel(); //获取用户vip等级
        EmojiDataConfig.INSTANCE.getEmojiList();//获取表情列表
        EmojiDataConfig.INSTANCE.getGifList();//获取gif表情列表
    }

    @BindClick
    @Override
    protected void onClickListener(View view) {

    }

    /**
     * Runs only when the selection changes: switches the fragment, refreshes or hides the order
     * tip, clears the new tab's red dot, shows any held popup, and sets status bar mode.
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        int position = tab.getPosition();
        switchFragments(position);
        // The order tip belongs only to tabs 0 and 1 and needs a login; any other tab, or a
        // logged-out user, hides it.
        if ((position != 1 && position != 0) || !LoginUtil.isLogin()) {
            hideOrderTips();
        } else {
            //获取待处理订单
            getWaitPayOrder();
        }
        if (position == 3) {
            setInfoTabRedDot(false);
        } else if (position == 1) {
            setMarketTabRedDot(false);
        } else if (position == 4) {
            // The dot is hidden first; if the order status flag is 1, uploadRedDot(8) is also
            // called through the manager.
            RedDotInfoBean redDotInfo = RedDotInfoManager.getInstance().getRedDotInfo();
            setMyTabRedDot(false);
            if (redDotInfo.getOrderStatusChangeFlag() == 1) {
                RedDotInfoManager.getInstance().uploadRedDot(8);
            }
        }

        // Popup data that arrived while another tab was showing is shown now; both methods return
        // early when their field is null.
        if (position == 0) {
            showHomePopup(mHomePopupData);
        } else if (position == 2) {
            showRecyclePopup(mRecyclePopupData);
        }

        uploadTrack(position);
        if (position == 3) {
            GIOUtil.track("firstPage");
        } else if (position == 2) {
            GIOUtil.track("saleUsed");
        }
        // Tab 0 lets ShopFragment choose its status bar style; every other tab uses light mode.
        if (position == 0) {
            ((ShopFragment) FRAGMENTS[0]).setStatusBarColor();
        } else {
            BarUtils.setStatusBarLightMode(this, true);
        }
    }

    /**
     * Sends a tracking id only for tabs 0, 2 and 4; tabs 1 and 3 send nothing here.
     */
    private void uploadTrack(int position) {
        if (position == 0) {
            GIOUtil.track("C01_01");
        } else if (position == 2) {
            GIOUtil.track("R01_01");
        } else if (position == 4) {
            GIOUtil.track("D01_01");
        }
    }

    //获取待处理订单
    private void getWaitPayOrder() {
        // Same tab gate as setWaitPayOrder, so no request is made while tabs 2 to 4 are showing.
        int position = mViewBinding.mainTab.getSelectedTabPosition();
        if (position != 1 && position != 0) return;
        mModel.getWaitPayOrder();
    }

    /**
     * Shows FRAGMENTS[position] and hides the previous one in one transaction; fragments stay
     * added after their first use, so their state survives tab changes.
     */
    private void switchFragments(int position) {
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        Fragment fragment = FRAGMENTS[position];
        // A fragment is added on its first visit only, so it is never attached twice to the
        // container.
        if (!fragment.isAdded()) {
            transaction.add(R.id.main_fl, fragment);
        }
        // Relies on mLastFragmentPosition naming the fragment now visible; if it were out of sync,
        // two fragments could show at once.
        transaction.hide(FRAGMENTS[mLastFragmentPosition]);
        transaction.show(fragment);
        transaction.commitAllowingStateLoss();
        mLastFragmentPosition = position;
    }

    /**
     * Main thread, highest priority and sticky, so an event posted before this activity registers
     * is delivered once registration happens.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, priority = Integer.MAX_VALUE, sticky = true)
    public void receiver(BusData data) {
        switch (data.event) {
            // Saves the user data carried by the event, then re-links the service user, reconnects
            // the socket, reloads red dots, and sets the push alias and analytics identity from
            // the saved record.
            case 1:
                UserManager.getInstance().saveUserInfo(data.data);
                UserInfoData userInfo = UserManager.getInstance().getUserInfo();
                UserManager.getInstance().isNewbieFlag();
                UnicornManager.setUserInfo();
                OkWebSocket.getInstance().connect();
                RedDotInfoManager.getInstance().requestAllRedDotInfo();
                if (!sAppStoreStatus) {
                    JPushInterface.setAlias(MainActivity.this, mSequence, userInfo.getId());
                }
                GIOUtil.setUserId(userInfo.getId());
                GIOUtil.setPeopleVariable(userInfo.getChannelCode(), userInfo.getFromType(),
                        userInfo.getInviteFlag(), userInfo.getType());
                mModel.uploadDeviceInfo();
                mModel.getVipLevel();
                break;
            // Clears local user data, closes the socket with the logout code, removes all red dots
            // and the push alias, deletes all web storage, and resets the service VIP level to 0.
            case 2:
                //清除登录信息
                UserManager.getInstance().clearUserInfo();
                //重置客服用户信息
                UnicornManager.setUserInfo();
                //关闭ws
                OkWebSocket.getInstance().close(OkWebSocket.CODE_LOGOUT, OkWebSocket.REASON_LOGOUT);
                //清除所有红点
                RedDotInfoManager.getInstance().clearRedDot();
                //判断是否是应用商店环境
                if (!sAppStoreStatus) {
                    JPushInterface.deleteAlias(MainActivity.this, mSequence);
                }
                GIOUtil.clearUserId();
                WebStorage.getInstance().deleteAllData();
                UnicornManager.sVipLevel = 0;
                break;
            case 16:
                //首页
                setSelectTab(0);
                break;
            case 17:
                setSelectTab(2);
                break;
            case 9:
                //配件市场
                setSelectTab(1);
                break;
            case 49:
                //动态发布成功
                dynamicSendSuccess(data.data);
                break;
            case 20:
                //跳转关注列表页面
                go2Focus();
                break;
            case 23:
                //设置全部红点
                setRedDot();
                break;
            case 33:
                //显示我的红点
                setMyTabRedDot(mViewBinding.mainTab.getSelectedTabPosition() != 4);
                break;
            case 34:
                //隐藏我的红点
                hideMyRedDot();
                break;
            // Both events lead to the same call with the current-tab check.
            case 24:
            case 66:
                //显示二手资讯红点
                setInfoTabRedDot(mViewBinding.mainTab.getSelectedTabPosition() != 3);
                break;
        }
    }

    /**
     * Clears the follow flag, then hides the My dot only when the order status flag is not 1,
     * since that flag alone still keeps the dot.
     */
    private void hideMyRedDot() {
        RedDotInfoBean redDotInfo = RedDotInfoManager.getInstance().getRedDotInfo();
        redDotInfo.setFollowFlag(0);
        if (redDotInfo.getOrderStatusChangeFlag() != 1) {
            setMyTabRedDot(false);
        }
    }

    /**
     * Each dot is allowed everywhere except on its own tab; for example, with tab 1 selected, only
     * the market dot is suppressed.
     */
    private void setRedDot() {
        int position = mViewBinding.mainTab.getSelectedTabPosition();
        setInfoTabRedDot(position != 3);
        setMarketTabRedDot(position != 1);
        setMyTabRedDot(position != 4);
    }

    private void setInfoTabRedDot(boolean show) {
    }

    private void setMarketTabRedDot(boolean show) {
        RedDotInfoBean redDotInfo = RedDotInfoManager.getInstance().getRedDotInfo();
        // The red dot lives in the custom view set in initView; getTabAt(1) would be null if the
        // tabs had not been built yet.
        View view = mViewBinding.mainTab.getTabAt(1).getCustomView();
        View redDot = view.findViewById(R.id.red_dot);
        if (show && redDotInfo.getFollowFlag() == 1) {
            redDot.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the dot's space in the tab layout, so the title and icon do not
            // shift when it toggles.
            redDot.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Shows the dot when show is true and either the order status flag or the follow flag is 1;
     * for example, flags 0 and 1 with show true make it visible.
     */
    private void setMyTabRedDot(boolean show) {
        RedDotInfoBean redDotInfo = RedDotInfoManager.getInstance().getRedDotInfo();
        View view = mViewBinding.mainTab.getTabAt(4).getCustomView();
        View redDot = view.findViewById(R.id.red_dot);
        if (show &&
                (redDotInfo.getOrderStatusChangeFlag() == 1 ||
                        redDotInfo.getFollowFlag() == 1)
        ) {
            redDot.setVisibility(View.VISIBLE);
        } else {
            redDot.setVisibility(View.INVISIBLE);
        }
    }


    //跳转关注页面
    private void go2Focus() {
        // Selecting the tab commits the fragment switch through a transaction that runs later, so
        // the fragment may not be added yet when the next lines run.
        setSelectTab(1);
        MarketFragment fragment = (MarketFragment) FRAGMENTS[1];
        // 200 ms gives a newly added fragment time to attach before setVpCurPage(3); an already
        // added fragment is paged at once.
        long delay = 200;
        if (fragment.isAdded()) {
            delay = 0;
        }
        mViewBinding.mainTab.postDelayed(new Runnable() {
            @Override
            public void run() {
                fragment.setVpCurPage(3);
            }
        }, delay);
    }

    //跳转二手资讯
    private void go2InfoPage(int event) {
        // Selects tab 3, then sets the fragment's page once it is attached, using the same 200 ms
        // or 0 ms delay as go2Focus.
        setSelectTab(3);
        InfoFragment fragment = (InfoFragment) FRAGMENTS[3];
        long delay = 200;
        if (fragment.isAdded()) {
            delay = 0;
        }
        mViewBinding.mainTab.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Maps the event to a page: 36 gives 1, 37 gives 2, 57 gives 3, 38 gives 4, and
                // any other value keeps page 0.
                int page = 0;
                if (event == 36) {
                    page = 1;
                } else if (event == 37) {
                    page = 2;
                } else if (event == 57) {
                    page = 3;
                } else if (event == 38) {
                    page = 4;
                }
                fragment.setVpCurPage(page);
            }
        }, delay);
    }

    //切换tab
    private void setSelectTab(int i) {
        // Bus events may arrive before the view binding exists, so this returns without acting in
        // that case.
        if (mViewBinding == null) {
            return;
        }
        TabLayout.Tab tabAt = mViewBinding.mainTab.getTabAt(i);
        // An index with no tab is ignored instead of throwing.
        if (tabAt == null) {
            return;
        }
        tabAt.select();
    }

    /**
     * Sends the app to the launcher rather than finishing, so this activity and its fragments stay
     * alive.
     */
    @Override
    public void onBackPressed() {
        ActivityUtils.startHomeActivity();
    }

    /**
     * Fills the bottom frame with one pending-payment card, replacing any tip already there.
     */
    @Override
    public void setWaitPayOrder(WaitOrderTips.ShopOrderBean shopOrderBean) {
        int position = mViewBinding.mainTab.getSelectedTabPosition();
        // The tab is checked again because the user may have left tab 0 or 1 while the request
        // ran.
        if (position != 1 && position != 0) return;
        mViewBinding.flWaitOrder.removeAllViews();
        // The Shop service button is hidden while a tip shows; hideOrderTips shows it again.
        mViewBinding.flWaitOrder.setVisibility(View.VISIBLE);
        ((ShopFragment) FRAGMENTS[0]).setBtnServiceVisibility(View.INVISIBLE);
        LayoutWaitPayOrderBinding binding = LayoutWaitPayOrderBinding.inflate(LayoutInflater.from(this));
        final String orderId = shopOrderBean.getOrderId();
        ClickUtils.expandClickArea(binding.btnClose, getResources().getDimensionPixelSize(R.dimen.dp_15));
        GlideUtil.loadRound(this, shopOrderBean.getImage(), binding.img, R.dimen.dp_2_5);
        String price = "";
        // Deposit orders get a deposit prefix; for example, payment "99" on a deposit order shows
        // the prefix, then "¥", then the value from NumberUtil.formatTo0decimal.
        if ("deposit".equals(shopOrderBean.getPayPattern())) {
            price = getString(R.string.wait_pay_tips_tv_deposit);
        }
        price += "¥" + NumberUtil.formatTo0decimal(Double.valueOf(shopOrderBean.getPayment()));
        binding.payPrice.setText(price);
        //倒计时
        long expire = TimeUtils.string2Millis(shopOrderBean.getExpireTime(), "yyyy-MM-dd HH:mm:ss");
        // Remaining time in ms; an expiry ten minutes ahead passes 600000 to the model's
        // countdown.
        long countdown = expire - System.currentTimeMillis();
        mModel.waitPayCountdown(countdown, binding.payTime);
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v == binding.btnClose) {//关闭订单
                    mModel.closeWaitPayOrder(orderId);
                } else if (v == binding.btnPay) {//去支付
                    PayActivity.start(MainActivity.this, orderId);
                    GIOUtil.setEvar("all_evar", "底部窗口");
                } else if (v == binding.getRoot()) {//查看详情
                    GoodsOrderDetailActivity.start(MainActivity.this, orderId);
                    GIOUtil.setEvar("all_evar", "底部窗口");
                }

            }
        };
        binding.btnClose.setOnClickListener(onClickListener);
        binding.btnPay.setOnClickListener(onClickListener);
        binding.getRoot().setOnClickListener(onClickListener);
        mViewBinding.flWaitOrder.addView(binding.getRoot());
        // The card is still built but hidden while the market fragment is on page 3.
        MarketFragment marketFragment = (MarketFragment) FRAGMENTS[1];
        if (marketFragment.getVpCurPage() == 3) {
            mViewBinding.flWaitOrder.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Picks a reward tier by the order's age and shows it with a countdown to the end of that
     * tier.
     */
    @Override
    public void setWaitSendOrder(WaitOrderTips.RecoveryOrderBean recoveryOrderBean) {
        int position = mViewBinding.mainTab.getSelectedTabPosition();
        if (position != 1 && position != 0) return;
        mViewBinding.flWaitOrder.removeAllViews();
        mViewBinding.flWaitOrder.setVisibility(View.VISIBLE);
        ((ShopFragment) FRAGMENTS[0]).setBtnServiceVisibility(View.INVISIBLE);
        LayoutWaitSendOrderBinding binding = LayoutWaitSendOrderBinding.inflate(LayoutInflater.from(this));
        FontUtil.setRobotoTypeface(binding.redPkgTime, false);
        final String orderId = recoveryOrderBean.getOrderId();
        ClickUtils.expandClickArea(binding.btnCloseOrder, getResources().getDimensionPixelSize(R.dimen.dp_15));
        GlideUtil.loadRound(this, recoveryOrderBean.getImage(), binding.img, R.dimen.dp_2_5);
        long clickTime = TimeUtils.string2Millis(recoveryOrderBean.getCreateTime(), "yyyy-MM-dd HH:mm:ss");
        // Day windows in ms; 3 days is 259200000, which still fits in an int, so the products do
        // not overflow.
        boolean is24 = System.currentTimeMillis() - clickTime < 24 * 1000 * 60 * 60;
        boolean is48 = System.currentTimeMillis() - clickTime < 2 * 24 * 1000 * 60 * 60;
        boolean is72 = System.currentTimeMillis() - clickTime < 3 * 24 * 1000 * 60 * 60;
        long expire = 0;
        List<WaitOrderTips.RecoveryOrderBean.TimeListBean> timeList = recoveryOrderBean.getTimeList();
        WaitOrderTips.RecoveryOrderBean.TimeListBean timeListBean = null;
        // The first window that holds the age wins; an order made 30 hours ago fails is24, passes
        // is48, gets 48h minus 30h, which is 18 hours, and uses timeList[1].
        if (is24) {
            long expire24Hours = 24 * 1000 * 60 * 60;
            expire = expire24Hours - (System.currentTimeMillis() - clickTime);
            if (timeList.size() >= 1) {
                timeListBean = timeList.get(0);
            }
        } else if (is48) {
            // Index 1 is used only when the list has at least two entries; a shorter list leaves
            // timeListBean null.
            long expire48Hours = 2 * 24 * 1000 * 60 * 60;
            expire = expire48Hours - (System.currentTimeMillis() - clickTime);
            if (timeList.size() >= 2) {
                timeListBean = timeList.get(1);
            }
        } else if (is72) {
            long expire72Hours = 3 * 24 * 1000 * 60 * 60;
            expire = expire72Hours - (System.currentTimeMillis() - clickTime);
            if (timeList.size() >= 3) {
                timeListBean = timeList.get(2);
            }
        }

        // Orders older than 72 hours, or lists too short for their window, hide the frame and
        // attach nothing.
        if (timeListBean == null) {
            mViewBinding.flWaitOrder.setVisibility(View.INVISIBLE);
            return;
        }
        binding.redPkgPrice.setText(timeListBean.getTitle());
        binding.desc.setText(timeListBean.getDesc());

        mModel.waitSendCountdown(expire, binding.redPkgTime);
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v == binding.btnCloseOrder) {//关闭订单
                    mModel.closeWaitSendOrder(orderId);
                } else if (v == binding.getRoot()) {//查看详情
                    RecycleOrderDetailActivity.start(MainActivity.this, orderId);
                    GIOUtil.setEvar("all_evar", "底部窗口");
                }

            }
        };
        binding.btnCloseOrder.setOnClickListener(onClickListener);
        binding.getRoot().setOnClickListener(onClickListener);
        mViewBinding.flWaitOrder.addView(binding.getRoot());
        // As with the payment card, the card is hidden while the market fragment is on page 3.
        MarketFragment marketFragment = (MarketFragment) FRAGMENTS[1];
        if (marketFragment.getVpCurPage() == 3) {
            mViewBinding.flWaitOrder.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * The invite card is shown only on tab 0; on any other tab the frame is cleared instead.
     */
    @Override
    public void setInviteTask(WaitOrderTips.InviteCycleTaskBean bean) {
        int position = mViewBinding.mainTab.getSelectedTabPosition();
        if (position != 0) {
            hideOrderTips();
            return;
        }
        mViewBinding.flWaitOrder.removeAllViews();
        mViewBinding.flWaitOrder.setVisibility(View.VISIBLE);
        ((ShopFragment) FRAGMENTS[0]).setBtnServiceVisibility(View.INVISIBLE);
        LayoutInviteTaskBinding binding = LayoutInviteTaskBinding.inflate(LayoutInflater.from(this));
        binding.title.setText(bean.getTitle());
        GlideUtil.load(this, bean.getImage(), binding.img,R.mipmap.img_invite_task);
        //buff结束时间
        long buffEndTime = bean.getBuffEndTime();
        long countdown = buffEndTime - System.currentTimeMillis();
        String subtitle = bean.getSubTitle();
        FontUtil.setRobotoTypeface(binding.subTitle, false);
        // The model runs a countdown only when time remains and the subtitle has the "{countDown}"
        // placeholder; otherwise the subtitle is shown as is.
        if (countdown > 0 && subtitle.contains("{countDown}")) {
            mModel.inviteTaskCountdown(countdown, bean, binding.subTitle);
        } else {
            binding.subTitle.setText(subtitle);
        }
        LinearLayout bindingRoot = binding.getRoot();
        mViewBinding.flWaitOrder.addView(bindingRoot);
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting the static flag to false stays in effect for the rest of the process, as
                // nothing in this class sets it back to true.
                if (v == binding.btnCloseInvite) {
                    //关闭邀请任务
                    sShowInviteTask = false;
                    hideOrderTips();
                } else if (v == binding.btnLook) {
                    //去查看
                    GIOUtil.track("inviteFloatingWindows");
                    WebActivity.start(MainActivity.this,
                            Constant.H5_TASK_CENTER + "?platform=OTHER");
                }
            }
        };
        binding.btnCloseInvite.setOnClickListener(onClickListener);
        binding.btnLook.setOnClickListener(onClickListener);
        // Setting a listener makes the root clickable, so taps on empty parts of the card are
        // consumed instead of reaching the views behind it.
        bindingRoot.setOnClickListener(null);
    }

    /**
     * Clears the bottom frame and shows the Shop service button again; the tip-building methods
     * call it or undo its effects.
     */
    @Override
    public void hideOrderTips() {
        mViewBinding.flWaitOrder.setVisibility(View.INVISIBLE);
        mViewBinding.flWaitOrder.removeAllViews();
        ((ShopFragment) FRAGMENTS[0]).setBtnServiceVisibility(View.VISIBLE);
    }

    /**
     * The popup cannot be dismissed by back or an outside tap; the user must choose update or
     * cancel.
     */
    @Override
    public void showNewVersionPopup(NewVersionBean data) {
        FindNewVersionPopup findNewVersion = new FindNewVersionPopup(this, data);
        findNewVersion.setOnListener(new FindNewVersionPopup.OnListener() {
            @Override
            public void onUpDataClick(NewVersionBean data) {
                showDownloadNewVersionPopup(data.getUrl());
            }

            @Override
            public void onCancelClick() {
                //保存忽略的新版本号
                SPUtils.getInstance().put(NEW_VERSION_CODE, data.getVersion());
                // After cancel, the model fetches popup data, which may lead to showHomePopup or
                // showRecyclePopup.
                mModel.getPopupData(MainActivity.this);
            }
        });
        // isDestroyOnDismiss lets the popup be freed after it closes, so each call builds a new
        // one.
        new XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .isDestroyOnDismiss(true)
                .asCustom(findNewVersion)
                .show();
    }

    //首页弹窗
    @Override
    public void showHomePopup(HomePopupBean data) {
        // Stores the data first, so a popup that arrives while another tab is selected is kept and
        // shown later from onTabSelected.
        if (isDestroyed()) return;
        mHomePopupData = data;
        if (mHomePopupData == null) return;
        int position = mViewBinding.mainTab.getSelectedTabPosition();
        if (position != 0) return;

        String popupTime = SPUtils.getInstance().getString("popupTime");
        int pushType = SPUtils.getInstance().getInt("pushType");
        String today = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd");
        // Push type 1 on the new or the stored data shows the popup each time; otherwise it shows
        // only when the stored date differs from today.
        if (data.getPushType() == 1 || pushType == 1) {
            if (data.getPopupType() == 1) {
                showImagePopup(data);
            } else {
                showTextPopup(data);
            }
        } else {
            // Example: stored date equal to today with both push types not 1 shows nothing.
            if (!today.equals(popupTime)) {
                if (data.getPopupType() == 1) {
                    showImagePopup(data);
                } else {
                    showTextPopup(data);
                }
            }
        }
        // Date and push type are saved even when nothing was shown, so the next check compares
        // against this call.
        SPUtils.getInstance().put("popupTime", today);
        SPUtils.getInstance().put("pushType", data.getPushType());
        mHomePopupData = null;
    }

    //回收页弹窗
    @Override
    public void showRecyclePopup(CommonPopupBean data) {
        // Same rules as showHomePopup with separate keys, tab 2 and the held field
        // mRecyclePopupData.
        if (isDestroyed()) return;
        mRecyclePopupData = data;
        if (mRecyclePopupData == null) return;
        int position = mViewBinding.mainTab.getSelectedTabPosition();
        if (position != 2) return;

        String popupTime = SPUtils.getInstance().getString("recyclePopupTime");
        int pushType = SPUtils.getInstance().getInt("recyclePushType");
        String today = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd");
        if (data.getPushType() == 1 || pushType == 1) {
            if (data.getPopupType() == 1) {
                showImagePopup(data);
            } else {
                showTextPopup(data);
            }
        } else {
            if (!today.equals(popupTime)) {
                if (data.getPopupType() == 1) {
                    showImagePopup(data);
                } else {
                    showTextPopup(data);
                }
            }
        }
        SPUtils.getInstance().put("recyclePopupTime", today);
        SPUtils.getInstance().put("recyclePushType", data.getPushType());
        mRecyclePopupData = null;
    }

    //显示图片弹窗
    private void showImagePopup(HomePopupBean data) {
        // Tapping the image closes the popup after 300 ms and runs the home click action.
        CommonImagePopup commonImagePopup = new CommonImagePopup(this, data.getContent());
        commonImagePopup.setOnImageClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commonImagePopup.delayDismiss(300);
                clickPopup(data);
            }
        });
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .asCustom(commonImagePopup)
                .show();
    }

    //显示文字弹窗
    private void showTextPopup(HomePopupBean data) {
        // Only the confirm button is shown; confirming closes after 300 ms and runs the home click
        // action.
        new ConfirmPopup
                .Builder(this)
                .setTitle(data.getTitle())
                .setContent(data.getContent())
                .setIsHideCancel(true)
                .setContentGravity(Gravity.START)
                .setConfirmBtnText(R.string.str_home_text_popup_btn)
                .setDismissOnTouchOutside(false)
                .setConfirmListener(new ConfirmPopup.OnConfirmListener() {
                    @Override
                    public void onConfirm(ConfirmPopup.PopupView popupView) {
                        popupView.delayDismiss(300);
                        clickPopup(data);
                    }
                })
                .build()
                .show();
    }

    /**
     * Logs the click, then acts on the type: 0 opens login, 1 opens a web page, 2 routes, 3 starts
     * a mini program; loginStatus 0 adds login gating.
     */
    private void clickPopup(HomePopupBean data) {
        GIOUtil.track("clickWindows", MapUtil.getInstance().put("buy_type", "商城").getMap());
        GIOUtil.setEvar("all_evar", "弹窗");
        GIOUtil.setEvar("shopping_attribution", "商城页_弹窗");
        int type = data.getType();
        final String info = data.getInfo();
        int loginStatus = data.getLoginStatus();
        // With loginStatus 0 and type 0, the popup only asks for login and nothing else opens.
        if (loginStatus == 0 && type == 0) {
            LoginUtil.login();
        } else {
            if (type == 1) {
                // A logged-out user with loginStatus 0 logs in first; the page opens from the
                // login callback.
                if (LoginUtil.isLogout() && loginStatus == 0) {
                    LoginUtil.login(new OnLoginListener() {
                        @Override
                        public void onLogin() {
                            WebActivity.start(MainActivity.this, info);
                        }
                    });
                } else {
                    WebActivity.start(this, info);
                }
            } else if (type == 2) {
                //路由触发页面
                PagePathUtil.starPagePath(MainActivity.this,
                        info,
                        loginStatus == 0);
            } else if (type == 3) {
                //微信小程序ID
                WeChatUtil.getInstance().startMini(info);
            }
        }
    }

    //显示图片弹窗
    private void showImagePopup(CommonPopupBean data) {
        // Same as the home image popup, but the tap runs the recycle click action.
        CommonImagePopup commonImagePopup = new CommonImagePopup(this, data.getContent());
        commonImagePopup.setOnImageClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commonImagePopup.delayDismiss(300);
                clickPopup(data);
            }
        });
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .asCustom(commonImagePopup)
                .show();
    }

    //显示文字弹窗
    private void showTextPopup(CommonPopupBean data) {
        // Unlike the home version there is no title; confirming closes after 300 ms and runs the
        // recycle click action.
        new ConfirmPopup
                .Builder(this)
                .setContent(data.getContent())
                .setIsHideCancel(true)
                .setContentGravity(Gravity.START)
                .setConfirmBtnText(R.string.str_home_text_popup_btn)
                .setDismissOnTouchOutside(false)
                .setConfirmListener(new ConfirmPopup.OnConfirmListener() {
                    @Override
                    public void onConfirm(ConfirmPopup.PopupView popupView) {
                        popupView.delayDismiss(300);
                        clickPopup(data);
                    }
                })
                .build()
                .show();
    }

    /**
     * Logs under the recycle attribution, then opens a web page for type 1, a route for 2 or a
     * mini program for 3; there is no login gating and other types only log.
     */
    private void clickPopup(CommonPopupBean data) {
        GIOUtil.track("clickWindows", MapUtil.getInstance().put("buy_type", "回收").getMap());
        GIOUtil.setEvar("all_evar", "弹窗");
        GIOUtil.setEvar("recovery_attribution", "回收页_弹窗");
        int type = data.getType();
        String info = data.getInfo();
        if (type == 1) {
            WebActivity.start(this, info);
        } else if (type == 2) {
            //路由触发页面
            PagePathUtil.starPagePath(MainActivity.this, info);
        } else if (type == 3) {
            //微信小程序ID
            WeChatUtil.getInstance().startMini(info);
        }
    }

    /**
     * Back and outside taps cannot close it, so download popup closing is left to the popup
     * itself.
     */
    private void showDownloadNewVersionPopup(String url) {
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(new DownloadNewVersionPopup(this, url))
                .show();
    }

    //动态发布成功弹窗
    private void dynamicSendSuccess(String json) {
        // The JSON comes from the bus event's data; the model parses it into the success bean.
        DynamicSuccessBean dynamicSuccessBean =
                mModel.fromJsonObj(json, DynamicSuccessBean.class);
        DynamicSuccessPopup.getInstance().show(this, dynamicSuccessBean);
        // The reward popup appears only when the task is finished and the integral is above 0.
        if (dynamicSuccessBean.isFinisTask() &&
                dynamicSuccessBean.getIntegral() > 0) {
            //完成任务奖励粉币
            ObtainFbPopup.showPopup(this,
                    NumberUtil.formatTo0decimal(dynamicSuccessBean.getIntegral()));
        }
    }


    //获取底部订单View
    public FrameLayout getOrderTipsView() {
        // Exposes the bottom tip frame so other screens can read or change its visibility.
        return mViewBinding.flWaitOrder;
    }

    //当前选中的tab位置
    public int getCurrentTabPosition() {
        // Returns -1 when no tab is selected, as TabLayout does.
        return mViewBinding.mainTab.getSelectedTabPosition();
    }

    /**
     * Same cast as elsewhere; it depends on index 1 holding MarketFragment.
     */
    public MarketFragment getMarketFragment() {
        return (MarketFragment) FRAGMENTS[1];
    }

    public View getRootView() {
        return mViewBinding.getRoot();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters from the bus, matching the register call in initView.
        BusUtil.unregister(this);
    }
}
