/*
 * Links WarrantyCardActivity's six annotated view fields to their layout views, including the
 * SmartRefreshLayout and RecyclerView. Each field is assigned from an id lookup under a root view,
 * and unbind nulls all of them.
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

public class WarrantyCardActivity_ViewBinding implements Unbinder {
  private WarrantyCardActivity target;

  public WarrantyCardActivity_ViewBinding(WarrantyCardActivity target) {
    // Uses the decor view as the root, so the activity must have called setContentView first.
    this(target, target.getWindow().getDecorView());
  }

  public WarrantyCardActivity_ViewBinding(WarrantyCardActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.hint = Utils.findRequiredViewAsType(source, R.id.hint, "field 'hint'", TextView.class);
    // Each lookup checks the view's class, so changing a view's type in the layout without
    // changing the field makes binding throw.
    target.notWarrantyCard = Utils.findRequiredViewAsType(source, R.id.notWarrantyCard, "field 'notWarrantyCard'", RelativeLayout.class);
    target.warrantyRlv = Utils.findRequiredViewAsType(source, R.id.warrantyRlv, "field 'warrantyRlv'", RecyclerView.class);
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    WarrantyCardActivity target = this.target;
    // Calling unbind twice throws here, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.back = null;
    target.hint = null;
    target.notWarrantyCard = null;
    target.warrantyRlv = null;
    target.smart = null;
  }
}
