/*
 * Binds LoginActivity's view fields to the views in its layout by id and clears them again on
 * unbind. Each lookup uses Butter Knife's findRequiredViewAsType, which fails with the field name
 * if the id is missing or the view has the wrong type. The binding keeps a reference to the
 * activity until unbind, which nulls every field and may run only once.
 */
package cn.zenrinia.app.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zenrinia.app.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the view tree searched; every field listed must exist there, so a layout lacking one
   * of these ids fails at bind time instead of leaving a null field.
   */
  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.agreement = Utils.findRequiredViewAsType(source, R.id.agreement, "field 'agreement'", ImageView.class);
    target.etAccount = Utils.findRequiredViewAsType(source, R.id.etAccount, "field 'etAccount'", EditText.class);
    target.etVerify = Utils.findRequiredViewAsType(source, R.id.etVerify, "field 'etVerify'", EditText.class);
    target.accountClear = Utils.findRequiredViewAsType(source, R.id.accountClear, "field 'accountClear'", ImageView.class);
    target.verifyClear = Utils.findRequiredViewAsType(source, R.id.verifyClear, "field 'verifyClear'", ImageView.class);
    target.loginTv = Utils.findRequiredViewAsType(source, R.id.loginTv, "field 'loginTv'", TextView.class);
    target.getVerify = Utils.findRequiredViewAsType(source, R.id.getVerify, "field 'getVerify'", TextView.class);
    target.downCountTv = Utils.findRequiredViewAsType(source, R.id.downCountTv, "field 'downCountTv'", TextView.class);
    target.weChatLogin = Utils.findRequiredViewAsType(source, R.id.weChatLogin, "field 'weChatLogin'", ImageView.class);
    target.otherLogin = Utils.findRequiredViewAsType(source, R.id.otherLogin, "field 'otherLogin'", LinearLayout.class);
    target.privacy = Utils.findRequiredViewAsType(source, R.id.privacy, "field 'privacy'", TextView.class);
    target.userAgreement = Utils.findRequiredViewAsType(source, R.id.userAgreement, "field 'userAgreement'", TextView.class);
    target.consent = Utils.findRequiredViewAsType(source, R.id.consent, "field 'consent'", TextView.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind throws, because the first one already cleared target below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity no longer holds any of the bound views.
    target.mBack = null;
    target.mTitle = null;
    target.agreement = null;
    target.etAccount = null;
    target.etVerify = null;
    target.accountClear = null;
    target.verifyClear = null;
    target.loginTv = null;
    target.getVerify = null;
    target.downCountTv = null;
    target.weChatLogin = null;
    target.otherLogin = null;
    target.privacy = null;
    target.userAgreement = null;
    target.consent = null;
  }
}
