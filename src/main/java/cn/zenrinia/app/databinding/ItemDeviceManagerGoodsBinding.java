/*
 * Gives typed access to the item_device_manager_goods layout, a FrameLayout root containing an
 * ImageView (img_ck) and a TextView (name). Inflation always goes through bind. bind checks img_ck
 * before name and throws naming whichever is missing first.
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

public final class ItemDeviceManagerGoodsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgCk;

  @NonNull
  public final TextView name;

  /**
   * Private; bind supplies the root already cast to FrameLayout, plus both checked children.
   */
  private ItemDeviceManagerGoodsBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgCk,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.imgCk = imgCk;
    this.name = name;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceManagerGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceManagerGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters for the root. Attaching happens separately below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_device_manager_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceManagerGoodsBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, report its ID.
    int id;
    missingId: {
      id = R.id.img_ck;
      ImageView imgCk = ViewBindings.findChildViewById(rootView, id);
      if (imgCk == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The root must really be a FrameLayout, or this cast fails with ClassCastException before
      // any holder exists.
      return new ItemDeviceManagerGoodsBinding((FrameLayout) rootView, imgCk, name);
    }
    // If only name is missing, img_ck has passed and id was last set to R.id.name, so that
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
