/*
 * Wraps the item_new_check_quality layout: a FrameLayout root holding a query image, a name text
 * and a bold value text. Inflation routes through bind, which finds the three children by ID and
 * constructs the binding. Any missing child makes bind throw with that child's resource name.
 */
package cn.zenrinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenrinia.app.R;
import cn.zenrinia.view.custom.BoldTextView;

public final class ItemNewCheckQualityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnQuery;

  @NonNull
  public final TextView name;

  @NonNull
  public final BoldTextView value;

  private ItemNewCheckQualityBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnQuery,
      @NonNull TextView name, @NonNull BoldTextView value) {
    this.rootView = rootView;
    this.btnQuery = btnQuery;
    this.name = name;
    this.value = value;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewCheckQualityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewCheckQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; attaching is left to addView so that bind is handed
    // the layout root and not the parent.
    View root = inflater.inflate(R.layout.item_new_check_quality, parent, false);
    if (attachToParent) {
      // This throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewCheckQualityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Views are checked in the order btn_query, name, value. Only the first absent one is
      // reported: if both name and value are missing, the message names name.
      id = R.id.btn_query;
      ImageView btnQuery = ViewBindings.findChildViewById(rootView, id);
      if (btnQuery == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.value;
      BoldTextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so passing a view of any other type to bind throws
      // ClassCastException.
      return new ItemNewCheckQualityBinding((FrameLayout) rootView, btnQuery, name, value);
    }
    // id still holds the ID of the failed lookup, and getResourceName turns it into a readable
    // "package:id/entry" string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
