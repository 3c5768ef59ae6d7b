/*
 * Copies the fragment's tabRlv and listRlv from a root view into its fields, then clears them on
 * unbind. Unbind can run only once.
 */
package cn.zenrinia.app.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zenrinia.app.R;

public class CommodityClassIfFragment_ViewBinding implements Unbinder {
  private CommodityClassIfFragment target;

  public CommodityClassIfFragment_ViewBinding(CommodityClassIfFragment target, View source) {
    this.target = target;

    // A missing id or a view that is not a RecyclerView makes the required-view helper throw
    // during construction.
    target.tabRlv = Utils.findRequiredViewAsType(source, R.id.tabRlv, "field 'tabRlv'", RecyclerView.class);
    target.listRlv = Utils.findRequiredViewAsType(source, R.id.listRlv, "field 'listRlv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CommodityClassIfFragment target = this.target;
    // Clearing target first means a repeated unbind throws rather than clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabRlv = null;
    target.listRlv = null;
  }
}
