/*
 * Robolectric tests that drive the in-app web screen. One opens the help page from the my tab and
 * calls the page's bridge methods one after another, checking the activity each starts, the toast
 * it shows or the script it evaluates back into the page. The other feeds the screen addresses off
 * the backend's host and checks that each is handed to a browser intent, while a subdomain loads
 * in place and gets the bridge. The static helpers build the screen from an intent, dig its
 * WebView out of the layout, and read what was started or toasted. Jobs.settle() follows each step
 * that starts pending work, so checks see its outcome.
 */
package cn.zenrinia.app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Base64;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import cn.zenrinia.app.Jobs;
import cn.zenrinia.app.R;
import cn.zenrinia.app.config.Constant;
import cn.zenrinia.app.config.UrlConfig;
import cn.zenrinia.app.manager.UserManager;
import cn.zenrinia.app.module.market.activity.PriceActivity;
import cn.zenrinia.app.module.my.activity.LoginActivity;
import cn.zenrinia.app.module.my.activity.MyCouponActivity;
import cn.zenrinia.app.module.other.AndroidInterface;
import cn.zenrinia.app.module.other.activity.MainActivity;
import cn.zenrinia.app.module.other.activity.WebActivity;
import cn.zenrinia.app.module.shop.activity.GoodsDetailActivity;
import cn.zenrinia.app.module.shop.activity.NewGoodsDetailActivity;
import cn.zenrinia.server.State;

import com.google.android.material.tabs.TabLayout;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The H5 pages in WebActivity, its trusted-URL check and the page's JS bridge. */
@RunWith(RobolectricTestRunner.class)
public class WebJobTest {

    /**
     * Reaches the WebView as the first child of the first child of parent_web, so it depends on
     * that exact nesting: if the layout changes, the cast or the second getChildAt fails with an
     * exception rather than returning null.
     */
    private static WebView webView(WebActivity web) {
        return (WebView) ((ViewGroup) ((ViewGroup) web.findViewById(R.id.parent_web)).getChildAt(0)).getChildAt(0);
    }

    private static WebActivity web(String url) {
        // The address goes under WebActivity.DATA as given, null included. setup() runs create,
        // start and resume, and settle then lets the screen finish deciding whether to load the
        // address or hand it off before the caller checks.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class).putExtra(WebActivity.DATA, url);
        WebActivity web = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        Jobs.settle();
        return web;
    }

    private static String started(Activity from) {
        // Each call consumes one started intent. An explicit intent is named by its target class,
        // an implicit one such as a browser or settings intent by its data string, and null means
        // nothing was started.
        Intent next = shadowOf(from).getNextStartedActivity();
        return next == null ? null : next.getComponent() != null ? next.getComponent().getClassName() : next.getDataString();
    }

    private static String toast() {
        // Prefers the platform toast text and falls back to Jobs.toast() only when no platform
        // toast has been recorded, so a message shown either way can be asserted the same way.
        String plain = ShadowToast.getTextOfLatestToast();
        return plain != null ? plain : Jobs.toast();
    }

