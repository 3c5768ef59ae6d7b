/*
 * Binds header_use_coupon_goods, a FrameLayout root with nine required child views: seven
 * TextViews, one ImageView and one BoldTextView. Both inflate overloads end in bind, which finds
 * each id in declaration order and constructs the binding only when every view exists. Otherwise
 * bind throws and names the first absent id. The fields are public and final, so after one
 * successful bind callers reach the header's views directly.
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

public final class HeaderUseCouponGoodsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnMore;

  @NonNull
  public final TextView couponPrice;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView imgCouponBg;

  /**
   * Typed as BoldTextView, so the view found under R.id.name must be of that class; any other type
   * fails with ClassCastException when assigned in bind.
   */
  @NonNull
  public final BoldTextView name;

  @NonNull
  public final TextView priceLimit;

  @NonNull
  public final TextView typeBuy;

  @NonNull
  public final TextView typeReduce;

  @NonNull
  public final TextView useTime;

  private HeaderUseCouponGoodsBinding(@NonNull FrameLayout rootView, @NonNull TextView btnMore,
      @NonNull TextView couponPrice, @NonNull TextView desc, @NonNull ImageView imgCouponBg,
      @NonNull BoldTextView name, @NonNull TextView priceLimit, @NonNull TextView typeBuy,
      @NonNull TextView typeReduce, @NonNull TextView useTime) {
    this.rootView = rootView;
    this.btnMore = btnMore;
    this.couponPrice = couponPrice;
    this.desc = desc;
    this.imgCouponBg = imgCouponBg;
    this.name = name;
    this.priceLimit = priceLimit;
    this.typeBuy = typeBuy;
    this.typeReduce = typeReduce;
    this.useTime = useTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderUseCouponGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderUseCouponGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the parent only shapes LayoutParams; attaching happens in
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.header_use_coupon_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderUseCouponGoodsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if btn_more through img_coupon_bg resolve but name does not, id equals R.id.name
    // when control leaves this block, and price_limit, type_buy, type_reduce and use_time are
    // never looked up.
    missingId: {
      id = R.id.btn_more;
      TextView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.coupon_price;
      TextView couponPrice = ViewBindings.findChildViewById(rootView, id);
      if (couponPrice == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.img_coupon_bg;
      ImageView imgCouponBg = ViewBindings.findChildViewById(rootView, id);
      if (imgCouponBg == null) {
        break missingId;
      }

      id = R.id.name;
      BoldTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.price_limit;
      TextView priceLimit = ViewBindings.findChildViewById(rootView, id);
      if (priceLimit == null) {
        break missingId;
      }

      id = R.id.type_buy;
      TextView typeBuy = ViewBindings.findChildViewById(rootView, id);
      if (typeBuy == null) {
        break missingId;
      }

      id = R.id.type_reduce;
      TextView typeReduce = ViewBindings.findChildViewById(rootView, id);
      if (typeReduce == null) {
        break missingId;
      }

      id = R.id.use_time;
      TextView useTime = ViewBindings.findChildViewById(rootView, id);
      if (useTime == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches the lookup order above;
      // the FrameLayout cast throws ClassCastException for any other root type.
      return new HeaderUseCouponGoodsBinding((FrameLayout) rootView, btnMore, couponPrice, desc,
          imgCouponBg, name, priceLimit, typeBuy, typeReduce, useTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
