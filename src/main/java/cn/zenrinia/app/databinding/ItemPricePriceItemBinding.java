/*
 * Binds a price cell whose root is a FrameLayout holding the ImageView imgArrow, the LinearLayout
 * llItemPriceBg and the TextView tvPrice. inflate creates the tree against an optional parent and
 * hands it to bind. bind looks up the three children in a fixed order and throws on the first
 * missing one. Only a fully resolved tree reaches the private constructor, so all three fields are
 * non-null on any instance.
 */
package cn.zenrinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenrinia.app.R;

public final class ItemPricePriceItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final LinearLayout llItemPriceBg;

  @NonNull
  public final TextView tvPrice;

  private ItemPricePriceItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgArrow,
      @NonNull LinearLayout llItemPriceBg, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.imgArrow = imgArrow;
    this.llItemPriceBg = llItemPriceBg;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPricePriceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPricePriceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the parent's layout params apply, while
    // addView below controls attachment.
    View root = inflater.inflate(R.layout.item_price_price_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPricePriceItemBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // The lookups go img_arrow, ll_item_price_bg, tv_price; a break skips the remaining ones and
    // leaves id on the failed lookup.
    missingId: {
      id = R.id.img_arrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.ll_item_price_bg;
      LinearLayout llItemPriceBg = ViewBindings.findChildViewById(rootView, id);
      if (llItemPriceBg == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The cast to FrameLayout fails with ClassCastException if the root is of another type.
      return new ItemPricePriceItemBinding((FrameLayout) rootView, imgArrow, llItemPriceBg, tvPrice);
    }
    // If ll_item_price_bg is absent, img_arrow has already been found, tv_price is never tried,
    // and the message names ll_item_price_bg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
