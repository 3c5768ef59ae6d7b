/*
 * Holds typed references to the views of the item_my_other layout: a ConstraintLayout root holding
 * two images, a plain view and a text view. Both inflate overloads end in bind, and callers
 * holding an already inflated view can call bind directly. bind finds every child by ID and passes
 * them to the private constructor, which sets the final fields once. A binding therefore always
 * points at the view tree it was built from.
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

public final class ItemMyOtherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView imgTips;

  @NonNull
  public final View redDot;

  @NonNull
  public final TextView title;

  private ItemMyOtherBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull ImageView imgTips, @NonNull View redDot, @NonNull TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.imgTips = imgTips;
    this.redDot = redDot;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from a container, so its own
    // width and height attributes are not applied as a child's would be.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done separately with addView
    // because inflate with attach set to true returns the parent rather than the layout root, and
    // bind must receive the root.
    View root = inflater.inflate(R.layout.item_my_other, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyOtherBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Children are looked up in the order icon, img_tips, red_dot, title. id always holds the ID
      // being checked, so the first miss leaves it naming the absent view. For example, if only
      // red_dot is missing, icon and img_tips are found and dropped, and the exception names
      // red_dot.
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.img_tips;
      ImageView imgTips = ViewBindings.findChildViewById(rootView, id);
      if (imgTips == null) {
        break missingId;
      }

      id = R.id.red_dot;
      View redDot = ViewBindings.findChildViewById(rootView, id);
      if (redDot == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. Any other view passed to bind
      // throws ClassCastException.
      return new ItemMyOtherBinding((ConstraintLayout) rootView, icon, imgTips, redDot, title);
    }
    // getResourceName yields the full "package:id/entry" form, so the message shows which ID was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
