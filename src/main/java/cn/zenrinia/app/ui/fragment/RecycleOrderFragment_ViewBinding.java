/*
 * Connects the fragment's smart and rlv fields to the views with matching ids in the inflated
 * layout; a missing view or a wrong type makes the lookup throw. unbind clears both fields and the
 * held fragment reference, and a second call to unbind throws.
 */
package cn.zenrinia.app.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zenrinia.app.R;
import cn.zenrinia.view.custom.MySmartLayout;

public class RecycleOrderFragment_ViewBinding implements Unbinder {
  private RecycleOrderFragment target;

  @UiThread
  public RecycleOrderFragment_ViewBinding(RecycleOrderFragment target, View source) {
    this.target = target;

    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", MySmartLayout.class);
    target.rlv = Utils.findRequiredViewAsType(source, R.id.rlv, "field 'rlv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecycleOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smart = null;
    target.rlv = null;
  }
}
