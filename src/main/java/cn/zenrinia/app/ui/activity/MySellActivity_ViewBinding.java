/*
 * Connects MySellActivity's four view fields to views in its layout by id and clears them on
 * unbind. The view with id tab is stored in the field mTab. The one-argument constructor searches
 * the window's decor view, and the two-argument one searches any given root. A missing view or one
 * of the wrong type fails at bind time.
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

public class MySellActivity_ViewBinding implements Unbinder {
    private MySellActivity target;

    public MySellActivity_ViewBinding(MySellActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MySellActivity_ViewBinding(MySellActivity target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
        target.mTab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'mTab'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        MySellActivity target = this.target;
        // Binding is single-use: target is nulled right after this check, so calling unbind a
        // second time throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.back = null;
        target.mTab = null;
        target.viewPager = null;
    }
}
