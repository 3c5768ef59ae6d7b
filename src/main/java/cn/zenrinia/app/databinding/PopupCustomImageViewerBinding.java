/*
 * Wraps the popup_custom_image_viewer layout, whose FrameLayout root is the only view it keeps. It
 * has no child lookups, so bind only checks for null and casts the root.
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

public final class PopupCustomImageViewerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private PopupCustomImageViewerBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCustomImageViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCustomImageViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_custom_image_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCustomImageViewerBinding bind(@NonNull View rootView) {
    // No lookup touches rootView here, so this explicit check is what makes a null argument fail
    // straight away with a NullPointerException naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-null view that is not a FrameLayout throws ClassCastException here.
    return new PopupCustomImageViewerBinding((FrameLayout) rootView);
  }
}
