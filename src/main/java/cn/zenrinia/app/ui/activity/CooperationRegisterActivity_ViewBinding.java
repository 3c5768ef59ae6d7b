/*
 * Binds the eight views of CooperationRegisterActivity (title, back, heading, submit, three text
 * inputs and the description) into its fields by id, and nulls them in unbind(). Lookup fails with
 * an exception if any id is missing or of another view class.
 */
package cn.zenrinia.app.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zenrinia.app.R;

public class CooperationRegisterActivity_ViewBinding implements Unbinder {
  private CooperationRegisterActivity target;

  /**
   * Binds against the window's decor view, which must already contain the inflated layout.
   */
  public CooperationRegisterActivity_ViewBinding(CooperationRegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Note that commit is looked up as a TextView, so the layout's submit control must be a TextView
   * or a subclass of it.
   */
  public CooperationRegisterActivity_ViewBinding(CooperationRegisterActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.topTitle, "field 'topTitle'", TextView.class);
    target.commit = Utils.findRequiredViewAsType(source, R.id.commit, "field 'commit'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
    target.business = Utils.findRequiredViewAsType(source, R.id.business, "field 'business'", EditText.class);
    target.comment = Utils.findRequiredViewAsType(source, R.id.comment, "field 'comment'", TextView.class);
  }

  @Override
  public void unbind() {
    // Keeps a local copy so this.target can be cleared before the fields are reset.
    CooperationRegisterActivity target = this.target;
    // A repeated unbind() throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's view fields are null, so listeners that touch them must not run
    // later.
    target.title = null;
    target.back = null;
    target.topTitle = null;
    target.commit = null;
    target.name = null;
    target.phone = null;
    target.business = null;
    target.comment = null;
  }
}
