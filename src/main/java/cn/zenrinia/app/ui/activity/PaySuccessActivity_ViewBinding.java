/*
 * Binds the activity's view fields to the layout and clears them again. The one-argument
 * constructor searches the window's decor view. Every lookup is required, so a missing id or a
 * wrong view type fails at bind time, and the message names the field. unbind nulls the same
 * twelve fields and can succeed only once.
 */
package cn.zenrinia.app.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zenrinia.app.R;

public class PaySuccessActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. Null marks the bindings as cleared.
   */
  private PaySuccessActivity target;

  public PaySuccessActivity_ViewBinding(PaySuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PaySuccessActivity_ViewBinding(PaySuccessActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.payPrice = Utils.findRequiredViewAsType(source, R.id.payPrice, "field 'payPrice'", TextView.class);
    target.orderNum = Utils.findRequiredViewAsType(source, R.id.orderNum, "field 'orderNum'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.payType = Utils.findRequiredViewAsType(source, R.id.payType, "field 'payType'", TextView.class);
    target.leftBtn = Utils.findRequiredViewAsType(source, R.id.leftBtn, "field 'leftBtn'", TextView.class);
    target.rightBtn = Utils.findRequiredViewAsType(source, R.id.rightBtn, "field 'rightBtn'", TextView.class);
    target.paySuccessTv = Utils.findRequiredViewAsType(source, R.id.paySuccessTv, "field 'paySuccessTv'", TextView.class);
    target.downTime = Utils.findRequiredViewAsType(source, R.id.downTime, "field 'downTime'", TextView.class);
    // These two are looked up without a type check because their fields are declared as plain
    // View.
    target.orderNoLl = Utils.findRequiredView(source, R.id.orderNoLl, "field 'orderNoLl'");
    target.receiverAddressLl = Utils.findRequiredView(source, R.id.receiverAddressLl, "field 'receiverAddressLl'");
  }

  @Override
  public void unbind() {
    PaySuccessActivity target = this.target;
    // A second unbind call throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.back = null;
    target.payPrice = null;
    target.orderNum = null;
    target.address = null;
    target.payType = null;
    target.leftBtn = null;
    target.rightBtn = null;
    target.paySuccessTv = null;
    target.downTime = null;
    target.orderNoLl = null;
    target.receiverAddressLl = null;
  }
}
