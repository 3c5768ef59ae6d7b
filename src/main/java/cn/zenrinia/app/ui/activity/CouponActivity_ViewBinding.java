/*
 * Binds CouponActivity's title, back button, tab bar, history link, pager and more-coupons link
 * into its fields by id, and nulls them in unbind().
 */
package cn.zenrinia.app.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zenrinia.app.R;
import cn.zenrinia.view.custom.MyTabLayout;

public class CouponActivity_ViewBinding implements Unbinder {
  private CouponActivity target;

  /**
   * Binds against the window's decor view.
   */
  public CouponActivity_ViewBinding(CouponActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CouponActivity_ViewBinding(CouponActivity target, View source) {
    this.target = target;

    // Field and id names differ here: mTitle comes from R.id.title and mBack from R.id.back.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", ImageView.class);
    target.mTab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'mTab'", MyTabLayout.class);
    target.history = Utils.findRequiredViewAsType(source, R.id.history, "field 'history'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.getMoreCoupon = Utils.findRequiredViewAsType(source, R.id.getMoreCoupon, "field 'getMoreCoupon'", TextView.class);
  }

  @Override
  public void unbind() {
    // Keeps a local reference so the stored target can be cleared first.
    CouponActivity target = this.target;
    // A second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the view references held by the activity.
    target.mTitle = null;
    target.mBack = null;
    target.mTab = null;
    target.history = null;
    target.viewPager = null;
    target.getMoreCoupon = null;
  }
}
