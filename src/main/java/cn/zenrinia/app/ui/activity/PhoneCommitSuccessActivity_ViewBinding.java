/*
 * Binds the activity's ten view fields to the views with matching ids under a root view, and
 * clears them again on unbind. Each lookup fails at once if a view is missing or of the wrong
 * type.
 */
package cn.zenrinia.app.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zenrinia.app.R;

public class PhoneCommitSuccessActivity_ViewBinding implements Unbinder {
  private PhoneCommitSuccessActivity target;

  @UiThread
  public PhoneCommitSuccessActivity_ViewBinding(PhoneCommitSuccessActivity target) {
    // With no root given, the activity window's decor view is searched, so the layout must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhoneCommitSuccessActivity_ViewBinding(PhoneCommitSuccessActivity target, View source) {
    this.target = target;

    // The string names the field in the error thrown if the id is absent or its view is not an
    // ImageView.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.imageRlv = Utils.findRequiredViewAsType(source, R.id.imageRlv, "field 'imageRlv'", RecyclerView.class);
    target.tip = Utils.findRequiredViewAsType(source, R.id.tip, "field 'tip'", TextView.class);
    target.commitInfo = Utils.findRequiredViewAsType(source, R.id.commitInfo, "field 'commitInfo'", TextView.class);
    target.otherInfo = Utils.findRequiredViewAsType(source, R.id.otherInfo, "field 'otherInfo'", EditText.class);
    target.skip = Utils.findRequiredViewAsType(source, R.id.skip, "field 'skip'", TextView.class);
    target.commitSuccess = Utils.findRequiredViewAsType(source, R.id.commitSuccess, "field 'commitSuccess'", TextView.class);
    target.otherTv = Utils.findRequiredViewAsType(source, R.id.otherTv, "field 'otherTv'", TextView.class);
    target.modelImageTv = Utils.findRequiredViewAsType(source, R.id.modelImageTv, "field 'modelImageTv'", TextView.class);
  }

  @Override
  public void unbind() {
    PhoneCommitSuccessActivity target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.back = null;
    target.title = null;
    target.imageRlv = null;
    target.tip = null;
    target.commitInfo = null;
    target.otherInfo = null;
    target.skip = null;
    target.commitSuccess = null;
    target.otherTv = null;
    target.modelImageTv = null;
  }
}
