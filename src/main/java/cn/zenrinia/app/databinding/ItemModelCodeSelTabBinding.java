/*
 * Binds item_model_code_sel_tab, whose only view is a TextView used as the root. Every route,
 * inflating with or without a parent, ends in bind, which checks for null and casts.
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

public final class ItemModelCodeSelTabBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemModelCodeSelTabBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemModelCodeSelTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemModelCodeSelTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only this layout resource is inflated. parent supplies the layout params, and the add below
    // happens only when attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_model_code_sel_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemModelCodeSelTabBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemModelCodeSelTabBinding((TextView) rootView);
  }
}
