/*
 * Holds item_goods_sel_spec_goods: a FrameLayout root with a nested FrameLayout, an ImageView and
 * three TextViews. inflate builds the view tree and bind finds the five children by id, exposing
 * them as final fields for a row to fill. getRoot returns the outer FrameLayout, which is never
 * the same object as flItem, because findChildViewById only searches below the root.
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

@SuppressWarnings("all")
public final class ItemGoodsSelSpecGoodsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView color;

  @NonNull
  public final FrameLayout flItem;

  @NonNull
  public final ImageView imgSelTriangle;

  @NonNull
  public final TextView memory;

  @NonNull
  public final TextView tvOutOfStock;

  /**
   * Private; instances come only from bind, which passes in each child it found.
   */
  private ItemGoodsSelSpecGoodsBinding(@NonNull FrameLayout rootView, @NonNull TextView color,
      @NonNull FrameLayout flItem, @NonNull ImageView imgSelTriangle, @NonNull TextView memory,
      @NonNull TextView tvOutOfStock) {
    this.rootView = rootView;
    this.color = color;
    this.flItem = flItem;
    this.imgSelTriangle = imgSelTriangle;
    this.memory = memory;
    this.tvOutOfStock = tvOutOfStock;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsSelSpecGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching, for callers that add getRoot to a container
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsSelSpecGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_goods_sel_spec_goods, parent, false);
    // addView runs before bind. A null parent with attachToParent true throws a
    // NullPointerException at this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsSelSpecGoodsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // The five lookups run in the order color, fl_item, img_sel_triangle, memory, tv_out_of_stock.
    // The first that returns null breaks out with id holding its resource id.
    missingId: {
      id = R.id.color;
      TextView color = ViewBindings.findChildViewById(rootView, id);
      if (color == null) {
        break missingId;
      }

      id = R.id.fl_item;
      FrameLayout flItem = ViewBindings.findChildViewById(rootView, id);
      if (flItem == null) {
        break missingId;
      }

      id = R.id.img_sel_triangle;
      ImageView imgSelTriangle = ViewBindings.findChildViewById(rootView, id);
      if (imgSelTriangle == null) {
        break missingId;
      }

      id = R.id.memory;
      TextView memory = ViewBindings.findChildViewById(rootView, id);
      if (memory == null) {
        break missingId;
      }

      id = R.id.tv_out_of_stock;
      TextView tvOutOfStock = ViewBindings.findChildViewById(rootView, id);
      if (tvOutOfStock == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails this cast with ClassCastException, even when all
      // five children were found.
      return new ItemGoodsSelSpecGoodsBinding((FrameLayout) rootView, color, flItem, imgSelTriangle,
          memory, tvOutOfStock);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
