/*
 * Binds a colour row whose root is a LinearLayout holding the TextView tvColor and a plain View
 * viewMargin. inflate creates the tree and delegates to bind. bind requires both children and
 * throws on the first one missing, so a returned instance always has both fields set.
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

public final class ItemPriceColorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvColor;

  @NonNull
  public final View viewMargin;

  private ItemPriceColorBinding(@NonNull LinearLayout rootView, @NonNull TextView tvColor,
      @NonNull View viewMargin) {
    this.rootView = rootView;
    this.tvColor = tvColor;
    this.viewMargin = viewMargin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPriceColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPriceColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the parent, when present, only contributes layout params.
    View root = inflater.inflate(R.layout.item_price_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPriceColorBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // There are two lookups, tv_color then view_margin, and id is assigned before each, so on a
    // break it holds the one that failed.
    missingId: {
      id = R.id.tv_color;
      TextView tvColor = ViewBindings.findChildViewById(rootView, id);
      if (tvColor == null) {
        break missingId;
      }

      id = R.id.view_margin;
      View viewMargin = ViewBindings.findChildViewById(rootView, id);
      if (viewMargin == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a different root type throws ClassCastException at this
      // point.
      return new ItemPriceColorBinding((LinearLayout) rootView, tvColor, viewMargin);
    }
    // If tv_color is missing, view_margin is never looked up and the message carries tv_color's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
