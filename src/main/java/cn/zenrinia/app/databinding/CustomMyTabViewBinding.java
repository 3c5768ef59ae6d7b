/*
 * Binds the custom_my_tab_view layout, whose root is a ConstraintLayout, to typed fields for a
 * plain View, a TextView and a CommonIndicatorView. inflate and bind both end in the private
 * constructor, which runs only after all three IDs are found under the root. A missing view raises
 * NullPointerException naming its ID.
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
import cn.zenrinia.app.view.CommonIndicatorView;

public final class CustomMyTabViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Plain View type, so any view class under R.id.red_dot is accepted.
   */
  @NonNull
  public final View redDot;

  @NonNull
  public final TextView title;

  @NonNull
  public final CommonIndicatorView viewIndicator;

  /**
   * Only bind calls this, and bind passes it three non-null views.
   */
  private CustomMyTabViewBinding(@NonNull ConstraintLayout rootView, @NonNull View redDot,
      @NonNull TextView title, @NonNull CommonIndicatorView viewIndicator) {
    this.rootView = rootView;
    this.redDot = redDot;
    this.title = title;
    this.viewIndicator = viewIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomMyTabViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates detached, then calls addView if attachToParent is true. A null parent in that
   * case throws NullPointerException.
   */
  @NonNull
  public static CustomMyTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_my_tab_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomMyTabViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress. Example: if red_dot is found but title is not, the block
    // exits with id equal to R.id.title, and view_indicator is not searched.
    missingId: {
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

      id = R.id.view_indicator;
      CommonIndicatorView viewIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewIndicator == null) {
        break missingId;
      }

      // The cast here requires a ConstraintLayout root, unlike the LinearLayout roots elsewhere.
      // Otherwise it throws ClassCastException.
      return new CustomMyTabViewBinding((ConstraintLayout) rootView, redDot, title, viewIndicator);
    }
    // The ID name comes from resources, so the message shows package:id/name rather than an
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
