/*
 * Binds a selection row whose root is a LinearLayout holding the TextView name and a plain View
 * viewMargin. inflate creates the tree and delegates to bind. bind needs both children and throws
 * on the first absent one, so every returned instance has both fields set.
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

public final class ItemPriceRemindSelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final View viewMargin;

  private ItemPriceRemindSelBinding(@NonNull LinearLayout rootView, @NonNull TextView name,
      @NonNull View viewMargin) {
    this.rootView = rootView;
    this.name = name;
    this.viewMargin = viewMargin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPriceRemindSelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPriceRemindSelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if supplied, only lends layout params; attachment happens through addView when
    // requested.
    View root = inflater.inflate(R.layout.item_price_remind_sel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPriceRemindSelBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // name is looked up before view_margin; if both are missing, only name is reported.
    missingId: {
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.view_margin;
      View viewMargin = ViewBindings.findChildViewById(rootView, id);
      if (viewMargin == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root and otherwise throws ClassCastException.
      return new ItemPriceRemindSelBinding((LinearLayout) rootView, name, viewMargin);
    }
    // The int id left by the failed step is turned into its resource name so the exception
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
