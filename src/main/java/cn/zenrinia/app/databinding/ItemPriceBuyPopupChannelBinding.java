/*
 * Wraps a layout whose entire tree is a single TextView, so there are no child lookups. inflate
 * builds the view and bind only checks it and casts it.
 */
package cn.zenrinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenrinia.app.R;

public final class ItemPriceBuyPopupChannelBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemPriceBuyPopupChannelBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPriceBuyPopupChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPriceBuyPopupChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params; attaching happens separately through
    // addView.
    View root = inflater.inflate(R.layout.item_price_buy_popup_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPriceBuyPopupChannelBinding bind(@NonNull View rootView) {
    // A null root fails here with the message "rootView"; a root that is not a TextView fails on
    // the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemPriceBuyPopupChannelBinding((TextView) rootView);
  }
}
