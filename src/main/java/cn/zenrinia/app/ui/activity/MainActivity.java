/*
 * Hosts the app's main five-tab screen: a TabLayout shows and hides five fragments inside one
 * frame, and starts on the third tab. On creation it starts the third-party SDKs and fires
 * presenter requests. Their results come back through onSuccess, keyed by request code, and drive
 * the version-update dialog, the customer-service popup that follows it, a pending-order card
 * above the tabs, and analytics about the user. Network changes, websocket messages and sticky bus
 * events also arrive here; they switch tabs, update login state and refresh the tab red dots. The
 * notification prompts share one preferences date key, so they show at most once per calendar day.
 * The timers, listeners and bus subscription registered here are released in onDestroy.
 */
package cn.zenrinia.app.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import cn.zenrinia.app.BaseApplication;
import cn.zenrinia.app.R;
import cn.zenrinia.app.data.WebSocketData;
import cn.zenrinia.app.dialog.DownloadNewVersionDialog;
import cn.zenrinia.app.dialog.OpenNotifyDialog;
import cn.zenrinia.app.dialog.RegisterRedPkgDialog;
import cn.zenrinia.app.dialog.ValuationRedPackageDialog;
import cn.zenrinia.app.jpush.BadgeUtil;
import cn.zenrinia.app.model.MainModel;
import cn.zenrinia.app.ui.fragment.InfoFragment;
import cn.zenrinia.app.ui.fragment.MarketFragment;
import cn.zenrinia.app.ui.fragment.MyFragment;
import cn.zenrinia.app.ui.fragment.RecycleHomeFragment;
import cn.zenrinia.app.ui.fragment.ServiceFragment;
import cn.zenrinia.app.util.GIoUtil;
import cn.zenrinia.app.util.MessageNumberManager;
import cn.zenrinia.app.util.OkHttpWebSocket;
import cn.zenrinia.app.util.PagePathUtil;
import cn.zenrinia.beanlibrary.LoginBean;
import cn.zenrinia.app.data.NewVersionBean;
import cn.zenrinia.beanlibrary.NullDataBean;
import cn.zenrinia.beanlibrary.OpenNotifyDialogBean;
import cn.zenrinia.beanlibrary.PopupBean;
import cn.zenrinia.beanlibrary.UserRedNumberBean;
import cn.zenrinia.beanlibrary.WaitPayOrderBean;
import cn.zenrinia.commonframe.BaseActivity;
import cn.zenrinia.commonframe.FrameApplication;
import cn.zenrinia.commonframe.NetManger;
import cn.zenrinia.config.UrlConfig;
import cn.zenrinia.dialog.CustomizeDialog;
import cn.zenrinia.dialog.ImageInfoDialog;
import cn.zenrinia.dialog.TextDialog;
import cn.zenrinia.utils.BaiDuUtil;
import cn.zenrinia.utils.BusUtil;
import cn.zenrinia.utils.ChannelUtil;
import cn.zenrinia.utils.ClickUtil;
import cn.zenrinia.utils.FontUtil;
import cn.zenrinia.utils.GlideUtil;
import cn.zenrinia.utils.MapUtil;
import cn.zenrinia.app.util.NotificationUtil;
import cn.zenrinia.utils.NumUtil;
import cn.zenrinia.utils.PermissionUtil;
import cn.zenrinia.utils.SharedPreferenceUtils;
import cn.zenrinia.utils.WeChatUtil;
import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ProcessUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.fenqile.core.FqlPaySDK;
import com.github.gzuliyujiang.oaid.DeviceIdentifier;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.growingio.android.sdk.collection.Configuration;
import com.growingio.android.sdk.collection.GrowingIO;
import com.growingio.android.sdk.deeplink.DeeplinkCallback;
import com.hjq.gson.factory.GsonFactory;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.ProductDetail;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.YSFUserInfo;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.smtt.sdk.QbSdk;
import com.xuanwu.jiyansdk.AuthHelper;
import com.xuanwu.jiyansdk.utils.CompletionCallback;
import com.xuanwu.jiyansdk.utils.JiYanException;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The network listener lets a reconnect retry the startup requests. The websocket listener turns
 * server pushes into red-packet dialogs.
 */
public class MainActivity extends BaseActivity<MainModel> implements NetworkUtils.OnNetworkStatusChangedListener, OkHttpWebSocket.OnListener {

    /**
     * Indexed by tab position: 0 info, 1 market, 2 service, 3 recycle home, 4 my. switchFragments
     * and mLastFragmentPosition rely on this order matching the order in which initView adds the
     * tabs.
     */
    public List<Fragment> mFragments;

    @BindView(R.id.mainTab)
    public TabLayout mTab;
    /**
     * Holds at most one inflated pending-order card. Its child count decides whether the card may
     * be made visible again after a tab switch or through setOrderTipsVisible.
     */
    @BindView(R.id.flWaitOrder)
    FrameLayout flWaitOrder;
    private MarketFragment marketFragment;

    private FragmentManager manager;
    /**
     * Starts at 2 because initView adds only the fragment at index 2 and selects tab 2.
     * switchFragments hides the fragment at this index before it shows the new one.
     */
    private int mLastFragmentPosition = 2;
    private InfoFragment infoFragment;
    private MyFragment myFragment;
    private ServiceFragment serviceFragment;
    private RecycleHomeFragment recycleHomeFragment;

    /**
     * Not assigned anywhere in this class, so every push alias call made here passes 0 as its
     * sequence value.
     */
    private int sequence;
    /**
     * Disposable of the per-second payment countdown. It is kept so that a new countdown or
     * onDestroy can stop the running one.
     */
    private Disposable waitPayOrderTime;

    /**
     * While false, the tab touch listeners consume every touch, so the user cannot switch tabs. It
     * becomes true once the version check (request 121) succeeds or fails.
     */
    private boolean isClickTab;
    /**
     * Non-null once the update dialog has been built. showNewVersion and onConnected check it so
     * the dialog is not built twice and the version check is not repeated after a reconnect.
     */
    private Dialog newVersionDialog;
    private List<String> mTitles;
    public static String wxServiceUrl;

    /**
     * Popup data held back when it arrives while tab 2 is not selected. Selecting tab 2 later
     * shows it, and the field is cleared once it has been handled.
     */
    private PopupBean servicePopupBean;
    /**
     * Set once the logged-in user's attributes have gone to analytics, either from a 116 response
     * or from a login event. Later 116 responses and reconnects then skip the upload.
     */
    private boolean isUploadUser;

    /**
     * Prompt settings from the getOpenNotifyData request, keyed by string id. Only key "9" (the
     * 30-second prompt) and key "10" (the seven-day-absence prompt) are read here. The map is null
     * until that request succeeds, and both prompt paths return early while it is null.
     */
    public static Map<String, OpenNotifyDialogBean> sOpenNotifyMap;
    /**
     * Timer that shows the delayed notification prompt. It is cancelled before a new one is
     * scheduled and in onDestroy.
     */
    private Timer mOpenNotifyTimer;
    private DownloadNewVersionDialog downloadNewVersionDialog;
    /**
     * Countdown for the recycle-order card. It is cancelled before a replacement starts and in
     * onDestroy.
     */
    private CountDownTimer waitRecycleOrderTimer;
    /**
     * Set from the 83 response string. If that string is not an integer, it keeps its previous
     * value, which starts at 0.
     */
    public static int fqNum;

    @Override
    protected int getLayout() {
        // The status bar is made transparent while the layout id is supplied, so the content is
        // drawn beneath the status bar.
        BarUtils.transparentStatusBar(this);
        return R.layout.activity_main;
    }

