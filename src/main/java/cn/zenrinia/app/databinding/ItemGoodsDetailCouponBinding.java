/*
 * Binds item_goods_detail_coupon, whose whole layout is a single TextView with no child views.
 * There are no children to look up, so bind only checks that the root is non-null and casts it.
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

public final class ItemGoodsDetailCouponBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemGoodsDetailCouponBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsDetailCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsDetailCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent contributes layout params only; adding is done
    // explicitly next.
    View root = inflater.inflate(R.layout.item_goods_detail_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsDetailCouponBinding bind(@NonNull View rootView) {
    // The only check bind makes. A null root fails here with the message rootView instead of
    // later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the TextView, so a layout whose root is another class throws
    // ClassCastException.
    return new ItemGoodsDetailCouponBinding((TextView) rootView);
  }
}
