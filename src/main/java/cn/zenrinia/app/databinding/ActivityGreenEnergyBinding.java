/*
 * Binds the activity_green_energy layout to typed fields: two BoldTextView instances and two
 * FrameLayout containers beneath a LinearLayout root. Both inflate overloads funnel into bind,
 * which looks up the four ids in a fixed order and builds the object only when all are found. The
 * first missing id is turned into its resource name and thrown as a NullPointerException.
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
import cn.zenrinia.view.custom.BoldTextView;

public final class ActivityGreenEnergyBinding implements ViewBinding {
  /**
   * Kept private; getRoot returns it with its concrete LinearLayout type rather than as a plain
   * View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BoldTextView btnLeft;

  @NonNull
  public final BoldTextView btnRight;

  @NonNull
  public final FrameLayout flLeft;

  @NonNull
  public final FrameLayout flRight;

  private ActivityGreenEnergyBinding(@NonNull LinearLayout rootView,
      @NonNull BoldTextView btnLeft, @NonNull BoldTextView btnRight, @NonNull FrameLayout flLeft,
      @NonNull FrameLayout flRight) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.flLeft = flLeft;
    this.flRight = flRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGreenEnergyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGreenEnergyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching the view. When a parent is given, it only
    // shapes the root's layout params before the explicit addView below.
    View root = inflater.inflate(R.layout.activity_green_energy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGreenEnergyBinding bind(@NonNull View rootView) {
    int id;
    // Each break exits this block with id still set to the lookup that returned null, for example
    // R.id.fl_left if only the two buttons were found.
    missingId: {
      id = R.id.btn_left;
      BoldTextView btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btn_right;
      BoldTextView btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.fl_left;
      FrameLayout flLeft = ViewBindings.findChildViewById(rootView, id);
      if (flLeft == null) {
        break missingId;
      }

      id = R.id.fl_right;
      FrameLayout flRight = ViewBindings.findChildViewById(rootView, id);
      if (flRight == null) {
        break missingId;
      }

      return new ActivityGreenEnergyBinding((LinearLayout) rootView, btnLeft, btnRight, flLeft,
          flRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
