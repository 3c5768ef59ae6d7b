/*
 * Binds the ten view fields of CommitOrderNumActivity to their ids under the activity's decor
 * view, or under a given root, and sets them back to null in unbind. Each lookup throws
 * IllegalStateException when the id is missing or the view has another type, so the layout must
 * contain all ten with matching classes.
 */
package cn.zenrinia.app.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zenrinia.app.R;

public class CommitOrderNumActivity_ViewBinding implements Unbinder {
  private CommitOrderNumActivity target;

  @UiThread
  public CommitOrderNumActivity_ViewBinding(CommitOrderNumActivity target) {
    // The decor view only holds these ids once the content view is set, so this constructor must
    // run after the layout is in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommitOrderNumActivity_ViewBinding(CommitOrderNumActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.recipient = Utils.findRequiredViewAsType(source, R.id.recipient, "field 'recipient'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.expressCompany = Utils.findRequiredViewAsType(source, R.id.expressCompany, "field 'expressCompany'", TextView.class);
    target.expressNum = Utils.findRequiredViewAsType(source, R.id.expressNum, "field 'expressNum'", EditText.class);
    target.copyReceiverInfo = Utils.findRequiredViewAsType(source, R.id.copyReceiverInfo, "field 'copyReceiverInfo'", TextView.class);
    target.commit = Utils.findRequiredViewAsType(source, R.id.commit, "field 'commit'", TextView.class);
    target.scan = Utils.findRequiredViewAsType(source, R.id.scan, "field 'scan'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommitOrderNumActivity target = this.target;
    // unbind works once. The cleared target makes a second call throw rather than clear the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.back = null;
    target.recipient = null;
    target.phone = null;
    target.address = null;
    target.expressCompany = null;
    target.expressNum = null;
    target.copyReceiverInfo = null;
    target.commit = null;
    target.scan = null;
  }
}
