/*
 * Wraps item_goods_detail_selected, a layout consisting of one TextView and no children. bind
 * therefore makes no id lookups: it only rejects a null root and casts it to TextView.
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

public final class ItemGoodsDetailSelectedBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemGoodsDetailSelectedBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsDetailSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsDetailSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here, and whether the root is added depends on
    // attachToParent.
    View root = inflater.inflate(R.layout.item_goods_detail_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsDetailSelectedBinding bind(@NonNull View rootView) {
    // A null root is rejected here with the message rootView; no other check runs before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any class other than TextView makes this cast throw ClassCastException.
    return new ItemGoodsDetailSelectedBinding((TextView) rootView);
  }
}
