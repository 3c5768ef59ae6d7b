/*
 * Fills the SDK's static CustomUIConfig settings for a full-screen portrait authorization page.
 * These cover layout, colors and images, vertical offsets scaled from the app screen height, an
 * agreement list chosen by the detected mobile operator, and several callbacks.
 * configPortraitFullscreen writes every field in one pass after CustomUIConfig.reset(). Because
 * the settings are static, the values it leaves behind are shared by every later reader until they
 * are overwritten. Clicking an agreement opens WebActivity, the tip callback shows a toast, and
 * the custom overlay view is inflated through createCustomView.
 */
package cn.zenrinia.app.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.Toast;

import cn.zenrinia.app.BaseApplication;
import cn.zenrinia.app.R;
import cn.zenrinia.app.ui.activity.WebActivity;
import cn.zenrinia.utils.DisplayUtil;

import com.blankj.utilcode.util.ScreenUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.xuanwu.jiyansdk.ui.ClauseCheckCallback;
import com.xuanwu.jiyansdk.ui.ClauseCheckTipCallback;
import com.xuanwu.jiyansdk.ui.ClauseClickedCallback;
import com.xuanwu.jiyansdk.ui.CustomUIConfig;
import com.xuanwu.jiyansdk.ui.CustomViewCallback;
import com.xuanwu.jiyansdk.utils.NetworkInfo;
import com.xuanwu.jiyansdk.utils.OperatorType;

import java.util.LinkedHashMap;

public class XwConfigUI {

