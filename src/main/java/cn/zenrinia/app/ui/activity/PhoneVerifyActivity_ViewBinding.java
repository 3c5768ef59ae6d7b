/*
 * Connects PhoneVerifyActivity's seven view fields to the views in its layout and later detaches
 * them. One constructor looks each field up by id under a given root view, and the other uses the
 * activity's window decor view as that root. unbind() may run only once, and it sets every field
 * it assigned back to null.
 */
package cn.zenrinia.app.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zenrinia.app.R;

public class PhoneVerifyActivity_ViewBinding implements Unbinder {
  private PhoneVerifyActivity target;

  public PhoneVerifyActivity_ViewBinding(PhoneVerifyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if its id is missing under source or the view has another type, so the
   * layout must contain all seven ids.
   */
  public PhoneVerifyActivity_ViewBinding(PhoneVerifyActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.phoneNum = Utils.findRequiredViewAsType(source, R.id.phoneNum, "field 'phoneNum'", TextView.class);
    target.next = Utils.findRequiredViewAsType(source, R.id.next, "field 'next'", TextView.class);
    target.editVerify = Utils.findRequiredViewAsType(source, R.id.editVerify, "field 'editVerify'", EditText.class);
    target.sendVerify = Utils.findRequiredViewAsType(source, R.id.sendVerify, "field 'sendVerify'", LinearLayout.class);
    target.countDown = Utils.findRequiredViewAsType(source, R.id.countDown, "field 'countDown'", TextView.class);
  }

  @Override
  public void unbind() {
    PhoneVerifyActivity target = this.target;
    // Because target is cleared before the fields, a second call reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.back = null;
    target.phoneNum = null;
    target.next = null;
    target.editVerify = null;
    target.sendVerify = null;
    target.countDown = null;
  }
}
