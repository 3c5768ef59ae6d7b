/*
 * Wraps the item_new_goods_detail_rmd layout: a ConstraintLayout root holding an image, a
 * TagTextView name, two BoldTextViews, a plain text view, a second image and two plain views. Both
 * inflate overloads pass the root to bind. bind looks up all eight children by ID in declaration
 * order and passes them to the private constructor. A failed lookup throws with the resource name
 * of the first absent ID, so a binding exists only when every child was found.
 */
package cn.zenrinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenrinia.app.R;
import cn.zenrinia.view.custom.BoldTextView;
import cn.zenrinia.app.view.TagTextView;

public final class ItemNewGoodsDetailRmdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView goodsImg;

  @NonNull
  public final TagTextView goodsName;

  @NonNull
  public final BoldTextView goodsPrice;

  @NonNull
  public final TextView originalPrice;

  /**
   * Despite the tv prefix, this reference is typed as an ImageView, and the lookup in bind casts
   * to that type.
   */
  @NonNull
  public final ImageView tvCouponPrice;

  @NonNull
  public final BoldTextView tvPriceTag;

  @NonNull
  public final View viewLineRight;

  @NonNull
  public final View viewLineTop;

  private ItemNewGoodsDetailRmdBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView goodsImg, @NonNull TagTextView goodsName, @NonNull BoldTextView goodsPrice,
      @NonNull TextView originalPrice, @NonNull ImageView tvCouponPrice,
      @NonNull BoldTextView tvPriceTag, @NonNull View viewLineRight, @NonNull View viewLineTop) {
    this.rootView = rootView;
    this.goodsImg = goodsImg;
    this.goodsName = goodsName;
    this.goodsPrice = goodsPrice;
    this.originalPrice = originalPrice;
    this.tvCouponPrice = tvCouponPrice;
    this.tvPriceTag = tvPriceTag;
    this.viewLineRight = viewLineRight;
    this.viewLineTop = viewLineTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewGoodsDetailRmdBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout params are not set from a container at inflate time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewGoodsDetailRmdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the parent's layout params are used here. Attaching is done with addView so that bind
    // receives the layout root rather than the parent that inflate would return with attach set to
    // true.
    View root = inflater.inflate(R.layout.item_new_goods_detail_rmd, parent, false);
    if (attachToParent) {
      // This throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewGoodsDetailRmdBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The order is goods_img, goods_name, goods_price, original_price, tv_coupon_price,
      // tv_price_tag, view_line_right, view_line_top. id tracks the current lookup, so a null
      // result leaves it naming that child. For example, if original_price is absent, the first
      // three are found and dropped, and the message names original_price.
      id = R.id.goods_img;
      ImageView goodsImg = ViewBindings.findChildViewById(rootView, id);
      if (goodsImg == null) {
        break missingId;
      }

      id = R.id.goods_name;
      // The lookup result is cast to the declared type. A child with this ID that is not a
      // TagTextView throws ClassCastException here instead of the missing-ID exception.
      TagTextView goodsName = ViewBindings.findChildViewById(rootView, id);
      if (goodsName == null) {
        break missingId;
      }

      id = R.id.goods_price;
      BoldTextView goodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (goodsPrice == null) {
        break missingId;
      }

      id = R.id.original_price;
      TextView originalPrice = ViewBindings.findChildViewById(rootView, id);
      if (originalPrice == null) {
        break missingId;
      }

      id = R.id.tv_coupon_price;
      ImageView tvCouponPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_tag;
      BoldTextView tvPriceTag = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTag == null) {
        break missingId;
      }

      id = R.id.view_line_right;
      View viewLineRight = ViewBindings.findChildViewById(rootView, id);
      if (viewLineRight == null) {
        break missingId;
      }

      id = R.id.view_line_top;
      View viewLineTop = ViewBindings.findChildViewById(rootView, id);
      if (viewLineTop == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other view type throws ClassCastException.
      return new ItemNewGoodsDetailRmdBinding((ConstraintLayout) rootView, goodsImg, goodsName,
          goodsPrice, originalPrice, tvCouponPrice, tvPriceTag, viewLineRight, viewLineTop);
    }
    // getResourceName converts the last assigned id into a "package:id/entry" string for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
