/*
 * Wraps the item_spec_standard_goods row: a private ConstraintLayout root plus six child views
 * exposed as public final fields. The inflate overloads produce the root and hand it to bind. bind
 * searches for img_sel_triangle, ll_coupon_price, price, title, tv_sold and use_coupon_price in
 * that order and throws on the first it cannot find. The fields never change after construction,
 * so one instance can be kept with its row.
 */
package cn.zenrinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenrinia.app.R;
import cn.zenrinia.view.custom.BoldTextView;

public final class ItemSpecStandardGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgSelTriangle;

  @NonNull
  public final LinearLayout llCouponPrice;

  /**
   * This field is a BoldTextView rather than a TextView, so the layout's price view must be that
   * custom class.
   */
  @NonNull
  public final BoldTextView price;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvSold;

  @NonNull
  public final TextView useCouponPrice;

  private ItemSpecStandardGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgSelTriangle, @NonNull LinearLayout llCouponPrice,
      @NonNull BoldTextView price, @NonNull TextView title, @NonNull TextView tvSold,
      @NonNull TextView useCouponPrice) {
    this.rootView = rootView;
    this.imgSelTriangle = imgSelTriangle;
    this.llCouponPrice = llCouponPrice;
    this.price = price;
    this.title = title;
    this.tvSold = tvSold;
    this.useCouponPrice = useCouponPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpecStandardGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot generate layout params from a container, so the root
    // keeps none until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpecStandardGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_spec_standard_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpecStandardGoodsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.img_sel_triangle;
      ImageView imgSelTriangle = ViewBindings.findChildViewById(rootView, id);
      if (imgSelTriangle == null) {
        break missingId;
      }

      id = R.id.ll_coupon_price;
      LinearLayout llCouponPrice = ViewBindings.findChildViewById(rootView, id);
      if (llCouponPrice == null) {
        break missingId;
      }

      // The price id name is also used by another layout in this package. The lookup only searches
      // under this rootView, so only this row's view is found.
      id = R.id.price;
      BoldTextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_sold;
      TextView tvSold = ViewBindings.findChildViewById(rootView, id);
      if (tvSold == null) {
        break missingId;
      }

      id = R.id.use_coupon_price;
      TextView useCouponPrice = ViewBindings.findChildViewById(rootView, id);
      if (useCouponPrice == null) {
        break missingId;
      }

      // This line is only reached when all six lookups returned a view. The root cast fails if the
      // layout root is not a ConstraintLayout.
      return new ItemSpecStandardGoodsBinding((ConstraintLayout) rootView, imgSelTriangle,
          llCouponPrice, price, title, tvSold, useCouponPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
