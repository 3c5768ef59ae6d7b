/*
 * Wires OptionActivity's annotated view fields to views found by id under a root view, and clears
 * them again on unbind. Constructing the binding performs every lookup at once, and unbind may run
 * only once per binding.
 */
package cn.zenrinia.app.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zenrinia.app.R;
import cn.zenrinia.app.desing.NoScrollViewPager;

public class OptionActivity_ViewBinding implements Unbinder {
    private OptionActivity target;

    public OptionActivity_ViewBinding(OptionActivity target) {
        // Uses the window's decor view as the root, so the activity's content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    public OptionActivity_ViewBinding(OptionActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view is not of the given class; the
        // quoted text names the field in that error.
        target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
        target.brand = Utils.findRequiredViewAsType(source, R.id.brand, "field 'brand'", TextView.class);
        target.commodity = Utils.findRequiredViewAsType(source, R.id.commodity, "field 'commodity'", TextView.class);
        target.manager = Utils.findRequiredViewAsType(source, R.id.manager, "field 'manager'", TextView.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", NoScrollViewPager.class);
        target.allSelect = Utils.findRequiredViewAsType(source, R.id.allSelect, "field 'allSelect'", ImageView.class);
        target.cancelFocus = Utils.findRequiredViewAsType(source, R.id.cancelFocus, "field 'cancelFocus'", TextView.class);
        target.allSelectLayout = Utils.findRequiredViewAsType(source, R.id.allSelectLayout, "field 'allSelectLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        OptionActivity target = this.target;
        // A second unbind fails here because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.back = null;
        target.brand = null;
        target.commodity = null;
        target.manager = null;
        target.viewPager = null;
        target.allSelect = null;
        target.cancelFocus = null;
        target.allSelectLayout = null;
    }
}
