/*
 * Binds the phone evaluate activity's five views by id into its fields and nulls them on unbind.
 * The one-argument constructor searches the activity's decor view, and the two-argument one
 * searches any given root. Every lookup throws if a view is missing or has the wrong type.
 */
package cn.zenrinia.app.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zenrinia.app.R;

public class PhoneEvaluateActivity_ViewBinding implements Unbinder {
    private PhoneEvaluateActivity target;

    public PhoneEvaluateActivity_ViewBinding(PhoneEvaluateActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PhoneEvaluateActivity_ViewBinding(PhoneEvaluateActivity target, View source) {
        this.target = target;

        target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.evaluateRvl = Utils.findRequiredViewAsType(source, R.id.evaluateRvl, "field 'evaluateRvl'", RecyclerView.class);
        target.modelName = Utils.findRequiredViewAsType(source, R.id.modelName, "field 'modelName'", TextView.class);
        target.commitInfo = Utils.findRequiredViewAsType(source, R.id.commitInfo, "field 'commitInfo'", TextView.class);
    }

    @Override
    public void unbind() {
        PhoneEvaluateActivity target = this.target;
        // A second unbind is rejected: target is cleared before the fields, so the next call finds
        // null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.back = null;
        target.title = null;
        target.evaluateRvl = null;
        target.modelName = null;
        target.commitInfo = null;
    }
}
