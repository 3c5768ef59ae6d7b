/*
 * Binds a goods row whose root is a ConstraintLayout holding three TextViews, an ImageView and a
 * LinearLayout, and exposes each of them as a public field. inflate builds the tree against an
 * optional parent and then hands it to bind. bind resolves every child by id and throws on the
 * first one that is missing. Because the constructor is private and reached only after all lookups
 * succeed, callers can use the fields without null checks.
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

public final class ItemPriceBuyPopupGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView color;

  @NonNull
  public final ImageView imgSelTriangle;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView memory;

  @NonNull
  public final TextView price;

  private ItemPriceBuyPopupGoodsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView color,
      @NonNull ImageView imgSelTriangle, @NonNull LinearLayout llItem, @NonNull TextView memory,
      @NonNull TextView price) {
    this.rootView = rootView;
    this.color = color;
    this.imgSelTriangle = imgSelTriangle;
    this.llItem = llItem;
    this.memory = memory;
    this.price = price;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPriceBuyPopupGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPriceBuyPopupGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets its layout params size the root while the view itself stays detached
    // until addView runs.
    View root = inflater.inflate(R.layout.item_price_buy_popup_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPriceBuyPopupGoodsBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Lookups run in the order color, img_sel_triangle, ll_item, memory, price. The first null
    // breaks out, so later views are never checked and only that one id is reported.
    missingId: {
      id = R.id.color;
      TextView color = ViewBindings.findChildViewById(rootView, id);
      if (color == null) {
        break missingId;
      }

      id = R.id.img_sel_triangle;
      ImageView imgSelTriangle = ViewBindings.findChildViewById(rootView, id);
      if (imgSelTriangle == null) {
        break missingId;
      }

      id = R.id.ll_item;
      LinearLayout llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.memory;
      TextView memory = ViewBindings.findChildViewById(rootView, id);
      if (memory == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; another type throws ClassCastException even though
      // every child was found.
      return new ItemPriceBuyPopupGoodsBinding((ConstraintLayout) rootView, color, imgSelTriangle,
          llItem, memory, price);
    }
    // Because id was set just before the failed lookup, a missing price view yields a message
    // naming R.id.price's resource name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
