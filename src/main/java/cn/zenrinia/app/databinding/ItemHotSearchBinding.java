/*
 * Holds item_hot_search: a ConstraintLayout root with an ImageView, a BoldTextView and two
 * TextViews. inflate creates the tree and passes it to bind. bind fetches the four children by id
 * and throws a NullPointerException naming the first missing one. Otherwise it returns a holder
 * whose public fields give direct access to the children.
 */
package cn.zenrinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenrinia.app.R;
import cn.zenrinia.view.custom.BoldTextView;

@SuppressWarnings("all")
public final class ItemHotSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView popularityValues;

  @NonNull
  public final BoldTextView position;

  @NonNull
  public final TextView title;

  /**
   * Private, so the holder can only be built by bind after every lookup has succeeded.
   */
  private ItemHotSearchBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull TextView popularityValues, @NonNull BoldTextView position, @NonNull TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.popularityValues = popularityValues;
    this.position = position;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given. The parent only shapes the layout params,
    // and attaching waits on the flag below.
    View root = inflater.inflate(R.layout.item_hot_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Lookups run icon, popularity_values, position, title; a break from any of them skips the
    // return.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.popularity_values;
      TextView popularityValues = ViewBindings.findChildViewById(rootView, id);
      if (popularityValues == null) {
        break missingId;
      }

      id = R.id.position;
      // position is assigned to a BoldTextView variable, so the view at that id must be one, or
      // the assignment throws ClassCastException.
      BoldTextView position = ViewBindings.findChildViewById(rootView, id);
      if (position == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast to ConstraintLayout fails for a root of any other type.
      return new ItemHotSearchBinding((ConstraintLayout) rootView, icon, popularityValues, position, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
