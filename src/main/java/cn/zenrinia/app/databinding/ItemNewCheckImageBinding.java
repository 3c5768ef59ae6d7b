/*
 * Wraps the item_new_check_image layout, whose root is itself an ImageView with no children. bind
 * therefore does no ID lookups; it only checks for null and casts, and getRoot returns that same
 * image.
 */
package cn.zenrinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenrinia.app.R;

public final class ItemNewCheckImageBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private ItemNewCheckImageBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewCheckImageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the image's layout params come from a later addView rather than from a
    // container at inflate time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewCheckImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_new_check_image, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewCheckImageBinding bind(@NonNull View rootView) {
    // No child lookup would catch a null argument here, so the method checks it explicitly and
    // throws NullPointerException with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any non-null view that is not an ImageView throws ClassCastException.
    return new ItemNewCheckImageBinding((ImageView) rootView);
  }
}