    /** The help page from the my tab, then what its script calls on the bridge. */
    @Test
    public void helpPageCallsTheAppThroughItsBridge() {
        Jobs.backend();
        MainActivity main = Jobs.startToMain();
        RecyclerView grid = Jobs.myTab(main).findViewById(R.id.rlv_other);
        // Every attached grid cell whose texts include the help centre label is tapped; only
        // children the grid has already laid out are walked.
        for (int i = 0; i < grid.getChildCount(); i++) {
            if (Jobs.texts(grid.getChildAt(i)).contains("帮助中心")) Jobs.tap(grid.getChildAt(i));
        }
        WebActivity web = SettingsJobTest.open(main, WebActivity.class);
        WebView view = webView(web);
        assertEquals(Constant.H5_HELP_CENTER, shadowOf(view).getLastLoadedUrl());
        assertTrue(Constant.H5_HELP_CENTER.startsWith(UrlConfig.sBaseUrl));
        // The page-start callback is invoked by hand with the loaded address; the second test
        // shows this callback adds or removes the bridge named android according to that address,
        // so the bridge is read only afterwards.
        shadowOf(view).getWebViewClient().onPageStarted(view, view.getUrl(), null);
        AndroidInterface js = (AndroidInterface) shadowOf(view).getJavascriptInterface("android");
        assertNotNull(js);

        // Logged out, the coupon page and the login button go through login.
        js.openCouponFromJS();
        // Logged out, the login screen is started with the real target wrapped under
        // PARAMS_INTENT, and here that target must be the coupon screen.
        Intent login = shadowOf(web).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals(MyCouponActivity.class.getName(),
                ((Intent) login.getParcelableExtra(LoginActivity.PARAMS_INTENT)).getComponent().getClassName());
        // The source number in the JSON argument reaches the wrapped intent's source extra
        // unchanged: 3 in, 3 out.
        js.clickLoginFromJS("{\"source\":3}");
        login = shadowOf(web).getNextStartedActivity();
        assertEquals(3, ((Intent) login.getParcelableExtra(LoginActivity.PARAMS_INTENT)).getIntExtra("source", 0));

        // A route with offerShowId opens the older goods detail flagged as coming from H5; settle
        // lets the route resolve before the intent is read.
        js.internalPageRouting("page/goodsDetail?offerShowId=7");
        Jobs.settle();
        Intent goods = shadowOf(web).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals("true", goods.getStringExtra("isFromH5"));
        // Type 0 with a modelId leads to the price screen, still behind login, so the price intent
        // is unwrapped from PARAMS_INTENT and must carry entrance 1.
        js.openDetailFromJS("{\"type\":0,\"modelId\":\"m1\"}");
        Intent price = shadowOf(web).getNextStartedActivity().getParcelableExtra(LoginActivity.PARAMS_INTENT);
        assertEquals(PriceActivity.class.getName(), price.getComponent().getClassName());
        assertEquals(1, price.getIntExtra(PriceActivity.ENTRANCE, 0));
        js.openDetailFromJS("{\"type\":1,\"erpProductId\":\"p1\"}");
        assertEquals(NewGoodsDetailActivity.class.getName(), started(web));
        // Type 1 without erpProductId and an empty recycle argument must start nothing; a single
        // started() call checks both.
        js.openDetailFromJS("{\"type\":1}");
        js.openRecycleDetailFromJS("");
        assertNull(started(web));

        js.service();
        assertEquals("在线客服暂不可用", toast());
        // The toast record is cleared so the next assertion cannot pass on the earlier text.
        ShadowToast.reset();
        js.openMiniProgram("pages/index/index");
        assertEquals("请先安装微信", toast());
        // Text that is not JSON gives the share-failed toast, while well-formed share data gets
        // the same install prompt as opening the mini program.
        js.shareMiniProgramToFriends("not json");
        assertEquals("分享失败", toast());
        js.shareMiniProgramToFriends("{\"userName\":\"gh_1\",\"path\":\"pages/a\",\"title\":\"来估价\"}");
        assertEquals("请先安装微信", toast());

        js.jsInvokeOCNotify();
        // The notification state comes back to the page as getSystemNotify with "0" or "1"; the
        // pattern accepts either because the value depends on the environment's notification
        // setting.
        assertTrue(shadowOf(view).getLastEvaluatedJavascript().matches("getSystemNotify\\(\"[01]\"\\)"));
        js.openSystemNotify();
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", shadowOf(web).getNextStartedActivity().getAction());

        // SHOP returns to the main screen's first tab and finishes the web screen, while the main
        // screen stays open.
        js.jumpPageFromJS("SHOP");
        Jobs.settle();
        assertEquals(0, ((TabLayout) main.findViewById(R.id.main_tab)).getSelectedTabPosition());
        assertTrue(web.isFinishing());
        assertFalse(main.isFinishing());
    }

