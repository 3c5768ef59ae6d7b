package cn.zenrinia.app.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import cn.zenrinia.app.Jobs;
import cn.zenrinia.app.R;
import cn.zenrinia.app.module.my.activity.DeviceManagerActivity;
import cn.zenrinia.app.module.my.activity.FbDetailActivity;
import cn.zenrinia.app.module.my.activity.FbStoreActivity;
import cn.zenrinia.app.module.my.activity.MyDeviceActivity;
import cn.zenrinia.app.module.my.activity.SearchDeviceActivity;
import cn.zenrinia.app.module.my.activity.UserInfoActivity;
import cn.zenrinia.app.module.other.activity.MainActivity;
import cn.zenrinia.server.MyRoutes;
import cn.zenrinia.server.State;

import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The points store's daily sign-in and tasks, the points detail, the profile and its devices. */
@RunWith(RobolectricTestRunner.class)
public class PointsJobTest {

    private static String text(FbStoreActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void signInAndFinishATask() throws Exception {
        Jobs.backend();
        Jobs.signIn("13800000041");
        MainActivity main = Jobs.startToMain();
        MyTab.click(main, R.id.view_fb);
        FbStoreActivity store = Jobs.openNext(main, FbStoreActivity.class);
        assertEquals("0", text(store, R.id.fb_number));
        assertTrue(store.findViewById(R.id.btn_sign).isEnabled());
        store.findViewById(R.id.btn_sign).performClick();
        Jobs.settle();
        assertEquals("5", text(store, R.id.fb_number));
        assertEquals("1", text(store, R.id.day_number));
        // Signed today: the button is off, so a second sign-in cannot be sent.
        assertFalse(store.findViewById(R.id.btn_sign).isEnabled());

        // The app-store rating task (the fourth) is paid once its popup is confirmed.
        RecyclerView tasks = store.findViewById(R.id.rlv_new_task);
        View rate = tasks.getChildAt(3);
        assertTrue(Jobs.texts(rate).contains("去应用商店评分"));
        rate.findViewById(R.id.btn_make_task).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        Jobs.settle();
        InstrumentationRegistry.getInstrumentation().callActivityOnRestart(store);
        Jobs.settle();
        assertEquals("35", text(store, R.id.fb_number));
        assertTrue(Jobs.texts(tasks.getChildAt(3)).contains("已完成"));

        store.findViewById(R.id.btn_detail).performClick();
        FbDetailActivity detail = Jobs.openNext(store, FbDetailActivity.class);
        List<String> shown = Jobs.texts(detail.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("每日签到") && shown.contains("+30"));

        // The goods to spend points on: a web page named by the dictionary.
        MyTab.tap(store.findViewById(R.id.btn_exchange));
        assertTrue(Jobs.waitFor(() -> shadowOf(store).getNextStartedActivity()).getStringExtra("data").endsWith("h5/integralGoods"));
    }

    /** The week view's cells: the text each shows, "*" after those marked signed. */
    private static List<String> week(FbStoreActivity a) {
        RecyclerView week = a.findViewById(R.id.rlv_sign);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        List<String> out = new ArrayList<>();
        for (int i = 0; i < week.getChildCount(); i++) {
            View cell = week.getChildAt(i);
            out.add(((TextView) cell.findViewById(R.id.fb_number)).getText() + (cell.isSelected() ? "*" : ""));
        }
        return out;
    }

    private static FbStoreActivity openStore(MainActivity main) {
        MyTab.click(main, R.id.view_fb);
        return Jobs.openNext(main, FbStoreActivity.class);
    }

    /** Streaks past day one, a broken streak, a second sign-in on one day, and the tasks' states. */
    @Test
    public void streakRewardsAndTaskStates() throws Exception {
        Jobs.backend();
        State.User user = Jobs.signIn("13800000411");
        List<String> days = MyRoutes.signDays(user);
        for (int back = 6; back >= 1; back--) days.add(LocalDate.now().minusDays(back).toString());
        // A task reported twice pays its points once.
        Jobs.call(user, "POST", "v020301/dTaskLog/taskSuccess", "code", "PRICE_NOTIFY");
        Jobs.call(user, "POST", "v020301/dTaskLog/taskSuccess", "code", "PRICE_NOTIFY");
        MainActivity main = Jobs.startToMain();
        FbStoreActivity store = openStore(main);
        assertEquals("10", text(store, R.id.fb_number));
        assertEquals("6", text(store, R.id.day_number));
        assertEquals("签到", text(store, R.id.btn_sign));
        // Days one to six show the seed's rewards, the seventh the bonus; the six signed are marked.
        assertEquals(Arrays.asList("+5*", "+5*", "+10*", "+5*", "+5*", "+10*", "惊喜奖励"), week(store));
        RecyclerView tasks = store.findViewById(R.id.rlv_new_task);
        for (int i = 0; i < 4; i++) {
            TextView button = tasks.getChildAt(i).findViewById(R.id.btn_make_task);
            assertEquals(i == 1 ? "已完成" : "做任务", button.getText().toString());
            assertEquals(i != 1, button.isEnabled());
        }

        // Day seven pays the seed's seventh reward.
        MyTab.tap(store.findViewById(R.id.btn_sign));
        Jobs.settle();
        assertEquals("+20福币", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.fb_tv)).getText().toString());
        assertEquals("30", text(store, R.id.fb_number));
        assertEquals("7", text(store, R.id.day_number));
        assertEquals("已签到", text(store, R.id.btn_sign));
        assertEquals(Arrays.asList("+5*", "+5*", "+10*", "+5*", "+5*", "+10*", "惊喜奖励*"), week(store));
        store.finish();

