/*
 * Binds a price row whose root is a RelativeLayout holding one RecyclerView rlv, and also exposes
 * the root as rlItem. bind casts the root, looks up rlv and throws with its resource name if it is
 * absent. The caller sets an adapter on rlv after binding.
 */
package cn.zenrinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenrinia.app.R;

public final class ItemPricePriceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final RecyclerView rlv;

  private ItemPricePriceBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlItem,
      @NonNull RecyclerView rlv) {
    this.rootView = rootView;
    this.rlItem = rlItem;
    this.rlv = rlv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPricePriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPricePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; attachment is left to the check below.
    View root = inflater.inflate(R.layout.item_price_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPricePriceBinding bind(@NonNull View rootView) {
    // rlItem and rootView end up as the same object. A root of any other type throws
    // ClassCastException before rlv is looked up.
    RelativeLayout rlItem = (RelativeLayout) rootView;

    RecyclerView rlv = ViewBindings.findChildViewById(rootView, R.id.rlv);
    if (rlv == null) {
      // With a single required child, the id is written out directly instead of being carried in a
      // variable.
      String missingId = rootView.getResources().getResourceName(R.id.rlv);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemPricePriceBinding((RelativeLayout) rootView, rlItem, rlv);
  }
}
