/*
 * Binds the points-shop screen's twelve views to an IntegralShopActivity and releases them. The
 * two-argument constructor finds each view by id under the given root, checks its type, and stores
 * it in the target's field of the same name. unbind nulls all twelve fields. It throws if called a
 * second time, because the target reference is cleared on the first call. A missing id or a view
 * of the wrong type makes ButterKnife's lookup throw while the activity is being bound.
 */
package cn.zenrinia.app.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zenrinia.app.R;
import cn.zenrinia.view.roundview.RoundTextView;

public class IntegralShopActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the null check in unbind relies on this field.
   */
  private IntegralShopActivity target;

  public IntegralShopActivity_ViewBinding(IntegralShopActivity target) {
    // Uses the window's decor view as the root, so every id in the activity's content is
    // searchable.
    this(target, target.getWindow().getDecorView());
  }

  public IntegralShopActivity_ViewBinding(IntegralShopActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.signRlv = Utils.findRequiredViewAsType(source, R.id.signRlv, "field 'signRlv'", RecyclerView.class);
    target.signCount = Utils.findRequiredViewAsType(source, R.id.signCount, "field 'signCount'", TextView.class);
    target.integral = Utils.findRequiredViewAsType(source, R.id.integral, "field 'integral'", TextView.class);
    target.newTaskRvl = Utils.findRequiredViewAsType(source, R.id.newTaskRvl, "field 'newTaskRvl'", RecyclerView.class);
    target.integralDetail = Utils.findRequiredViewAsType(source, R.id.integralDetail, "field 'integralDetail'", TextView.class);
    target.conversion = Utils.findRequiredViewAsType(source, R.id.conversion, "field 'conversion'", TextView.class);
    target.signTint = Utils.findRequiredViewAsType(source, R.id.signTint, "field 'signTint'", ImageView.class);
    target.goImage = Utils.findRequiredViewAsType(source, R.id.goImage, "field 'goImage'", ImageView.class);
    target.inviteFriend = Utils.findRequiredViewAsType(source, R.id.inviteFriend, "field 'inviteFriend'", RelativeLayout.class);
    // signBtn must be a RoundTextView, because the activity reads its delegate to recolour the
    // background.
    target.signBtn = Utils.findRequiredViewAsType(source, R.id.signBtn, "field 'signBtn'", RoundTextView.class);
  }

  @Override
  public void unbind() {
    IntegralShopActivity target = this.target;
    // Clearing this.target before nulling the views makes any repeated unbind fail fast rather
    // than repeat the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.back = null;
    target.signRlv = null;
    target.signCount = null;
    target.integral = null;
    target.newTaskRvl = null;
    target.integralDetail = null;
    target.conversion = null;
    target.signTint = null;
    target.goImage = null;
    target.inviteFriend = null;
    target.signBtn = null;
  }
}
