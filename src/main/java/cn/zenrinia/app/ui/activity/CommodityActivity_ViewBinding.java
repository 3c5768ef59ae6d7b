/*
 * Looks up each view the activity needs by id and stores it in the matching field, then clears
 * those fields again on unbind. A view that is missing or of the wrong type makes the lookup fail
 * at once instead of leaving a null field. The binding keeps a reference to the activity until
 * unbind, and unbind can run only once.
 */
package cn.zenrinia.app.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zenrinia.app.R;
import cn.zenrinia.view.custom.MySmartLayout;

public class CommodityActivity_ViewBinding implements Unbinder {
  private CommodityActivity target;

  @UiThread
  public CommodityActivity_ViewBinding(CommodityActivity target) {
    // Uses the window's decor view as the root for the lookups, so the activity's layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommodityActivity_ViewBinding(CommodityActivity target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.rlv = Utils.findRequiredViewAsType(source, R.id.rlv, "field 'rlv'", RecyclerView.class);
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", MySmartLayout.class);
    // The three buttons are bound as plain View, because only click listeners are attached to
    // them.
    target.btnFilter = Utils.findRequiredView(source, R.id.btnFilter, "field 'btnFilter'");
    target.btnOrderDef = Utils.findRequiredView(source, R.id.btnOrderDef, "field 'btnOrderDef'");
    target.btnSelModel = Utils.findRequiredView(source, R.id.btnSelModel, "field 'btnSelModel'");
    target.filterTv = Utils.findRequiredViewAsType(source, R.id.filterTv, "field 'filterTv'", TextView.class);
    target.filterImg = Utils.findRequiredViewAsType(source, R.id.filterImg, "field 'filterImg'", ImageView.class);
    target.btnOrderPrice = Utils.findRequiredView(source, R.id.btnOrderPrice, "field 'btnOrderPrice'");
    target.orderPriceTv = Utils.findRequiredViewAsType(source, R.id.orderPriceTv, "field 'orderPriceTv'", TextView.class);
    target.orderPriceImg = Utils.findRequiredViewAsType(source, R.id.orderPriceImg, "field 'orderPriceImg'", ImageView.class);
    target.orderDefImg = Utils.findRequiredViewAsType(source, R.id.orderDefImg, "field 'orderDefImg'", ImageView.class);
    target.orderDefTv = Utils.findRequiredViewAsType(source, R.id.orderDefTv, "field 'orderDefTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommodityActivity target = this.target;
    // The target being null shows that unbind already ran; a second call throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding views after they are released.
    target.back = null;
    target.title = null;
    target.rlv = null;
    target.smart = null;
    target.btnFilter = null;
    target.btnOrderDef = null;
    target.btnSelModel = null;
    target.filterTv = null;
    target.filterImg = null;
    target.btnOrderPrice = null;
    target.orderPriceTv = null;
    target.orderPriceImg = null;
    target.orderDefImg = null;
    target.orderDefTv = null;
  }
}
