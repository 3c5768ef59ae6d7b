/*
 * Wraps item_goods_class_tab, a FrameLayout root with two TextViews and a plain View. inflate
 * creates the tree and passes it to bind. bind looks up class_name, tv_label and view_left in that
 * order and constructs the holder only when all are found. Otherwise it throws with the first
 * missing id.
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

public final class ItemGoodsClassTabBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView className;

  @NonNull
  public final TextView tvLabel;

  /**
   * Any view class with the view_left id is accepted, since the field is a plain View.
   */
  @NonNull
  public final View viewLeft;

  private ItemGoodsClassTabBinding(@NonNull FrameLayout rootView, @NonNull TextView className,
      @NonNull TextView tvLabel, @NonNull View viewLeft) {
    this.rootView = rootView;
    this.className = className;
    this.tvLabel = tvLabel;
    this.viewLeft = viewLeft;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsClassTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsClassTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The next step decides whether the root is
    // actually added to it.
    View root = inflater.inflate(R.layout.item_goods_class_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsClassTabBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Order matters for the error message: with tv_label and view_left both absent, id is tv_label
    // when the break happens.
    missingId: {
      id = R.id.class_name;
      TextView className = ViewBindings.findChildViewById(rootView, id);
      if (className == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.view_left;
      View viewLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewLeft == null) {
        break missingId;
      }

      // A root that is not a FrameLayout makes this cast throw ClassCastException even though all
      // three children were found.
      return new ItemGoodsClassTabBinding((FrameLayout) rootView, className, tvLabel, viewLeft);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
