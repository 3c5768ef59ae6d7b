package cn.zenrinia.app.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import cn.zenrinia.app.Jobs;
import cn.zenrinia.app.R;
import cn.zenrinia.app.module.my.activity.FbDetailActivity;
import cn.zenrinia.app.module.my.activity.FbStoreActivity;
import cn.zenrinia.app.module.other.activity.MainActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Job 41: the points store's daily sign-in and tasks, and the points detail. */
@RunWith(RobolectricTestRunner.class)
public class PointsJobTest {

    private static String text(FbStoreActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void signInAndFinishATask() {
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
    }
}
