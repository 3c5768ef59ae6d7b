/*
 * Connects CouponFragment's annotated view fields to the views of its inflated layout and later
 * detaches them. The constructor looks up each id in source and assigns the view with its expected
 * class, and unbind sets the same fields back to null so the fragment no longer holds the views.
 */
package cn.zenrinia.app.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zenrinia.app.R;
import cn.zenrinia.view.custom.MySmartLayout;
import cn.zenrinia.view.roundview.RoundTextView;

public class CouponFragment_ViewBinding implements Unbinder {
  private CouponFragment target;

  @UiThread
  public CouponFragment_ViewBinding(CouponFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is missing or the view has another class, so the
    // layout must contain all seven views.
    target.all = Utils.findRequiredViewAsType(source, R.id.all, "field 'all'", RoundTextView.class);
    target.used = Utils.findRequiredViewAsType(source, R.id.used, "field 'used'", RoundTextView.class);
    target.overdue = Utils.findRequiredViewAsType(source, R.id.overdue, "field 'overdue'", RoundTextView.class);
    target.historyTab = Utils.findRequiredViewAsType(source, R.id.historyTab, "field 'historyTab'", LinearLayout.class);
    target.rlv = Utils.findRequiredViewAsType(source, R.id.rlv, "field 'rlv'", RecyclerView.class);
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", MySmartLayout.class);
    target.noCoupon = Utils.findRequiredViewAsType(source, R.id.noCoupon, "field 'noCoupon'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponFragment target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.all = null;
    target.used = null;
    target.overdue = null;
    target.historyTab = null;
    target.rlv = null;
    target.smart = null;
    target.noCoupon = null;
  }
}
