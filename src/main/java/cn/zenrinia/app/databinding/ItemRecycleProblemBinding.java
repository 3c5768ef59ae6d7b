/*
 * Binds the item_recycle_problem layout: a LinearLayout root with an image view under img_arrow
 * and text views under problem and tv_answer. The inflate methods build the tree and call bind,
 * which resolves the three children in that order. bind refuses to build a binding if any child is
 * missing, so the fields are never null.
 */
package cn.zenrinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenrinia.app.R;

public final class ItemRecycleProblemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final TextView problem;

  @NonNull
  public final TextView tvAnswer;

  private ItemRecycleProblemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgArrow,
      @NonNull TextView problem, @NonNull TextView tvAnswer) {
    this.rootView = rootView;
    this.imgArrow = imgArrow;
    this.problem = problem;
    this.tvAnswer = tvAnswer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecycleProblemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root comes back detached, to be added to a container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecycleProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here. Attaching on request needs a non-null parent.
    View root = inflater.inflate(R.layout.item_recycle_problem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecycleProblemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, reported if it is missing.
    int id;
    // A null lookup ends the block with id set to that view, so with img_arrow and tv_answer both
    // absent, img_arrow is named.
    missingId: {
      id = R.id.img_arrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.problem;
      TextView problem = ViewBindings.findChildViewById(rootView, id);
      if (problem == null) {
        break missingId;
      }

      id = R.id.tv_answer;
      TextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemRecycleProblemBinding((LinearLayout) rootView, imgArrow, problem, tvAnswer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
