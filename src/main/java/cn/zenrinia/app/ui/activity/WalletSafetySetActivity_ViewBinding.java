/*
 * Links WalletSafetySetActivity's annotated view fields to the views in its layout and releases
 * them again. The constructor looks up each id under a root view and assigns the typed result to
 * the matching field, so the activity's content view must already be set. unbind nulls every field
 * and only works once.
 */
package cn.zenrinia.app.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zenrinia.app.R;

public class WalletSafetySetActivity_ViewBinding implements Unbinder {
  private WalletSafetySetActivity target;

  public WalletSafetySetActivity_ViewBinding(WalletSafetySetActivity target) {
    // The window's decor view is the root of the whole hierarchy that setContentView installs, so
    // every bound id is searched there.
    this(target, target.getWindow().getDecorView());
  }

  public WalletSafetySetActivity_ViewBinding(WalletSafetySetActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when an id is missing or the
    // view has a different type, so a layout mismatch fails at binding time.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.toCertification = Utils.findRequiredViewAsType(source, R.id.toCertification, "field 'toCertification'", LinearLayout.class);
    target.verifiedLayout = Utils.findRequiredViewAsType(source, R.id.verifiedLayout, "field 'verifiedLayout'", LinearLayout.class);
    target.verifyLayout = Utils.findRequiredViewAsType(source, R.id.verifyLayout, "field 'verifyLayout'", LinearLayout.class);
    target.realName = Utils.findRequiredViewAsType(source, R.id.realName, "field 'realName'", TextView.class);
    target.identityNo = Utils.findRequiredViewAsType(source, R.id.identityNo, "field 'identityNo'", TextView.class);
  }

  @Override
  public void unbind() {
    WalletSafetySetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields are nulled means a second unbind fails the null check
    // above.
    this.target = null;

    target.title = null;
    target.back = null;
    target.toCertification = null;
    target.verifiedLayout = null;
    target.verifyLayout = null;
    target.realName = null;
    target.identityNo = null;
  }
}
