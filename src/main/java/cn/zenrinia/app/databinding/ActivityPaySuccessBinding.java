/*
 * Holds typed references to the 10 views of layout activity_pay_success. inflate builds the tree
 * and hands it to bind, which checks every id in turn. bind either returns a binding whose fields
 * are all non-null or throws NullPointerException naming the first id it could not find.
 */
package cn.zenrinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenrinia.app.R;

/**
 * The constructor is private, so inflate and bind are the only ways to obtain an instance.
 */
public final class ActivityPaySuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView, so the view with id btn_left must be a TextView or a subclass; any other
   * class fails the typed assignment in bind with ClassCastException.
   */
  @NonNull
  public final TextView btnLeft;

  @NonNull
  public final TextView btnRight;

  @NonNull
  public final LinearLayout llOrderNo;

  @NonNull
  public final LinearLayout llPayPrice;

  @NonNull
  public final LinearLayout llPayType;

  @NonNull
  public final LinearLayout llReceiverAddress;

  @NonNull
  public final TextView orderNo;

  @NonNull
  public final TextView payPrice;

  @NonNull
  public final TextView payType;

  @NonNull
  public final TextView receiverAddress;

  /**
   * Only bind calls this, after all 10 lookups succeed. The argument order in that call must
   * follow this parameter list, because same-typed views could be swapped without a compile error.
   */
  private ActivityPaySuccessBinding(@NonNull LinearLayout rootView, @NonNull TextView btnLeft,
      @NonNull TextView btnRight, @NonNull LinearLayout llOrderNo, @NonNull LinearLayout llPayPrice,
      @NonNull LinearLayout llPayType, @NonNull LinearLayout llReceiverAddress,
      @NonNull TextView orderNo, @NonNull TextView payPrice, @NonNull TextView payType,
      @NonNull TextView receiverAddress) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.llOrderNo = llOrderNo;
    this.llPayPrice = llPayPrice;
    this.llPayType = llPayType;
    this.llReceiverAddress = llReceiverAddress;
    this.orderNo = orderNo;
    this.payPrice = payPrice;
    this.payType = payType;
    this.receiverAddress = receiverAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout's own root;
    // attaching is left to addView below.
    View root = inflater.inflate(R.layout.activity_pay_success, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaySuccessBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in field order, so if both btn_right and order_no are absent, the break happens
    // at btn_right and only that id is reported.
    missingId: {
      id = R.id.btn_left;
      TextView btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btn_right;
      TextView btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.ll_order_no;
      LinearLayout llOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (llOrderNo == null) {
        break missingId;
      }

      id = R.id.ll_pay_price;
      LinearLayout llPayPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPayPrice == null) {
        break missingId;
      }

      id = R.id.ll_pay_type;
      LinearLayout llPayType = ViewBindings.findChildViewById(rootView, id);
      if (llPayType == null) {
        break missingId;
      }

      id = R.id.ll_receiver_address;
      LinearLayout llReceiverAddress = ViewBindings.findChildViewById(rootView, id);
      if (llReceiverAddress == null) {
        break missingId;
      }

      id = R.id.order_no;
      TextView orderNo = ViewBindings.findChildViewById(rootView, id);
      if (orderNo == null) {
        break missingId;
      }

      id = R.id.pay_price;
      TextView payPrice = ViewBindings.findChildViewById(rootView, id);
      if (payPrice == null) {
        break missingId;
      }

      id = R.id.pay_type;
      TextView payType = ViewBindings.findChildViewById(rootView, id);
      if (payType == null) {
        break missingId;
      }

      id = R.id.receiver_address;
      TextView receiverAddress = ViewBindings.findChildViewById(rootView, id);
      if (receiverAddress == null) {
        break missingId;
      }

      // The LinearLayout cast runs after every child is found, so a root of another type is
      // reported as a ClassCastException, not as a missing view.
      return new ActivityPaySuccessBinding((LinearLayout) rootView, btnLeft, btnRight, llOrderNo,
          llPayPrice, llPayType, llReceiverAddress, orderNo, payPrice, payType, receiverAddress);
    }
    // id still holds the constant of the lookup that returned null, so the resource name resolved
    // here identifies exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
