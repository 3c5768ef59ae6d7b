/*
 * Wraps a layout whose root is itself a single TextView, so the binding has no child fields and
 * bind only casts the root. getRoot hands back that TextView for the caller to fill and place.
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

public final class ItemFlowChangeModelSelSpecBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemFlowChangeModelSelSpecBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFlowChangeModelSelSpecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlowChangeModelSelSpecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens separately below, so bind always receives the TextView root and never the
    // parent.
    View root = inflater.inflate(R.layout.item_flow_change_model_sel_spec, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlowChangeModelSelSpecBinding bind(@NonNull View rootView) {
    // Null is rejected explicitly, with the message "rootView", for callers that ignore the
    // non-null annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a TextView throws ClassCastException here.
    return new ItemFlowChangeModelSelSpecBinding((TextView) rootView);
  }
}
