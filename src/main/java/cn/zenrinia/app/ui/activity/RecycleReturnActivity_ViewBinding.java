/*
 * Fills the @BindView fields of RecycleReturnActivity from its view tree and clears them again.
 * The one-argument constructor searches the window's decor view. Every lookup is required, so a
 * missing id or a wrong view type fails at bind time with the field name in the message. unbind
 * nulls every field and throws if it is called a second time, because target is cleared on the
 * first call.
 */
package cn.zenrinia.app.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zenrinia.app.R;

public class RecycleReturnActivity_ViewBinding implements Unbinder {
  private RecycleReturnActivity target;

  public RecycleReturnActivity_ViewBinding(RecycleReturnActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RecycleReturnActivity_ViewBinding(RecycleReturnActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.confirmCommit = Utils.findRequiredViewAsType(source, R.id.confirmCommit, "field 'confirmCommit'", TextView.class);
  }

  @Override
  public void unbind() {
    RecycleReturnActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.back = null;
    target.name = null;
    target.phone = null;
    target.address = null;
    target.confirmCommit = null;
  }
}
