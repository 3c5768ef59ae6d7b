/*
 * Looks up the fragment's RecyclerView and MySmartLayout by id in the given root view and assigns
 * them to its fields; unbind nulls those fields and drops the fragment reference.
 */
package cn.zenrinia.app.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zenrinia.app.R;
import cn.zenrinia.view.custom.MySmartLayout;

public class ChildInfoFragment_ViewBinding implements Unbinder {
  private ChildInfoFragment target;

  public ChildInfoFragment_ViewBinding(ChildInfoFragment target, View source) {
    this.target = target;

    target.childInfoRlv = Utils.findRequiredViewAsType(source, R.id.childInfoRlv, "field 'childInfoRlv'", RecyclerView.class);
    target.infoSmart = Utils.findRequiredViewAsType(source, R.id.infoSmart, "field 'infoSmart'", MySmartLayout.class);
  }

  @Override
  public void unbind() {
    ChildInfoFragment target = this.target;
    // A second unbind call throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.childInfoRlv = null;
    target.infoSmart = null;
  }
}
