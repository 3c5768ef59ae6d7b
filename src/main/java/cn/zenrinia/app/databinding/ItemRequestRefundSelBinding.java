/*
 * Holds the item_request_refund_sel layout's LinearLayout root together with its CheckButton and
 * TextView, found by the ids ck and name. Both inflate overloads end in bind, which is also the
 * entry point for a view inflated elsewhere.
 */
package cn.zenrinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenrinia.app.R;
import cn.zenrinia.app.view.CheckButton;

public final class ItemRequestRefundSelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Assigned from a generic lookup, so a view with id ck that is not a CheckButton fails with
   * ClassCastException inside bind.
   */
  @NonNull
  public final CheckButton ck;

  @NonNull
  public final TextView name;

  private ItemRequestRefundSelBinding(@NonNull LinearLayout rootView, @NonNull CheckButton ck,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.ck = ck;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRequestRefundSelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRequestRefundSelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_request_refund_sel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRequestRefundSelBinding bind(@NonNull View rootView) {
    int id;
    // ck is looked up first, so if both children are missing, the exception names ck.
    missingId: {
      id = R.id.ck;
      CheckButton ck = ViewBindings.findChildViewById(rootView, id);
      if (ck == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new ItemRequestRefundSelBinding((LinearLayout) rootView, ck, name);
    }
    // Reached only through a break, with id holding the failed lookup's value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