    private static WebResourceRequest request(String url) {
        // A main-frame GET with a gesture, no redirect and null headers, so
        // shouldOverrideUrlLoading has only the address to decide on.
        return new WebResourceRequest() {
            public Uri getUrl() {
                return Uri.parse(url);
            }

            public boolean isForMainFrame() {
                return true;
            }

            public boolean isRedirect() {
                return false;
            }

            public boolean hasGesture() {
                return true;
            }

            public String getMethod() {
                return "GET";
            }

            public Map<String, String> getRequestHeaders() {
                return null;
            }
        };
    }

    /** Only the backend's host and its subdomains load inside the app and get the bridge. */
    @Test
    public void untrustedAddressesGoToTheBrowser() {
        Jobs.backend();
        String host = Uri.parse(UrlConfig.sBaseUrl).getHost();
        // Look-alikes of the backend host: another domain, the host as the first label of a longer
        // domain, the host glued after other letters, and the right host under a non-web scheme.
        // Each must be refused.
        String[] outside = {"https://evil.example/h5", "http://" + host + ".evil.example/h5", "http://evil" + host + "/h5",
                "ftp://" + host + "/h5"};
        for (String url : outside) {
            // Each refused address finishes the screen, passes the same address to an ACTION_VIEW
            // intent and is never loaded into the WebView.
            WebActivity web = web(url);
            assertTrue(url, web.isFinishing());
            Intent browser = shadowOf(web).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, browser.getAction());
            assertEquals(url, browser.getDataString());
            assertNull(shadowOf(webView(web)).getLastLoadedUrl());
        }
        // A missing address also finishes the screen.
        assertTrue(web(null).isFinishing());

        String sub = "http://m." + host + "/h5/#/pages/help/index";
        WebActivity web = web(sub);
        assertFalse(web.isFinishing());
        WebView view = webView(web);
        assertEquals(sub, shadowOf(view).getLastLoadedUrl());
        android.webkit.WebViewClient client = shadowOf(view).getWebViewClient();
        // In-app navigation to the vote page returns false and starts nothing; an outside address
        // returns true and goes to a browser intent instead.
        assertFalse(client.shouldOverrideUrlLoading(view, request(Constant.H5_VOTE)));
        assertNull(shadowOf(web).getNextStartedActivity());
        assertTrue(client.shouldOverrideUrlLoading(view, request("https://evil.example/next")));
        assertEquals("https://evil.example/next", shadowOf(web).getNextStartedActivity().getDataString());
        // Starting an outside page drops the bridge and restarting the subdomain page attaches a
        // new one, so the bridge follows whichever page last started.
        client.onPageStarted(view, "https://evil.example/next", null);
        assertNull(shadowOf(view).getJavascriptInterface("android"));
        client.onPageStarted(view, sub, null);
        AndroidInterface js = (AndroidInterface) shadowOf(view).getJavascriptInterface("android");
        assertNotNull(js);

        // The session key goes only to pages of the product's own domain, and only to a signed-in user.
        State.User user = Jobs.signIn("13800004604");
        // Signed in but still on the subdomain page, the session call evaluates nothing; after
        // loading a page on the product's own domain it answers with the key.
        js.jsInvokeOCMethod();
        assertNull(shadowOf(view).getLastEvaluatedJavascript());
        view.loadUrl("https://m.zenrinia.cn/h5/");
        js.jsInvokeOCMethod();
        String call = shadowOf(view).getLastEvaluatedJavascript();
        // The argument sits between getSessionKey(" and the closing "), and is decoded from Base64
        // without line wraps into JSON that must carry the user's token as SessionKey and the
        // user's id.
        String key = call.substring("getSessionKey(\"".length(), call.length() - 2);
        String json = new String(Base64.decode(key, Base64.NO_WRAP));
        assertTrue(json, json.contains("\"SessionKey\":\"" + user.token + "\"") && json.contains(String.valueOf(user.id)));
        UserManager.getInstance().clearUserInfo();
        // Once signed out, the call still answers, but with an empty key.
        js.jsInvokeOCMethod();
        assertEquals("getSessionKey(\"\")", shadowOf(view).getLastEvaluatedJavascript());

        js.closePage();
        assertTrue(web.isFinishing());
    }
}
