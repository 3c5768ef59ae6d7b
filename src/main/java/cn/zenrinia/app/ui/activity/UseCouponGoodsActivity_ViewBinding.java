/*
 * Binds the back, title, list and refresh-layout views of a UseCouponGoodsActivity by id and type,
 * and sets them to null on unbind. The coupon header views are not handled here, because the
 * activity looks them up itself from the inflated header.
 */
package cn.zenrinia.app.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zenrinia.app.R;
import cn.zenrinia.view.custom.MySmartLayout;

public class UseCouponGoodsActivity_ViewBinding implements Unbinder {
  private UseCouponGoodsActivity target;

  public UseCouponGoodsActivity_ViewBinding(UseCouponGoodsActivity target) {
    // Searches the decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public UseCouponGoodsActivity_ViewBinding(UseCouponGoodsActivity target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.commodityRlv = Utils.findRequiredViewAsType(source, R.id.commodityRlv, "field 'commodityRlv'", RecyclerView.class);
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", MySmartLayout.class);
  }

  @Override
  public void unbind() {
    UseCouponGoodsActivity target = this.target;
    // Unbind works once, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.commodityRlv = null;
    target.smart = null;
  }
}
