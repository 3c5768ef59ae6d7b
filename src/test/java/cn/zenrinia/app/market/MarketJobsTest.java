/*
 * Robolectric tests for the market module: the quotes tab, a model's price page with its buy and
 * share flows, the trend page, price alerts, and the followed-items list with batch delete. The
 * helpers at the bottom share one approach. openMarket selects the main screen's second tab, page
 * finds a pager fragment by its "f" + position tag, and item measures and lays out a RecyclerView
 * so its rows exist. shows and dialogWith poll through Jobs.waitFor and move the looper clock on
 * by 100 ms on each pass. The @After step detaches the socket client's network listener after each
 * test.
 */
package cn.zenrinia.app.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import cn.zenrinia.app.Jobs;
import cn.zenrinia.app.R;
import cn.zenrinia.app.module.market.activity.ParamsDetailActivity;
import cn.zenrinia.app.module.market.activity.PriceActivity;
import cn.zenrinia.app.module.market.activity.PriceRemindActivity;
import cn.zenrinia.app.module.market.activity.TrendActivity;
import cn.zenrinia.app.module.market.fragment.MarketFragment;
import cn.zenrinia.app.module.my.activity.LoginActivity;
import cn.zenrinia.app.module.other.activity.CommitOrderActivity;
import cn.zenrinia.app.module.other.activity.MainActivity;
import cn.zenrinia.app.net.OkWebSocket;

import com.blankj.utilcode.util.NetworkUtils;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineDataSet;
import com.google.android.material.tabs.TabLayout;

