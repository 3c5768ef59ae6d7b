/*
 * Wraps the item_new_check_content layout: a LinearLayout root holding a BoldTextView and a
 * RecyclerView. Inflating through either overload, or binding an existing view, passes the root to
 * bind. bind finds both children by ID before constructing the binding, so a built instance never
 * has an absent field.
 */
package cn.zenrinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenrinia.app.R;
import cn.zenrinia.view.custom.BoldTextView;

public final class ItemNewCheckContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BoldTextView name;

  @NonNull
  public final RecyclerView rlv;

  private ItemNewCheckContentBinding(@NonNull LinearLayout rootView, @NonNull BoldTextView name,
      @NonNull RecyclerView rlv) {
    this.rootView = rootView;
    this.name = name;
    this.rlv = rlv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewCheckContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewCheckContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to size the root; attaching is done by hand so that bind receives
    // the layout root.
    View root = inflater.inflate(R.layout.item_new_check_content, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewCheckContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The name view is checked first, then rlv. If name is absent the exception names it even
      // when rlv is also missing, because the block exits at the first miss.
      id = R.id.name;
      BoldTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.rlv;
      RecyclerView rlv = ViewBindings.findChildViewById(rootView, id);
      if (rlv == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; passing any other view type throws
      // ClassCastException.
      return new ItemNewCheckContentBinding((LinearLayout) rootView, name, rlv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
