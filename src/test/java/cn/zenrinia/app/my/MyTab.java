package cn.zenrinia.app.my;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import cn.zenrinia.app.Jobs;
import cn.zenrinia.app.R;
import cn.zenrinia.app.module.my.fragment.MyFragment;
import cn.zenrinia.app.module.other.activity.MainActivity;

import com.google.android.material.tabs.TabLayout;

import cn.zenrinia.server.State;


import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.robolectric.shadows.ShadowToast;

/** Opens the my tab (tab 4) of MainActivity and taps its views. */
final class MyTab {
    private MyTab() {
    }

    static View open(MainActivity main) {
        ((TabLayout) main.findViewById(R.id.main_tab)).getTabAt(4).select();
        Jobs.settle();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyFragment) return f.getView();
        }
        throw new AssertionError("my tab not shown");
    }

    /** The text of the latest toast (ToastUtil shows it in a custom view). */
    static String toast() {
        Jobs.settle();
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_msg)).getText().toString();
    }

    /** Calls the stand-in as the app would, for steps other jobs' screens take; returns the body. */
    static String post(State.User user, String path, String... fields) throws java.io.IOException {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < fields.length; i += 2) form.add(fields[i], fields[i + 1]);
        try (Response r = new OkHttpClient().newCall(new Request.Builder()
                .url(System.getProperty("zenrinia.server") + "boot-app/api/" + path)
                .header("X-Authorization-Token", user.token).post(form.build()).build()).execute()) {
            return r.body().string();
        }
    }

    static String get(State.User user, String path) throws java.io.IOException {
        try (Response r = new OkHttpClient().newCall(new Request.Builder()
                .url(System.getProperty("zenrinia.server") + "boot-app/api/" + path)
                .header("X-Authorization-Token", user.token).build()).execute()) {
            return r.body().string();
        }
    }

    /** Taps a view once the screens' debounce time (500 ms of wall-clock time) has passed. */
    static void tap(View view) throws InterruptedException {
        Thread.sleep(550);
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
    }

    static void click(MainActivity main, int id) {
        open(main).findViewById(id).performClick();
    }
}
