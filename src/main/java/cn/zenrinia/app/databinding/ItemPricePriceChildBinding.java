/*
 * Binds a nested price list row whose root is a LinearLayout holding a RecyclerView rlv and a
 * plain View viewMargin. inflate builds the tree and delegates to bind, which requires both
 * children and throws on the first one missing. The RecyclerView is returned bare, and an adapter
 * must be set by the caller.
 */
package cn.zenrinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenrinia.app.R;

public final class ItemPricePriceChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rlv;

  @NonNull
  public final View viewMargin;

  private ItemPricePriceChildBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rlv,
      @NonNull View viewMargin) {
    this.rootView = rootView;
    this.rlv = rlv;
    this.viewMargin = viewMargin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPricePriceChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPricePriceChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so that the parent, if any, only shapes its layout params;
    // addView does the attaching.
    View root = inflater.inflate(R.layout.item_price_price_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPricePriceChildBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // rlv is checked before view_margin, so if both are absent the exception names rlv.
    missingId: {
      id = R.id.rlv;
      RecyclerView rlv = ViewBindings.findChildViewById(rootView, id);
      if (rlv == null) {
        break missingId;
      }

      id = R.id.view_margin;
      View viewMargin = ViewBindings.findChildViewById(rootView, id);
      if (viewMargin == null) {
        break missingId;
      }

      // The root must be a LinearLayout; another type throws ClassCastException.
      return new ItemPricePriceChildBinding((LinearLayout) rootView, rlv, viewMargin);
    }
    // The message uses the resource name for the id left in id, for example the one for
    // R.id.view_margin when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
