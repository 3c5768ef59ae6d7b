/*
 * Connects FallRiseFragment's list, sort labels and sort arrows to the views of its layout, and
 * unbind sets those fields back to null. Each lookup needs the id to exist with the expected view
 * class, and calling unbind a second time throws IllegalStateException because target is cleared
 * on the first call.
 */
package cn.zenrinia.app.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zenrinia.app.R;

public class FallRiseFragment_ViewBinding implements Unbinder {
  private FallRiseFragment target;

  @UiThread
  public FallRiseFragment_ViewBinding(FallRiseFragment target, View source) {
    this.target = target;

    // A missing id or a view of another class throws here, so the layout must contain all five
    // views.
    target.fallRiseRlv = Utils.findRequiredViewAsType(source, R.id.fallRiseRlv, "field 'fallRiseRlv'", RecyclerView.class);
    target.priceOrder = Utils.findRequiredViewAsType(source, R.id.priceOrder, "field 'priceOrder'", TextView.class);
    target.priceOrderImage = Utils.findRequiredViewAsType(source, R.id.priceOrderImage, "field 'priceOrderImage'", ImageView.class);
    target.subOrder = Utils.findRequiredViewAsType(source, R.id.subOrder, "field 'subOrder'", TextView.class);
    target.subOrderImage = Utils.findRequiredViewAsType(source, R.id.subOrderImage, "field 'subOrderImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FallRiseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fallRiseRlv = null;
    target.priceOrder = null;
    target.priceOrderImage = null;
    target.subOrder = null;
    target.subOrderImage = null;
  }
}
