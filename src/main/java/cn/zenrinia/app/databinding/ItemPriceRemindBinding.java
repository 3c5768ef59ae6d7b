/*
 * Binds a reminder row whose root is a LinearLayout holding the TextViews color and price and a
 * plain View viewLine. inflate builds the tree and passes it to bind. bind resolves each child by
 * id and throws with the resource name of the first one missing. Otherwise it builds an instance
 * whose fields are all non-null.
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

public final class ItemPriceRemindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView color;

  @NonNull
  public final TextView price;

  @NonNull
  public final View viewLine;

  private ItemPriceRemindBinding(@NonNull LinearLayout rootView, @NonNull TextView color,
      @NonNull TextView price, @NonNull View viewLine) {
    this.rootView = rootView;
    this.color = color;
    this.price = price;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPriceRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPriceRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view stays detached after inflation; when attachToParent is true, addView requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_price_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPriceRemindBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Checks run in the order color, price, view_line. Each id is stored before its lookup, so a
    // break leaves id on the view that was not found.
    missingId: {
      id = R.id.color;
      TextView color = ViewBindings.findChildViewById(rootView, id);
      if (color == null) {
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

      // A root that is not a LinearLayout throws ClassCastException here, after all three children
      // were found.
      return new ItemPriceRemindBinding((LinearLayout) rootView, color, price, viewLine);
    }
    // For a missing price view, id equals R.id.price and the message ends with that id's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
