/*
 * Holds the root FrameLayout of the empty_warranty_card layout with no child fields. The inflate
 * overloads and direct binding all route through bind, so the null check there covers every
 * construction.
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

public final class EmptyWarrantyCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private EmptyWarrantyCardBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyWarrantyCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyWarrantyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.empty_warranty_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyWarrantyCardBinding bind(@NonNull View rootView) {
    // Although the parameter is annotated NonNull, null is still checked at runtime. The thrown
    // exception carries the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new EmptyWarrantyCardBinding((FrameLayout) rootView);
  }
}
