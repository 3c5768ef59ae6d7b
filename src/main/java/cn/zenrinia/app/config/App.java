package cn.zenrinia.app.config;

import android.content.Context;

import cn.zenrinia.app.BaseApplication;
import cn.zenrinia.app.manager.SDKManager;
import cn.zenrinia.app.util.WeChatUtil;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SPUtils;
import com.tencent.bugly.crashreport.CrashReport;

/**
 * The program's Application. SDKs start only after the privacy consent (SplashActivity calls
 * initSDKs when the user agrees; later starts call it here).
 */
public class App extends BaseApplication {

    public static App sApplication;
    public static Context sContext;
    public static int sStatusBarHeight;

    @Override
    public void onCreate() {
        // Set first: code run from BaseApplication.onCreate may read them.
        sApplication = this;
        sContext = getApplicationContext();
        super.onCreate();
        sStatusBarHeight = BarUtils.getStatusBarHeight();
        // Same key as SplashActivity's consent flag.
        if (SPUtils.getInstance().getBoolean("isAgreedPrivacy", false)) {
            initSDKs();
        }
    }

    /**
     * 初始化第三方sdk
     */
    public void initSDKs() {
        // 客服、一键登录、推送、统计
        SDKManager.getInstance().init(this);
        // 注册到微信
        WeChatUtil.getInstance();
        CrashReport.initCrashReport(this, "YOUR_BUGLY_APP_ID", false);
    }
}
