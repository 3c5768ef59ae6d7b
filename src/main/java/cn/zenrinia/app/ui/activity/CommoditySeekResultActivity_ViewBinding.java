/*
 * Butter Knife-style binder that looks up every view the search-result screen needs in a root view
 * and stores each in a field of CommoditySeekResultActivity. The activity's fields become usable
 * only after a constructor here has run. unbind() later nulls the same fields in the same order
 * and refuses to run twice.
 */
package cn.zenrinia.app.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zenrinia.app.R;
import cn.zenrinia.view.custom.MySmartLayout;

/**
 * Holds the activity between binding and unbinding. Its null state marks that unbind() has already
 * run.
 */
public class CommoditySeekResultActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind(). A null value is how a second unbind() is
   * detected.
   */
  private CommoditySeekResultActivity target;

  /**
   * Binds against the activity window's decor view, so the layout must already be set on the
   * window when this runs.
   */
  public CommoditySeekResultActivity_ViewBinding(CommoditySeekResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup fails with an exception naming the field if the id is missing from source or the
   * view is not of the requested class. A layout change can therefore break binding at startup
   * rather than later.
   */
  public CommoditySeekResultActivity_ViewBinding(CommoditySeekResultActivity target, View source) {
    this.target = target;

    target.rlv = Utils.findRequiredViewAsType(source, R.id.rlv, "field 'rlv'", RecyclerView.class);
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", MySmartLayout.class);
    target.seekEdit = Utils.findRequiredViewAsType(source, R.id.seekEdit, "field 'seekEdit'", EditText.class);
    target.backImage = Utils.findRequiredViewAsType(source, R.id.backImage, "field 'backImage'", ImageView.class);
    target.nullResult = Utils.findRequiredViewAsType(source, R.id.nullResult, "field 'nullResult'", LinearLayout.class);
    target.serviceImage = Utils.findRequiredViewAsType(source, R.id.serviceImage, "field 'serviceImage'", ImageView.class);
    // btnSelModel, btnFilter, btnOrderPrice and btnOrderDef use the untyped lookup, so the
    // activity fields receive a plain View with no class check.
    target.btnSelModel = Utils.findRequiredView(source, R.id.btnSelModel, "field 'btnSelModel'");
    target.modelTv = Utils.findRequiredViewAsType(source, R.id.modelTv, "field 'modelTv'", TextView.class);
    target.modelImg = Utils.findRequiredViewAsType(source, R.id.modelImg, "field 'modelImg'", ImageView.class);
    target.btnFilter = Utils.findRequiredView(source, R.id.btnFilter, "field 'btnFilter'");
    target.filterTv = Utils.findRequiredViewAsType(source, R.id.filterTv, "field 'filterTv'", TextView.class);
    target.filterImg = Utils.findRequiredViewAsType(source, R.id.filterImg, "field 'filterImg'", ImageView.class);
    target.btnOrderPrice = Utils.findRequiredView(source, R.id.btnOrderPrice, "field 'btnOrderPrice'");
    target.orderPriceTv = Utils.findRequiredViewAsType(source, R.id.orderPriceTv, "field 'orderPriceTv'", TextView.class);
    target.orderPriceImg = Utils.findRequiredViewAsType(source, R.id.orderPriceImg, "field 'orderPriceImg'", ImageView.class);
    target.orderDefImg = Utils.findRequiredViewAsType(source, R.id.orderDefImg, "field 'orderDefImg'", ImageView.class);
    target.orderDefTv = Utils.findRequiredViewAsType(source, R.id.orderDefTv, "field 'orderDefTv'", TextView.class);
    target.btnOrderDef = Utils.findRequiredView(source, R.id.btnOrderDef, "field 'btnOrderDef'");
  }

  @Override
  public void unbind() {
    // Copies the field to a local first, so the instance field can be cleared before the
    // activity's fields are reset.
    CommoditySeekResultActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases every view reference held by the activity. Any of these fields used after unbinding
    // will be null.
    target.rlv = null;
    target.smart = null;
    target.seekEdit = null;
    target.backImage = null;
    target.nullResult = null;
    target.serviceImage = null;
    target.btnSelModel = null;
    target.modelTv = null;
    target.modelImg = null;
    target.btnFilter = null;
    target.filterTv = null;
    target.filterImg = null;
    target.btnOrderPrice = null;
    target.orderPriceTv = null;
    target.orderPriceImg = null;
    target.orderDefImg = null;
    target.orderDefTv = null;
    target.btnOrderDef = null;
  }
}
