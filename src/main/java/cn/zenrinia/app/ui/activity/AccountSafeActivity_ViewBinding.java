/*
 * Binds the five view fields of the account screen (title, back, the two clickable rows and the
 * phone text) to their layout ids, then nulls them on unbind. The rows are bound with
 * findRequiredView as plain Views because only clicks are attached to them.
 */
package cn.zenrinia.app.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zenrinia.app.R;

public class AccountSafeActivity_ViewBinding implements Unbinder {
  private AccountSafeActivity target;

  public AccountSafeActivity_ViewBinding(AccountSafeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AccountSafeActivity_ViewBinding(AccountSafeActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.changePhone = Utils.findRequiredView(source, R.id.changePhone, "field 'changePhone'");
    target.unAccount = Utils.findRequiredView(source, R.id.unAccount, "field 'unAccount'");
    target.phoneNumber = Utils.findRequiredViewAsType(source, R.id.phoneNumber, "field 'phoneNumber'", TextView.class);
  }

  @Override
  public void unbind() {
    AccountSafeActivity target = this.target;
    // Throws on a repeated unbind. target is cleared before the fields, so this check holds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.back = null;
    target.changePhone = null;
    target.unAccount = null;
    target.phoneNumber = null;
  }
}
