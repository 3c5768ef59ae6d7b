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

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Job 41: the points store's daily sign-in and tasks, the points detail, the profile and its devices. */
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
        Jobs.signIn("13800000410");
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
    }
}