    /**
     * 创建竖屏全屏界面配置
     */
    public static void configPortraitFullscreen(final Context context) {
        // Runs before any assignment, so every value set below is applied on top of the reset
        // state and nothing later in this method is undone by it.
        CustomUIConfig.reset();
        CustomUIConfig.isLandspace = false; //是否是横屏
        CustomUIConfig.isPopupStyle = false; //是否以弹窗的形式弹出授权界面
        CustomUIConfig.closeAnim = R.anim.xw_auto_login_close; //用于设置授权页关闭动画

        // In the ARGB form that Color.parseColor accepts, #00000000 has alpha 00, so this color is
        // fully transparent; navColor below uses the same value.
        CustomUIConfig.statusBarColor = Color.parseColor("#00000000"); //状态栏颜色
        CustomUIConfig.statusBarStyle = 1; //状态栏字体颜色
        CustomUIConfig.statusBarHidden = false; //是否隐藏状态栏

        // getIdentifier looks up resources by name at run time in this app's package and returns 0
        // when no resource with that name and type exists; the same holds for each image ID set
        // below.
        CustomUIConfig.navReturnImgID = context.getResources().getIdentifier("ic_auto_close","mipmap",context.getPackageName());
        CustomUIConfig.navHidden = true;//是否隐藏 nav
        CustomUIConfig.backgroundImgID = context.getResources().getIdentifier("shape_auto_login_bg","drawable",context.getPackageName()); //授权页背景
        CustomUIConfig.navColor = Color.parseColor("#00000000");  //导航栏颜色
        CustomUIConfig.navTextColor = Color.parseColor("#DC9FB4"); //导航栏标题颜色
        CustomUIConfig.navReturnImgAlignParentLeft = true; //导航栏返回按钮 true:按钮靠左;false:按钮靠右
        CustomUIConfig.navText = ""; //导航栏标题文字

        CustomUIConfig.logoImgID = context.getResources().getIdentifier("ic_login_logo","mipmap",context.getPackageName()); //logo图片
        CustomUIConfig.logoWidth = 90; //logo宽度
        CustomUIConfig.logoHeight = 90; //logo高度
        CustomUIConfig.numberBold = true;
        CustomUIConfig.numberColor = Color.parseColor("#000000"); //号码栏字体颜色
        CustomUIConfig.numberSize = 15; //号码栏字体大小
        CustomUIConfig.loginBtnImgID = context.getResources().getIdentifier("shape_login_tv_enable","drawable",context.getPackageName()); //登录按钮背景图片

        CustomUIConfig.loginBtnWidth = 325; //登录按钮宽度
        CustomUIConfig.loginBtnHeight = 42; //登录按钮高度
        CustomUIConfig.loginBtnTextSize = 14; //登录按钮文字大小
        CustomUIConfig.loginBtnTextColor = Color.parseColor("#FFFFFF"); //登录按钮文字颜色
        CustomUIConfig.loginBtnTextBold = true;
        CustomUIConfig.agreeServiceItems = "请您同意服务条款"; //复选框字体
        CustomUIConfig.clauseCheckHidden = false; //是否隐藏复选框按钮
        // This true is overwritten later by the assignment of false, which is the value left when
        // the method returns.
        CustomUIConfig.clauseCheckState = true; //复选框按钮是否被选中
        CustomUIConfig.clauseCheckRSpace = 10;
        CustomUIConfig.sloganFontBold = false;
        CustomUIConfig.sloganHidden = false; //是否隐藏 slogan
        CustomUIConfig.sloganTextSize = 11; //slogan 字体大小
        CustomUIConfig.sloganTextColor = Color.parseColor("#999999"); //slogan 字体颜色
        // Each vertical offset is a fraction of the app screen height in pixels, passed through
        // DisplayUtil.px2dip. On a 2000 px screen the logo, number, slogan and login button get
        // 260, 520, 640 and 700 px before conversion, so they stack down the page in that order.
        CustomUIConfig.sloganOffsetY = DisplayUtil.px2dip(BaseApplication.context, 0.32f * ScreenUtils.getAppScreenHeight()); //slogan 的偏移y
        CustomUIConfig.logoOffsetY = DisplayUtil.px2dip(BaseApplication.context, 0.13f * ScreenUtils.getAppScreenHeight()); //logo 相对导航栏最下边的偏移y
        CustomUIConfig.numberOffsetY = DisplayUtil.px2dip(BaseApplication.context, 0.26f * ScreenUtils.getAppScreenHeight()); //号码栏相对导航栏最下边的偏移y
        CustomUIConfig.loginBtnOffsetY = DisplayUtil.px2dip(BaseApplication.context, 0.35f * ScreenUtils.getAppScreenHeight()); //登录按钮相对导航栏最下面的偏移y
        // The height is halved with integer division before the float factor is applied: a 2001 px
        // screen gives 1000 * 1.02 = 1020 px here and 1000 * 0.8 = 800 px for clauseOffsetBY.
        CustomUIConfig.switchAccOffsetBY = DisplayUtil.px2dip(BaseApplication.context, (ScreenUtils.getAppScreenHeight() / 2) * 1.02f);//切换账户的偏移y
        CustomUIConfig.clauseOffsetBY = DisplayUtil.px2dip(BaseApplication.context, (ScreenUtils.getAppScreenHeight() / 2) * 0.8f); //协议区域的偏移y
        //自定义三方隐私协议
        CustomUIConfig.clauseArray = new LinkedHashMap<String, String>();
        CustomUIConfig.switchAccText = "切换到其他手机号码"; //切换账户字体
        CustomUIConfig.switchAccTextColor = Color.parseColor("#000000"); //切换账户字体颜色
        CustomUIConfig.switchAccTextSize = 13; //切换账户字体大小
        CustomUIConfig.switchAccTextBold = false;
        CustomUIConfig.switchAccHidden = false; //是否隐藏 切换账户
        CustomUIConfig.branchName = "分毫";
        CustomUIConfig.clauseCheckedImgID = context.getResources().getIdentifier("ic_login_user_select","mipmap",context.getPackageName()); //协议按钮选中图片
        CustomUIConfig.clauseUncheckedImgID = context.getResources().getIdentifier("ic_login_user_not_select","mipmap",context.getPackageName()); //协议按钮未选中图片
        // The text has two {*} markers, and exactly two entries go into clauseArray: the operator
        // agreement first, then the privacy policy. The fresh LinkedHashMap keeps them in that
        // insertion order.
        CustomUIConfig.clauseString = "登录注册代表同意{*}和{*}";
        CustomUIConfig.clauseCheckBoxGravity = CustomUIConfig.GravityType.TOP;
        // The operator name is matched by exact string. Any other result, including null, falls
        // through to the generic entry, which reuses the link of the mobile branch.
        String operatorType = OperatorType.getString(NetworkInfo.getOperatorType(context));
        if ("telecom".equals(operatorType)) {   //运营商名称
            CustomUIConfig.clauseArray.put("中国电信认证服务协议", "https://e.189.cn/sdk/agreement/detail.do?hidetop=true");//添加运营商服务条款
        } else if ("unicom".equals(operatorType)) {
            CustomUIConfig.clauseArray.put("中国联通认证服务协议", "https://opencloud.wostore.cn/authz/resource/html/disclaimer.html?fromsdk=true");
        } else if ("mobile".equals(operatorType)) {
            CustomUIConfig.clauseArray.put("中国移动认证服务协议", "https://wap.cmpassport.com/resources/html/contract.html");
        } else {
            CustomUIConfig.clauseArray.put("运营商认证服务协议", "https://wap.cmpassport.com/resources/html/contract.html");
        }
        CustomUIConfig.clauseArray.put("《分毫报价隐私政策》", "https://www.baidu.com");//添加自定义条款
        CustomUIConfig.clauseBaseColor = Color.parseColor("#999999"); //协议字体颜色
        CustomUIConfig.clauseColor = Color.parseColor("#000000"); //协议 内容字体颜色
        CustomUIConfig.clauseTextSize = 11; //协议字体大小
        CustomUIConfig.clauseClickedCallback = new ClauseClickedCallback() {
            @Override
            public void handler(String name, String url) {
                Intent intent = new Intent(context, WebActivity.class);
                // Required because context may be any Context rather than an Activity, and
                // starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Must equal the clauseArray key exactly, brackets included. That entry opens
                // WebActivity with a bracket-free title and code FP_PRIVACY instead of its URL,
                // while every other entry passes its own name and url.
                if ("《分毫报价隐私政策》".equals(name)) {
                    intent.putExtra("title","分毫报价隐私政策");
                    intent.putExtra("code", "FP_PRIVACY");
                } else {
                    intent.putExtra("title",name);
                    intent.putExtra("url",url);
                }
                context.startActivity(intent);
            }
        }; //点击事件回调
        CustomUIConfig.clauseUnderLine = false; //隐私协议是否有下划线
        CustomUIConfig.clauseTextBold = false;
        CustomUIConfig.clauseLeftAlign = true; //隐私协议是否左对齐
        CustomUIConfig.showTipInfo = true; //是否显示 点击登录网络请求数据时的提示信息
        CustomUIConfig.progressTip = "加载中..."; //点击登录网络请求数据时的提示信息
        CustomUIConfig.systemNavBarHidden = false; //是否隐藏系统导航栏
        CustomUIConfig.systemNavBarTranslucent = true;
        CustomUIConfig.clauseCheckState = false;
        CustomUIConfig.clauseCheckCallback = new ClauseCheckCallback() {
            @Override
            public void handler(boolean isChecked) {
                // Only prints the new checked state to standard output; nothing else here reacts
                // to it.
                System.out.println("==========================>" + isChecked);
            }
        }; //隐私协议勾选状态回调
        CustomUIConfig.clauseCheckTipCallback = new ClauseCheckTipCallback() {
            @Override
            public void handler(View view) {
                // Uses the application context, so the toast does not depend on the Context passed
                // to configPortraitFullscreen.
                Toast toast = Toast.makeText(BaseApplication.context, "请先阅读《分毫报价隐私政策》", Toast.LENGTH_SHORT);
                toast.show();
                VdsAgent.showToast(toast);
            }
        };
        //自定义布局
        CustomUIConfig.customeWidgetCallback = new CustomViewCallback() {
            @Override
            public View handler(Context context) {
               // The handler's own context parameter shadows the outer one, so the view is
               // inflated with the Context given to handler.
               return createCustomView(context, R.layout.xw_custom_view_layout);
            }
        };
    }

    /**
     * 创建自定义UI View
     */
    static View createCustomView(Context context, int layoutId) {
        // With a null parent the inflated root is returned unattached, and its layout_ attributes
        // are not turned into layout parameters.
        return View.inflate(context, layoutId, null);
    }
}
