/*
 * Binds BindPhoneActivity's six views into its fields: back, title, the phone and code inputs, and
 * the send and bind buttons. unbind clears them again. The single-argument constructor searches
 * the activity's window decor view. unbind may be called once; after that the target reference is
 * null and another call throws.
 */
package cn.zenrinia.app.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zenrinia.app.R;

public class BindPhoneActivity_ViewBinding implements Unbinder {
    private BindPhoneActivity target;

    public BindPhoneActivity_ViewBinding(BindPhoneActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BindPhoneActivity_ViewBinding(BindPhoneActivity target, View source) {
        this.target = target;

        // Each required lookup throws with the quoted field name if the id is absent or the view
        // is not of the given class, so no field is left null after construction.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
        target.inputPhone = Utils.findRequiredViewAsType(source, R.id.inputPhone, "field 'inputPhone'", EditText.class);
        target.inputVerify = Utils.findRequiredViewAsType(source, R.id.inputVerify, "field 'inputVerify'", EditText.class);
        target.sendVerify = Utils.findRequiredViewAsType(source, R.id.sendVerify, "field 'sendVerify'", TextView.class);
        target.bind = Utils.findRequiredViewAsType(source, R.id.bind, "field 'bind'", TextView.class);
    }

    @Override
    public void unbind() {
        BindPhoneActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.back = null;
        target.inputPhone = null;
        target.inputVerify = null;
        target.sendVerify = null;
        target.bind = null;
    }
}
