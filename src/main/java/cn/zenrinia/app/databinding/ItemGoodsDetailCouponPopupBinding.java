/*
 * Holds the eleven views of item_goods_detail_coupon_popup, whose root is a FrameLayout. The
 * inflate overloads create the tree and call bind. bind finds nine children by id in field order,
 * takes itemLayout from the root itself, and constructs the holder only when every lookup
 * succeeds. Otherwise it throws, naming the first missing id.
 */
package cn.zenrinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenrinia.app.R;
import cn.zenrinia.view.custom.BoldTextView;

public final class ItemGoodsDetailCouponPopupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btn;

  @NonNull
  public final ImageView couponStatus;

  @NonNull
  public final TextView couponType;

  @NonNull
  public final ImageView imgBg;

  /**
   * Refers to the same object as rootView. bind assigns it from the root instead of searching by
   * id, so both names reach one FrameLayout.
   */
  @NonNull
  public final FrameLayout itemLayout;

  @NonNull
  public final BoldTextView name;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView priceLimit;

  @NonNull
  public final TextView useDesc;

  @NonNull
  public final TextView useTime;

  /**
   * Private; only bind creates instances, after all lookups have produced non-null views.
   */
  private ItemGoodsDetailCouponPopupBinding(@NonNull FrameLayout rootView, @NonNull TextView btn,
      @NonNull ImageView couponStatus, @NonNull TextView couponType, @NonNull ImageView imgBg,
      @NonNull FrameLayout itemLayout, @NonNull BoldTextView name, @NonNull TextView price,
      @NonNull TextView priceLimit, @NonNull TextView useDesc, @NonNull TextView useTime) {
    this.rootView = rootView;
    this.btn = btn;
    this.couponStatus = couponStatus;
    this.couponType = couponType;
    this.imgBg = imgBg;
    this.itemLayout = itemLayout;
    this.name = name;
    this.price = price;
    this.priceLimit = priceLimit;
    this.useDesc = useDesc;
    this.useTime = useTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsDetailCouponPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsDetailCouponPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used to create the root's layout params without attaching. attachToParent
    // decides the add below.
    View root = inflater.inflate(R.layout.item_goods_detail_coupon_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsDetailCouponPopupBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Lookups stop at the first absent child. For example, if coupon_type and use_time are both
    // missing, the exception names coupon_type.
    missingId: {
      id = R.id.btn;
      TextView btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.coupon_status;
      ImageView couponStatus = ViewBindings.findChildViewById(rootView, id);
      if (couponStatus == null) {
        break missingId;
      }

      id = R.id.coupon_type;
      TextView couponType = ViewBindings.findChildViewById(rootView, id);
      if (couponType == null) {
        break missingId;
      }

      id = R.id.img_bg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      // No lookup here: the root is cast and used as itemLayout. A non-FrameLayout root throws
      // ClassCastException at this point, after btn, coupon_status, coupon_type and img_bg were
      // found and before name is checked.
      FrameLayout itemLayout = (FrameLayout) rootView;

      id = R.id.name;
      // Typed as BoldTextView, so a view with the name id must be of that class.
      BoldTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.price_limit;
      TextView priceLimit = ViewBindings.findChildViewById(rootView, id);
      if (priceLimit == null) {
        break missingId;
      }

      id = R.id.use_desc;
      TextView useDesc = ViewBindings.findChildViewById(rootView, id);
      if (useDesc == null) {
        break missingId;
      }

      id = R.id.use_time;
      TextView useTime = ViewBindings.findChildViewById(rootView, id);
      if (useTime == null) {
        break missingId;
      }

      // rootView and itemLayout receive the same object, once through the cast below and once
      // through the earlier cast.
      return new ItemGoodsDetailCouponPopupBinding((FrameLayout) rootView, btn, couponStatus,
          couponType, imgBg, itemLayout, name, price, priceLimit, useDesc, useTime);
    }
    // id still carries the value of the failed lookup, which becomes its resource name in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
