/*
 * Binds the name certification screen's five view fields to views found by id, and clears them
 * again in unbind. The one-argument constructor searches the activity window's decor view, while
 * the two-argument one searches any root it is given; unbind may run only once per binding.
 */
package cn.zenrinia.app.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zenrinia.app.R;

public class NameCertificationActivity_ViewBinding implements Unbinder {
  private NameCertificationActivity target;

  /**
   * Searches the whole window, so it must run after the activity has set its content view, or the
   * required lookups throw.
   */
  public NameCertificationActivity_ViewBinding(NameCertificationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NameCertificationActivity_ViewBinding(NameCertificationActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.commit = Utils.findRequiredViewAsType(source, R.id.commit, "field 'commit'", TextView.class);
    target.editName = Utils.findRequiredViewAsType(source, R.id.editName, "field 'editName'", EditText.class);
    target.editCard = Utils.findRequiredViewAsType(source, R.id.editCard, "field 'editCard'", EditText.class);
  }

  @Override
  public void unbind() {
    NameCertificationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.back = null;
    target.commit = null;
    target.editName = null;
    target.editCard = null;
  }
}
