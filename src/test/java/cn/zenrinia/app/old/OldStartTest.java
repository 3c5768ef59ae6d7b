package cn.zenrinia.app.old;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.zenrinia.app.Jobs;
import cn.zenrinia.app.R;
import cn.zenrinia.app.ui.activity.CommitExpressNoActivity;
import cn.zenrinia.app.ui.activity.CommitOrderNumActivity;
import cn.zenrinia.app.ui.activity.CommodityDetailActivity;
import cn.zenrinia.app.ui.activity.MainActivity;
import cn.zenrinia.app.ui.activity.StartActivity;
import cn.zenrinia.app.ui.adapter.RlvShowAdapter;
import cn.zenrinia.beanlibrary.LoginBean;
import cn.zenrinia.beanlibrary.SenderInfoBean;
import cn.zenrinia.beanlibrary.ShowListBean;
import cn.zenrinia.commonframe.FrameApplication;
import cn.zenrinia.server.State;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The older generation: its start StartActivity -> MainActivity and tabs, its pending recycle-order card, a
 *  sale order's and a recycle order's tracking number, its buyer-show rows and a sale product's instalments. */
@RunWith(RobolectricTestRunner.class)
public class OldStartTest {

    @Test
    public void startDeclineThenAgreeOpensMainAndItsTabs() {
        Jobs.backend();
        StartActivity declined = Robolectric.buildActivity(StartActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();
        assertTrue(declined.isFinishing());
        assertFalse(SPUtils.getInstance().getBoolean("isAgreedPrivacy", false));

        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_agree).performClick();
        assertTrue(start.isFinishing());
        assertTrue(SPUtils.getInstance().getBoolean("isAgreedPrivacy", false));
        MainActivity main = openMain(start);
        View root = main.getWindow().getDecorView();
        assertTrue(Jobs.texts(root).containsAll(Arrays.asList("分毫", "每日报价", "购买", "估价", "我的")));
        assertEquals(2, main.mTab.getSelectedTabPosition());
        assertTrue(main.mFragments.get(2).isVisible());

        tab(main, 0);
        // The recommended feed: its header and the three articles of the stand-in.
        RecyclerView feed = main.findViewById(R.id.rlvRecommend);
        assertEquals(4, feed.getAdapter().getItemCount());
        assertFalse(main.mFragments.get(2).isVisible());
        tab(main, 3);
        List<String> recycle = Jobs.texts(main.mFragments.get(3).getView());
        assertTrue(recycle.contains("华为"));
        assertTrue(recycle.contains("已有12,3456人测过"));
        tab(main, 4);
        assertTrue(main.mFragments.get(4).isVisible());
        assertFalse(main.mFragments.get(3).isVisible());
    }

    @Test
    public void recycleOrderCardShowsTheRewardOfItsDayUntilClosed() {
        Jobs.backend();
        State.User user = signIn("13800000011");
        user.recycleOrders.add(recycleOrder("7101", 80));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Jobs.settle();
        ViewGroup card = main.findViewById(R.id.flWaitOrder);
        // Older than three days: no reward left, no card.
        assertEquals(View.INVISIBLE, card.getVisibility());

        user.recycleOrders.add(0, recycleOrder("7102", 30));
        tab(main, 1);
        // Created 30 h ago: the second day's reward, counting down to the 48 h mark.
        assertEquals(View.VISIBLE, card.getVisibility());
        List<String> shown = Jobs.texts(card);
        assertTrue(shown.contains("¥10红包"));
        assertTrue(shown.contains("明日寄出可得"));

        card.findViewById(R.id.closeOrder).performClick();
        Jobs.settle();
        assertEquals(0, card.getChildCount());
        tab(main, 2);
        assertEquals(View.INVISIBLE, card.getVisibility());
    }

