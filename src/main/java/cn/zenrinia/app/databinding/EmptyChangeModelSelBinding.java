/*
 * Wraps the root FrameLayout of the empty_change_model_sel layout, which exposes no child views.
 * Both inflate overloads finish in bind, the only caller of the private constructor, so every
 * instance comes from a view checked there.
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

public final class EmptyChangeModelSelBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private EmptyChangeModelSelBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyChangeModelSelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyChangeModelSelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build layout params from
    // it. Attaching happens separately below, and it needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.empty_change_model_sel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyChangeModelSelBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new EmptyChangeModelSelBinding((FrameLayout) rootView);
  }
}
