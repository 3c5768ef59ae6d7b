package cn.zenrinia.app.my;

import android.view.View;

import cn.zenrinia.app.Jobs;
import cn.zenrinia.app.module.other.activity.MainActivity;

/** Taps a view of the my tab (tab 4) of MainActivity; toast and tap as Jobs has them. */
final class MyTab {
    private MyTab() {
    }

    static String toast() {
        return Jobs.toast();
    }

    static void tap(View view) {
        Jobs.tap(view);
    }

    static void click(MainActivity main, int id) {
        Jobs.myTab(main).findViewById(id).performClick();
    }
}
