/*
 * Binds BindPeopleActivity's four views into its fields by id and nulls them again on unbind. A
 * second unbind throws because the target reference is cleared first.
 */
package cn.zenrinia.app.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zenrinia.app.R;

public class BindPeopleActivity_ViewBinding implements Unbinder {
    private BindPeopleActivity target;

    public BindPeopleActivity_ViewBinding(BindPeopleActivity target) {
        // Searches from the window decor view, so this must run after the activity's content view
        // is set.
        this(target, target.getWindow().getDecorView());
    }

    public BindPeopleActivity_ViewBinding(BindPeopleActivity target, View source) {
        this.target = target;

        // Each required lookup throws, naming the field, if the id is missing or the view has the
        // wrong class.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
        target.edit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'edit'", EditText.class);
        target.commitBtn = Utils.findRequiredViewAsType(source, R.id.commitBtn, "field 'commitBtn'", TextView.class);
    }

    @Override
    public void unbind() {
        BindPeopleActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.back = null;
        target.edit = null;
        target.commitBtn = null;
    }
}
