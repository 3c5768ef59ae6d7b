/*
 * Binds a row whose root is a RelativeLayout holding one TextView, and also exposes that root a
 * second time as rlItem. bind casts the root, looks up tv_channel and throws with the id's
 * resource name if it is absent.
 */
package cn.zenrinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenrinia.app.R;

public final class ItemPriceChannelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvChannel;

  private ItemPriceChannelBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlItem,
      @NonNull TextView tvChannel) {
    this.rootView = rootView;
    this.rlItem = rlItem;
    this.tvChannel = tvChannel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPriceChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPriceChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachment is decided separately by attachToParent.
    View root = inflater.inflate(R.layout.item_price_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPriceChannelBinding bind(@NonNull View rootView) {
    // rlItem is the root itself under a second name, so rootView and rlItem always refer to the
    // same object. A root that is not a RelativeLayout throws ClassCastException here, before any
    // lookup.
    RelativeLayout rlItem = (RelativeLayout) rootView;

    TextView tvChannel = ViewBindings.findChildViewById(rootView, R.id.tv_channel);
    if (tvChannel == null) {
      // With only one required child there is no labelled block, and the missing id is named
      // directly.
      String missingId = rootView.getResources().getResourceName(R.id.tv_channel);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemPriceChannelBinding((RelativeLayout) rootView, rlItem, tvChannel);
  }
}
