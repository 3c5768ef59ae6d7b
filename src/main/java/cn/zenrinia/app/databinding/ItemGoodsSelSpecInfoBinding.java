/*
 * Wraps item_goods_sel_spec_info, whose root is itself a TextView, so bind makes no child lookups
 * and the root is the only view exposed.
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

@SuppressWarnings("all")
public final class ItemGoodsSelSpecInfoBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Holds just the root; there are no child fields to fill.
   */
  private ItemGoodsSelSpecInfoBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsSelSpecInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsSelSpecInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_goods_sel_spec_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsSelSpecInfoBinding bind(@NonNull View rootView) {
    // With no children to find, the only check is this explicit null test, which throws
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here.
    return new ItemGoodsSelSpecInfoBinding((TextView) rootView);
  }
}
