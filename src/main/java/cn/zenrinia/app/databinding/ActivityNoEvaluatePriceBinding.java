/*
 * Gives typed access to the single required child, btn_reevaluate, of the
 * activity_no_evaluate_price layout. inflate inflates the layout and passes the root to bind,
 * which looks up that id and either builds the binding or throws a NullPointerException naming it.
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

public final class ActivityNoEvaluatePriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnReevaluate;

  private ActivityNoEvaluatePriceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnReevaluate) {
    this.rootView = rootView;
    this.btnReevaluate = btnReevaluate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoEvaluatePriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoEvaluatePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view by hand, so bind always receives the layout
    // root rather than the parent; a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_no_evaluate_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoEvaluatePriceBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id.
    int id;
    missingId: {
      id = R.id.btn_reevaluate;
      TextView btnReevaluate = ViewBindings.findChildViewById(rootView, id);
      if (btnReevaluate == null) {
        break missingId;
      }

      // Reached only when btn_reevaluate was found; the root is cast to LinearLayout, so a root of
      // another class throws ClassCastException.
      return new ActivityNoEvaluatePriceBinding((LinearLayout) rootView, btnReevaluate);
    }
    // Reached only through the break, with id still equal to R.id.btn_reevaluate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