import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MarketJobsTest {
    /**
     * Used as the context for trend intents and for reading started activities and the package
     * manager.
     */
    private static final Application APP = RuntimeEnvironment.getApplication();

    /** Classes, brands and goods of the quotes tab; following asks for sign-in, then toggles. */
    @Test
    public void quotesFollowToggles() {
        Jobs.backend();
        MainActivity main = Jobs.startToMain();
        // Page 0 of the market pager is the quotes page.
        View page = page(openMarket(main), 0);
        RecyclerView goods = page.findViewById(R.id.rlv_goods);
        shows(page, "手机", "平板", "苹果", "华为", "苹果 14", "120人关注", "涨30");

        // Following while signed out is expected to start LoginActivity. The intent is read from
        // the application's shadow and polled, because the start may come after the click returns.
        item(goods, 0).findViewById(R.id.img_focus).performClick();
        assertEquals(LoginActivity.class.getName(), Jobs.waitFor(() -> shadowOf(APP).getNextStartedActivity()).getComponent().getClassName());
        Jobs.signIn("13800002222");
        // Once signed in, the second brand tab swaps the goods list to that brand, and the first
        // brand's product must be gone.
        item(page.findViewById(R.id.rlv_tab), 1).performClick();
        shows(page, "华为 Mate 60");
        assertFalse(Jobs.texts(page).contains("苹果 14"));

        // Follow and unfollow each move the count by one (95 to 96, then back to 95) and swap
        // which of img_focus and btn_focused is visible.
        item(goods, 0).findViewById(R.id.img_focus).performClick();
        shows(page, "96人关注");
        assertEquals(View.VISIBLE, item(goods, 0).findViewById(R.id.btn_focused).getVisibility());
        item(goods, 0).findViewById(R.id.btn_focused).performClick();
        shows(page, "95人关注");
        assertEquals(View.VISIBLE, item(goods, 0).findViewById(R.id.img_focus).getVisibility());

        // The second class tab brings its own brand and goods.
        item(page.findViewById(R.id.rlv_class), 1).performClick();
        shows(page, "小米", "小米平板 6");
    }

    /** A model's price page: options, follow, buy popup to the order, screenshot share to WeChat. */
    @Test
    public void pricePageBuysAndShares() {
        Jobs.backend();
        Jobs.signIn("13800003333");
        MainActivity main = Jobs.startToMain();
        View page = page(openMarket(main), 0);
        shows(page, "热门苹果 15");
        item(page.findViewById(R.id.rlv_goods), 0).performClick();
        PriceActivity price = Jobs.openNext(main, PriceActivity.class);
        View root = price.getWindow().getDecorView();
        shows(root, "国行", "全新", "99新", "官方", "渠道", "5199", "5219");
        // The second option tab changes the prices: 4599 appears and 5199 must be gone.
        item(price.findViewById(R.id.rlv_tab), 1).performClick();
        shows(root, "4599");
        assertFalse(Jobs.texts(root).contains("5199"));

        // Following from the price page raises the count to 121.
        price.findViewById(R.id.btn_focus).performClick();
        shows(root, "关注 121");
        Jobs.settle();

        price.findViewById(R.id.btn_buy).performClick();
        // Buying with no spec picked toasts "请选择规格". Picking row 1 and buying again opens the
        // order page.
        View popup = dialogWith(R.id.rlv_goods);
        popup.findViewById(R.id.btn_buy).performClick();
        assertEquals("请选择规格", Jobs.toast());
        item(popup.findViewById(R.id.rlv_goods), 1).performClick();
        popup.findViewById(R.id.btn_buy).performClick();
        CommitOrderActivity commit = Jobs.openNext(price, CommitOrderActivity.class);
        // The expected id, title and price pin down the option tab and row picked above.
        assertEquals("m1-0-1-0-0-1", commit.getIntent().getStringExtra("offer_show_id"));
        assertEquals("苹果 15 国行 99新 官方 128G 白色", Jobs.text(commit, R.id.tv_title));
        assertEquals("4619", Jobs.text(commit, R.id.goods_price));

        // A system screenshot while the page shows: the stand-in keeps the image, the popup shares it.
        price.onShot("/sdcard/Pictures/Screenshots/shot.png");
        dialogWith(R.id.img_screenshot).findViewById(R.id.btn_share).performClick();
        // With no WeChat package installed, sharing the screenshot toasts "请先安装微信".
        assertEquals("请先安装微信", Jobs.toast());
        // A package with WeChat's name and a signature the SDK refuses is installed, so the app
        // now finds WeChat.
        PackageInfo wx = new PackageInfo();
        wx.packageName = "com.tencent.mm";
        wx.signatures = new android.content.pm.Signature[]{new android.content.pm.Signature("0102")};
        shadowOf(APP.getPackageManager()).installPackage(wx);
        // The page share reaches the WeChat SDK, which turns down this stand-in WeChat's signature.
        price.findViewById(R.id.btn_share).performClick();
        // The refusal is only seen through Robolectric's captured log, so the test checks the log
        // message prefix.
        assertTrue(ShadowLog.getLogs().stream().anyMatch(l -> l.msg.startsWith("sendReq failed for wechat app signature")));
    }

    /** Trend of one SKU: periods, colour, price list, my optional, then the parameters page. */
    @Test
    public void trendSwitchesPeriodColourAndKeepsOptional() {
        Jobs.backend();
        Jobs.signIn("13800004444");
        TrendActivity trend = trend("m1-0-0-0-0-0");
        LineChart chart = trend.findViewById(R.id.lineChart);
        assertEquals("¥5199", Jobs.text(trend, R.id.goods_price));
        // The default period gives 31 chart points and period tab 0 gives 8; points reads the
        // first data set's entry count.
        assertEquals(31, points(chart));
        ((TabLayout) trend.findViewById(R.id.tab_time)).getTabAt(0).view.performClick();
        Jobs.settle();
        assertEquals(8, points(chart));

        trend.findViewById(R.id.btn_color).performClick();
        // Picking the second colour row in the popup changes the button label, the headline price
        // and the daily list, which has 25 rows.
        item(dialogWith(R.id.rlv_list).findViewById(R.id.rlv_list), 1).performClick();
        Jobs.settle();
        assertEquals("白色", Jobs.text(trend, R.id.btn_color));
        assertEquals("¥5219", Jobs.text(trend, R.id.goods_price));
        assertEquals(25, ((RecyclerView) trend.findViewById(R.id.rlv_trend)).getAdapter().getItemCount());
        // The daily price list follows the picked colour: today's row is 白色's price, not 黑色's 5199.
        View today = item(trend.findViewById(R.id.rlv_trend), 0);
        assertEquals("5219", ((TextView) today.findViewById(R.id.price)).getText().toString());

        // The followed state shows both on the trend button and on the parameters page.
        trend.findViewById(R.id.btn_focus).performClick();
        Jobs.settle();
        assertEquals("已关注", Jobs.text(trend, R.id.btn_focus));
        trend.findViewById(R.id.btn_params_detail).performClick();
        ParamsDetailActivity params = Jobs.openNext(trend, ParamsDetailActivity.class);
        // Called only to lay the parameter list out so its rows exist before texts are read; the
        // returned row is unused.
        item(params.findViewById(R.id.rlv_params_detail), 0);
        assertTrue(Jobs.texts(params.getWindow().getDecorView()).containsAll(List.of("屏幕", "6.1英寸", "已关注")));
    }

    /** An alert set on PriceRemindActivity reads back in the trend popup, which changes it. */
    @Test
    public void priceAlertsCheckInputAndReadBack() {
        Jobs.backend();
        Jobs.signIn("13800005555");
        MainActivity main = Jobs.startToMain();
        View page = page(openMarket(main), 0);
        shows(page, "热门苹果 15");
        item(page.findViewById(R.id.rlv_goods), 0).performClick();
        PriceActivity price = Jobs.openNext(main, PriceActivity.class);
        shows(price.getWindow().getDecorView(), "5199");
        price.findViewById(R.id.btn_remind).performClick();
        Jobs.settle();
        // The remind button opens a popup whose btn_next leads to PriceRemindActivity.
        dialogWith(R.id.btn_next).findViewById(R.id.btn_next).performClick();
        PriceRemindActivity remind = Jobs.openNext(price, PriceRemindActivity.class);
        ((ViewGroup) remind.findViewById(R.id.flow_color)).getChildAt(1).performClick();
        assertEquals("5219", Jobs.text(remind, R.id.model_price));
        // The price is parsed as a whole number: the field takes digits only.
        assertEquals(InputType.TYPE_CLASS_NUMBER, ((EditText) remind.findViewById(R.id.et_price)).getInputType());
        // Inputs pair with toasts by index. An empty field is refused. 6000 is not below 5219.
        // 1000 is under 25% of 5219 (1304.75). 5000 passes, and the screen then finishes.
        String[] inputs = {"", "6000", "1000", "5000"};
        String[] toasts = {"请输入提醒价格", "提醒价格需低于当前价格", "提醒价格不能低于当前价格的25%", "设置成功"};
        for (int i = 0; i < inputs.length; i++) {
            ((EditText) remind.findViewById(R.id.et_price)).setText(inputs[i]);
            remind.findViewById(R.id.btn_finish).performClick();
            Jobs.settle();
            assertEquals(toasts[i], Jobs.toast());
        }
        assertTrue(remind.isFinishing());

        // Opening the same SKU's trend reads back the 5000 set above; the notice names the
        // signed-in phone number.
        TrendActivity trend = trend("m1-0-0-0-0-1");
        trend.findViewById(R.id.btn_price_remind).performClick();
        Jobs.settle();
        View popup = dialogWith(R.id.et_price);
        EditText et = popup.findViewById(R.id.et_price);
        assertEquals("5000", et.getText().toString());
        assertEquals(InputType.TYPE_CLASS_NUMBER, et.getInputType());
        assertEquals("1个月内降到该价格时，将短信通知13800005555", ((TextView) popup.findViewById(R.id.tv_notify_phone)).getText().toString());
        // 1200 is under 1304.75 and is refused. 4800 is accepted, and reopening the popup must
        // show it.
        et.setText("1200");
        popup.findViewById(R.id.btn_ok).performClick();
        assertEquals("提醒价格不能低于当前价格的25%", Jobs.toast());
        et.setText("4800");
        popup.findViewById(R.id.btn_ok).performClick();
        Jobs.settle();
        trend.findViewById(R.id.btn_price_remind).performClick();
        Jobs.settle();
        assertEquals("4800", ((EditText) dialogWith(R.id.et_price).findViewById(R.id.et_price)).getText().toString());
    }

    /** What was followed on the quotes and trend pages shows under 关注; a batch delete removes it. */
    @Test
    public void followedItemsListAndBatchDelete() {
        Jobs.backend();
        Jobs.signIn("13800006666");
        MainActivity main = Jobs.startToMain();
        MarketFragment market = openMarket(main);
        shows(page(market, 0), "苹果 14");
        // The second quotes row (苹果 14) and the m2 trend page are both followed, so both should be
        // listed under page 3.
        item(page(market, 0).findViewById(R.id.rlv_goods), 1).findViewById(R.id.img_focus).performClick();
        Jobs.settle();
        trend("m2-0-0-0-0-0").findViewById(R.id.btn_focus).performClick();
        Jobs.settle();

        // Page 3 of the market pager is the followed page, found below under tag f3.
        market.setVpCurPage(3);
        Jobs.settle();
        View focus = page(market, 3);
        item(focus.findViewById(R.id.rlv), 0);
        assertTrue(Jobs.texts(focus).contains("苹果 14"));
        ((TabLayout) focus.findViewById(R.id.tab)).getTabAt(1).view.performClick();
        Jobs.settle();
        View goods = market.getChildFragmentManager().findFragmentByTag("f3").getChildFragmentManager().findFragmentByTag("f1").requireView();
        item(goods.findViewById(R.id.rlv), 0);
        assertTrue(Jobs.texts(goods).contains("苹果 14 国行 全新 官方 128G 蓝色"));

        // 管理 toggles manage mode. Select all followed by cancel-follow empties the goods, and the
        // adapter is then expected to hold exactly one row. A second tap restores the label.
        TextView manager = market.getBtnManager();
        assertEquals("管理", manager.getText().toString());
        manager.performClick();
        goods.findViewById(R.id.btn_sel_all).performClick();
        goods.findViewById(R.id.btn_cancel_focus).performClick();
        Jobs.settle();
        assertEquals(0, ((RecyclerView) goods.findViewById(R.id.rlv)).getAdapter().getItemCount() - 1);
        manager.performClick();
        assertEquals("管理", manager.getText().toString());
    }

    /** The socket client outlives each test's Application: its network listener leaves with the test. */
    @After
    public void dropNetworkListener() {
        // Without this, the shared socket client would keep a listener that belongs to a finished
        // test's Application.
        NetworkUtils.unregisterNetworkStatusChangedListener(OkWebSocket.getInstance());
        Jobs.settle();
    }

    /**
     * Builds and sets up a TrendActivity for one SKU id, then settles so its data is loaded.
     */
    private static TrendActivity trend(String offerShowId) {
        Intent intent = new Intent(APP, TrendActivity.class).putExtra(TrendActivity.OFFER_SHOW_ID, offerShowId);
        TrendActivity trend = Robolectric.buildActivity(TrendActivity.class, intent).setup().get();
        Jobs.settle();
        return trend;
    }

    private static int points(LineChart chart) {
        return ((LineDataSet) chart.getData().getDataSets().get(0)).getValues().size();
    }

    /**
     * Selects the second main tab and settles before asking for the fragment, so the market
     * fragment exists.
     */
    private static MarketFragment openMarket(MainActivity main) {
        ((TabLayout) main.findViewById(R.id.main_tab)).getTabAt(1).view.performClick();
        Jobs.settle();
        return main.getMarketFragment();
    }

    /**
     * f is null if that page was never created, and requireView throws if its view is gone; either
     * way the test fails here.
     */
    private static View page(MarketFragment market, int position) {
        Fragment f = market.getChildFragmentManager().findFragmentByTag("f" + position);
        return f.requireView();
    }

    /** Waits until the views under root, lists laid out, show every text. */
    private static void shows(View root, String... texts) {
        // The supplier returns null while any text is missing, which keeps Jobs.waitFor polling.
        // The message lists the wanted and present texts for a timeout.
        assertTrue(List.of(texts) + " in " + Jobs.texts(root), Jobs.waitFor(() -> {
            later();
            layoutLists(root);
            return Jobs.texts(root).containsAll(List.of(texts)) ? true : null;
        }) != null);
    }

    /**
     * Walks the whole tree and lays out every RecyclerView, nested ones included, so their rows
     * are bound before texts are read; item with -1 returns the list itself.
     */
    private static void layoutLists(View view) {
        if (view instanceof RecyclerView) item((RecyclerView) view, -1);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) layoutLists(((ViewGroup) view).getChildAt(i));
        }
    }

    /** Moves the looper's clock on, so the screens' delayed steps (loading popups' 350 ms) run. */
    private static void later() {
        // Each poll in shows and dialogWith moves 100 ms, so a 350 ms delay has run after four
        // passes (400 ms) but not after three.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** The latest shown dialog holding the view, once it shows. */
    private static View dialogWith(int id) {
        return Jobs.waitFor(() -> {
            later();
            // The decor view is returned only when the latest dialog is showing and contains the
            // view; otherwise null keeps the wait going.
            android.app.Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && d.findViewById(id) != null ? d.getWindow().getDecorView() : null;
        });
    }

    /**
     * Gives the list an exact 1080-pixel width and at most 4000 pixels of height, then lays it out
     * so holders exist. A position outside the laid-out rows has no holder, so reading itemView
     * fails.
     */
    private static View item(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return position < 0 ? list : list.findViewHolderForAdapterPosition(position).itemView;
    }
}