    @Test
    public void trackingNumberTheServerRefusesShowsItsMessageAndKeepsTheScreen() {
        Jobs.backend();
        signIn("13800000012");
        CommitOrderNumActivity screen = Robolectric.buildActivity(CommitOrderNumActivity.class,
                new Intent().putExtra("orderId", "8101")).setup().get();
        Jobs.settle();
        ((TextView) screen.findViewById(R.id.expressCompany)).setText("顺丰快递");
        ((TextView) screen.findViewById(R.id.expressNum)).setText("SF1234567890");
        Jobs.tap(screen.findViewById(R.id.commit));
        Jobs.settle();
        // The stand-in knows no sale order 8101: code 500 with its message, not "提交成功".
        assertEquals("订单不存在", Jobs.toast());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void recycleTrackingNumberTheServerRefusesShowsItsMessageAndKeepsTheScreen() {
        Jobs.backend();
        signIn("13800000013");
        // As RecycleOrderFragment opens it; the sender info fills the courier (once the list loads) and the number.
        SenderInfoBean sender = new Gson().fromJson("{\"expressCompany\":\"SF\",\"expressNo\":\"SF1234567890\"}", SenderInfoBean.class);
        CommitExpressNoActivity screen = Robolectric.buildActivity(CommitExpressNoActivity.class, new Intent()
                .putExtra("orderId", "7201").putExtra("senderInfo", sender).putExtra("isChange", false)).setup().get();
        Jobs.settle();
        assertEquals("顺丰速运", Jobs.text(screen, R.id.expressCompany));
        Jobs.tap(screen.findViewById(R.id.commit));
        Jobs.settle();
        // The stand-in knows no recycle order 7201: code 500, the screen stays and shows its message.
        assertFalse(screen.isFinishing());
        assertEquals("订单不存在", Jobs.toast());
    }

    @Test
    public void showRowReboundToAPostWithoutImagesShowsNoImages() {
        // The buyer-show feed's adapter (PriceShowFragment's, behind the older PriceActivity whose
        // detail call the stand-in doesn't serve): one row holder bound to a post with an image,
        // then to a post whose imagesArr is null.
        Jobs.backend();
        Context context = RuntimeEnvironment.getApplication();
        List<ShowListBean> posts = new ArrayList<>();
        posts.add(new Gson().fromJson("{id:'bs1',imagesArr:['img/bs1.png']}", ShowListBean.class));
        RlvShowAdapter adapter = new RlvShowAdapter(posts, context);
        RecyclerView feed = new RecyclerView(context);
        feed.setLayoutManager(new LinearLayoutManager(context));
        RecyclerView.ViewHolder row = adapter.onCreateViewHolder(feed, 0);
        adapter.onBindViewHolder(row, 0);
        RecyclerView images = row.itemView.findViewById(R.id.imageRlv);
        assertEquals(View.VISIBLE, images.getVisibility());
        posts.set(0, new Gson().fromJson("{id:'bs2'}", ShowListBean.class));
        adapter.onBindViewHolder(row, 0);
        assertEquals(View.GONE, images.getVisibility());
    }

    @Test
    public void saleProductInstalmentsSplitItsSalePrice() {
        // The older detail call, which the stand-in doesn't serve (added here, for the rest of the
        // run): a sale product at 4799 of goods offered at 5999.
        Jobs.backend().on("GET", "v030101/shop/product/detail", call -> new Gson().fromJson(
                "{modelId:'m1',modelName:'iPhone 15',brandName:'苹果',offerValue:5999,offerValueStr:'5999.00',"
                        + "salePrice:4799,buyStatus:1,productOptionType:1,imagesArray:[]}", JsonObject.class));
        MainActivity.fqNum = 12;
        try {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommodityDetailActivity.class)
                    .putExtra("offerShowId", "m1-0-0-0-0-0").putExtra("saleProductId", "sp1");
            CommodityDetailActivity detail = Robolectric.buildActivity(CommodityDetailActivity.class, intent).setup().get();
            Jobs.waitFor(() -> Jobs.text(detail, R.id.price).isEmpty() ? null : true);
            assertEquals("¥4799.00", Jobs.text(detail, R.id.price));
            // 4799 / 12 = 399.92: 400 a period.
            assertEquals("¥400每期，0手续费！", Jobs.text(detail, R.id.fqPrice));
        } finally {
            MainActivity.fqNum = 0;
        }
    }

    /** The older MainActivity that StartActivity started (an advert screen may start after it). */
    private static MainActivity openMain(StartActivity start) {
        for (Intent next; (next = Jobs.waitFor(() -> shadowOf(start).getNextStartedActivity())) != null; ) {
            if (MainActivity.class.getName().equals(next.getComponent().getClassName())) {
                MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
                Jobs.settle();
                return main;
            }
        }
        throw new AssertionError("MainActivity did not start");
    }

    /** Taps a bottom tab. The recycle tab's button repeats its animation endlessly, which would keep the
     *  looper busy: it is stopped before the looper runs. */
    private static void tab(MainActivity main, int index) {
        main.mTab.getTabAt(index).view.performClick();
        main.getSupportFragmentManager().executePendingTransactions();
        View button = main.findViewById(R.id.btnTest);
        if (button != null) button.clearAnimation();
        Jobs.settle();
    }

    /** Signs in on the stand-in and stores the user as the older login does. */
    private static State.User signIn(String phone) {
        State.User user = Jobs.signIn(phone);
        JsonObject info = new JsonObject();
        info.addProperty("id", String.valueOf(user.id));
        info.addProperty("phone", phone);
        JsonObject login = new JsonObject();
        login.addProperty("token", user.token);
        login.add("userInfo", info);
        FrameApplication.logonInfo = new Gson().fromJson(login, LoginBean.DataBean.class);
        return user;
    }

    /** A recycle order still to be sent, in RecycleRoutes' shape, created hours ago. */
    private static JsonObject recycleOrder(String id, int hoursAgo) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("status", "wait_send");
        o.addProperty("goodsImg", "img/x1.png");
        o.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                .format(new Date(System.currentTimeMillis() - hoursAgo * 3_600_000L)));
        return o;
    }
}
