/*
 * Butter Knife binder for IssueFeedbackActivity. The constructor looks up six views by id under
 * the source view, the decor view by default, and assigns them to the activity fields. unbind sets
 * those fields back to null and clears its own target reference.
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

public class IssueFeedbackActivity_ViewBinding implements Unbinder {
  private IssueFeedbackActivity target;

  @UiThread
  public IssueFeedbackActivity_ViewBinding(IssueFeedbackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IssueFeedbackActivity_ViewBinding(IssueFeedbackActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not the expected type, naming the
    // field in the message.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.feedback = Utils.findRequiredViewAsType(source, R.id.feedback, "field 'feedback'", EditText.class);
    target.contact = Utils.findRequiredViewAsType(source, R.id.contact, "field 'contact'", EditText.class);
    target.inputLength = Utils.findRequiredViewAsType(source, R.id.inputLength, "field 'inputLength'", TextView.class);
    target.commit = Utils.findRequiredViewAsType(source, R.id.commit, "field 'commit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IssueFeedbackActivity target = this.target;
    // Calling unbind twice throws, because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.back = null;
    target.feedback = null;
    target.contact = null;
    target.inputLength = null;
    target.commit = null;
  }
}
