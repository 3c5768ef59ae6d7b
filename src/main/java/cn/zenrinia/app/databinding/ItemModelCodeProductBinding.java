/*
 * Inflates or binds the item_model_code_product row, a ConstraintLayout holding seven required
 * child views, and exposes each as a public final field. Both inflate overloads funnel into bind,
 * which looks up every child by id and builds the binding only when all seven are present;
 * otherwise it throws a NullPointerException naming the first absent id. The fields are set once
 * and never change, so they stay tied to this inflated view for as long as it is reused.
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

public final class ItemModelCodeProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCheckReport;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView goodsPrice;

  @NonNull
  public final ImageView imgGoods;

  @NonNull
  public final ImageView imgSelTriangle;

  @NonNull
  public final ImageView imgSold;

  @NonNull
  public final View viewBg;

  /**
   * The constructor is private, so bind is the only way in, and bind calls it only after every
   * lookup returned a view; no field can therefore be null.
   */
  private ItemModelCodeProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCheckReport, @NonNull TextView desc, @NonNull TextView goodsPrice,
      @NonNull ImageView imgGoods, @NonNull ImageView imgSelTriangle, @NonNull ImageView imgSold,
      @NonNull View viewBg) {
    this.rootView = rootView;
    this.btnCheckReport = btnCheckReport;
    this.desc = desc;
    this.goodsPrice = goodsPrice;
    this.imgGoods = imgGoods;
    this.imgSelTriangle = imgSelTriangle;
    this.imgSold = imgSold;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemModelCodeProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemModelCodeProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards keeps the parent-derived
    // layout params while attachToParent decides whether to add. A null parent with attachToParent
    // true fails at addView.
    View root = inflater.inflate(R.layout.item_model_code_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemModelCodeProductBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a break it holds exactly the id that failed.
      // If desc were absent, id would be R.id.desc and goods_price onward would never be searched.
      id = R.id.btn_check_report;
      TextView btnCheckReport = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckReport == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.goods_price;
      TextView goodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (goodsPrice == null) {
        break missingId;
      }

      id = R.id.img_goods;
      ImageView imgGoods = ViewBindings.findChildViewById(rootView, id);
      if (imgGoods == null) {
        break missingId;
      }

      id = R.id.img_sel_triangle;
      ImageView imgSelTriangle = ViewBindings.findChildViewById(rootView, id);
      if (imgSelTriangle == null) {
        break missingId;
      }

      id = R.id.img_sold;
      ImageView imgSold = ViewBindings.findChildViewById(rootView, id);
      if (imgSold == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException even when
      // all children were found.
      return new ItemModelCodeProductBinding((ConstraintLayout) rootView, btnCheckReport, desc,
          goodsPrice, imgGoods, imgSelTriangle, imgSold, viewBg);
    }
    // The message names the resource, e.g. "Missing required view with ID: cn.zenrinia.app:id/desc".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
