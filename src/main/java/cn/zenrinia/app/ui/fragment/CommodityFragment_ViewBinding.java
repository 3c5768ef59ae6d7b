/*
 * Binds the fragment's four view fields to the views with matching ids under the given root view,
 * and clears them again on unbind. findRequiredViewAsType gets a field description to use in its
 * error when a view is missing or has the wrong type. unbind works once: a second call finds
 * target null and throws IllegalStateException.
 */
package cn.zenrinia.app.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zenrinia.app.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CommodityFragment_ViewBinding implements Unbinder {
  private CommodityFragment target;

  public CommodityFragment_ViewBinding(CommodityFragment target, View source) {
    this.target = target;

    target.commodityRlv = Utils.findRequiredViewAsType(source, R.id.commodityRlv, "field 'commodityRlv'", RecyclerView.class);
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
    target.nullCommodityLayout = Utils.findRequiredViewAsType(source, R.id.nullCommodityLayout, "field 'nullCommodityLayout'", LinearLayout.class);
    target.toMarket = Utils.findRequiredViewAsType(source, R.id.toMarket, "field 'toMarket'", TextView.class);
  }

  @Override
  public void unbind() {
    CommodityFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so any repeat call fails the check above.
    this.target = null;

    target.commodityRlv = null;
    target.smart = null;
    target.nullCommodityLayout = null;
    target.toMarket = null;
  }
}
