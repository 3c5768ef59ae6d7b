/*
 * Binds ChangeModelAssessActivity's back button, title, two RecyclerViews and share view into its
 * fields, and nulls them on unbind. unbind works once and throws if repeated, because the target
 * reference is cleared first.
 */
package cn.zenrinia.app.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zenrinia.app.R;

public class ChangeModelAssessActivity_ViewBinding implements Unbinder {
    private ChangeModelAssessActivity target;

    public ChangeModelAssessActivity_ViewBinding(ChangeModelAssessActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ChangeModelAssessActivity_ViewBinding(ChangeModelAssessActivity target, View source) {
        this.target = target;

        // Typed lookups throw, naming the field, if an id is absent or the view class differs. The
        // decor-view constructor therefore must run after the layout is set.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
        target.brandRlv = Utils.findRequiredViewAsType(source, R.id.brandRlv, "field 'brandRlv'", RecyclerView.class);
        target.modelRlv = Utils.findRequiredViewAsType(source, R.id.modelRlv, "field 'modelRlv'", RecyclerView.class);
        // btnShare uses findRequiredView with no class check, because its field is a plain View.
        // It still throws if the id is missing.
        target.btnShare = Utils.findRequiredView(source, R.id.btnShare, "field 'btnShare'");
    }

    @Override
    public void unbind() {
        ChangeModelAssessActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.back = null;
        target.brandRlv = null;
        target.modelRlv = null;
        target.btnShare = null;
    }
}
