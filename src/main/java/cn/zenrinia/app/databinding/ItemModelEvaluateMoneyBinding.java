/*
 * Binds the item_model_evaluate_money row, a LinearLayout root with two TextViews and a plain View
 * found by id. inflate passes the new root to bind, which searches memory, price and view_line in
 * that order. It either builds the binding with all three or throws naming the first one missing.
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

public final class ItemModelEvaluateMoneyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView memory;

  @NonNull
  public final TextView price;

  /**
   * Typed only as View, so callers get no widget-specific methods; any view class under view_line
   * satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  private ItemModelEvaluateMoneyBinding(@NonNull LinearLayout rootView, @NonNull TextView memory,
      @NonNull TextView price, @NonNull View viewLine) {
    this.rootView = rootView;
    this.memory = memory;
    this.price = price;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemModelEvaluateMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemModelEvaluateMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_model_evaluate_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemModelEvaluateMoneyBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // Each lookup sets id first, so a break leaves id on the failed one. If memory is missing,
      // price and view_line are never searched.
      id = R.id.memory;
      TextView memory = ViewBindings.findChildViewById(rootView, id);
      if (memory == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root itself is never looked up, only cast, so a layout whose root is not a
      // LinearLayout fails here with a ClassCastException.
      return new ItemModelEvaluateMoneyBinding((LinearLayout) rootView, memory, price, viewLine);
    }
    // For example the message reads "Missing required view with ID: cn.zenrinia.app:id/price".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
