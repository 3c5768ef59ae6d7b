/*
 * Wraps the item_goods_filter layout, whose root is itself a TextView with no child lookups, so
 * binding is only a null check and a cast.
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

/**
 * @noinspection ALL
 */
public final class ItemGoodsFilterBinding implements ViewBinding {
  /**
   * The only view held; getRoot returns it typed as TextView.
   */
  @NonNull
  private final TextView rootView;

  private ItemGoodsFilterBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_goods_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsFilterBinding bind(@NonNull View rootView) {
    // Checked explicitly because @NonNull is not enforced at run time; a null argument gives a
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with ClassCastException.
    return new ItemGoodsFilterBinding((TextView) rootView);
  }
}
