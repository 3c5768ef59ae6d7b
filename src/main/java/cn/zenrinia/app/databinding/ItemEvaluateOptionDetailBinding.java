/*
 * Wraps item_evaluate_option_detail, a LinearLayout root holding a TextView option_key and a
 * BoldTextView option_value. Both inflate overloads end in bind. bind resolves option_key, then
 * option_value, and throws with the resource name of the first one missing.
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
import cn.zenrinia.view.custom.BoldTextView;

public final class ItemEvaluateOptionDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView optionKey;

  @NonNull
  public final BoldTextView optionValue;

  /**
   * Only bind calls this, after both child lookups have returned non-null.
   */
  private ItemEvaluateOptionDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView optionKey, @NonNull BoldTextView optionValue) {
    this.rootView = rootView;
    this.optionKey = optionKey;
    this.optionValue = optionValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEvaluateOptionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEvaluateOptionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the inflated LinearLayout itself. When
    // attachToParent is true, the root is added with addView, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.item_evaluate_option_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEvaluateOptionDetailBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, report its ID.
    int id;
    missingId: {
      id = R.id.option_key;
      TextView optionKey = ViewBindings.findChildViewById(rootView, id);
      if (optionKey == null) {
        break missingId;
      }

      id = R.id.option_value;
      BoldTextView optionValue = ViewBindings.findChildViewById(rootView, id);
      if (optionValue == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; otherwise it throws
      // ClassCastException.
      return new ItemEvaluateOptionDetailBinding((LinearLayout) rootView, optionKey, optionValue);
    }
    // Here id is the last ID assigned before the break, which is the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
