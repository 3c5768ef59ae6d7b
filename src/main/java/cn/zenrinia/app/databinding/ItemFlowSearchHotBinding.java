/*
 * Wraps a layout that is one TextView with no children, so bind only null-checks and casts the
 * root. getRoot returns that same view.
 */
package cn.zenrinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenrinia.app.R;

public final class ItemFlowSearchHotBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemFlowSearchHotBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFlowSearchHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlowSearchHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_flow_search_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlowSearchHotBinding bind(@NonNull View rootView) {
    // Throws with the message "rootView" when null arrives despite the annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a TextView, or the cast throws ClassCastException.
    return new ItemFlowSearchHotBinding((TextView) rootView);
  }
}
