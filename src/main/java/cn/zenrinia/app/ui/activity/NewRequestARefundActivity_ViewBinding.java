/*
 * Binds the refund request screen's twenty-six view fields to views found by id in a given root,
 * and unbind nulls every one of them again. Text, price, image, list, scroll and layout fields are
 * looked up with a type check, while a few containers are taken as plain views. Each binding works
 * for one target and can be unbound only once.
 */
package cn.zenrinia.app.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zenrinia.app.R;
import cn.zenrinia.view.roundview.RoundLinearLayout;
import cn.zenrinia.view.roundview.RoundTextView;

public class NewRequestARefundActivity_ViewBinding implements Unbinder {
  private NewRequestARefundActivity target;

  /**
   * Uses the window's decor view as the search root, so the content view must already be set when
   * this runs.
   */
  public NewRequestARefundActivity_ViewBinding(NewRequestARefundActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws when the id is absent from source or the found view is not of the requested
   * class, and the quoted field name goes into that error. Lookups run top to bottom, so a failure
   * partway leaves the earlier fields already assigned on the target.
   */
  public NewRequestARefundActivity_ViewBinding(NewRequestARefundActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.descEdit = Utils.findRequiredViewAsType(source, R.id.descEdit, "field 'descEdit'", EditText.class);
    target.descNum = Utils.findRequiredViewAsType(source, R.id.descNum, "field 'descNum'", TextView.class);
    target.inputLayout = Utils.findRequiredViewAsType(source, R.id.inputLayout, "field 'inputLayout'", RoundLinearLayout.class);
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", NestedScrollView.class);
    target.imageRlv = Utils.findRequiredViewAsType(source, R.id.imageRlv, "field 'imageRlv'", RecyclerView.class);
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.editPhone, "field 'editPhone'", EditText.class);
    target.modelImage = Utils.findRequiredViewAsType(source, R.id.modelImage, "field 'modelImage'", ImageView.class);
    target.modelTitle = Utils.findRequiredViewAsType(source, R.id.modelTitle, "field 'modelTitle'", TextView.class);
    target.serviceType = Utils.findRequiredViewAsType(source, R.id.serviceType, "field 'serviceType'", TextView.class);
    target.refundReason = Utils.findRequiredViewAsType(source, R.id.refundReason, "field 'refundReason'", TextView.class);
    target.refundReasonTv = Utils.findRequiredViewAsType(source, R.id.refundReasonTv, "field 'refundReasonTv'", TextView.class);
    target.serviceTypeLine = Utils.findRequiredViewAsType(source, R.id.serviceTypeLine, "field 'serviceTypeLine'", LinearLayout.class);
    // findRequiredView returns a plain View with no cast, so this field and the four container
    // fields bound the same way must be declared as View on the activity.
    target.serviceTypeView = Utils.findRequiredView(source, R.id.serviceTypeView, "field 'serviceTypeView'");
    target.commitBtn = Utils.findRequiredViewAsType(source, R.id.commitBtn, "field 'commitBtn'", RoundTextView.class);
    target.payment = Utils.findRequiredViewAsType(source, R.id.payment, "field 'payment'", TextView.class);
    target.subPrice = Utils.findRequiredViewAsType(source, R.id.subPrice, "field 'subPrice'", TextView.class);
    target.totalPrice = Utils.findRequiredViewAsType(source, R.id.totalPrice, "field 'totalPrice'", TextView.class);
    target.refundDesc = Utils.findRequiredViewAsType(source, R.id.refundDesc, "field 'refundDesc'", TextView.class);
    target.refundDescLl = Utils.findRequiredView(source, R.id.refundDescLl, "field 'refundDescLl'");
    target.subPriceLl = Utils.findRequiredView(source, R.id.subPriceLl, "field 'subPriceLl'");
    target.depositLl = Utils.findRequiredView(source, R.id.depositLl, "field 'depositLl'");
    target.balanceDueLl = Utils.findRequiredView(source, R.id.balanceDueLl, "field 'balanceDueLl'");
    target.deposit = Utils.findRequiredViewAsType(source, R.id.deposit, "field 'deposit'", TextView.class);
    target.balanceDue = Utils.findRequiredViewAsType(source, R.id.balanceDue, "field 'balanceDue'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and this.target is cleared before any field is nulled, so a
    // second call meets the null check and throws instead of clearing twice.
    NewRequestARefundActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference lets the activity no longer hold on to its layout after
    // unbinding; any field added to the constructor needs a matching line here.
    target.title = null;
    target.back = null;
    target.descEdit = null;
    target.descNum = null;
    target.inputLayout = null;
    target.scroll = null;
    target.imageRlv = null;
    target.editPhone = null;
    target.modelImage = null;
    target.modelTitle = null;
    target.serviceType = null;
    target.refundReason = null;
    target.refundReasonTv = null;
    target.serviceTypeLine = null;
    target.serviceTypeView = null;
    target.commitBtn = null;
    target.payment = null;
    target.subPrice = null;
    target.totalPrice = null;
    target.refundDesc = null;
    target.refundDescLl = null;
    target.subPriceLl = null;
    target.depositLl = null;
    target.balanceDueLl = null;
    target.deposit = null;
    target.balanceDue = null;
  }
}
