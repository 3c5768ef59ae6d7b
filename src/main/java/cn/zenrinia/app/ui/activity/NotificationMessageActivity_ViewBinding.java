/*
 * Binds the notification screen's title, back button, message list and refresh layout to views
 * found by id, and nulls them again in unbind. The one-argument constructor searches the
 * activity's decor view.
 */
package cn.zenrinia.app.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zenrinia.app.R;
import cn.zenrinia.view.custom.MySmartLayout;

public class NotificationMessageActivity_ViewBinding implements Unbinder {
  private NotificationMessageActivity target;

  public NotificationMessageActivity_ViewBinding(NotificationMessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws, naming the field, if the id is missing or the view has another class, so
   * the layout must contain all four views.
   */
  public NotificationMessageActivity_ViewBinding(NotificationMessageActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.rlv = Utils.findRequiredViewAsType(source, R.id.rlv, "field 'rlv'", RecyclerView.class);
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", MySmartLayout.class);
  }

  @Override
  public void unbind() {
    // this.target is cleared before the fields, so unbinding twice throws an IllegalStateException
    // instead of silently running again.
    NotificationMessageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.back = null;
    target.rlv = null;
    target.smart = null;
  }
}
