/*
 * Wraps the FrameLayout root of the empty_my_coupon layout, exposing no child views. Both inflate
 * overloads delegate to bind, which guards against null and casts the view before constructing the
 * binding.
 */
package cn.zenrinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenrinia.app.R;

public final class EmptyMyCouponBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private EmptyMyCouponBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyMyCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyMyCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.empty_my_coupon, parent, false);
    if (attachToParent) {
      // addView is reached only when attachToParent is true and requires parent to be non-null.
      // With attachToParent false, the parent only supplies layout params.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyMyCouponBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new EmptyMyCouponBinding((FrameLayout) rootView);
  }
}
