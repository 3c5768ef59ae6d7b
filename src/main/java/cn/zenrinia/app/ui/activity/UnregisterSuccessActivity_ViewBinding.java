/*
 * Assigns the title, back and next views of an UnregisterSuccessActivity from its layout by id and
 * type, and sets them to null again on unbind, which may run only once.
 */
package cn.zenrinia.app.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zenrinia.app.R;

public class UnregisterSuccessActivity_ViewBinding implements Unbinder {
  private UnregisterSuccessActivity target;

  public UnregisterSuccessActivity_ViewBinding(UnregisterSuccessActivity target) {
    // Searches the decor view, so the content view must already be set before this constructor
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public UnregisterSuccessActivity_ViewBinding(UnregisterSuccessActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btnNext, "field 'btnNext'", TextView.class);
  }

  @Override
  public void unbind() {
    UnregisterSuccessActivity target = this.target;
    // A repeated unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.back = null;
    target.btnNext = null;
  }
}
