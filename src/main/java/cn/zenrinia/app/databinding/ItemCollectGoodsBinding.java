/*
 * Holds typed references to the fifteen required child views of the item_collect_goods layout,
 * whose root is a FrameLayout. Both inflate overloads create the view tree and pass it to bind,
 * which looks up each child by id in a fixed order and builds the object only once all of them are
 * found. If one is absent, bind throws with the name of the first missing id. The fields are final
 * and set once in the private constructor, so a caller gets either a fully populated binding or an
 * exception, never a partial one.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenrinia.app.R;
import cn.zenrinia.view.custom.BoldTextView;
import cn.zenrinia.app.view.CheckButton;
import cn.zenrinia.app.view.TagTextView;

public final class ItemCollectGoodsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. Its FrameLayout type is enforced only by the cast at
   * the end of bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BoldTextView btnBuy;

  @NonNull
  public final BoldTextView btnBuy2;

  @NonNull
  public final BoldTextView btnQuerySame;

  @NonNull
  public final BoldTextView btnReport;

  @NonNull
  public final BoldTextView btnReport2;

  @NonNull
  public final CheckButton cb;

  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final TextView goodsDesc;

  @NonNull
  public final ImageView goodsImg;

  @NonNull
  public final TagTextView goodsName;

  @NonNull
  public final BoldTextView goodsPrice;

  /**
   * Declared as an ImageView, so the view with id tv_coupon_price in the layout must be an
   * ImageView or a subclass. The generic lookup in bind casts on assignment and would throw
   * ClassCastException otherwise.
   */
  @NonNull
  public final ImageView tvCouponPrice;

  @NonNull
  public final TextView tvPriceReduction;

  @NonNull
  public final BoldTextView tvPriceTag;

  @NonNull
  public final View viewShadow;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view.
   */
  private ItemCollectGoodsBinding(@NonNull FrameLayout rootView, @NonNull BoldTextView btnBuy,
      @NonNull BoldTextView btnBuy2, @NonNull BoldTextView btnQuerySame,
      @NonNull BoldTextView btnReport, @NonNull BoldTextView btnReport2, @NonNull CheckButton cb,
      @NonNull ConstraintLayout clLayout, @NonNull TextView goodsDesc,
      @NonNull ImageView goodsImg, @NonNull TagTextView goodsName,
      @NonNull BoldTextView goodsPrice, @NonNull ImageView tvCouponPrice,
      @NonNull TextView tvPriceReduction, @NonNull BoldTextView tvPriceTag,
      @NonNull View viewShadow) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.btnBuy2 = btnBuy2;
    this.btnQuerySame = btnQuerySame;
    this.btnReport = btnReport;
    this.btnReport2 = btnReport2;
    this.cb = cb;
    this.clLayout = clLayout;
    this.goodsDesc = goodsDesc;
    this.goodsImg = goodsImg;
    this.goodsName = goodsName;
    this.goodsPrice = goodsPrice;
    this.tvCouponPrice = tvCouponPrice;
    this.tvPriceReduction = tvPriceReduction;
    this.tvPriceTag = tvPriceTag;
    this.viewShadow = viewShadow;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from. The root's
    // layout_ attributes from the XML are therefore not turned into LayoutParams until the caller
    // adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies matching
    // layout params and the attaching is done by addView. When attachToParent is true, parent must
    // be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_collect_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectGoodsBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    // A failed lookup breaks out of this labeled block straight to the error path below, with id
    // still holding the failing resource id. The return inside is reached only when all fifteen
    // lookups succeed.
    missingId: {
      id = R.id.btn_buy;
      BoldTextView btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.btn_buy2;
      BoldTextView btnBuy2 = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy2 == null) {
        break missingId;
      }

      id = R.id.btn_query_same;
      BoldTextView btnQuerySame = ViewBindings.findChildViewById(rootView, id);
      if (btnQuerySame == null) {
        break missingId;
      }

      id = R.id.btn_report;
      BoldTextView btnReport = ViewBindings.findChildViewById(rootView, id);
      if (btnReport == null) {
        break missingId;
      }

      id = R.id.btn_report2;
      BoldTextView btnReport2 = ViewBindings.findChildViewById(rootView, id);
      if (btnReport2 == null) {
        break missingId;
      }

      id = R.id.cb;
      CheckButton cb = ViewBindings.findChildViewById(rootView, id);
      if (cb == null) {
        break missingId;
      }

      id = R.id.cl_layout;
      ConstraintLayout clLayout = ViewBindings.findChildViewById(rootView, id);
      if (clLayout == null) {
        break missingId;
      }

      id = R.id.goods_desc;
      TextView goodsDesc = ViewBindings.findChildViewById(rootView, id);
      if (goodsDesc == null) {
        break missingId;
      }

      id = R.id.goods_img;
      ImageView goodsImg = ViewBindings.findChildViewById(rootView, id);
      if (goodsImg == null) {
        break missingId;
      }

      id = R.id.goods_name;
      TagTextView goodsName = ViewBindings.findChildViewById(rootView, id);
      if (goodsName == null) {
        break missingId;
      }

      id = R.id.goods_price;
      BoldTextView goodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (goodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_coupon_price;
      ImageView tvCouponPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_reduction;
      TextView tvPriceReduction = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceReduction == null) {
        break missingId;
      }

      id = R.id.tv_price_tag;
      BoldTextView tvPriceTag = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTag == null) {
        break missingId;
      }

      id = R.id.view_shadow;
      View viewShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewShadow == null) {
        break missingId;
      }

      // The root cast runs only after all children are found, so a root that is not a FrameLayout
      // surfaces as ClassCastException rather than as the missing-view message.
      return new ItemCollectGoodsBinding((FrameLayout) rootView, btnBuy, btnBuy2, btnQuerySame,
          btnReport, btnReport2, cb, clLayout, goodsDesc, goodsImg, goodsName, goodsPrice,
          tvCouponPrice, tvPriceReduction, tvPriceTag, viewShadow);
    }
    // Example: if btn_buy and btn_buy2 exist but btn_query_same does not, id equals
    // R.id.btn_query_same here, and the message ends with its full resource name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
