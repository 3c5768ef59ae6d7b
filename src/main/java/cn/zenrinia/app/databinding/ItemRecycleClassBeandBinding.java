/*
 * Binds the item_recycle_class_beand layout: a FrameLayout root that is exposed both through
 * getRoot and as flBg, a text view, and a view under view_left. Both inflate methods pass their
 * tree to bind, which checks the two looked-up children before building the object.
 */
package cn.zenrinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenrinia.app.R;

public final class ItemRecycleClassBeandBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView className;

  @NonNull
  public final FrameLayout flBg;

  @NonNull
  public final View viewLeft;

  private ItemRecycleClassBeandBinding(@NonNull FrameLayout rootView,
      @NonNull TextView className, @NonNull FrameLayout flBg, @NonNull View viewLeft) {
    this.rootView = rootView;
    this.className = className;
    this.flBg = flBg;
    this.viewLeft = viewLeft;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecycleClassBeandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecycleClassBeandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params. Attaching, if asked for, is done by hand and then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_recycle_class_beand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecycleClassBeandBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, reported if it is missing.
    int id;
    missingId: {
      id = R.id.class_name;
      TextView className = ViewBindings.findChildViewById(rootView, id);
      if (className == null) {
        break missingId;
      }

      // flBg is the root itself rather than a child lookup, so it needs no null check and is the
      // same object getRoot returns. A root that is not a FrameLayout throws ClassCastException
      // here.
      FrameLayout flBg = (FrameLayout) rootView;

      // Checked after class_name, so if both are missing the message names class_name.
      id = R.id.view_left;
      View viewLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewLeft == null) {
        break missingId;
      }

      return new ItemRecycleClassBeandBinding((FrameLayout) rootView, className, flBg, viewLeft);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
