/*
 * Checks, under Robolectric, four rules the app's start-up rests on. NetManger.doNetWork sorts
 * answers into success, service failure and request failure; CommonHeadersInterceptor signs
 * requests; PagePathUtil turns a path into a started screen; PushMsgHandlerUtil opens a screen
 * from a push JSON. Each test starts from Jobs.backend() and a fresh bus registration made in
 * setUp and dropped in tearDown. Outcomes are gathered in mResults for network callbacks and in
 * mBus for bus events 2 and 16. Routes and pushes are read back as the next intent started from a
 * plain Activity's Robolectric shadow.
 */
package cn.zenrinia.app.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import cn.zenrinia.app.Jobs;
import cn.zenrinia.app.base.BaseBean;
import cn.zenrinia.app.config.UrlConfig;
import cn.zenrinia.app.data.BusData;
import cn.zenrinia.app.jpush.PushMsgHandlerUtil;
import cn.zenrinia.app.module.my.activity.GoodsOrderDetailActivity;
import cn.zenrinia.app.module.my.activity.LoginActivity;
import cn.zenrinia.app.module.my.activity.MyWalletActivity;
import cn.zenrinia.app.module.my.activity.WalletSafetyActivity;
import cn.zenrinia.app.module.my.activity.WalletTradeListActivity;
import cn.zenrinia.app.module.other.activity.WebActivity;
import cn.zenrinia.app.module.shop.activity.GoodsDetailActivity;
import cn.zenrinia.app.module.shop.activity.NewGoodsDetailActivity;
import cn.zenrinia.app.net.CommonHeadersInterceptor;
import cn.zenrinia.app.net.NetManger;
import cn.zenrinia.app.net.OnNetResult;
import cn.zenrinia.app.util.PagePathUtil;

import com.blankj.utilcode.util.EncryptUtils;

import io.reactivex.rxjava3.core.Observable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The rules the start-up jobs rest on: answer codes, signed headers, page routes and push pages. */
@RunWith(RobolectricTestRunner.class)
public class StartRulesTest {
    /**
     * JUnit builds a new instance for each test method, so both lists start empty in every test.
     */
    private final List<Integer> mBus = new ArrayList<>();
    private final List<String> mResults = new ArrayList<>();

    /** Bus events 2 (signed out) and 16 (shop tab); others come from the app's own background calls. */
    @Subscribe
    public void onBus(BusData data) {
        // Keeping only these two codes lets tests assert exact lists such as [2] or [16].
        if (data.event == 2 || data.event == 16) mBus.add(data.event);
    }

    @Before
    public void setUp() {
        Jobs.backend();
        // Drops sticky events left on the process-wide default bus by earlier tests.
        EventBus.getDefault().removeAllStickyEvents();
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        // Without this the shared default bus would keep sending events to instances from finished
        // tests.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Message and data are derived from the code, so each outcome reads back as a fixed string;
     * 200 gives "ok d m200" through onSuccess, and 500 gives "fail 500 m500".
     */
    private void answer(int code) {
        BaseBean<String> bean = new BaseBean<>();
        bean.setCode(code);
        bean.setMessage("m" + code);
        bean.setData("d");
        call(Observable.just(bean));
    }

    private void call(Observable<BaseBean<String>> observable) {
        // The size before the call lets the wait below tell when this call's callback has added
        // its entry.
        int before = mResults.size();
        NetManger.getInstance().doNetWork(observable, null, new OnNetResult<String>() {
            @Override
            public void onSuccess(String value, String msg) {
                mResults.add("ok " + value + " " + msg);
            }

            @Override
            public void onServiceFail(int code, String msg) {
                mResults.add("fail " + code + " " + msg);
            }

            @Override
            public void onRequestFail(Throwable e) {
                mResults.add("error " + e.getMessage());
            }
        });
        // The supplier answers null until one more entry exists, so this returns only after
        // doNetWork has called back.
        Jobs.waitFor(() -> mResults.size() > before ? true : null);
    }

    @Test
    public void doNetWorkPassesOnly200AsSuccessAndPosts406() {
        answer(200);
        answer(500);
        // A 500 is reported as a service failure carrying its own code and message, and posts no
        // bus event.
        assertEquals(List.of("ok d m200", "fail 500 m500"), mResults);
        assertTrue(mBus.isEmpty());
        mResults.clear();
        // A 406 is still a service failure, but it also posts bus event 2.
        answer(406);
        assertEquals(List.of("fail 406 m406"), mResults);
        assertEquals(List.of(2), mBus);
        mResults.clear();
        // An error in the Observable itself reaches onRequestFail with the exception's message,
        // not onServiceFail.
        call(Observable.error(new IOException("offline")));
        assertEquals(List.of("error offline"), mResults);
    }

    private static Request through(String url) throws IOException {
        // A one-slot array, because the lambda below can only write through an effectively final
        // holder.
        Request[] seen = new Request[1];
        // Application interceptors run in the order added, so the capturing one sees the request
        // after the headers are added. It never calls proceed, so the canned 200 with an empty
        // body ends the chain and nothing goes to the network.
        new OkHttpClient.Builder().addInterceptor(new CommonHeadersInterceptor()).addInterceptor(chain -> {
            seen[0] = chain.request();
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200)
                    .message("OK").body(ResponseBody.create("", null)).build();
        }).build().newCall(new Request.Builder().url(url).build()).execute().close();
        return seen[0];
    }

    private static String signature(String token, String timestamp) {
        // MD5 of the token plus timestamp between a fixed prefix and suffix; lower-cased because
        // EncryptUtils gives upper-case hex.
        return EncryptUtils.encryptMD5ToString("YOUR_PROTOCOL_SALT[" + token + timestamp + "]YOUR_PROTOCOL_SALT").toLowerCase();
    }

