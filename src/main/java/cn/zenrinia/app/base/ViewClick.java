package cn.zenrinia.app.base;

import android.view.View;

import java.lang.reflect.Method;

/**
 * Reads @BindClick: every view id listed on a method of the screen's class gets the screen, a
 * View.OnClickListener, as its click listener.
 */
public class ViewClick {

    public static void init(BaseActivity<?, ?> activity) {
        bind(activity, activity.getWindow().getDecorView(), activity);
    }

    public static void init(BaseFragment<?, ?> fragment, View view) {
        bind(fragment, view, fragment);
    }

    private static void bind(Object screen, View root, View.OnClickListener listener) {
        for (Method method : screen.getClass().getDeclaredMethods()) {
            BindClick bindClick = method.getAnnotation(BindClick.class);
            if (bindClick == null) {
                continue;
            }
            for (int id : bindClick.value()) {
                View view = root.findViewById(id);
                if (view != null) {
                    view.setOnClickListener(listener);
                }
            }
        }
    }
}
