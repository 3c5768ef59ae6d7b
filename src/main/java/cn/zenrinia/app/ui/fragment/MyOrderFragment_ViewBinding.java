/*
 * Binds MyOrderFragment's five view fields, including a SmartRefreshLayout and a RecyclerView, to
 * views found by id in the source hierarchy, and unbind nulls them again. Construction must come
 * before unbind, and unbind works only once because a second call throws.
 */
package cn.zenrinia.app.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zenrinia.app.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyOrderFragment_ViewBinding implements Unbinder {
  private MyOrderFragment target;

  /**
   * Each lookup is required and typed, so a missing id or a view of another class fails here with
   * the quoted field named.
   */
  public MyOrderFragment_ViewBinding(MyOrderFragment target, View source) {
    this.target = target;

    target.toMarket = Utils.findRequiredViewAsType(source, R.id.toMarket, "field 'toMarket'", TextView.class);
    target.rlv = Utils.findRequiredViewAsType(source, R.id.rlv, "field 'rlv'", RecyclerView.class);
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
    target.noData = Utils.findRequiredViewAsType(source, R.id.noData, "field 'noData'", LinearLayout.class);
    target.notImage = Utils.findRequiredViewAsType(source, R.id.notImage, "field 'notImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    MyOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes any later unbind throw.
    this.target = null;

    target.toMarket = null;
    target.rlv = null;
    target.smart = null;
    target.noData = null;
    target.notImage = null;
  }
}
