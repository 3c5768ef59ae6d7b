/*
 * Connects the fifteen view fields of SettingActivity to views found by id, and clears them again.
 * Twelve are looked up with their declared TextView or ImageView type. versionLl, accountSafe and
 * privacySetting are plain View fields and are found without a cast. Each lookup fails at once if
 * the id is missing from the searched root, which defaults to the activity's decor view.
 */
package cn.zenrinia.app.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zenrinia.app.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Delegates to the two-argument constructor with the window's decor view as the search root,
    // so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target, View source) {
    this.target = target;

    target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.logout = Utils.findRequiredViewAsType(source, R.id.logout, "field 'logout'", TextView.class);
    target.cache = Utils.findRequiredViewAsType(source, R.id.cache, "field 'cache'", TextView.class);
    target.versionName = Utils.findRequiredViewAsType(source, R.id.versionName, "field 'versionName'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.grade = Utils.findRequiredViewAsType(source, R.id.grade, "field 'grade'", TextView.class);
    target.privacy = Utils.findRequiredViewAsType(source, R.id.privacy, "field 'privacy'", TextView.class);
    target.userAgreement = Utils.findRequiredViewAsType(source, R.id.userAgreement, "field 'userAgreement'", TextView.class);
    target.about = Utils.findRequiredViewAsType(source, R.id.about, "field 'about'", TextView.class);
    target.feedback = Utils.findRequiredViewAsType(source, R.id.feedback, "field 'feedback'", TextView.class);
    target.notificationSetting = Utils.findRequiredViewAsType(source, R.id.notificationSetting, "field 'notificationSetting'", TextView.class);
    target.versionLl = Utils.findRequiredView(source, R.id.versionLl, "field 'versionLl'");
    target.accountSafe = Utils.findRequiredView(source, R.id.accountSafe, "field 'accountSafe'");
    target.privacySetting = Utils.findRequiredView(source, R.id.privacySetting, "field 'privacySetting'");
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // A null target means unbind already ran, so a repeated call fails loudly instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, then every field is nulled so the activity no longer holds the
    // views.
    this.target = null;

    target.mBack = null;
    target.title = null;
    target.logout = null;
    target.cache = null;
    target.versionName = null;
    target.address = null;
    target.grade = null;
    target.privacy = null;
    target.userAgreement = null;
    target.about = null;
    target.feedback = null;
    target.notificationSetting = null;
    target.versionLl = null;
    target.accountSafe = null;
    target.privacySetting = null;
  }
}
