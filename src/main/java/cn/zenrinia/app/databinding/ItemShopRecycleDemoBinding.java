/*
 * Binds the item_shop_recycle_demo layout, a LinearLayout root with an ImageView img_header and a
 * TextView tv_price. inflate creates the tree and optionally attaches it to a parent; bind then
 * resolves img_header before tv_price and builds the holder. A missing child ends in a
 * NullPointerException carrying the resource name of that id.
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

public final class ItemShopRecycleDemoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgHeader;

  @NonNull
  public final TextView tvPrice;

  private ItemShopRecycleDemoBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgHeader,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.imgHeader = imgHeader;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopRecycleDemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopRecycleDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false, since the true branch calls
    // parent.addView.
    View root = inflater.inflate(R.layout.item_shop_recycle_demo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopRecycleDemoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it in the error.
    int id;
    missingId: {
      id = R.id.img_header;
      ImageView imgHeader = ViewBindings.findChildViewById(rootView, id);
      if (imgHeader == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      return new ItemShopRecycleDemoBinding((LinearLayout) rootView, imgHeader, tvPrice);
    }
    // For example, if img_header is found but tv_price is not, id is R.id.tv_price here and the
    // message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