    @Test
    public void headersAreSignedForTheBackendOnly() throws IOException {
        Request anonymous = through(UrlConfig.sBaseUrl + "boot-app/api/v1/x");
        assertEquals("Bearer-nil", anonymous.header("X-Authorization-Token"));
        // The timestamp is read back from the request itself, so the check does not depend on the
        // clock. With no user the token is "nil", the same word the Bearer header uses.
        assertEquals(signature("nil", anonymous.header("timestamp")), anonymous.header("protocol"));
        assertEquals("android", anonymous.header("platform"));
        assertEquals("2.6.5", anonymous.header("version"));
        // Exactly one User-Agent means the interceptor replaces the header rather than adding a
        // second one.
        assertEquals(1, anonymous.headers("User-Agent").size());

        String token = Jobs.signIn("13700003333").token;
        Request signed = through(UrlConfig.sBaseUrl + "boot-app/api/v1/x");
        assertEquals("Bearer-" + token, signed.header("X-Authorization-Token"));
        // After sign-in, both the Bearer header and the signature switch to the signed-in token.
        assertEquals(signature(token, signed.header("timestamp")), signed.header("protocol"));

        Request other = through("http://other.invalid/a");
        // Requests to any other host pass through without the token or the signature.
        assertNull(other.header("X-Authorization-Token"));
        assertNull(other.header("protocol"));
    }

    private static Intent route(Activity from, String path, boolean isLogin) {
        PagePathUtil.starPagePath(from, path, isLogin);
        // getNextStartedActivity consumes the intent it returns and gives null when nothing was
        // started, so each route reads only its own intent.
        return shadowOf(from).getNextStartedActivity();
    }

    @Test
    public void pagePathRoutesAndGuardsLoginPages() {
        Activity from = Robolectric.setupActivity(Activity.class);
        Intent goods = route(from, "page/goodsDetail?offerShowId=7&isFromH5=1", false);
        assertEquals(GoodsDetailActivity.class.getName(), goods.getComponent().getClassName());
        // Query parameters are copied as string extras under their own names.
        assertEquals("7", goods.getStringExtra("offerShowId"));
        assertEquals("1", goods.getStringExtra("isFromH5"));
        // An erpProductId selects the newer detail screen and is passed under key_product_Id.
        Intent erp = route(from, "page/goodsDetail?erpProductId=9", false);
        assertEquals(NewGoodsDetailActivity.class.getName(), erp.getComponent().getClassName());
        assertEquals("9", erp.getStringExtra("key_product_Id"));
        Intent web = route(from, "page/web?url=http%253A%252F%252Fh5.test%252Fa", false);
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://h5.test/a", web.getStringExtra("data"));
        // A path that is not under page/, or an unknown page, starts nothing and does not throw.
        assertNull(route(from, "a/b/c", false));
        assertNull(route(from, "page/unknown", false));
        // wallet always needs a user; any page does when the caller asks for login.
        Intent login = route(from, "page/wallet", false);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // The login intent carries the intended target under PARAMS_INTENT.
        Intent then = login.getParcelableExtra(LoginActivity.PARAMS_INTENT);
        assertEquals(MyWalletActivity.class.getName(), then.getComponent().getClassName());
        Intent guarded = route(from, "page/certification", true);
        assertEquals(LoginActivity.class.getName(), guarded.getComponent().getClassName());
        Jobs.signIn("13700004444");
        assertEquals(MyWalletActivity.class.getName(), route(from, "page/wallet", false).getComponent().getClassName());
        assertEquals(WalletSafetyActivity.class.getName(),
                route(from, "page/certification", true).getComponent().getClassName());
        // A tab route posts its bus event and starts nothing.
        assertNull(route(from, "page/mall", false));
        assertEquals(List.of(16), mBus);
    }

    private static Intent push(Activity from, String json) {
        PushMsgHandlerUtil.handlerMsg(from, json);
        return shadowOf(from).getNextStartedActivity();
    }

    @Test
    public void pushPageKeysOpenTheirScreens() {
        Activity from = Robolectric.setupActivity(Activity.class);
        // pageParam is itself a JSON string inside the JSON, so it is parsed a second time to find
        // orderId, which becomes the order_id extra.
        Intent order = push(from, "{\"page\":\"ORDER_DETAIL_PAGE\",\"pageParam\":\"{\\\"orderId\\\":\\\"G1\\\"}\"}");
        assertEquals(GoodsOrderDetailActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("G1", order.getStringExtra("order_id"));
        // The flags are compared whole, so a push route sets exactly NEW_TASK and CLEAR_TOP.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP, order.getFlags());
        // With third_url_encode set to true, the once-encoded url is decoded once.
        Intent web = push(from, "{\"page\":\"web\",\"third_url_encode\":\"true\",\"pageParam\":\"{\\\"url\\\":\\\"http%3A%2F%2Fh5.test%2Fb\\\"}\"}");
        assertEquals("http://h5.test/b", web.getStringExtra("data"));
        Intent withdraw = push(from, "{\"page\":\"RECOVERY_USER_WITHDRAW\"}");
        assertEquals(WalletTradeListActivity.class.getName(), withdraw.getComponent().getClassName());
        assertEquals(1, withdraw.getIntExtra("type", 0));
        // The INDEX page starts nothing and posts the shop-tab event 16, as the mall route does.
        assertNull(push(from, "{\"page\":\"INDEX\"}"));
        assertEquals(List.of(16), mBus);
        // A push with no page key, or text that is not JSON, starts nothing and does not throw.
        assertNull(push(from, "{\"pageParam\":\"{}\"}"));
        assertNull(push(from, "not json"));
    }
}
