/*
 * Connects MyOrderActivity's four view fields to views in its layout by id and clears them again
 * on unbind. The one-argument constructor searches the activity window's decor view, and the
 * two-argument one searches any given root. findRequiredViewAsType fails at bind time if an id is
 * missing or the view has another type.
 */
package cn.zenrinia.app.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zenrinia.app.R;

import com.google.android.material.tabs.TabLayout;

public class MyOrderActivity_ViewBinding implements Unbinder {
    private MyOrderActivity target;

    public MyOrderActivity_ViewBinding(MyOrderActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MyOrderActivity_ViewBinding(MyOrderActivity target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
        target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        MyOrderActivity target = this.target;
        // target is nulled right after this check, so a second unbind call throws here instead of
        // clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.back = null;
        target.tab = null;
        target.viewPager = null;
    }
}
