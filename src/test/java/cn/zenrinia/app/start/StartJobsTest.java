/*
 * Drives the app's entry paths through Robolectric: a cold launch through the consent dialog and
 * advert, the main shell with its popup, order card and socket, deep links and push messages
 * routed to their screens, and SMS-code login after the robot check. Each test calls
 * Jobs.backend() first and then builds activities itself, passing each started Intent on to the
 * next activity by hand. The two private helpers give every test the launcher Intent and the class
 * name of whatever an activity started next.
 */
package cn.zenrinia.app.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import cn.zenrinia.app.Jobs;
import cn.zenrinia.app.R;
import cn.zenrinia.app.jpush.PushMsgHandlerActivity;
import cn.zenrinia.app.manager.UserManager;
import cn.zenrinia.app.module.market.activity.PriceActivity;
import cn.zenrinia.app.module.my.activity.LoginActivity;
import cn.zenrinia.app.module.other.activity.AdvertActivity;
import cn.zenrinia.app.module.other.activity.MainActivity;
import cn.zenrinia.app.module.other.activity.SchemeHandlerActivity;
import cn.zenrinia.app.module.other.activity.SplashActivity;
import cn.zenrinia.app.module.shop.activity.GoodsDetailActivity;
import cn.zenrinia.app.module.shop.fragment.ShopFragment;
import cn.zenrinia.app.net.OkWebSocket;
import cn.zenrinia.server.State;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Launch, main shell, deep link, push, login. */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {

    private static Intent launcher() {
        // Asks the package manager for the Intent the home screen would send for this package, so
        // SplashActivity gets the same input as a cold start.
        return RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("cn.zenrinia.app");
    }

    private static String started(Activity from) {
        // Yields null when nothing was started, so callers can assert on absence as well as on a
        // class name.
        Intent next = Jobs.waitFor(() -> shadowOf(from).getNextStartedActivity());
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void launchDeclineThenAgreeShowsAdvertWithSkipCountdown() {
        Jobs.backend();
        SplashActivity declined = Robolectric.buildActivity(SplashActivity.class, launcher()).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancel).performClick();
        // Tapping cancel on the consent dialog ends the splash without starting anything the test
        // then reads.
        assertTrue(declined.isFinishing());

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcher()).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_agree).performClick();
        // MainActivity starts, then the advert on top of it (Robolectric hands out the last first).
        AdvertActivity ad = Jobs.openNext(splash, AdvertActivity.class);
        assertEquals(MainActivity.class.getName(), started(splash));
        // The dictionaries answered: theme colour and app-store status.
        assertEquals("#6A5ACD", ShopFragment.sThemeColor.getThemeColor());
        assertTrue(!MainActivity.sAppStoreStatus);
        // Moves the main looper's clock just past one second, enough for the advert's countdown
        // label to tick once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertTrue(Jobs.texts(ad.getWindow().getDecorView()).contains("跳过2"));
        // The countdown label is also the skip button: tapping it finishes the advert.
        ad.findViewById(R.id.countdown_time).performClick();
        assertTrue(ad.isFinishing());
    }

    @Test
    public void mainShellShowsHomePopupAndPendingOrderCardAndOpensTheSocket() {
        Jobs.backend();
        State.User user = Jobs.signIn("13800001111");
        JsonObject order = new JsonObject();
        order.addProperty("id", "G100");
        order.addProperty("status", "wait_pay");
        order.addProperty("picThumbPath", "img/phone.png");
        // The listed price (1299) differs from the amount owed (899), so the card's amount shows
        // which field it reads.
        order.addProperty("websitePrice", 1299);
        // What the order owes, as ShopRoutes stores it (a coupon took 400 off).
        JsonObject other = new JsonObject();
        other.addProperty("payment", "899");
        order.add("otherInfo", other);
        // Stamped with the current time so the order is as new as it can be when the shell loads
        // it.
        order.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        user.orders.add(order);

        // Filled from the socket callback; the test only checks whether it has become non-empty.
        java.util.List<String> socket = new java.util.ArrayList<>();
        // Registered before MainActivity starts so an open that happens during startup is not
        // missed.
        OkWebSocket.getInstance().addOnListener(new OkWebSocket.OnListener() {
            @Override
            public void onOpen() {
                socket.add("open");
            }

            @Override
            public void onMessage(String text) {
            }
        });
        MainActivity main = Jobs.startToMain();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        Jobs.settle();
        // Searches every dialog shown so far for one still showing that contains the popup's text;
        // the supplier gives null until it appears.
        assertNotNull(Jobs.waitFor(() -> ShadowDialog.getShownDialogs().stream()
                .filter(d -> d.isShowing() && Jobs.texts(d.getWindow().getDecorView()).contains("新人福利")).findFirst().orElse(null)));
        View card = main.getOrderTipsView();
        assertEquals(View.VISIBLE, card.getVisibility());
        // Expects 899 from otherInfo.payment rather than 1299 from websitePrice; on failure the
        // message prints every text on the card.
        assertTrue(Jobs.texts(card).toString(), Jobs.texts(card).contains("¥899"));
        // The supplier gives null while the list is empty and true once onOpen has added "open".
        assertNotNull(Jobs.waitFor(() -> socket.isEmpty() ? null : true));

        card.findViewById(R.id.btn_close).performClick();
        Jobs.settle();
        // Closing hides the card as INVISIBLE, not GONE, so this checks that exact state.
        assertEquals(View.INVISIBLE, card.getVisibility());
    }

    @Test
    public void deepLinkGoesThroughSplashAndMainToTheRoutedScreen() {
        Jobs.backend();
        Activity scheme = Robolectric.buildActivity(SchemeHandlerActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("fprice://page/priceDetail?modelId=5"))).setup().get();
        Intent toSplash = shadowOf(scheme).getNextStartedActivity();
        // The scheme prefix is stripped: only the path and query, "page/priceDetail?modelId=5",
        // travel to the splash.
        assertEquals("page/priceDetail?modelId=5", toSplash.getStringExtra(SplashActivity.SCHEME_DATA));
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, toSplash).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_agree).performClick();
        assertEquals(AdvertActivity.class.getName(), started(splash));
        // The advert Intent was already taken by started(), so this reads the MainActivity start
        // queued before it.
        MainActivity main = Jobs.openNext(splash, MainActivity.class);
        // priceDetail needs a user: the login screen opens, carrying the route's screen.
        Intent login = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // The routed screen's Intent rides inside the login Intent, to be opened after sign-in.
        Intent then = login.getParcelableExtra(LoginActivity.PARAMS_INTENT);
        assertEquals(PriceActivity.class.getName(), then.getComponent().getClassName());
        assertEquals("5", then.getStringExtra("modelId"));

        // With the app running, a link opens its screen at once; a link with no route opens nothing.
        Activity running = Robolectric.buildActivity(SchemeHandlerActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("fprice://page/goodsDetail?offerShowId=7"))).setup().get();
        Intent goods = shadowOf(running).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals("7", goods.getStringExtra("offerShowId"));
        Activity broken = Robolectric.buildActivity(SchemeHandlerActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("fprice://nowhere"))).setup().get();
        // A link with no matching page route starts no activity at all.
        assertNull(shadowOf(broken).getNextStartedActivity());
    }

    @Test
    public void pushMessageOpensMainThenTheMessagesScreen() {
        Jobs.backend();
        Intent push = new Intent(RuntimeEnvironment.getApplication(), PushMsgHandlerActivity.class)
                .putExtra("JMessageExtra", "{\"n_extras\":{\"page\":\"PRICE_PAGE\",\"pageParam\":\"{\\\"modelId\\\":\\\"8\\\"}\"}}");
        Activity handler = Robolectric.buildActivity(PushMsgHandlerActivity.class, push).setup().get();
        Intent toMain = shadowOf(handler).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), toMain.getComponent().getClassName());
        assertTrue(handler.isFinishing());
        // MainActivity is built from the handler's Intent, which carries the push routing through
        // to it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, toMain).setup().get();
        Intent price = shadowOf(main).getNextStartedActivity();
        assertEquals(PriceActivity.class.getName(), price.getComponent().getClassName());
        assertEquals("8", price.getStringExtra("modelId"));

        // MainActivity is running now: a message with an unknown page opens nothing.
        Activity unknown = Robolectric.buildActivity(PushMsgHandlerActivity.class, new Intent(push)
                .putExtra("JMessageExtra", "{\"n_extras\":{\"page\":\"NO_SUCH_PAGE\"}}")).setup().get();
        assertNull(shadowOf(unknown).getNextStartedActivity());
    }

    @Test
    public void loginBySmsCodeAfterTheRobotCheck() {
        Jobs.backend();
        MainActivity main = Jobs.startToMain();
        cn.zenrinia.app.util.LoginUtil.login();
        // The one-click sign-in stand-in reports unavailable: the SMS login screen opens.
        LoginActivity login = Jobs.openNext(main, LoginActivity.class);
        // With the phone field still empty, login is refused with the phone-number toast.
        Jobs.tap(login.findViewById(R.id.btn_login));
        assertEquals("请输入正确的手机号", Jobs.toast());

        Jobs.tap(login.findViewById(R.id.btn_wechat));
        assertEquals("请先安装微信", Jobs.toast());

        android.widget.EditText phone = login.findViewById(R.id.et_phone);
        android.widget.EditText code = login.findViewById(R.id.et_code);
        phone.setText("13900002222");
        // Both protocol boxes are ticked before asking for a code.
        Jobs.tap(login.findViewById(R.id.ck_protocol));
        Jobs.tap(login.findViewById(R.id.ck_protocol_2));
        Jobs.tap(login.findViewById(R.id.get_verify_code));
        // The check page is started for a result, which is what lets receiveResult deliver to the
        // login screen below.
        Intent check = shadowOf(login).getNextStartedActivityForResult().intent;
        assertEquals("cn.zenrinia.app.module.other.activity.RealPeopleVerificationActivity",
                check.getComponent().getClassName());
        // The check page hands back its ticket (its script does not run under Robolectric).
        shadowOf(login).receiveResult(check, 200, new Intent().putExtra("ticket", "t1").putExtra("randstr", "r1"));
        Jobs.settle();
        assertEquals("验证码已发送", Jobs.toast());
        // Reads the code the test backend issued for this number, so the test can enter it
        // exactly.
        String issued = State.get().codeFor("13900002222");

        // Picks a code sure to differ from the issued one: if the backend issued 1234, the test
        // enters 4321, otherwise 1234.
        code.setText(issued.equals("1234") ? "4321" : "1234");
        Jobs.tap(login.findViewById(R.id.btn_login));
        Jobs.settle();
        assertEquals("验证码错误", Jobs.toast());
        // A wrong code leaves no user stored.
        assertTrue(UserManager.getInstance().isLogout());

        code.setText(issued);
        // With phone, code and both boxes set, the login button is enabled.
        assertTrue(login.findViewById(R.id.btn_login).isEnabled());
        Jobs.tap(login.findViewById(R.id.btn_login));
        Jobs.settle();
        assertEquals("登录成功", Jobs.toast());
        assertTrue(login.isFinishing());
        // Bus event 1 reached MainActivity, which stored the user.
        assertEquals("13900002222", UserManager.getInstance().getUserInfo().getPhone());
    }
}
