/*
 * Gives typed access to the nine child views of the item_spec_code_goods row, whose
 * ConstraintLayout root stays private behind getRoot. Inflation always goes through bind, which
 * resolves the children one by one in a fixed order. It either builds the binding with all of them
 * or throws for the first id not present. The fields are three ImageViews, three TextViews, a
 * BoldTextView, a LinearLayout and a plain View. A layout edit that drops one of these ids or
 * changes its view type must be matched here, or bind fails at run time.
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

public final class ItemSpecCodeGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCheckReport;

  @NonNull
  public final TextView goodsDesc;

  @NonNull
  public final ImageView goodsImg;

  /**
   * Declared with the custom BoldTextView type, so the view behind goods_price in the layout must
   * be that class or a subclass.
   */
  @NonNull
  public final BoldTextView goodsPrice;

  @NonNull
  public final ImageView imgSelTriangle;

  @NonNull
  public final ImageView ivSold;

  @NonNull
  public final LinearLayout llCouponPrice;

  @NonNull
  public final TextView useCouponPrice;

  /**
   * Typed as the base View class, so any widget under view_h_line binds without a cast failure.
   */
  @NonNull
  public final View viewHLine;

  private ItemSpecCodeGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCheckReport, @NonNull TextView goodsDesc, @NonNull ImageView goodsImg,
      @NonNull BoldTextView goodsPrice, @NonNull ImageView imgSelTriangle,
      @NonNull ImageView ivSold, @NonNull LinearLayout llCouponPrice,
      @NonNull TextView useCouponPrice, @NonNull View viewHLine) {
    this.rootView = rootView;
    this.btnCheckReport = btnCheckReport;
    this.goodsDesc = goodsDesc;
    this.goodsImg = goodsImg;
    this.goodsPrice = goodsPrice;
    this.imgSelTriangle = imgSelTriangle;
    this.ivSold = ivSold;
    this.llCouponPrice = llCouponPrice;
    this.useCouponPrice = useCouponPrice;
    this.viewHLine = viewHLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpecCodeGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpecCodeGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes inflate return the row root rather than parent,
    // which bind needs. The row is added to parent afterwards when requested.
    View root = inflater.inflate(R.layout.item_spec_code_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpecCodeGoodsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.btn_check_report;
      TextView btnCheckReport = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckReport == null) {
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

      id = R.id.goods_price;
      // The generic lookup is cast to the variable's type. A goods_price view that is not a
      // BoldTextView therefore throws ClassCastException here rather than being reported as
      // missing.
      BoldTextView goodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (goodsPrice == null) {
        break missingId;
      }

      id = R.id.img_sel_triangle;
      ImageView imgSelTriangle = ViewBindings.findChildViewById(rootView, id);
      if (imgSelTriangle == null) {
        break missingId;
      }

      id = R.id.iv_sold;
      ImageView ivSold = ViewBindings.findChildViewById(rootView, id);
      if (ivSold == null) {
        break missingId;
      }

      id = R.id.ll_coupon_price;
      LinearLayout llCouponPrice = ViewBindings.findChildViewById(rootView, id);
      if (llCouponPrice == null) {
        break missingId;
      }

      id = R.id.use_coupon_price;
      TextView useCouponPrice = ViewBindings.findChildViewById(rootView, id);
      if (useCouponPrice == null) {
        break missingId;
      }

      id = R.id.view_h_line;
      // view_h_line is looked up last. If it alone is absent, all eight earlier lookups have
      // succeeded and the exception names view_h_line.
      View viewHLine = ViewBindings.findChildViewById(rootView, id);
      if (viewHLine == null) {
        break missingId;
      }

      return new ItemSpecCodeGoodsBinding((ConstraintLayout) rootView, btnCheckReport, goodsDesc,
          goodsImg, goodsPrice, imgSelTriangle, ivSold, llCouponPrice, useCouponPrice, viewHLine);
    }
    // getResourceName turns the int id back into a package:type/entry name for the message. It
    // throws Resources.NotFoundException if the id is unknown to those resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
