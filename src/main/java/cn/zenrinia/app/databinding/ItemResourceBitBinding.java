/*
 * Binds the item_resource_bit layout, a LinearLayout root with an ImageView and a TextView, so
 * callers reach img_brand and tv_brand through final fields instead of repeated lookups. inflate
 * creates the tree, and bind resolves both ids, throwing when either is absent.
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

public final class ItemResourceBitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBrand;

  @NonNull
  public final TextView tvBrand;

  private ItemResourceBitBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBrand,
      @NonNull TextView tvBrand) {
    this.rootView = rootView;
    this.imgBrand = imgBrand;
    this.tvBrand = tvBrand;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResourceBitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResourceBitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never lets the inflater attach, so root is the layout's own LinearLayout. Adding it to
    // parent is done separately when requested, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_resource_bit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResourceBitBinding bind(@NonNull View rootView) {
    int id;
    // If img_brand is missing, the block exits before tv_brand is tried, and the message names
    // img_brand.
    missingId: {
      id = R.id.img_brand;
      ImageView imgBrand = ViewBindings.findChildViewById(rootView, id);
      if (imgBrand == null) {
        break missingId;
      }

      id = R.id.tv_brand;
      TextView tvBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvBrand == null) {
        break missingId;
      }

      return new ItemResourceBitBinding((LinearLayout) rootView, imgBrand, tvBrand);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