    @Override
    protected MainModel setModel() {
        return new MainModel();
    }

    @Override
    protected void initView() {
        super.initView();
        // receiver subscribes with sticky=true, so a sticky event already posted to the bus can be
        // delivered during this registration.
        BusUtil.register(this);
        manager = getSupportFragmentManager();
        // Each fragment comes from its class's getInstance and is added to the list in tab order.
        // Only index 2 is attached here; switchFragments attaches the others when their tab is
        // first selected.
        mFragments = new ArrayList<>();
        infoFragment = InfoFragment.getInstance();
        marketFragment = MarketFragment.getInstance();
        serviceFragment = ServiceFragment.getInstance();
        recycleHomeFragment = RecycleHomeFragment.getInstance();
        myFragment = MyFragment.getInstance();
        mFragments.add(infoFragment);
        mFragments.add(marketFragment);
        mFragments.add(serviceFragment);
        mFragments.add(recycleHomeFragment);
        mFragments.add(myFragment);

        // 底部tab
        mTitles = new ArrayList<>();
        mTitles.add("分毫");
        mTitles.add("每日报价");
        mTitles.add("购买");
        mTitles.add("估价");
        mTitles.add("我的");
        mTab.addTab(mTab.newTab().setCustomView(getTabView(mTitles.get(0), R.drawable.select_main_tab_info)));
        mTab.addTab(mTab.newTab().setCustomView(getTabView(mTitles.get(1), R.drawable.select_main_tab_market)));
        // The true argument selects the third tab as it is added. The tab listener is only
        // attached later, in initListener, so this selection does not call switchFragments; that
        // is why the fragment at index 2 is added by hand below.
        mTab.addTab(mTab.newTab().setCustomView(getTabView(mTitles.get(2), R.drawable.select_main_tab_service)), true);
        mTab.addTab(mTab.newTab().setCustomView(getTabView(mTitles.get(3), R.drawable.select_main_tab_recycle)));
        mTab.addTab(mTab.newTab().setCustomView(getTabView(mTitles.get(4), R.drawable.select_main_tab_my)));
        // 设置底部title防误触
        LinearLayout childAt = (LinearLayout) mTab.getChildAt(0);
        for (int i = 0; i < childAt.getChildCount(); i++) {
            childAt.getChildAt(i).setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Returning true consumes the touch before the tab sees it. Taps are therefore
                    // ignored until isClickTab turns true after the version check.
                    return !isClickTab;
                }
            });
        }
        // Shows the default service fragment, to match the tab selected above.
        manager.beginTransaction().add(R.id.frame, mFragments.get(2)).commit();

        // init runs before uploadDeviceInfo below, because it registers the DeviceIdentifier
        // helper that uploadDeviceInfo uses to read the OAID.
        init();
        cacheAdImage();

        // 是否登录
        if (BaseApplication.isLogout()) {
            // A logged-out user clears any identity held by the customer-service SDK. A logged-in
            // user has their id passed to it and their device ids uploaded.
            Unicorn.setUserInfo(null);
        } else {
            setUnicornInfo();
            // 上传设备信息
            uploadDeviceInfo();
        }
        // 设置浏览页面属性
        GIoUtil.setVisitor(MapUtil.getInstance().put("channel_code", ChannelUtil.getChannelInfo(this)).getMap());
        // 开始计时展示 “开启通知框” 计时任务
        openNotifyTimer();
    }

    // 超过7天未打开app时弹出开启通知框
    private void lastOpenAPP7Day() {
        // The prompt needs window focus. If the response arrives while another screen is on top,
        // nothing is shown, and nothing here tries again.
        if (!isHasFocus()) return;
        if (sOpenNotifyMap == null || sOpenNotifyMap.get("10") == null) return;
        SPUtils sp = SPUtils.getInstance();
        String lastDate = sp.getString("NotifyPopupLastDate");
        String nowDate = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd");
        // 是否在同一天弹框
        boolean isSameDay = nowDate.equals(lastDate);
        boolean isOpen = NotificationUtil.checkNotification(this);
        if (!isSameDay && !isOpen) {
            long lastOpenTime = SPUtils.getInstance().getLong("LastOpenAPPTime", -1);
            // A missing value (default -1) or 0 means no recorded launch, and the prompt is
            // skipped.
            if (lastOpenTime <= 0) return;
            // Seven days is 7 × 24 × 60 × 60 × 1000 = 604,800,000 ms, and the 7L keeps the product
            // in long. Example: a last open 8 days ago gives about 691,200,000 ms, which is
            // larger, so the prompt shows.
            boolean is7Day = System.currentTimeMillis() - lastOpenTime > 7L * 24 * 60 * 60 * 1000;
            if (is7Day) {
                OpenNotifyDialogBean bean = sOpenNotifyMap.get("10");
                OpenNotifyDialog openNotifyDialog = new OpenNotifyDialog(MainActivity.this, bean);
                openNotifyDialog.show();
                // Storing today's date stops the 30-second prompt and later calls from showing
                // again today.
                sp.put("NotifyPopupLastDate", nowDate);
            }
        }
    }

    /**
     * 打开app 30秒后弹出开启通知框（每天一次）
     */
    private void openNotifyTimer() {
        // Cancels any earlier timer so that repeated calls leave only one pending prompt.
        if (mOpenNotifyTimer != null) {
            mOpenNotifyTimer.cancel();
            mOpenNotifyTimer = null;
        }
        SPUtils sp = SPUtils.getInstance();
        String lastDate = sp.getString("NotifyPopupLastDate");
        String nowDate = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd");
        // 是否在同一天弹框
        boolean isSameDay = nowDate.equals(lastDate);
        boolean isOpen = NotificationUtil.checkNotification(this);
        // The first check avoids scheduling a timer when a prompt was already shown today or
        // notifications are already on.
        if (!isSameDay && !isOpen) {
            mOpenNotifyTimer = new Timer();
            // TimerTask runs on the Timer's own background thread after 30,000 ms, so every view
            // access below has to go through runOnUiThread.
            mOpenNotifyTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // The server map may still be missing after 30 seconds, and then the prompt is
                    // dropped silently.
                    if (sOpenNotifyMap == null || sOpenNotifyMap.get("9") == null) return;
                    // The date and notification state are read again because, during the 30
                    // seconds, prompt "10" may have been shown or the user may have turned
                    // notifications on.
                    String nowDate = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd");
                    // 是否在同一天弹框
                    String lastDate = sp.getString("NotifyPopupLastDate");
                    boolean isOpen = NotificationUtil.checkNotification(MainActivity.this);
                    boolean isSameDay = nowDate.equals(lastDate);
                    if (!isSameDay && !isOpen) {
                        // The dialog is attached to whichever BaseActivity is on top, not
                        // necessarily this one. Any other kind of top activity skips the prompt.
                        Activity activity = ActivityUtils.getTopActivity();
                        if (activity instanceof BaseActivity) {
                            // 切换到主线程
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Focus is checked on the UI thread, so the prompt is not
                                    // shown over another dialog or an unfocused window. The date
                                    // is recorded only when the prompt is really shown.
                                    if (((BaseActivity) activity).isHasFocus()) {
                                        OpenNotifyDialogBean bean = sOpenNotifyMap.get("9");
                                        OpenNotifyDialog notifyDialog = new OpenNotifyDialog(activity, bean);
                                        notifyDialog.show();
                                        sp.put("NotifyPopupLastDate", nowDate);
                                    }
                                }
                            });
                        }
                    }
                }
            }, 30000);
        }
    }

    /**
     * 上传设备信息
     */
    private void uploadDeviceInfo() {
        // 批量获取多id
        NetManger netManger = NetManger.getInstance();
        // Only non-empty identifiers go into the request. For example, with no MAC and no
        // phone-state permission, the map carries only androidId and oaid.
        HashMap<String, Object> params = new HashMap<>();
        String mac = DeviceUtils.getMacAddress();
        String androidID = DeviceUtils.getAndroidID();
        String oaid = DeviceIdentifier.getOAID(this);
        // IMEI is read only when READ_PHONE_STATE is granted; otherwise it stays null and is left
        // out.
        boolean isHavePermission = ActivityCompat.checkSelfPermission(MainActivity.this, "android.permission.READ_PHONE_STATE") == PackageManager.PERMISSION_GRANTED;
        String imei = null;
        if (isHavePermission) imei = DeviceIdentifier.getIMEI(MainActivity.this);
        if (!TextUtils.isEmpty(mac)) params.put("mac", mac);
        if (!TextUtils.isEmpty(androidID)) params.put("androidId", androidID);
        if (!TextUtils.isEmpty(oaid)) params.put("oaid", oaid);
        if (!TextUtils.isEmpty(imei)) params.put("imei", imei);
        // The callback is null, so the upload response is not handled here.
        netManger.doNetWork(mPresenter, netManger.getService().uploadDeviceInfo(params), null);
    }

    private void init() {
        // 注册设备标识获取
        DeviceIdentifier.register(BaseApplication.getFrameApplication());

        // The SDK is initialised with an empty callback, so neither its result nor its error is
        // acted on.
        AuthHelper.initJiYanSDK(this, new CompletionCallback() {
            @Override
            public <T> void handler(T t, JiYanException e) {}
        });

        // Push setup is skipped when the current process name equals
        // BaseApplication.unicornProcessName, so only the other processes initialise push and
        // clear the badge.
        if (!BaseApplication.unicornProcessName.equals(ProcessUtils.getCurrentProcessName())) {
            JPushInterface.init(this);
            JPushInterface.setDebugMode(false);
            // Push is resumed if it had been stopped, so notifications arrive again after an
            // earlier stop.
            if (JPushInterface.isPushStopped(this)) JPushInterface.resumePush(this);
            BadgeUtil.clearBadge(this);
            // The push alias is the user id and is set only for a logged-in user. Logout deletes
            // it in receiver, and login sets it again there.
            if (!BaseApplication.isLogout())
                JPushInterface.setAlias(this, sequence, BaseApplication.getUserId_2()); // 别名
        }
        // 客服初始化
        Unicorn.initSdk();
        //分期乐初始化
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !DeviceUtils.isEmulator()) {
            FqlPaySDK.with(getApplicationContext())
                    .setClientId("YOUR_FQL_CLIENT_ID")// 合作方身份标识
                    .setDebug(false)// 关闭Debug模式
                    .init(true);
        }
        // The X5 web core and crash reporting start only in the main process; the other SDK setup
        // above runs in whatever process creates this activity.
        if (ProcessUtils.isMainProcess()) {
            //初始化 x5 环境
            QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {
                @Override
                public void onCoreInitFinished() {
                }

                @Override
                public void onViewInitFinished(boolean arg0) {
                }
            };
            QbSdk.initX5Environment(getApplicationContext(), cb);
            CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
        }
        // gio2初始化
        Configuration config = new Configuration()
                .supportMultiProcessCircle(true)
                .setMutiprocess(true)
                .setDeeplinkCallback(new DeeplinkCallback() {
                    @Override
                    public void onReceive(Map<String, String> params, int result, long delay) {
                        gio2Page(params);
                    }
                })
                .setChannel(ChannelUtil.getChannelInfo(this));
        GrowingIO.startWithConfiguration(BaseApplication.getFrameApplication(), config);

        // 保存当前版本号
        int version = SPUtils.getInstance().getInt("app_code", 0);
        int appCode = 1820;
        if (version != appCode) {
            // gio2
            if (!BaseApplication.isLogout()) GIoUtil.setUserId(BaseApplication.getUserId_2());
            // 保存当前版本号
            SPUtils.getInstance().put("app_code", 1820);
        }
    }

    // 深度链接跳转页面
    public void gio2Page(Map<String, String> params) {
        // Reads page, ID and activity from the deep-link parameters. For page "web" with ID 12 and
        // activity "a", WebActivity gets the branch URL ending in activityPageId=12&activity=a.
        // For page "native", only activity "orderList" builds an intent, which opens
        // MyOrderActivity.
        if (params == null) return;
        try {
            Intent intent = null;
            String page = params.get("page");
            String id = params.get("ID");
            String activity = params.get("activity");
            if (TextUtils.isEmpty(page)) return;
            switch (page) {
                case "web":
                    intent = new Intent(this, WebActivity.class);
                    intent.putExtra("url", UrlConfig.webBaseUrl + "h5/#/pages/activity/branch?platform=OTHER&activityPageId=" + id + "&activity=" + activity);
                    break;
                case "native":
                    if ("orderList".equals(activity)) {
                        intent = new Intent(this, MyOrderActivity.class);
                    }
                    break;
            }
            // Any exception thrown while building or starting the intent is caught and printed, so
            // a bad link never crashes this screen.
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void cacheAdImage() {
        // The ad image named in the launch intent is preloaded into Glide's cache. Nothing happens
        // when the extra is absent.
        String adImgUrl = getIntent().getStringExtra("adImgUrl");
        if (!TextUtils.isEmpty(adImgUrl)) {
            Glide.with(this).load(UrlConfig.imageUrl + adImgUrl).preload();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent has to come first because parseIntent reads getIntent(). parseIntent is only
        // called from here, so a notification extra on the first launch intent is not handled.
        setIntent(intent);
        parseIntent();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // 验证未支付订单
        checkPayOrder();
        // 检查埋点展示页面
        upLoadTrack(mTab.getSelectedTabPosition());
        // jiguang
        BadgeUtil.clearBadge(this);
    }

    @Override
    protected void initData() {
        super.initData();
        // 连接websocket
        OkHttpWebSocket.getInstance().connect();
        // 获取红点数量
        MessageNumberManager.getInstance().request(true);
        // Request 16's response is handled in onSuccess: any code other than 200 resets the stored
        // login info and shows the message.
        mPresenter.getData(16, 0);
        // Request 116 feeds the analytics user upload and is sent only for logged-in users.
        // onConnected retries it after a reconnect until isUploadUser is set.
        if (!BaseApplication.isLogout()) mPresenter.getData(116, 0);
        // Version check for the android platform at 1820. Tabs stay locked until it succeeds or
        // fails, and its result chains to the customer-service popup request 107.
        mPresenter.getData(121, 0, "android", 1820);
        // 分期乐支付白名单
        mPresenter.getData(83, 0, "FQL_SHOW");
        // 获取通知信息
        NetManger netManger = NetManger.getInstance();
        // 检查待支付订单
        checkPayOrder();
        // 获取token
        BaiDuUtil.getInstance().getToken(null);
        // 请求是否开启通知弹框
        netManger.doNetWork(mPresenter, netManger.getService().getOpenNotifyData(), new NetManger.OnResponse() {
            @Override
            public void success(Object o) {
                sOpenNotifyMap = (Map<String, OpenNotifyDialogBean>) o;
                lastOpenAPP7Day();
            }
        });
    }

    /**
     * 验证是否有待支付订单和待处理的寄送
     */
    public void checkPayOrder() {
        // Orders are checked only for a logged-in user on tab 1 or 2, the only tabs where the card
        // is shown. The 126 response is handled by showWaitOrder.
        int selectedTabPosition = mTab.getSelectedTabPosition();
        if (!BaseApplication.isLogout() && (selectedTabPosition == 1 || selectedTabPosition == 2)) {
            mPresenter.getData(126, 0);
        }
    }

    @Override
    protected void initListener() {
        super.initListener();
        mTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Each selection switches the fragment first. The order card, service popup,
                // tracking and red dots are then updated for the new position.
                int position = tab.getPosition();
                switchFragments(position);
                // tab选中时设置待付款窗口
                flWaitOrder.setVisibility((position == 1 || position == 2) && flWaitOrder.getChildCount() > 0 ? View.VISIBLE : View.INVISIBLE);
                // 验证是否有待支付订单和待处理的寄送
                checkPayOrder();
                // On the service tab, recommendations are refreshed once the fragment reports it
                // is created. Any popup held back in servicePopupBean is shown now.
                if (position == 2) {
                    if (serviceFragment.isCreate) serviceFragment.getRecommendData();
                    showServicePopup(servicePopupBean);
                }
                upLoadTrack(position);
                // The new tab is the selected one, so this hides its dot. On tab 4 it also
                // acknowledges the order-status flag.
                setTabRedDot(position);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        NetworkUtils.registerNetworkStatusChangedListener(this);
        OkHttpWebSocket.getInstance().addOnListener(this);
    }

    @Override
    public void onDisconnected() {
    }

    @Override
    public void onMessage(String string) {
        if (TextUtils.isEmpty(string)) return;
        WebSocketData socketData = GsonFactory.getSingletonGson().fromJson(string, WebSocketData.class);
        String type1 = socketData.getType();
        String data = socketData.getData();
        if (TextUtils.isEmpty(data)) return;
        if ("redPacketPopUp".equals(type1)) {
            try {
                JSONObject object = new JSONObject(data);
                String title = object.optString("title");
                String fromType = object.optString("fromType");
                String price = object.optString("price");
                String appJumpPath = object.optString("appJumpPath");
                // The one-second sleep blocks the thread that delivered the message before the
                // valuation red-packet dialog is posted. A malformed JSON payload is caught and
                // only printed.
                Thread.sleep(1000);
                showValuationRedPacketDialog(price, appJumpPath);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if ("newUserRegisteredEnvelopePopUp".equals(type1)) {
            // For the registration red packet, the raw data string is passed on unchanged as the
            // amount.
            showRegisterRedPkg(data);
        }
    }

    private void showRegisterRedPkg(String money) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The dialog is attached to the activity on top, so it appears over whichever
                // screen the user is on.
                RegisterRedPkgDialog dialog = new RegisterRedPkgDialog(ActivityUtils.getTopActivity(), money);
                dialog.show();
            }
        });
    }

    private void showValuationRedPacketDialog(String price, String appJumpPath) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ValuationRedPackageDialog valuationRedPackageDialog = new ValuationRedPackageDialog(ActivityUtils.getTopActivity());
                valuationRedPackageDialog.setPrice(price);
                valuationRedPackageDialog.setUrl(appJumpPath);
                valuationRedPackageDialog.show();
            }
        });
    }

    /**
     * A tab that is not selected always has its dot shown. The selected tab has its dot hidden,
     * and for tab 4 with the order-status flag at 1, uploadRedDot(8) is sent and the local flag is
     * reset to 0 so setRedDot stops showing it. Example: on tab 2, setTabRedDot(4) shows tab 4's
     * dot.
     */
    private void setTabRedDot(int index) {
        int selectedTabPosition = mTab.getSelectedTabPosition();
        View inflate = mTab.getTabAt(index).getCustomView();
        View redDot = inflate.findViewById(R.id.redDot);
        if (selectedTabPosition != index) {
            redDot.setVisibility(View.VISIBLE);
        } else {
            redDot.setVisibility(View.INVISIBLE);
            int orderStatusChangeFlag = MessageNumberManager.getInstance().getRedNumData().getOrderStatusChangeFlag();
            if (index == 4 && orderStatusChangeFlag == 1) {
                MessageNumberManager.getInstance().uploadRedDot(8);
                MessageNumberManager.getInstance().getRedNumData().setOrderStatusChangeFlag(0);
            }
        }
    }

    @Override
    public void onSuccess(int code, int extra, Object t) {
        switch (code) {
            // 退出登录
            case 16:
                NullDataBean bean = (NullDataBean) t;
                // Only a non-200 code acts: login info is reset in memory and in preferences, and
                // the server message is shown.
                if (bean.getCode() != 200) {
                    FrameApplication.logonInfo = new LoginBean.DataBean();
                    SharedPreferenceUtils.putObject(this, "login_info", new LoginBean.DataBean());
                    showToast(bean.getMessage());
                }
                break;
            // 分期乐白名单
            case 83:
                try {
                    // An unparseable or non-string value is caught, and fqNum keeps its old value.
                    fqNum = Integer.parseInt((String) t);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // 版本更新接口
            case 121:
                // Tabs are unlocked before anything else, whether or not an update is offered.
                isClickTab = true;
                NewVersionBean versionBean = (NewVersionBean) t;
                int versionCodeSave = SPUtils.getInstance().getInt("version_code", 0);
                // Example: the server reports 1830 and version_code is 0, so the dialog is shown.
                // After the user closes it, version_code becomes 1830, so the same version goes
                // straight to request 107 next time. A server version of 1820 or lower never shows
                // the dialog.
                if (versionBean.getVersion() > 1820 && versionCodeSave < versionBean.getVersion()) {
                    showNewVersion(versionBean);
                } else {
                    // The customer-service popup is requested only after the version check, so it
                    // never competes with the update dialog; closing that dialog makes the same
                    // request.
                    mPresenter.getData(107, 0);
                }
                break;
            // 获取客服数据
            case 107:
                try {
                    String dataJson = new JSONObject(t.toString()).optJSONObject("data").toString();
                    // An empty data object means there is no popup. The return leaves onSuccess at
                    // once.
                    if ("{}".equals(dataJson)) return;
                    PopupBean popupBean = new Gson().fromJson(dataJson, PopupBean.class);
                    // 设置客服弹窗
                    showServicePopup(popupBean);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 116:
                // Once the user has been uploaded, later 116 responses are ignored.
                if (isUploadUser) return;
                try {
                    JSONObject userObj = new JSONObject(t.toString());
                    JSONObject dataObj = userObj.optJSONObject("data");
                    String channelCode = dataObj.optString("channelCode");
                    int fromType = dataObj.optInt("fromType");
                    int inviteFlag = dataObj.optInt("inviteFlag");
                    int type = dataObj.optInt("type");
                    // The flag is set before the upload call, so a repeated 116 response or
                    // reconnect does not send the user again.
                    isUploadUser = true;
                    GIoUtil.upLoginUser(channelCode, fromType, inviteFlag, type);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            // 获取待支付的订单
            case 126:
                showWaitOrder((WaitPayOrderBean) t);
                break;
            // 关闭待支付的订单
            case 127:
            // 关闭回收订单
            case 225:
                // Closing either kind of order, through request 127 or 225, empties the card area,
                // hides it and brings back the service fragment's button.
                flWaitOrder.removeAllViews();
                flWaitOrder.setVisibility(View.INVISIBLE);
                serviceFragment.setServiceBtnVisible(true);
                break;
            case 209:
                boolean hasMake = false;
                try {
                    JSONObject userObj = new JSONObject(t.toString());
                    // hasMake is true only when the response field userNoticeOpenSetting is
                    // exactly "Y"; a parse error leaves it false.
                    hasMake = "Y".equals(userObj.optString("userNoticeOpenSetting"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // hasMake 是否开启通知
                if (hasMake) {
                    // Today's date is stored under the shared prompt key, so the timed and
                    // seven-day notification prompts stay quiet for the rest of the day.
                    SPUtils.getInstance().put("NotifyPopupVersion", 1820);
                    String today = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd");
                    SPUtils.getInstance().put("NotifyPopupLastDate", today);
                    CustomizeDialog.getInstance(this)
                            .setCanceledOnTouchOutside(false)
                            .show(R.layout.image_info_dialog, new CustomizeDialog.OnBind() {
                                @Override
                                public void onBindView(Dialog dialog) {
                                    ImageView close = dialog.findViewById(R.id.close);
                                    ImageView image = dialog.findViewById(R.id.image);
                                    image.setImageResource(R.mipmap.bg_notify_dialog);
                                    close.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            dialog.dismiss();
                                        }
                                    });
                                    image.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // 跳转系统界面
                                            NotificationUtil.go2cNotificationManager(MainActivity.this);
                                            dialog.dismiss();
                                        }
                                    });
                                }
                            });
                }
                break;
        }
    }

    /**
     * 显示下面的订单信息
     *
     * @param bean {ShopOrderBean=购买, RecoveryOrderBean=回收
     */
    private void showWaitOrder(WaitPayOrderBean bean) {
        // The card is built only while tab 1 or 2 is selected. On other tabs it is just hidden and
        // the response is dropped.
        int selectedTabPosition = mTab.getSelectedTabPosition();
        if (selectedTabPosition == 1 || selectedTabPosition == 2) {
            WaitPayOrderBean.RecoveryOrderBean recoveryOrder = bean.getRecoveryOrder();
            WaitPayOrderBean.ShopOrderBean shopOrder = bean.getShopOrder();
            // Old views are removed first, so the frame never holds more than one card.
            flWaitOrder.removeAllViews();
            // 对应显示
            if (shopOrder != null) {
                serviceFragment.setServiceBtnVisible(false);
                flWaitOrder.setVisibility(View.VISIBLE);
                View orderView = LayoutInflater.from(this).inflate(R.layout.wait_pay_order_layout, null);
                View closeOrder = orderView.findViewById(R.id.closeOrder);
                ImageView modelImage = orderView.findViewById(R.id.modelImage);
                TextView payPrice = orderView.findViewById(R.id.payPrice);
                TextView payTime = orderView.findViewById(R.id.payTime);
                TextView payBtn = orderView.findViewById(R.id.payBtn);
                // The close icon's touch area is widened by dp_15 on each side so the small icon
                // is easier to hit.
                ClickUtils.expandClickArea(closeOrder, getResources().getDimensionPixelSize(R.dimen.dp_15));
                GlideUtil.loadRoundImage(this, shopOrder.getImage(), modelImage, 2.5f);
                // The text starts with 定金 when the pay pattern is "deposit", then ¥ and the
                // formatted payment.
                payPrice.setText(TextUtils.concat("deposit".equals(shopOrder.getPayPattern()) ? "定金" : "", "¥",
                        NumUtil.doubleTrans(shopOrder.getPayment())));
                // 开启计时
                downPayOrderTime(payTime, TimeUtils.string2Millis(shopOrder.getExpireTime(), "yyyy-MM-dd HH:mm:ss"));
                ClickUtil.click(orderView, new ClickUtil.OnClick() {
                    @Override
                    public void onClick(View v) {
                        GIoUtil.setEvar("all_evar", "底部窗口");
                        // 跳转详情
                        Intent intent = new Intent(MainActivity.this, OrderDetailActivity.class);
                        intent.putExtra("orderId", shopOrder.getOrderId());
                        startActivity(intent);
                    }
                });
                // 关闭购买订单
                closeOrder.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Request 127 closes the order on the server. Its success case in
                        // onSuccess clears the card.
                        mPresenter.getData(127, 0, shopOrder.getOrderId());
                    }
                });
                ClickUtil.click(payBtn, new ClickUtil.OnClick() {
                    @Override
                    public void onClick(View v) {
                        GIoUtil.setEvar("all_evar", "底部窗口");
                        // 跳转支付界面
                        Intent intent = new Intent(MainActivity.this, PayActivity.class);
                        intent.putExtra("id", shopOrder.getOrderId());
                        intent.putExtra("isServiceFrom", true);
                        startActivity(intent);
                    }
                });
                flWaitOrder.addView(orderView);
            } else if (recoveryOrder != null) {
                // 未回收的寄送订单
                List<WaitPayOrderBean.RecoveryOrderBean.TimeListBean> timeList = recoveryOrder.getTimeList();
                // With no time list, the method returns with the frame already emptied and its
                // visibility left as it was.
                if (timeList == null) return;
                serviceFragment.setServiceBtnVisible(false);
                flWaitOrder.setVisibility(View.VISIBLE);
                View orderView = LayoutInflater.from(this).inflate(R.layout.wait_recycle_order_layout, null);
                View closeOrder = orderView.findViewById(R.id.closeOrder);
                ImageView modelImage = orderView.findViewById(R.id.modelImage);
                TextView redPkgPrice = orderView.findViewById(R.id.redPkgPrice);
                TextView redPkgTime = orderView.findViewById(R.id.redPkgTime);
                TextView desc = orderView.findViewById(R.id.desc);
                TextView btnSend = orderView.findViewById(R.id.btnSend);
                FontUtil.replaceFont(this, redPkgTime, "fonts/Roboto-Regular.ttf");
                ClickUtils.expandClickArea(closeOrder, getResources().getDimensionPixelSize(R.dimen.dp_15));
                GlideUtil.loadRoundImage(this, recoveryOrder.getImage(), modelImage, 2.5f);
                long t1 = TimeUtils.string2Millis(recoveryOrder.getCreateTime(), "yyyy-MM-dd HH:mm:ss");
                // One day is 24 × 60 × 60 × 1000 = 86,400,000 ms, which still fits in an int; the
                // 2- and 3-day bounds use long.
                boolean is1Day = System.currentTimeMillis() - t1 < 24 * 60 * 60 * 1000;
                boolean is2Day = System.currentTimeMillis() - t1 < 2L * 24 * 60 * 60 * 1000L;
                boolean is3Day = System.currentTimeMillis() - t1 < 3L * 24 * 60 * 60 * 1000L;
                long countTime = 0;
                WaitPayOrderBean.RecoveryOrderBean.TimeListBean timeListBean = null;
                // Example: an order created 30 hours ago fails the one-day test and passes the
                // two-day test. countTime becomes 48 h − 30 h = 18 h, and the entry at index 1 is
                // used. After 72 hours, or when the list has fewer entries than the day index, no
                // entry is chosen.
                if (is1Day) {
                    countTime = 24L * 60 * 60 * 1000 - (System.currentTimeMillis() - t1);
                    timeListBean = timeList.size() < 1 ? null : timeList.get(0);
                } else if (is2Day) {
                    countTime = 2L * 24 * 60 * 60 * 1000 - (System.currentTimeMillis() - t1);
                    timeListBean = timeList.size() < 2 ? null : timeList.get(1);
                } else if (is3Day) {
                    countTime = 3L * 24 * 60 * 60 * 1000 - (System.currentTimeMillis() - t1);
                    timeListBean = timeList.size() < 3 ? null : timeList.get(2);
                }
                // 时间过了，隐藏订单
                if (timeListBean == null) {
                    flWaitOrder.setVisibility(View.INVISIBLE);
                    serviceFragment.setServiceBtnVisible(true);
                    return;
                }
                redPkgPrice.setText(timeListBean.getTitle());
                desc.setText(timeListBean.getDesc());
                // 开启计时
                downRecycleOrderTime(redPkgTime, countTime);
                ClickUtil.click(orderView, new ClickUtil.OnClick() {
                    @Override
                    public void onClick(View v) {
                        // 跳转详情
                        Intent intent = new Intent(MainActivity.this, RecycleDetailActivity.class);
                        intent.putExtra("orderId", recoveryOrder.getOrderId());
                        startActivity(intent);
                    }
                });
                // 关闭回收订单
                closeOrder.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Request 225 closes the recovery order. It shares the success handling of
                        // 127 in onSuccess.
                        mPresenter.getData(225, 0, recoveryOrder.getOrderId());
                    }
                });
                flWaitOrder.addView(orderView);
            } else {
                // A response with neither order hides the card and shows the service button again.
                serviceFragment.setServiceBtnVisible(true);
                flWaitOrder.setVisibility(View.INVISIBLE);
            }
        } else {
            flWaitOrder.setVisibility(View.INVISIBLE);
        }
    }

    // 下单时间倒计时
    private void downPayOrderTime(TextView payTime, long lTime) {
        // Any running countdown is disposed, so a refreshed order does not leave two subscriptions
        // writing to the views.
        if (waitPayOrderTime != null) {
            waitPayOrderTime.dispose();
            waitPayOrderTime = null;
        }
        // An initial delay of 0 gives an immediate first tick. Ticks are generated on the io
        // scheduler and handled on the main thread, so the views can be updated safely.
        waitPayOrderTime = Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // Remaining whole seconds, floored at 0. Example: 3,725 s gives hour 1,
                        // minute (3,725 % 3,600) / 60 = 2 and second 5, shown as 还剩 01 : 02 : 05.
                        long time = (lTime - System.currentTimeMillis()) / 1000;
                        time = time < 0 ? 0 : time;
                        long hour = time / 60 / 60;
                        long minute = (time % 3600) / 60;
                        long second = time % 60;
                        // At zero the card is hidden, the service button is restored, and the
                        // subscription disposes itself.
                        if (time <= 0) {
                            flWaitOrder.setVisibility(View.INVISIBLE);
                            serviceFragment.setServiceBtnVisible(true);
                            if (waitPayOrderTime != null) waitPayOrderTime.dispose();
                        } else {
                            payTime.setText("还剩 " + (hour < 10 ? "0" + hour : hour)
                                    + " : " + (minute < 10 ? "0" + minute : minute)
                                    + " : " + (second < 10 ? "0" + second : second));
                        }
                    }
                });
    }

    // 回收时间倒计时
    private void downRecycleOrderTime(TextView redPkgTime, long countTime) {
        // Any previous timer is cancelled so that only one countdown drives the recycle card.
        if (waitRecycleOrderTimer != null) {
            waitRecycleOrderTimer.cancel();
            waitRecycleOrderTimer = null;
        }
        // Ticks every 100 ms, so the last digit shows tenths of a second.
        waitRecycleOrderTimer = new CountDownTimer(countTime, 100) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Adding 1 rounds the seconds up. Example: 5,430 ms left gives time 6 and tenths
                // (5,430 % 1,000) / 100 = 4, shown as 00:00:06.4.
                long time = millisUntilFinished / 1000 + 1;
                long hour = time / 60 / 60;
                long minute = (time % 3600) / 60;
                long second = time % 60;
                long microseconds = (millisUntilFinished % 1000) / 100;
                String hourText = hour < 10 ? "0" + hour : String.valueOf(hour);
                String minuteText = minute < 10 ? "0" + minute : String.valueOf(minute);
                String secondText = second < 10 ? "0" + second : String.valueOf(second);
                String microSecondsText = String.valueOf(microseconds);
                redPkgTime.setText(hourText + ":" + minuteText + ":" + secondText + "." + microSecondsText);
            }

            @Override
            public void onFinish() {
                // When the countdown ends, only the card is hidden.
                flWaitOrder.setVisibility(View.INVISIBLE);
            }
        }.start();
    }

    /**
     * 设置待处理订单提示是否显示
     */
    public void setOrderTipsVisible(boolean state) {
        // Other screens call this to hide the card, or to show it again only when a card exists.
        flWaitOrder.setVisibility(state && flWaitOrder.getChildCount() > 0 ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void onServiceFail(int code, String failText) {
        // A failed version request unlocks the tabs and still chains to the customer-service popup
        // request.
        if (code == 121) {
            isClickTab = true;
            mPresenter.getData(107, 0);
        }
    }

    @Override
    public void onFail(int code, String failText) {
        super.onFail(code, failText);
        // For this failure path, request 121 only unlocks the tabs; the rest of the handling is
        // left to super.onFail.
        if (code == 121) {
            isClickTab = true;
        }
    }

    /**
     * 版本更新
     */
    private void showNewVersion(NewVersionBean versionBean) {
        // newVersionDialog is never reset here, so the dialog is built at most once for the life
        // of this activity.
        if (newVersionDialog == null) {
            // 版本更新提示
            newVersionDialog = CustomizeDialog.getInstance(this)
                    .setCancelable(false)
                    .show(R.layout.dialog_new_version, new CustomizeDialog.OnBind() {
                        @Override
                        public void onBindView(Dialog dialog) {
                            TextView versionTitle = dialog.findViewById(R.id.versionTitle);
                            TextView upDataContent = dialog.findViewById(R.id.upDataContent);
                            TextView cancelBtn = dialog.findViewById(R.id.cancelBtn);
                            TextView upDataBtn = dialog.findViewById(R.id.upDataBtn);
                            ImageView close = dialog.findViewById(R.id.close);
                            View closeLayout = dialog.findViewById(R.id.closeLayout);
                            versionTitle.setText(TextUtils.concat("V", versionBean.getName(), "版本更新内容："));
                            upDataContent.setText(versionBean.getDetail());
                            // Type "Y" hides both the cancel button and the close area. The dialog
                            // is also not cancelable, so the only way out is the update button.
                            cancelBtn.setVisibility("Y".equals(versionBean.getType()) ? View.GONE : View.VISIBLE);
                            closeLayout.setVisibility("Y".equals(versionBean.getType()) ? View.GONE : View.VISIBLE);
                            // Close and cancel share one debounced handler. It stores the offered
                            // version so the check in onSuccess skips it next time, and it
                            // continues to the popup request 107.
                            ClickUtils.applySingleDebouncing(new View[]{close, cancelBtn}, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    mPresenter.getData(107, 0);
                                    SPUtils.getInstance().put("version_code", versionBean.getVersion());
                                    dialog.dismiss();
                                }
                            });
                            upDataBtn.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    String url = versionBean.getUrl();
                                    // With an empty URL the tap does nothing, and the dialog stays
                                    // open.
                                    if (TextUtils.isEmpty(url)) return;
                                    // The download dialog is kept in a field so onDestroy can
                                    // cancel it if the activity goes away.
                                    downloadNewVersionDialog = new DownloadNewVersionDialog();
                                    downloadNewVersionDialog.show(MainActivity.this, url);
                                    dialog.dismiss();
                                }
                            });
                        }
                    });
        }
    }

    public View getTabView(String title, int drawableId) {
        // Each tab view is inflated from my_tab_layout, which holds the title, the icon, a red dot
        // and a tag image.
        View v = LayoutInflater.from(getApplicationContext()).inflate(R.layout.my_tab_layout, null);
        TextView txt_title = v.findViewById(R.id.tabTv);
        txt_title.setText(title);
        ImageView img_title = v.findViewById(R.id.tabImg);
        img_title.setImageResource(drawableId);
        ImageView tagImg = v.findViewById(R.id.tagImg);
        // The tag badge is tied to the 估价 title text rather than to a position.
        if ("估价".equals(title)) {
            tagImg.setVisibility(View.VISIBLE);
            tagImg.setImageResource(R.mipmap.ic_main_tab_recycle_tag);
        }
        return v;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
    }

    @Override
    public void onBackPressed() {
        // Back opens the home screen instead of finishing, so this activity stays in place
        // underneath.
        ActivityUtils.startHomeActivity();
    }

    @Subscribe(priority = 100, sticky = true, threadMode = ThreadMode.MAIN)
    public void receiver(BusUtil.BusData data) {
        switch (data.event) {
            // 登录成功
            case 0:
                // The login info already set on FrameApplication is persisted. The user is then
                // connected to the websocket, red dots, analytics, push alias, customer service
                // and the device-id upload.
                LoginBean.DataBean.UserInfoBean userInfo = FrameApplication.logonInfo.getUserInfo();
                SharedPreferenceUtils.putObject(this, "login_info", FrameApplication.logonInfo);
                // 连接websocket
                OkHttpWebSocket.getInstance().connect();
                // 获取红点数量
                MessageNumberManager.getInstance().request(true);
                // gio2
                GIoUtil.setUserId(userInfo.getId());
                // The flag is set before the upload, so the 116 response and reconnects do not
                // upload the same user again.
                isUploadUser = true;
                GIoUtil.upLoginUser(userInfo.getChannelCode(), userInfo.getFromType(), userInfo.getInviteFlag(), userInfo.getType());
                showToast("登录成功");
                JPushInterface.setAlias(this, sequence, userInfo.getId());
                setUnicornInfo();
                // 上传设备信息
                uploadDeviceInfo();
                break;
            // 仅退出登录
            case 2:
                // Logout replaces the login info with an empty object in memory and in
                // preferences, then disconnects the websocket and clears the user from analytics,
                // installment payment, push alias and customer service.
                FrameApplication.logonInfo = new LoginBean.DataBean();
                SharedPreferenceUtils.putObject(this, "login_info", new LoginBean.DataBean());
                // 断开websocket
                OkHttpWebSocket.getInstance().close();
                // 获取红点数量
                MessageNumberManager.getInstance().request();
                GIoUtil.clearUserId();
                FqlPaySDK.clearUserData();
                JPushInterface.deleteAlias(this, sequence);
                Unicorn.setUserInfo(null);
                Unicorn.logout();
                // Every sticky event on the default EventBus is cleared, so none of them,
                // including this logout event, is delivered again on a later registration.
                EventBus.getDefault().removeAllStickyEvents();
                break;
            // 跳转我的
            case 3:
                // Selecting a tab fires onTabSelected, which switches the fragment and updates the
                // card, popup, tracking and dots.
                mTab.getTabAt(4).select();
                finishActivity();
                break;
            // 跳转购买
            case 4:
                mTab.getTabAt(2).select();
                finishActivity();
                break;
            // 跳转行情
            case 5:
                mTab.getTabAt(1).select();
                finishActivity();
                break;
            // 跳转分毫
            case 11:
            case 12:
                mTab.getTabAt(0).select();
                finishActivity();
                break;
            // 跳转估价
            case 9:
                mTab.getTabAt(3).select();
                finishActivity();
                break;
            case 13:
                mTab.getTabAt(1).select();
                // The market pager is moved to page 2 after the tab switch. The delay is 200 ms
                // when the market fragment does not yet report being created, and 0 when it does.
                mTab.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        marketFragment.setVpCurPage(2);
                    }
                }, marketFragment.isCreate() ? 0 : 200);
                break;
            // 刷新红点
            case 20:
                setRedDot();
                break;
            case 21:
                // Clears the follow flag. The my-tab dot is hidden only if the order-status flag
                // is not still pending.
                MessageNumberManager.getInstance().getRedNumData().setFollowFlag(0);
                if (MessageNumberManager.getInstance().getRedNumData().getOrderStatusChangeFlag() != 1) {
                    hideRedToPosition(4);
                }
                break;
            case 15:
                setTabRedDot(0);
                break;
            case 16:
            case 17:
                // Red dots are shown on tabs 1 and 4 unless the tab is currently selected;
                // setTabRedDot has the details.
                setTabRedDot(1);
                setTabRedDot(4);
                break;
            case 18:
                setTabRedDot(4);
                break;
        }
    }

    private void hideRedToPosition(int index) {
        View inflate = mTab.getTabAt(index).getCustomView();
        View redDot = inflate.findViewById(R.id.redDot);
        redDot.setVisibility(View.INVISIBLE);
    }

    /**
     * 设置底部红点
     */
    private void setRedDot() {
        UserRedNumberBean redNumData = MessageNumberManager.getInstance().getRedNumData();
        int selectedTabPosition = mTab.getSelectedTabPosition();
        // 首页红点
        View infoDot = mTab.getTabAt(0).getCustomView().findViewById(R.id.redDot);
        int sum = redNumData.getMcInteractionNum() + redNumData.getMcNotificationNum();
        if (selectedTabPosition == 0 || sum <= 0) {
            infoDot.setVisibility(View.INVISIBLE);
        } else {
            infoDot.setVisibility(View.VISIBLE);
        }
        // 报价红点
        View marketDot = mTab.getTabAt(1).getCustomView().findViewById(R.id.redDot);
        if (selectedTabPosition == 1 || redNumData.getFollowFlag() != 1) {
            marketDot.setVisibility(View.INVISIBLE);
        } else {
            marketDot.setVisibility(View.VISIBLE);
        }
        // 我的红点
        View myDot = mTab.getTabAt(4).getCustomView().findViewById(R.id.redDot);
        // Tab 4 shows a dot when either the order-status flag or the follow flag is 1.
        if (selectedTabPosition == 4 || (redNumData.getOrderStatusChangeFlag() != 1 && redNumData.getFollowFlag() != 1)) {
            myDot.setVisibility(View.INVISIBLE);
        } else {
            myDot.setVisibility(View.VISIBLE);
        }
    }

    // 设置客服用户信息
    private void setUnicornInfo() {
        LoginBean.DataBean.UserInfoBean userInfo = BaseApplication.getUserInfo();
        YSFUserInfo ysfUserInfo = new YSFUserInfo();
        // Only the user id is passed to the customer-service SDK.
        ysfUserInfo.userId = userInfo.getId();
        Unicorn.setUserInfo(ysfUserInfo);
    }

    /**
     * 打开客服
     */
    public static void consultService(Context context, String source, String title, ProductDetail pro) {
        // An analytics event is sent before the chat screen opens. A product detail, when given,
        // is attached to the consult source.
        GIoUtil.track("C01_06");
        ConsultSource consultSource = new ConsultSource(source, title, null);
        if (pro != null) consultSource.productDetail = pro;
        Unicorn.openServiceActivity(context, "客服", consultSource);
    }

    private void parseIntent() {
        // The customer-service SDK's notification extra opens the chat. The intent is then
        // replaced with an empty one so the same extra does not open the chat again.
        if (getIntent().hasExtra("com.qiyukf.nim.EXTRA.NOTIFY_CONTENT")) {
            consultService(this, null, null, null);
            setIntent(new Intent());
        }
    }

    public void selectTab(int position) {
        // Selecting a tab runs onTabSelected, so this call also swaps the fragment.
        mTab.getTabAt(position).select();
    }

    public void switchFragments(int pos) {
        // Fragments are added on first use and only hidden afterwards, so their state survives tab
        // switches. If pos equals the last position, the same fragment is hidden and shown again
        // in one transaction and stays visible.
        FragmentTransaction fragmentTransaction = manager.beginTransaction();
        Fragment fragment = mFragments.get(pos);
        if (!fragment.isAdded()) fragmentTransaction.add(R.id.frame, fragment);
        fragmentTransaction.hide(mFragments.get(mLastFragmentPosition));
        fragmentTransaction.show(fragment);
        // commitAllowingStateLoss does not throw if a switch happens after the state has been
        // saved, for example when a sticky event selects a tab.
        fragmentTransaction.commitAllowingStateLoss();
        mLastFragmentPosition = pos;
    }

    // 客服弹框
    private void showServicePopup(PopupBean bean) {
        // The bean is stored before the early returns, so a popup that arrives on another tab
        // waits for tab 2.
        servicePopupBean = bean;
        if (bean == null) return;
        int selectedTabPosition = mTab.getSelectedTabPosition();
        if (selectedTabPosition != 2) return;
        String popupTime = SPUtils.getInstance().getString("popupTime");
        int pushType = SPUtils.getInstance().getInt("pushType");
        String nowDateText = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd");
        // A push type of 1, in the bean or the one stored last time, shows the popup every time.
        // Otherwise it shows once per day. Example: yesterday stored type 1 and today's bean is
        // type 0, so the popup shows; storing 0 then blocks a second showing today.
        if (bean.pushType == 1 || pushType == 1) {
            if (bean.popupType == 1) showImage(bean);
            else showText(bean);
        } else {
            if (!nowDateText.equals(popupTime)) {
                if (bean.popupType == 1) showImage(bean);
                else showText(bean);
            }
        }
        // The date and type are recorded even when the once-a-day rule showed nothing.
        SPUtils.getInstance().put("popupTime", nowDateText);
        SPUtils.getInstance().put("pushType", bean.pushType);
        servicePopupBean = null;
    }

    private void showText(PopupBean bean) {
        Dialog dialog = new TextDialog.Builder(this)
                .setTitle(bean.title)
                .setContent(bean.content)
                .setOnClickBtnListener(new TextDialog.OnClickBtnListener() {
                    @Override
                    public void onClick(Dialog dialog) {
                        // The button acts only when info is non-empty. Type 1 opens a web page, 2
                        // opens an in-app page path, 3 opens a WeChat mini program, and 0 only
                        // runs the login check.
                        if (!TextUtils.isEmpty(bean.info)) {
                            GIoUtil.setEvar("all_evar", "弹窗");
                            GIoUtil.track("clickWindows", MapUtil.getInstance().put("buy_type", "商城").getMap());
                            if (bean.type == 1) {
                                Intent webView = new Intent(MainActivity.this, WebActivity.class);
                                webView.putExtra("url", bean.info);
                                // When loginStatus is 0 and logoutToLogin returns true, the flow
                                // stops without opening the web page.
                                if (bean.loginStatus == 0 && BaseApplication.logoutToLogin(webView)) return;
                                startActivity(webView);
                            } else if (bean.type == 2) {
                                PagePathUtil.starPagePath(MainActivity.this, bean.info, bean.loginStatus == 0);
                            } else if (bean.type == 3) {
                                WeChatUtil.getInstance().startMini(bean.info);
                            } else if (bean.type == 0) {
                                if (bean.loginStatus == 0 && BaseApplication.logoutToLogin(null)) return;
                            }
                        }
                    }
                })
                .build();
        dialog.show();
    }

    private void showImage(PopupBean bean) {
        // The popup's content field is the image URL. The dialog is dismissed before any action
        // runs.
        ImageInfoDialog imageInfoDialog = new ImageInfoDialog(this, R.style.MyDialog);
        imageInfoDialog.setImageUrl(bean.content);
        imageInfoDialog.setOnImageClickListener(new ImageInfoDialog.onImageClickListener() {
            @Override
            public void onImageClick() {
                imageInfoDialog.dismiss();
                // Type 0 only runs the login check and sends no click tracking, unlike the other
                // types.
                if (bean.type == 0) {
                    if (bean.loginStatus == 0 && BaseApplication.logoutToLogin(null)) return;
                } else {
                    GIoUtil.setEvar("all_evar", "弹窗");
                    GIoUtil.track("clickWindows", MapUtil.getInstance().put("buy_type", "商城").getMap());
                    if (bean.type == 1) {
                        Intent webView = new Intent(MainActivity.this, WebActivity.class);
                        webView.putExtra("url", bean.info);
                        if (bean.loginStatus == 0 && BaseApplication.logoutToLogin(webView)) return;
                        startActivity(webView);
                    } else if (bean.type == 2) {
                        PagePathUtil.starPagePath(MainActivity.this, bean.info, bean.loginStatus == 0);
                    } else if (bean.type == 3) {
                        WeChatUtil.getInstance().startMini(bean.info);
                    }
                }
            }
        });
        imageInfoDialog.show();
    }

    private void requestPermission() {
        // Permissions are requested at most once per install. The flag is stored straight after
        // the request, whatever the user answers.
        boolean isRequestPermission = SPUtils.getInstance().getBoolean("isRequestPermission");
        if (!isRequestPermission) {
            ArrayList<String> permission = new ArrayList<>();
            permission.add("android.permission.READ_PHONE_STATE");
            permission.add("android.permission.CALL_PHONE");
            permission.add("android.permission.WRITE_EXTERNAL_STORAGE");
            permission.add("android.permission.CAMERA");
            PermissionUtil.getInstance(this).requestPermission(permission);
            SPUtils.getInstance().put("isRequestPermission", true);
        }
    }

    @Override
    public void onConnected(NetworkUtils.NetworkType networkType) {
        // After a reconnect, the 116 user upload is retried if it has not happened yet, and the
        // service fragment reloads its data.
        if (!BaseApplication.isLogout()) {
            if (!isUploadUser) mPresenter.getData(116, 0);
        }
        if (serviceFragment != null) serviceFragment.getData();
        // The version check runs again only if the update dialog has not been built yet, which
        // also unlocks the tabs if the first check never got through.
        if (newVersionDialog == null) {
            mPresenter.getData(121, 0, "android", 1820);
        }
    }

    public void upLoadTrack(int position) {
        // Tabs 0 and 1 delegate page tracking to their fragments. Tabs 2 and 3 send fixed event
        // ids. Any other position sends an event with the user id and the current time.
        if (position == 0) infoFragment.upLoadTrack();
        else if (position == 1) marketFragment.upLoadTrack();
        else if (position == 2) GIoUtil.track("C01_01");
        else if (position == 3) GIoUtil.track("R01_S");
        else GIoUtil.track("D01_01", MapUtil.getInstance().put("user_id", BaseApplication.getUserId_2())
                .put("create_time", TimeUtils.getNowString()).getMap());
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters from the bus and the network listener, cancels the download dialog, both
        // order countdowns and the notification timer, and removes the websocket listener, so none
        // of them calls back into a destroyed activity.
        BusUtil.unregister(this);
        NetworkUtils.unregisterNetworkStatusChangedListener(this);
        if (downloadNewVersionDialog != null) downloadNewVersionDialog.cancel();
        if (waitPayOrderTime != null && !waitPayOrderTime.isDisposed())
            waitPayOrderTime.dispose();
        if (waitRecycleOrderTimer != null) {
            waitRecycleOrderTimer.cancel();
            waitRecycleOrderTimer = null;
        }
        if (mOpenNotifyTimer != null) {
            mOpenNotifyTimer.cancel();
            mOpenNotifyTimer = null;
        }
        // 移除消息监听
        OkHttpWebSocket.getInstance().removeListener(this);
    }

}
