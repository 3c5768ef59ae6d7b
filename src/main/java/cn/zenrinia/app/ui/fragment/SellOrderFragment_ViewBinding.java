/*
 * Connects the fragment's orderRlv and smart fields to the views with matching ids in the inflated
 * layout; a missing view or a wrong type makes the lookup throw. unbind clears both fields and the
 * held fragment reference, and calling it a second time throws.
 */
package cn.zenrinia.app.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zenrinia.app.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SellOrderFragment_ViewBinding implements Unbinder {
  private SellOrderFragment target;

  @UiThread
  public SellOrderFragment_ViewBinding(SellOrderFragment target, View source) {
    this.target = target;

    target.orderRlv = Utils.findRequiredViewAsType(source, R.id.orderRlv, "field 'orderRlv'", RecyclerView.class);
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SellOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderRlv = null;
    target.smart = null;
  }
}
