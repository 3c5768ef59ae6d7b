/*
 * Connects CommodityCommentActivity's seven view fields to the views with matching ids, searching
 * from the activity window's decor view unless another root view is given, and clears those fields
 * again in unbind. Each field is looked up through ButterKnife's Utils, and the field name is
 * passed as the description used if the view is missing.
 */
package cn.zenrinia.app.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zenrinia.app.R;
import cn.zenrinia.app.desing.SwitchImageButton;
import cn.zenrinia.view.roundview.RoundTextView;

public class CommodityCommentActivity_ViewBinding implements Unbinder {
  private CommodityCommentActivity target;

  public CommodityCommentActivity_ViewBinding(CommodityCommentActivity target) {
    // The one-argument form searches the whole window, starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public CommodityCommentActivity_ViewBinding(CommodityCommentActivity target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", ImageView.class);
    target.switchImageBtn = Utils.findRequiredViewAsType(source, R.id.switchImageBtn, "field 'switchImageBtn'", SwitchImageButton.class);
    target.praiseRate = Utils.findRequiredViewAsType(source, R.id.praiseRate, "field 'praiseRate'", TextView.class);
    target.service = Utils.findRequiredViewAsType(source, R.id.service, "field 'service'", TextView.class);
    target.buyBtn = Utils.findRequiredViewAsType(source, R.id.buyBtn, "field 'buyBtn'", RoundTextView.class);
    target.outOfStockTv = Utils.findRequiredView(source, R.id.outOfStockTv, "field 'outOfStockTv'");
  }

  @Override
  public void unbind() {
    CommodityCommentActivity target = this.target;
    // unbind may run only once: target is cleared first, so a second call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mBack = null;
    target.switchImageBtn = null;
    target.praiseRate = null;
    target.service = null;
    target.buyBtn = null;
    target.outOfStockTv = null;
  }
}
