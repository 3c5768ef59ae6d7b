/*
 * Exposes the six views of the item_use_coupon_goods row as public final fields over a private
 * LinearLayout root. Inflation always ends in bind, which looks up coupon_price, current_price,
 * img_goods, original_price, title and tv_price_tag in that order. It throws, naming the first
 * that is absent. currentPrice and tvPriceTag are typed as the custom BoldTextView, so the layout
 * must use that class for those ids.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenrinia.app.R;
import cn.zenrinia.view.custom.BoldTextView;

public final class ItemUseCouponGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView couponPrice;

  @NonNull
  public final BoldTextView currentPrice;

  @NonNull
  public final ImageView imgGoods;

  @NonNull
  public final TextView originalPrice;

  @NonNull
  public final TextView title;

  @NonNull
  public final BoldTextView tvPriceTag;

  private ItemUseCouponGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView couponPrice, @NonNull BoldTextView currentPrice,
      @NonNull ImageView imgGoods, @NonNull TextView originalPrice, @NonNull TextView title,
      @NonNull BoldTextView tvPriceTag) {
    this.rootView = rootView;
    this.couponPrice = couponPrice;
    this.currentPrice = currentPrice;
    this.imgGoods = imgGoods;
    this.originalPrice = originalPrice;
    this.title = title;
    this.tvPriceTag = tvPriceTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUseCouponGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUseCouponGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes inflate return the row root, which bind needs. Passing parent
    // still lets layout params be generated from it.
    View root = inflater.inflate(R.layout.item_use_coupon_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUseCouponGoodsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.coupon_price;
      TextView couponPrice = ViewBindings.findChildViewById(rootView, id);
      if (couponPrice == null) {
        break missingId;
      }

      id = R.id.current_price;
      // If current_price exists but is a plain TextView, the cast to BoldTextView throws
      // ClassCastException instead of the missing-view exception.
      BoldTextView currentPrice = ViewBindings.findChildViewById(rootView, id);
      if (currentPrice == null) {
        break missingId;
      }

      id = R.id.img_goods;
      ImageView imgGoods = ViewBindings.findChildViewById(rootView, id);
      if (imgGoods == null) {
        break missingId;
      }

      id = R.id.original_price;
      TextView originalPrice = ViewBindings.findChildViewById(rootView, id);
      if (originalPrice == null) {
        break missingId;
      }

      // For example, if title and tv_price_tag are both absent, the four earlier lookups succeed
      // and the break here leaves id as R.id.title. The message then names title only.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_price_tag;
      BoldTextView tvPriceTag = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTag == null) {
        break missingId;
      }

      return new ItemUseCouponGoodsBinding((LinearLayout) rootView, couponPrice, currentPrice,
          imgGoods, originalPrice, title, tvPriceTag);
    }
    // getResourceName reads the name from the root's resources, in package:type/entry form, which
    // identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
