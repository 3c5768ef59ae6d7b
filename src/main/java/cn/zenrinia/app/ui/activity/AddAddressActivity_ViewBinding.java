/*
 * Binds five annotated view fields of AddAddressActivity by id, from the window's decor view or a
 * given root, and nulls them in unbind. A missing id or a wrong type fails while binding. The
 * activity's other views are looked up with findViewById in its initView. unbind clears the target
 * first, so a second call throws IllegalStateException.
 */
package cn.zenrinia.app.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zenrinia.app.R;

public class AddAddressActivity_ViewBinding implements Unbinder {
  private AddAddressActivity target;

  public AddAddressActivity_ViewBinding(AddAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddAddressActivity_ViewBinding(AddAddressActivity target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", ImageView.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", TextView.class);
    target.hint = Utils.findRequiredViewAsType(source, R.id.hint, "field 'hint'", ImageView.class);
    target.daifaLayout = Utils.findRequiredViewAsType(source, R.id.daifaLayout, "field 'daifaLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AddAddressActivity target = this.target;
    // A null target means unbind has already run once for this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mBack = null;
    target.delete = null;
    target.hint = null;
    target.daifaLayout = null;
  }
}
