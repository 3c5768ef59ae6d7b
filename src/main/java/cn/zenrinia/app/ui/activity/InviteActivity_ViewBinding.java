/*
 * Butter Knife binder for InviteActivity. The constructor finds each layout id under the source
 * view and assigns it to the matching field, and unbind nulls those fields and drops the target.
 */
package cn.zenrinia.app.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zenrinia.app.R;

public class InviteActivity_ViewBinding implements Unbinder {
  private InviteActivity target;

  @UiThread
  public InviteActivity_ViewBinding(InviteActivity target) {
    // With no source view given, views are looked up under the activity's window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InviteActivity_ViewBinding(InviteActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has a different type. The
    // quoted field name appears in that error.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.inviteRoleRlv = Utils.findRequiredViewAsType(source, R.id.inviteRoleRlv, "field 'inviteRoleRlv'", RecyclerView.class);
    target.countInviteNum = Utils.findRequiredViewAsType(source, R.id.countInviteNum, "field 'countInviteNum'", TextView.class);
    target.countIntegral = Utils.findRequiredViewAsType(source, R.id.countIntegral, "field 'countIntegral'", TextView.class);
    target.buyNum = Utils.findRequiredViewAsType(source, R.id.buyNum, "field 'buyNum'", TextView.class);
    target.inviteNum = Utils.findRequiredViewAsType(source, R.id.inviteNum, "field 'inviteNum'", TextView.class);
    target.integralRule = Utils.findRequiredViewAsType(source, R.id.integralRule, "field 'integralRule'", TextView.class);
    target.inviteAwardRlv = Utils.findRequiredViewAsType(source, R.id.inviteAwardRlv, "field 'inviteAwardRlv'", RecyclerView.class);
    target.inviteUserBtn = Utils.findRequiredViewAsType(source, R.id.inviteUserBtn, "field 'inviteUserBtn'", TextView.class);
    target.toUse = Utils.findRequiredViewAsType(source, R.id.toUse, "field 'toUse'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.back = null;
    target.inviteRoleRlv = null;
    target.countInviteNum = null;
    target.countIntegral = null;
    target.buyNum = null;
    target.inviteNum = null;
    target.integralRule = null;
    target.inviteAwardRlv = null;
    target.inviteUserBtn = null;
    target.toUse = null;
  }
}
