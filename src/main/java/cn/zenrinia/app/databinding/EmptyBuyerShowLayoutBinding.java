/*
 * Wraps the empty_buyer_show_layout layout, whose root is a FrameLayout with no bound children.
 * Both inflate overloads funnel into bind, which only null-checks and casts that root.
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

public final class EmptyBuyerShowLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private EmptyBuyerShowLayoutBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyBuyerShowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyBuyerShowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches with addView only on request. A null parent together with
    // attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.empty_buyer_show_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyBuyerShowLayoutBinding bind(@NonNull View rootView) {
    // No child views are looked up. This check alone stops a null root, because a cast of null
    // succeeds silently.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires a FrameLayout root and otherwise throws ClassCastException.
    return new EmptyBuyerShowLayoutBinding((FrameLayout) rootView);
  }
}
