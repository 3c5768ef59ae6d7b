/*
 * Wraps the item_goods_filter_spec_child layout, whose root is a lone TextView; bind checks it for
 * null and casts it, and getRoot returns that same TextView.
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
public final class ItemGoodsFilterSpecChildBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemGoodsFilterSpecChildBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsFilterSpecChildBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsFilterSpecChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater may read layout params from parent but never attaches the root; attachment
    // happens only through addView below.
    View root = inflater.inflate(R.layout.item_goods_filter_spec_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsFilterSpecChildBinding bind(@NonNull View rootView) {
    // Checked at run time because @NonNull alone does not stop a null argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child views are looked up; the cast is the only check on the layout's shape.
    return new ItemGoodsFilterSpecChildBinding((TextView) rootView);
  }
}
