/*
 * Wraps the recycle layout, whose LinearLayout root holds one required FrameLayout. inflate
 * creates the root and passes it to bind, which looks the frame up by id. If the frame is absent,
 * bind throws an exception that names the id.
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

public final class ActivityRecycleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flRecycle;

  private ActivityRecycleBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flRecycle) {
    this.rootView = rootView;
    this.flRecycle = flRecycle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecycleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout params without attaching; addView below does the
    // attach. A null parent with attachToParent true therefore throws.
    View root = inflater.inflate(R.layout.activity_recycle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecycleBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; on a miss, id holds the missing view's id.
    int id;
    missingId: {
      id = R.id.fl_recycle;
      FrameLayout flRecycle = ViewBindings.findChildViewById(rootView, id);
      if (flRecycle == null) {
        break missingId;
      }

      return new ActivityRecycleBinding((LinearLayout) rootView, flRecycle);
    }
    // Control reaches here only after a failed lookup, and there is a single lookup, so id is
    // always fl_recycle and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
