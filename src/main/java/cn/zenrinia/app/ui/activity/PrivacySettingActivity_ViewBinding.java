/*
 * Binds PrivacySettingActivity's title, back and switchRmd fields to their views, under a given
 * root or the activity's decor view, and clears all three in unbind(). Each lookup throws if its
 * id is missing or the view has another type, so switchRmd must be an android.widget.Switch.
 */
package cn.zenrinia.app.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zenrinia.app.R;

public class PrivacySettingActivity_ViewBinding implements Unbinder {
  private PrivacySettingActivity target;

  public PrivacySettingActivity_ViewBinding(PrivacySettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PrivacySettingActivity_ViewBinding(PrivacySettingActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.switchRmd = Utils.findRequiredViewAsType(source, R.id.switchRmd, "field 'switchRmd'", Switch.class);
  }

  @Override
  public void unbind() {
    PrivacySettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first means a repeated unbind() fails at the null check above.
    this.target = null;

    target.title = null;
    target.back = null;
    target.switchRmd = null;
  }
}
