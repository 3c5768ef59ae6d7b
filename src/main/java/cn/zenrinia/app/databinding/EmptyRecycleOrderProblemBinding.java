/*
 * Gives typed access to the root FrameLayout of the empty_recycle_order_problem layout, which
 * exposes no children. Instances are created only by bind, whether from one of the inflate
 * overloads or from a view the caller already has.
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

public final class EmptyRecycleOrderProblemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private EmptyRecycleOrderProblemBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyRecycleOrderProblemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyRecycleOrderProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.empty_recycle_order_problem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyRecycleOrderProblemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-FrameLayout view fails this cast with ClassCastException, so bind accepts only a root
    // of the type this layout declares.
    return new EmptyRecycleOrderProblemBinding((FrameLayout) rootView);
  }
}
