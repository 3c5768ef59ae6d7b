/*
 * Resolves the item_shop_newbie layout, a ConstraintLayout root with a goods ImageView, a TextView
 * for the newbie price and the app's DeleteTextView for the original price. bind looks the three
 * children up in that order and leaves the labelled block at the first miss, so the shared error
 * path can name that id. Only when all three are found does it build the immutable holder. The
 * inflate overloads create the views and route through bind.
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
import cn.zenrinia.app.view.DeleteTextView;

public final class ItemShopNewbieBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgGoods;

  @NonNull
  public final TextView newbiePrice;

  /**
   * Declared as DeleteTextView, so the original_price view in the layout has to be of that type.
   * Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final DeleteTextView originalPrice;

  private ItemShopNewbieBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgGoods,
      @NonNull TextView newbiePrice, @NonNull DeleteTextView originalPrice) {
    this.rootView = rootView;
    this.imgGoods = imgGoods;
    this.newbiePrice = newbiePrice;
    this.originalPrice = originalPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopNewbieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopNewbieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the inflater returns the new root and not parent.
    // The later addView does the attaching.
    View root = inflater.inflate(R.layout.item_shop_newbie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopNewbieBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it in the error.
    int id;
    missingId: {
      id = R.id.img_goods;
      ImageView imgGoods = ViewBindings.findChildViewById(rootView, id);
      if (imgGoods == null) {
        break missingId;
      }

      id = R.id.newbie_price;
      TextView newbiePrice = ViewBindings.findChildViewById(rootView, id);
      if (newbiePrice == null) {
        break missingId;
      }

      id = R.id.original_price;
      DeleteTextView originalPrice = ViewBindings.findChildViewById(rootView, id);
      if (originalPrice == null) {
        break missingId;
      }

      return new ItemShopNewbieBinding((ConstraintLayout) rootView, imgGoods, newbiePrice,
          originalPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
