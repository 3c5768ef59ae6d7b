/*
 * Gives typed access to the root LinearLayout of the empty_comment_list layout, which exposes no
 * child views. Callers either inflate the layout, optionally adding it to a parent, or hand an
 * already inflated view to bind. Both routes end at bind.
 */
package cn.zenrinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenrinia.app.R;

public final class EmptyCommentListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private EmptyCommentListBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.empty_comment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyCommentListBinding bind(@NonNull View rootView) {
    // Despite the NonNull annotation, a null from unchecked callers is rejected here with the
    // parameter name as the message, before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new EmptyCommentListBinding((LinearLayout) rootView);
  }
}
