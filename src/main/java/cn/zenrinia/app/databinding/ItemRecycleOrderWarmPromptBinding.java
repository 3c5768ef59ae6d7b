/*
 * Binds the item_recycle_order_warm_prompt layout: a ConstraintLayout root with two text views and
 * a plain view under view_circle. Both inflate methods pass the new tree to bind, which looks up
 * content, tv_guide and view_circle in that order. The binding is built only when all three exist.
 */
package cn.zenrinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenrinia.app.R;

public final class ItemRecycleOrderWarmPromptBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView tvGuide;

  /**
   * Typed as plain View, so bind accepts any view class under view_circle and only its absence
   * fails.
   */
  @NonNull
  public final View viewCircle;

  private ItemRecycleOrderWarmPromptBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView content, @NonNull TextView tvGuide, @NonNull View viewCircle) {
    this.rootView = rootView;
    this.content = content;
    this.tvGuide = tvGuide;
    this.viewCircle = viewCircle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecycleOrderWarmPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecycleOrderWarmPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root params fit for it. attachToParent
    // true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_recycle_order_warm_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecycleOrderWarmPromptBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, reported if it is missing.
    int id;
    // The first null lookup breaks out with id naming that view; with content and view_circle both
    // absent, content is reported.
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tv_guide;
      TextView tvGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvGuide == null) {
        break missingId;
      }

      id = R.id.view_circle;
      View viewCircle = ViewBindings.findChildViewById(rootView, id);
      if (viewCircle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new ItemRecycleOrderWarmPromptBinding((ConstraintLayout) rootView, content, tvGuide,
          viewCircle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
