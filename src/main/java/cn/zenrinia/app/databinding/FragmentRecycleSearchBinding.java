/*
 * Binds the fragment_recycle_search layout, whose LinearLayout root holds a history area made of
 * an ImageView, a FrameLayout and a FlowLayout. The inflate overloads end in bind, and bind checks
 * the ids clear_history, fl_history and flow_history in that order, throwing on the first one it
 * cannot find.
 */
package cn.zenrinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenrinia.app.R;
import cn.zenrinia.app.view.FlowLayout;

public final class FragmentRecycleSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView clearHistory;

  @NonNull
  public final FrameLayout flHistory;

  /**
   * Must be a FlowLayout in the layout, since bind assigns the lookup to a local of that type.
   */
  @NonNull
  public final FlowLayout flowHistory;

  private FragmentRecycleSearchBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView clearHistory, @NonNull FrameLayout flHistory,
      @NonNull FlowLayout flowHistory) {
    this.rootView = rootView;
    this.clearHistory = clearHistory;
    this.flHistory = flHistory;
    this.flowHistory = flowHistory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecycleSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecycleSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_recycle_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecycleSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.clear_history;
      ImageView clearHistory = ViewBindings.findChildViewById(rootView, id);
      if (clearHistory == null) {
        break missingId;
      }

      id = R.id.fl_history;
      FrameLayout flHistory = ViewBindings.findChildViewById(rootView, id);
      if (flHistory == null) {
        break missingId;
      }

      // Checked last, so if flow_history and an earlier id are both absent, the exception names
      // the earlier one.
      id = R.id.flow_history;
      FlowLayout flowHistory = ViewBindings.findChildViewById(rootView, id);
      if (flowHistory == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed, even after all three lookups
      // have succeeded.
      return new FragmentRecycleSearchBinding((LinearLayout) rootView, clearHistory, flHistory,
          flowHistory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
