/*
 * Binds the detail screen's views to an IntegralDetailActivity and releases them again. The
 * two-argument constructor looks up fourteen views by id under a root view and stores each one in
 * the matching field of the target. unbind clears every one of those fields, and it can run only
 * once per binding. If a required id is missing or has the wrong type, ButterKnife's lookup
 * throws, so the layout must contain all fourteen ids.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class IntegralDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind runs; a null value here means the bindings have already
   * been released.
   */
  private IntegralDetailActivity target;

  public IntegralDetailActivity_ViewBinding(IntegralDetailActivity target) {
    // With no explicit root, lookups search the activity window's decor view, which holds the
    // whole content hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  public IntegralDetailActivity_ViewBinding(IntegralDetailActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.integralNum = Utils.findRequiredViewAsType(source, R.id.integralNum, "field 'integralNum'", TextView.class);
    // These three fields are stored as plain View, so no cast is checked; only their presence is
    // required.
    target.addView = Utils.findRequiredView(source, R.id.addView, "field 'addView'");
    target.useView = Utils.findRequiredView(source, R.id.useView, "field 'useView'");
    target.pastView = Utils.findRequiredView(source, R.id.pastView, "field 'pastView'");
    target.addTab = Utils.findRequiredViewAsType(source, R.id.addTab, "field 'addTab'", TextView.class);
    target.useTab = Utils.findRequiredViewAsType(source, R.id.useTab, "field 'useTab'", TextView.class);
    target.pastTab = Utils.findRequiredViewAsType(source, R.id.pastTab, "field 'pastTab'", TextView.class);
    target.rlv = Utils.findRequiredViewAsType(source, R.id.rlv, "field 'rlv'", RecyclerView.class);
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
    target.notDataLayout = Utils.findRequiredViewAsType(source, R.id.notDataLayout, "field 'notDataLayout'", RelativeLayout.class);
    target.notDataTv = Utils.findRequiredViewAsType(source, R.id.notDataTv, "field 'notDataTv'", TextView.class);
    target.integralRule = Utils.findRequiredViewAsType(source, R.id.integralRule, "field 'integralRule'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied locally and the field is nulled before the view fields are cleared, so
    // a second unbind call hits the null check and throws instead of running again.
    IntegralDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.back = null;
    target.integralNum = null;
    target.addView = null;
    target.useView = null;
    target.pastView = null;
    target.addTab = null;
    target.useTab = null;
    target.pastTab = null;
    target.rlv = null;
    target.smart = null;
    target.notDataLayout = null;
    target.notDataTv = null;
    target.integralRule = null;
  }
}
