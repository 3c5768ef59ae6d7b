/*
 * Wraps the empty_address_list layout, whose root is a FrameLayout and which exposes no child
 * views. Both inflate overloads end in bind, which only checks and casts the root.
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

public final class EmptyAddressListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private EmptyAddressListBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. When attachToParent is true, addView attaches it, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.empty_address_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyAddressListBinding bind(@NonNull View rootView) {
    // There are no child lookups to fail. Without this check, casting null would succeed and
    // return a binding whose root is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a FrameLayout.
    return new EmptyAddressListBinding((FrameLayout) rootView);
  }
}
