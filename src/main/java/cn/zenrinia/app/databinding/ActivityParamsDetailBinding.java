/*
 * Binds the activity_params_detail layout, which holds a FrameLayout and an included sub-layout
 * under a LinearLayout root. bind finds both by id. For the included one it delegates to
 * IncludeTrendHeaderPriceBinding.bind, so the nested views are exposed as their own binding object
 * rather than as a plain View.
 */
package cn.zenrinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenrinia.app.R;

public final class ActivityParamsDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flParams;

  /**
   * Nested binding for the included layout; its inner views are reached through this object, not
   * through fields of this class.
   */
  @NonNull
  public final IncludeTrendHeaderPriceBinding includePrice;

  private ActivityParamsDetailBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flParams, @NonNull IncludeTrendHeaderPriceBinding includePrice) {
    this.rootView = rootView;
    this.flParams = flParams;
    this.includePrice = includePrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityParamsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityParamsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater only takes LayoutParams from parent; a true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_params_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityParamsDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Only the two direct ids are checked in this block; the included layout's inner views are
    // handed to IncludeTrendHeaderPriceBinding.bind instead.
    missingId: {
      id = R.id.fl_params;
      FrameLayout flParams = ViewBindings.findChildViewById(rootView, id);
      if (flParams == null) {
        break missingId;
      }

      id = R.id.include_price;
      // Typed as a plain View because only its presence is checked here; its children are bound by
      // the call below.
      View includePrice = ViewBindings.findChildViewById(rootView, id);
      if (includePrice == null) {
        break missingId;
      }
      // Runs only after include_price was found, so it never receives null; any exception it
      // throws passes straight out of this bind.
      IncludeTrendHeaderPriceBinding binding_includePrice = IncludeTrendHeaderPriceBinding.bind(includePrice);

      return new ActivityParamsDetailBinding((LinearLayout) rootView, flParams,
          binding_includePrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
