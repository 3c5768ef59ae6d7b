/*
 * Binds the result screen's views: the constructor looks up each annotated id under a root view
 * and stores it in the matching field of the activity, and unbind later clears all of them. It
 * must run after the activity's layout is set, because every lookup is required.
 */
package cn.zenrinia.app.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zenrinia.app.R;

public class ChangeModelAssessResultActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null means the bindings are already cleared.
   */
  private ChangeModelAssessResultActivity target;

  @UiThread
  public ChangeModelAssessResultActivity_ViewBinding(ChangeModelAssessResultActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeModelAssessResultActivity_ViewBinding(ChangeModelAssessResultActivity target,
      View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view is not of the stated class; the
    // quoted field name appears in that error.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.btnBuyChangeModel = Utils.findRequiredViewAsType(source, R.id.btnBuyChangeModel, "field 'btnBuyChangeModel'", TextView.class);
    target.buyModelInfo = Utils.findRequiredViewAsType(source, R.id.buyModelInfo, "field 'buyModelInfo'", TextView.class);
    target.btnNowBuy = Utils.findRequiredViewAsType(source, R.id.btnNowBuy, "field 'btnNowBuy'", TextView.class);
    target.buyPrice = Utils.findRequiredViewAsType(source, R.id.buyPrice, "field 'buyPrice'", TextView.class);
    target.buyImage = Utils.findRequiredViewAsType(source, R.id.buyImage, "field 'buyImage'", ImageView.class);
    target.btnAddOldModel = Utils.findRequiredViewAsType(source, R.id.btnAddOldModel, "field 'btnAddOldModel'", TextView.class);
    target.btnOldChangeModel = Utils.findRequiredViewAsType(source, R.id.btnOldChangeModel, "field 'btnOldChangeModel'", TextView.class);
    target.oldImage = Utils.findRequiredViewAsType(source, R.id.oldImage, "field 'oldImage'", ImageView.class);
    target.oldModelName = Utils.findRequiredViewAsType(source, R.id.oldModelName, "field 'oldModelName'", TextView.class);
    target.btnChangeMoney = Utils.findRequiredViewAsType(source, R.id.btnChangeMoney, "field 'btnChangeMoney'", TextView.class);
    target.oldPrice = Utils.findRequiredViewAsType(source, R.id.oldPrice, "field 'oldPrice'", TextView.class);
    target.subPrice = Utils.findRequiredViewAsType(source, R.id.subPrice, "field 'subPrice'", TextView.class);
    target.tvSub = Utils.findRequiredViewAsType(source, R.id.tvSub, "field 'tvSub'", TextView.class);
    target.btnService = Utils.findRequiredViewAsType(source, R.id.btnService, "field 'btnService'", TextView.class);
    // Fields declared as plain View are looked up without a type check.
    target.btnHistory = Utils.findRequiredView(source, R.id.btnHistory, "field 'btnHistory'");
    target.priceTag = Utils.findRequiredViewAsType(source, R.id.priceTag, "field 'priceTag'", TextView.class);
    target.btnShare = Utils.findRequiredView(source, R.id.btnShare, "field 'btnShare'");
    target.rlBg = Utils.findRequiredView(source, R.id.rlBg, "field 'rlBg'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeModelAssessResultActivity target = this.target;
    // Clearing target before the fields makes a second unbind call fail at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to the view tree after unbinding.
    target.title = null;
    target.back = null;
    target.btnBuyChangeModel = null;
    target.buyModelInfo = null;
    target.btnNowBuy = null;
    target.buyPrice = null;
    target.buyImage = null;
    target.btnAddOldModel = null;
    target.btnOldChangeModel = null;
    target.oldImage = null;
    target.oldModelName = null;
    target.btnChangeMoney = null;
    target.oldPrice = null;
    target.subPrice = null;
    target.tvSub = null;
    target.btnService = null;
    target.btnHistory = null;
    target.priceTag = null;
    target.btnShare = null;
    target.rlBg = null;
  }
}
