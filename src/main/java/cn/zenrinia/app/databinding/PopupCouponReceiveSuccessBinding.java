/*
 * Binds the popup_coupon_receive_success layout, whose root is a FrameLayout, to a close ImageView
 * and two BoldTextViews. inflate feeds bind. bind checks btn_close, btn_know and coupon_price in
 * that order and builds the binding only when all three are found.
 */
package cn.zenrinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenrinia.app.R;
import cn.zenrinia.view.custom.BoldTextView;

public final class PopupCouponReceiveSuccessBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final BoldTextView btnKnow;

  @NonNull
  public final BoldTextView couponPrice;

  private PopupCouponReceiveSuccessBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView btnClose, @NonNull BoldTextView btnKnow,
      @NonNull BoldTextView couponPrice) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnKnow = btnKnow;
    this.couponPrice = couponPrice;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCouponReceiveSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, nothing is attached and the root's XML layout params are not applied.
    // The caller decides where the view goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCouponReceiveSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies the LayoutParams type during inflation. The actual
    // attach is the separate addView call, which needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_coupon_receive_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCouponReceiveSuccessBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      // btn_know is looked up as a BoldTextView, not a plain button type. A view of another class
      // under this id throws ClassCastException on assignment.
      id = R.id.btn_know;
      BoldTextView btnKnow = ViewBindings.findChildViewById(rootView, id);
      if (btnKnow == null) {
        break missingId;
      }

      id = R.id.coupon_price;
      BoldTextView couponPrice = ViewBindings.findChildViewById(rootView, id);
      if (couponPrice == null) {
        break missingId;
      }

      // The first argument is cast to FrameLayout, which matches the getRoot return type. All
      // three children have passed their null checks by this point.
      return new PopupCouponReceiveSuccessBinding((FrameLayout) rootView, btnClose, btnKnow,
          couponPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
