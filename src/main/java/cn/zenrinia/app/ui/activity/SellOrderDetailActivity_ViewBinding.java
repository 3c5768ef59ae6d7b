/*
 * Attaches each @BindView field of SellOrderDetailActivity to the layout view with the matching
 * id, then clears those fields again. The one-argument constructor searches from the activity
 * window's decor view, and the two-argument one looks up every id with
 * Utils.findRequiredViewAsType, which throws when a view is missing or has the wrong type and
 * names the field in the message. unbind works only once.
 */
package cn.zenrinia.app.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zenrinia.app.R;

public class SellOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity while bound; unbind sets it to null, which is how a second call is
   * detected.
   */
  private SellOrderDetailActivity target;

  public SellOrderDetailActivity_ViewBinding(SellOrderDetailActivity target) {
    // Searches for views from the window decor view, so setContentView must already have been
    // called.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup checks both the id and the declared field type, so a layout whose view type
   * differs fails here instead of at later use.
   */
  public SellOrderDetailActivity_ViewBinding(SellOrderDetailActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.saleStatus = Utils.findRequiredViewAsType(source, R.id.saleStatus, "field 'saleStatus'", TextView.class);
    target.recipient = Utils.findRequiredViewAsType(source, R.id.recipient, "field 'recipient'", TextView.class);
    target.phoneImage = Utils.findRequiredViewAsType(source, R.id.phoneImage, "field 'phoneImage'", ImageView.class);
    target.phoneName = Utils.findRequiredViewAsType(source, R.id.phoneName, "field 'phoneName'", TextView.class);
    target.phoneInfo = Utils.findRequiredViewAsType(source, R.id.phoneInfo, "field 'phoneInfo'", TextView.class);
    target.orderNo = Utils.findRequiredViewAsType(source, R.id.orderNo, "field 'orderNo'", TextView.class);
    target.expressNum = Utils.findRequiredViewAsType(source, R.id.expressNum, "field 'expressNum'", TextView.class);
    target.orderType = Utils.findRequiredViewAsType(source, R.id.orderType, "field 'orderType'", TextView.class);
    target.collectionType = Utils.findRequiredViewAsType(source, R.id.collectionType, "field 'collectionType'", TextView.class);
    target.createTime = Utils.findRequiredViewAsType(source, R.id.createTime, "field 'createTime'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.copyOrderNum = Utils.findRequiredViewAsType(source, R.id.copyOrderNum, "field 'copyOrderNum'", TextView.class);
    target.copyExpressNum = Utils.findRequiredViewAsType(source, R.id.copyExpressNum, "field 'copyExpressNum'", TextView.class);
    target.copyReceiverInfo = Utils.findRequiredViewAsType(source, R.id.copyReceiverInfo, "field 'copyReceiverInfo'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.cancelOrder = Utils.findRequiredViewAsType(source, R.id.cancelOrder, "field 'cancelOrder'", TextView.class);
    target.addInfo = Utils.findRequiredViewAsType(source, R.id.addInfo, "field 'addInfo'", TextView.class);
    target.lookDetail = Utils.findRequiredViewAsType(source, R.id.lookDetail, "field 'lookDetail'", TextView.class);
    target.commitOrderNumber = Utils.findRequiredViewAsType(source, R.id.commitOrderNumber, "field 'commitOrderNumber'", TextView.class);
    target.btnLayout = Utils.findRequiredViewAsType(source, R.id.btnLayout, "field 'btnLayout'", LinearLayout.class);
    target.priceLayout = Utils.findRequiredViewAsType(source, R.id.priceLayout, "field 'priceLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SellOrderDetailActivity target = this.target;
    // A second unbind fails here because this.target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that this binding keeps no reference to the activity.
    this.target = null;

    // Nulling each field drops the activity's references to the views; any later use of a field,
    // such as in a delayed reply, would then see null.
    target.title = null;
    target.back = null;
    target.saleStatus = null;
    target.recipient = null;
    target.phoneImage = null;
    target.phoneName = null;
    target.phoneInfo = null;
    target.orderNo = null;
    target.expressNum = null;
    target.orderType = null;
    target.collectionType = null;
    target.createTime = null;
    target.price = null;
    target.copyOrderNum = null;
    target.copyExpressNum = null;
    target.copyReceiverInfo = null;
    target.phone = null;
    target.address = null;
    target.cancelOrder = null;
    target.addInfo = null;
    target.lookDetail = null;
    target.commitOrderNumber = null;
    target.btnLayout = null;
    target.priceLayout = null;
  }
}