        // Yesterday missed: the streak starts again at day one and its reward.
        days.clear();
        days.add(LocalDate.now().minusDays(3).toString());
        days.add(LocalDate.now().minusDays(2).toString());
        store = openStore(main);
        assertEquals("0", text(store, R.id.day_number));
        assertEquals(Arrays.asList("+5", "+5", "+10", "+5", "+5", "+10", "惊喜奖励"), week(store));
        MyTab.tap(store.findViewById(R.id.btn_sign));
        Jobs.settle();
        assertEquals("+5福币", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.fb_tv)).getText().toString());
        assertEquals("35", text(store, R.id.fb_number));
        assertEquals("1", text(store, R.id.day_number));
        assertEquals(Arrays.asList("+5*", "+5", "+10", "+5", "+5", "+10", "惊喜奖励"), week(store));

        // A second sign-in the same day (a tap that gets through) is refused and pays nothing.
        assertFalse(store.findViewById(R.id.btn_sign).isEnabled());
        MyTab.tap(store.findViewById(R.id.btn_sign));
        assertEquals("今天已经签到过了", MyTab.toast());
        InstrumentationRegistry.getInstrumentation().callActivityOnRestart(store);
        Jobs.settle();
        assertEquals("35", text(store, R.id.fb_number));
    }

    /** The row at the position, once the frames due have laid the list out. */
    private static View row(Activity a, int list, int position) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return ((RecyclerView) a.findViewById(list)).getChildAt(position);
    }

    /** Hands a finished screen's result back to the one that started it. */
    private static void returnTo(Activity to, Activity from) {
        Jobs.settle();
        assertTrue(from.isFinishing());
        shadowOf(to).receiveResult(from.getIntent(), shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
        Jobs.settle();
    }

    /** The profile task: devices picked from the class lists and by search, then saved. */
    @Test
    public void completeTheProfileWithDevices() throws Exception {
        Jobs.backend();
        State.User user = Jobs.signIn("13800000410");
        MainActivity main = Jobs.startToMain();
        MyTab.click(main, R.id.view_fb);
        FbStoreActivity store = Jobs.openNext(main, FbStoreActivity.class);
        row(store, R.id.rlv_new_task, 0).findViewById(R.id.btn_make_task).performClick();
        UserInfoActivity info = Jobs.openNext(store, UserInfoActivity.class);
        assertEquals("0", ((TextView) info.findViewById(R.id.finish)).getText().toString());
        MyTab.tap(info.findViewById(R.id.ll_device));
        MyDeviceActivity mine = Jobs.openNext(info, MyDeviceActivity.class);
        MyTab.tap(mine.findViewById(R.id.btn_manager));
        DeviceManagerActivity manager = Jobs.openNext(mine, DeviceManagerActivity.class);
        MyTab.tap(manager.findViewById(R.id.btn_save));
        assertEquals("请选择机型", MyTab.toast());
        // The first class and brand (phones, Apple) list their models.
        assertTrue(Jobs.texts(row(manager, R.id.rlv_goods, 0)).contains("iPhone 13"));
        row(manager, R.id.rlv_goods, 0).performClick();
        MyTab.tap(manager.findViewById(R.id.search));
        SearchDeviceActivity search = Jobs.openNext(manager, SearchDeviceActivity.class);
        ((EditText) search.findViewById(R.id.et_search)).setText(" mate ");
        ((EditText) search.findViewById(R.id.et_search)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Jobs.settle();
        row(search, R.id.rlv, 0).performClick();
        returnTo(manager, search);
        assertEquals(2, ((android.view.ViewGroup) manager.findViewById(R.id.flow_device)).getChildCount());
        MyTab.tap(manager.findViewById(R.id.btn_save));
        returnTo(mine, manager);
        List<String> devices = Jobs.texts(mine.findViewById(R.id.flow_device));
        assertTrue(devices.toString(), devices.contains("iPhone 13") && devices.contains("华为 Mate 40"));
        mine.finish();
        InstrumentationRegistry.getInstrumentation().callActivityOnRestart(info);
        Jobs.settle();
        assertEquals("2台", ((TextView) info.findViewById(R.id.device_number)).getText().toString());
        assertEquals("1", ((TextView) info.findViewById(R.id.finish)).getText().toString());
        // A default address (as the address screens save it): the row shows its name, phone and detail.
        assertTrue(Jobs.call(user, "POST", "v1/orderInfo/saveAddress", "username", "张三", "phone", "13912345678", "province", "北京市",
                "city", "北京市", "area", "东城区", "address", "长安街1号", "status", "1").contains("\"code\":200"));
        InstrumentationRegistry.getInstrumentation().callActivityOnRestart(info);
        Jobs.settle();
        assertEquals("张三", ((TextView) info.findViewById(R.id.receiver_name)).getText().toString());
        assertEquals("13912345678", ((TextView) info.findViewById(R.id.receiver_phone)).getText().toString());
        assertEquals("默认北京市北京市东城区长安街1号", ((TextView) info.findViewById(R.id.receiver_address)).getText().toString());
    }
}
