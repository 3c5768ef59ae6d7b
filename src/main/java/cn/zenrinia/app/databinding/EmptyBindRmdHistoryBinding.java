/*
 * Wraps the empty_bind_rmd_history layout, whose root is a LinearLayout and which exposes no child
 * views. inflate creates the view and passes it to bind, which rejects null and casts the root.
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

public final class EmptyBindRmdHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private EmptyBindRmdHistoryBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyBindRmdHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyBindRmdHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation. The addView call runs only when attachToParent is true, and
    // it needs a non-null parent.
    View root = inflater.inflate(R.layout.empty_bind_rmd_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyBindRmdHistoryBinding bind(@NonNull View rootView) {
    // Casting null would not throw, so this explicit check is the only guard against a binding
    // with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root other than a LinearLayout throws ClassCastException here.
    return new EmptyBindRmdHistoryBinding((LinearLayout) rootView);
  }
}
