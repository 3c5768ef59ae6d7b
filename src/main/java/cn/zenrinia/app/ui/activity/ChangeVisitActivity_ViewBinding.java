/*
 * Binds the nine view fields of ChangeVisitActivity by looking up required views in a source view,
 * and clears them again on unbind. The one-argument constructor uses the activity window's decor
 * view as the source. Unbind nulls the stored target before clearing the fields, so it can run
 * only once.
 */
package cn.zenrinia.app.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zenrinia.app.R;
import cn.zenrinia.app.view.TagTextView;

public class ChangeVisitActivity_ViewBinding implements Unbinder {
  private ChangeVisitActivity target;

  public ChangeVisitActivity_ViewBinding(ChangeVisitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChangeVisitActivity_ViewBinding(ChangeVisitActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or the view has another type;
    // senderAddress must be a TagTextView.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.senderName = Utils.findRequiredViewAsType(source, R.id.senderName, "field 'senderName'", TextView.class);
    target.senderPhone = Utils.findRequiredViewAsType(source, R.id.senderPhone, "field 'senderPhone'", TextView.class);
    target.senderAddress = Utils.findRequiredViewAsType(source, R.id.senderAddress, "field 'senderAddress'", TagTextView.class);
    target.visitTime = Utils.findRequiredViewAsType(source, R.id.visitTime, "field 'visitTime'", TextView.class);
    target.addressLayout = Utils.findRequiredViewAsType(source, R.id.addressLayout, "field 'addressLayout'", LinearLayout.class);
    target.timeLayout = Utils.findRequiredViewAsType(source, R.id.timeLayout, "field 'timeLayout'", LinearLayout.class);
    target.confirmCommit = Utils.findRequiredViewAsType(source, R.id.confirmCommit, "field 'confirmCommit'", TextView.class);
  }

  @Override
  public void unbind() {
    ChangeVisitActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.back = null;
    target.senderName = null;
    target.senderPhone = null;
    target.senderAddress = null;
    target.visitTime = null;
    target.addressLayout = null;
    target.timeLayout = null;
    target.confirmCommit = null;
  }
}
