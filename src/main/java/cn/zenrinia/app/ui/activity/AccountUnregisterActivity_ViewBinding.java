/*
 * Wires an AccountUnregisterActivity's view fields to views found by id, and clears them again in
 * unbind. The one-argument constructor searches the activity window's decor view, and the
 * two-argument one searches any root it is given. Each lookup is required, so a missing id or a
 * wrong view type fails while binding instead of leaving a null field. unbind clears the target
 * reference first, so a second call throws.
 */
package cn.zenrinia.app.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zenrinia.app.R;
import cn.zenrinia.app.desing.SwitchImageButton;

public class AccountUnregisterActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields get filled. unbind sets this to null, which is how a repeated unbind is
   * detected.
   */
  private AccountUnregisterActivity target;

  public AccountUnregisterActivity_ViewBinding(AccountUnregisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AccountUnregisterActivity_ViewBinding(AccountUnregisterActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.rlv = Utils.findRequiredViewAsType(source, R.id.rlv, "field 'rlv'", RecyclerView.class);
    target.unregisterPhone = Utils.findRequiredViewAsType(source, R.id.unregisterPhone, "field 'unregisterPhone'", TextView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tvHint, "field 'tvHint'", TextView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
    // llProtocol is looked up as a plain View with no type check, so any view class at that id is
    // accepted.
    target.llProtocol = Utils.findRequiredView(source, R.id.llProtocol, "field 'llProtocol'");
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btnNext, "field 'btnNext'", TextView.class);
    target.btnProtocol = Utils.findRequiredViewAsType(source, R.id.btnProtocol, "field 'btnProtocol'", TextView.class);
    target.switchButton = Utils.findRequiredViewAsType(source, R.id.switchButton, "field 'switchButton'", SwitchImageButton.class);
    target.imgHint = Utils.findRequiredViewAsType(source, R.id.imgHint, "field 'imgHint'", ImageView.class);
  }

  @Override
  public void unbind() {
    AccountUnregisterActivity target = this.target;
    // Throwing here instead of returning quietly makes a double unbind show up as an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.back = null;
    target.rlv = null;
    target.unregisterPhone = null;
    target.tvHint = null;
    target.desc = null;
    target.llProtocol = null;
    target.btnNext = null;
    target.btnProtocol = null;
    target.switchButton = null;
    target.imgHint = null;
  }
}
