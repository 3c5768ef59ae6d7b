/*
 * Binds one row layout and gives callers typed references to its root LinearLayout, the inner
 * LinearLayout llItem, two TextViews and two plain Views. Callers either go through inflate, which
 * builds the view tree and passes it to bind, or call bind on a tree they already hold. bind looks
 * up each child by id in a fixed order and stops at the first one that is absent, throwing with
 * that id's resource name. Only a complete set of lookups reaches the private constructor, so
 * every public field is non-null once an instance exists.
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

public final class ItemPrcieRemindSelMemoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView memory;

  @NonNull
  public final TextView priceRange;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewMargin;

  private ItemPrcieRemindSelMemoryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llItem, @NonNull TextView memory, @NonNull TextView priceRange,
      @NonNull View viewLine, @NonNull View viewMargin) {
    this.rootView = rootView;
    this.llItem = llItem;
    this.memory = memory;
    this.priceRange = priceRange;
    this.viewLine = viewLine;
    this.viewMargin = viewMargin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrcieRemindSelMemoryBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's own layout params are not applied; rows placed in a list or
    // container should use the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrcieRemindSelMemoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached, so the parent only supplies layout params; addView
    // below does the attaching, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_prcie_remind_sel_memory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrcieRemindSelMemoryBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ll_item;
      LinearLayout llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.memory;
      TextView memory = ViewBindings.findChildViewById(rootView, id);
      if (memory == null) {
        break missingId;
      }

      id = R.id.price_range;
      TextView priceRange = ViewBindings.findChildViewById(rootView, id);
      if (priceRange == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_margin;
      View viewMargin = ViewBindings.findChildViewById(rootView, id);
      if (viewMargin == null) {
        break missingId;
      }

      // The cast assumes the top view is a LinearLayout; any other root type throws
      // ClassCastException here, after all five children were found.
      return new ItemPrcieRemindSelMemoryBinding((LinearLayout) rootView, llItem, memory,
          priceRange, viewLine, viewMargin);
    }
    // For example, if view_line is absent, id still holds R.id.view_line from the step before the
    // break, and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
