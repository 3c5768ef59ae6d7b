/*
 * Binds each view field of CommitExpressNoActivity to the view with its id and clears those fields
 * on unbind. Butter Knife's findRequiredViewAsType throws when an id is absent from the source
 * view or has another type, so the layout must contain every bound id.
 */
package cn.zenrinia.app.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zenrinia.app.R;

public class CommitExpressNoActivity_ViewBinding implements Unbinder {
  private CommitExpressNoActivity target;

  /**
   * Uses the window's decor view, so the content layout must already be set when this runs.
   */
  public CommitExpressNoActivity_ViewBinding(CommitExpressNoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CommitExpressNoActivity_ViewBinding(CommitExpressNoActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.expressCompany = Utils.findRequiredViewAsType(source, R.id.expressCompany, "field 'expressCompany'", TextView.class);
    target.expressNum = Utils.findRequiredViewAsType(source, R.id.expressNum, "field 'expressNum'", EditText.class);
    target.scan = Utils.findRequiredViewAsType(source, R.id.scan, "field 'scan'", ImageView.class);
    target.titleInfo = Utils.findRequiredViewAsType(source, R.id.titleInfo, "field 'titleInfo'", TextView.class);
    target.receiverName = Utils.findRequiredViewAsType(source, R.id.receiverName, "field 'receiverName'", TextView.class);
    target.receiverPhone = Utils.findRequiredViewAsType(source, R.id.receiverPhone, "field 'receiverPhone'", TextView.class);
    target.receiverAddress = Utils.findRequiredViewAsType(source, R.id.receiverAddress, "field 'receiverAddress'", TextView.class);
    target.copy = Utils.findRequiredViewAsType(source, R.id.copy, "field 'copy'", TextView.class);
    target.commit = Utils.findRequiredViewAsType(source, R.id.commit, "field 'commit'", TextView.class);
  }

  @Override
  public void unbind() {
    CommitExpressNoActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity holding its views after unbinding.
    target.title = null;
    target.back = null;
    target.expressCompany = null;
    target.expressNum = null;
    target.scan = null;
    target.titleInfo = null;
    target.receiverName = null;
    target.receiverPhone = null;
    target.receiverAddress = null;
    target.copy = null;
    target.commit = null;
  }
}
