/*
 * Copies nine views of ChildMarketFragment out of a root view into the fragment's fields, then
 * nulls those fields again on unbind. The constructor must run before unbind, and unbind may run
 * only once, because the target reference is cleared on the first call.
 */
package cn.zenrinia.app.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zenrinia.app.R;
import cn.zenrinia.view.custom.MySmartLayout;

import com.google.android.material.tabs.TabLayout;

public class ChildMarketFragment_ViewBinding implements Unbinder {
  private ChildMarketFragment target;

  /**
   * Each lookup uses the Butter Knife required-view helpers, which throw if the id is missing
   * under source or, for the typed ones, cannot be cast to the named class.
   */
  public ChildMarketFragment_ViewBinding(ChildMarketFragment target, View source) {
    this.target = target;

    target.classRlv = Utils.findRequiredViewAsType(source, R.id.classRlv, "field 'classRlv'", RecyclerView.class);
    target.mTab = Utils.findRequiredViewAsType(source, R.id.mTab, "field 'mTab'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.allTab = Utils.findRequiredViewAsType(source, R.id.allTab, "field 'allTab'", FrameLayout.class);
    // These two are kept as plain View, so no cast is checked.
    target.showPopView = Utils.findRequiredView(source, R.id.showPopView, "field 'showPopView'");
    target.shadowView = Utils.findRequiredView(source, R.id.shadowView, "field 'shadowView'");
    target.tabRlv = Utils.findRequiredViewAsType(source, R.id.tabRlv, "field 'tabRlv'", RecyclerView.class);
    target.modelRlv = Utils.findRequiredViewAsType(source, R.id.modelRlv, "field 'modelRlv'", RecyclerView.class);
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", MySmartLayout.class);
  }

  @Override
  public void unbind() {
    ChildMarketFragment target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.classRlv = null;
    target.mTab = null;
    target.viewPager = null;
    target.allTab = null;
    target.showPopView = null;
    target.shadowView = null;
    target.tabRlv = null;
    target.modelRlv = null;
    target.smart = null;
  }
}
